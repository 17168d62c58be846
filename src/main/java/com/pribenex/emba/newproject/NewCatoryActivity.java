/*
 * Shows a tabbed pager of category list pages, one page per ProjectResource passed in the
 * launching intent, and opens on the tab whose id matches the requested category. start() packs
 * the category id, term id and resource list into intent extras, and initParam reads them back
 * under the same keys before initData builds the UI. initData sets up the header, builds the tab
 * strip through initMagicIndicator, creates one CatoryListFragment per resource with the shared
 * term id, and hands the pages to the ViewPager. Touch events pass through the play control bar
 * helper, which initData installs on the root FrameLayout.
 */
package com.pribenex.emba.newproject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BaseViewPagerAdapter;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.widget.ColorFlipPagerTitleView;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaActivityCatoryBinding;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewCatoryActivity extends BaseActivity<EmbaActivityCatoryBinding, EmbaViewModel> {
    public MagicIndicator mMagicIndicator;
    /**
     * Filled in the same order as homeClassifyBeans, so tab i and page i always refer to the same
     * resource.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewpage;
    private String classifyId;
    private String termId;
    /**
     * Stays 0 when no resource id matches classifyId, so the first tab is opened in that case.
     */
    private int currentPos;
    /**
     * Null when the intent carried no list; the navigator adapter then reports zero tabs.
     */
    private List<ProjectResource> homeClassifyBeans;

    @Override
    public void initParam() {
        super.initParam();
        // The keys read here must match the ones written in start(), or the values come back null.
        classifyId = getIntent().getStringExtra("classifyId");
        termId = getIntent().getStringExtra("termId");
        // Unchecked cast of the serialized extra; it yields null if the extra was never supplied.
        homeClassifyBeans = (List<ProjectResource>) getIntent().getSerializableExtra("classfiyTag");
    }

    /**
     * 启动器
     */
    public static void start(Context context, String classifyId, String termId, List<ProjectResource> classfiyTag) {
        Intent intent = new Intent(context, NewCatoryActivity.class);
        intent.putExtra("classifyId", classifyId);
        intent.putExtra("termId", termId);
        // The cast requires the runtime list type to implement Serializable; any other list type
        // throws ClassCastException here.
        intent.putExtra("classfiyTag", (Serializable) classfiyTag);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.emba_activity_catory;
    }

    @Override
    public EmbaViewModel initViewModel() {
        // The view model comes from the provider scoped to this activity, with the factory built
        // from the application object.
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public int initVariableId() {
        // Data binding variable id under which the base class exposes the view model to the
        // layout.
        return BR.viewmodle;
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headtitle);
        binding.headtitle.setTitle("增长研究院");
        // The back button simply closes this activity.
        binding.headtitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewpage = binding.viewPager;
        mMagicIndicator = binding.magicIndicator;
        // The strip is built before the null check, so it exists with zero tabs even when no list
        // was passed.
        initMagicIndicator();
        // Without a list, no pages are created and the play control bar is not installed.
        if (homeClassifyBeans == null) {
            return;
        }
        int index = 0;
        // Example: ids [a, b, c] with classifyId "b" gives currentPos 1; if two entries share the
        // id, the later index wins because it overwrites.
        for (ProjectResource classify : homeClassifyBeans) {
            if (classify.getId().equals(classifyId)) {
                currentPos = index;
            }
            index++;
            // Every page gets the same termId but its own category id.
            fragments.add(CatoryListFragment.Companion.newInstance(termId, classify.getId()));
        }
        // Rebuilds the navigator and binds it to the pager again now that the list is known.
        initMagicIndicator();
        BaseViewPagerAdapter viewpagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpage.setOffscreenPageLimit(0);
        viewpage.setAdapter(viewpagerAdapter);
        // Must follow setAdapter, because the pager has no items to select before it.
        viewpage.setCurrentItem(currentPos);
        // The root view of the binding is cast to FrameLayout, so the layout's root has to be one.
        PlayControlBarSupportKt.installPlayControlBar(this, new DefaultPlayControlBarPlacer((FrameLayout) binding.getRoot()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper decides what to do with the event; ordinary dispatch happens only through the
        // callback, which reaches the superclass method via the qualified super call.
        return PlayControlBarSupportKt.detectTouchEventForPlayControlBar(this, ev, new Function1<MotionEvent, Boolean>() {
            @Override
            public Boolean invoke(MotionEvent event) {
                return NewCatoryActivity.super.dispatchTouchEvent(event);
            }
        });
    }

    public void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.5 keeps the selected title centered while the strip scrolls.
        commonNavigator.setScrollPivotX(0.5f);
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards the null list, so the navigator can be built before any data is known.
                return homeClassifyBeans == null ? 0 : homeClassifyBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                // index is final so the click listener below can capture it.
                colorFlipPagerTitleView.setText(homeClassifyBeans.get(index).getName());
                colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                colorFlipPagerTitleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page at the same index, which
                        // ViewPagerHelper then reflects back in the strip.
                        viewpage.setCurrentItem(index);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The underline is 2dp high, 19dp wide and rounded with a 3dp radius.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and the decelerating end (factor 2) make the line stretch
                // and then settle while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the strip follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, viewpage);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
