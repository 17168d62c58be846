/*
 * Shows one tab per emba category, each tab a child fragment in a ViewPager, with a MagicIndicator
 * title strip bound to the pager. start packs the selected category id, a term id, the category
 * list and a status flag into the Intent, and initParam reads them back under the same keys.
 * initData builds one fragment per category in list order and opens the pager on the tab whose id
 * matches the selected id. It then installs the play control bar, and every touch event passes
 * through that bar's detector before normal dispatch. Titles and fragments both come from
 * homeClassifyBeans, so tab index i maps to category i.
 */
package com.pribenex.emba.activity;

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
import com.pribenex.base.bean.EmbaClassifyBean;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.widget.ColorFlipPagerTitleView;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaActivityCatoryBinding;
import com.pribenex.emba.fragment.EmbaChildFragment;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CatoryActivity extends BaseActivity<EmbaActivityCatoryBinding,EmbaViewModel> {


    private String classifyId;
    private String termId;
    private boolean status;
    private List<EmbaClassifyBean> homeClassifyBeans;
    private ViewPager viewpage;
    public MagicIndicator mMagicIndicator;
    /**
     * Index of the tab whose id equals classifyId; it stays 0 when no category matches.
     */
    private int currentPos;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList, or the cast throws ClassCastException. The extra keys must match the ones read in
     * initParam.
     */
    public static void start(Context context, String classifyId, String termId,List<EmbaClassifyBean> homeClassifyBeans,boolean status){
        Intent intent = new Intent(context, CatoryActivity.class);
        intent.putExtra("classifyId",classifyId);
        intent.putExtra("termId",termId);
        intent.putExtra("classfiyTag",(Serializable)homeClassifyBeans);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }


    @Override
    public void initParam() {
        super.initParam();
        classifyId = getIntent().getStringExtra("classifyId");
        termId = getIntent().getStringExtra("termId");
        // Defaults to false when the extra is absent.
        status = getIntent().getBooleanExtra("status",false);
        // This is null when the extra is missing, and initData then stops after the header and an
        // empty title strip are set up.
        homeClassifyBeans = (List<EmbaClassifyBean>) getIntent().getSerializableExtra("classfiyTag");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.emba_activity_catory;
    }

    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public int initVariableId() {
        // BR id under which the base activity binds the view model.
        return BR.viewmodle;
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this,binding.headtitle);
        binding.headtitle.setTitle("增长研究院");
        binding.headtitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewpage = binding.viewPager;
        mMagicIndicator = binding.magicIndicator;
        // This first call comes before the null check, so the strip is set up even without
        // categories, because getCount returns 0 for a null list.
        initMagicIndicator();

        if(homeClassifyBeans==null) return;
        int i=0;
        for (EmbaClassifyBean bean:homeClassifyBeans) {
            // getId() must not be null here. When ids repeat, the last match wins. For example,
            // ids [a, b, c] with classifyId b give currentPos 1.
            if (bean.getId().equals(classifyId)){
                currentPos = i;
            }
            i++;
            fragments.add(EmbaChildFragment.newInstance(bean.getId(),termId,status));
        }
        // Builds a fresh navigator and binds it to the pager again before the adapter is attached.
        initMagicIndicator();
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        // ViewPager raises any limit below 1 to 1, so the pages next to the current one are still
        // kept alive.
        viewpage.setOffscreenPageLimit(0);
        viewpage.setAdapter(baseViewPagerAdapter);
        viewpage.setCurrentItem(currentPos);
        // The binding root is cast to FrameLayout, so the layout's root view must be a FrameLayout
        // or this throws ClassCastException.
        PlayControlBarSupportKt.installPlayControlBar(this,
                new DefaultPlayControlBarPlacer(((FrameLayout) ((ViewGroup)binding.getRoot()))));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The play control bar's detector sees each touch event first and gets the normal dispatch
        // as a lambda to fall back on.
        return PlayControlBarSupportKt.detectTouchEventForPlayControlBar(this, ev, event -> super.dispatchTouchEvent(event));
    }


    /**
     * Builds a scrolling title navigator from homeClassifyBeans and binds it to viewpage, so
     * viewpage must be assigned before this is called.
     */
    public void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdjustMode(false);//自适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return  homeClassifyBeans ==null?0: homeClassifyBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // The title at index i uses the name of category i, the same category whose
                // fragment sits at page i.
                simplePagerTitleView.setText(homeClassifyBeans.get(index).getName());
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));

                // -1 is MATCH_PARENT for both width and height.
                simplePagerTitleView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page, and the ViewPagerHelper binding then
                        // moves the indicator along with it.
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // The line's size is given in dp and converted to pixels for this screen's
                // density: 2 high, 19 wide, with corners rounded by 3.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.theme_color));

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the strip's selection and scroll position in step with the pager's page changes.
        ViewPagerHelper.bind(mMagicIndicator, viewpage);

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
