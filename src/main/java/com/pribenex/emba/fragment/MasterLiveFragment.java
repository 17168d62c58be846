/*
 * Hosts a two-tab pager for a live session, with the interaction chat at index 0 and the question
 * page at index 1. initBundle builds the fragment list and the matching tab names, which the base
 * pager reads through getPagers and getTagBean. initMagicIndicator draws evenly weighted tab
 * titles with a line indicator bound to the pager. Page changes and landscape rotation hide the
 * soft keyboard of whichever page is current, tracked in currentPos.
 */
package com.pribenex.emba.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.emba.R;
import com.pribenex.emba.bean.HomeClassifyBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//直播
public class MasterLiveFragment extends BaseViewPagerFragment {


    /**
     * Holds the two tab beans, and only their names are copied into tabBeans.
     */
    private List<HomeClassifyBean> homeClassifyBeans = new ArrayList<>();
    /**
     * fragments and tabBeans are parallel lists; the casts in the page and rotation handlers
     * depend on this index order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabBeans=new ArrayList<>();
    private long liveId;
    /**
     * Starts at 0 and is updated on each page selection; selectIndex also returns it.
     */
    private int currentPos;

    public static MasterLiveFragment newInstance(long liveId) {
        MasterLiveFragment fragment = new MasterLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("liveId", liveId);
        // Tells the base fragment to hide its title, alongside the live ID used to build both
        // pages.
        bundle.putBoolean("isHideTitle", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode with a title weight of 1 for each tab divides the width equally, so each of
        // the two tabs gets half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts the inherited tagStrings and returns 0 while they are null.
                return tagStrings == null ? 0 : tagStrings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tagStrings.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager to that index, and ViewPagerHelper then
                        // keeps the indicator in sync.
                        mBaseViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.theme_color));
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // A limit of 2 covers both of the two pages, so neither page is destroyed when the user
        // swipes between them.
        mBaseViewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(mMagicIndicator, mBaseViewPager);
        mBaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // If a page is not ready, for example when the interaction page never set
                // mChatLayout because no hash was stored, the exception is caught and printed.
                try {
                    currentPos=position;
                    // Hides the soft keyboard on the page just selected, so the keyboard opened on
                    // the other page does not stay up.
                    if (position==0){
                        ((InteractionFragment)(fragments.get(0))).mChatLayout.getInputLayout().hideSoftInput();
                    }else if (position==1){
                        ((QuestionFragment)(fragments.get(1))).hideSoftInput();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        liveId = bundle.getLong("liveId");
        // Starts from a fresh bean list. fragments and tabBeans are only appended to, so a second
        // call would add duplicate pages.
        homeClassifyBeans = new ArrayList<>();
        HomeClassifyBean homeClassifyBean = new HomeClassifyBean();
        homeClassifyBean.setName("互动");
        HomeClassifyBean questionClassifyBean = new HomeClassifyBean();
        questionClassifyBean.setName("提问");
        homeClassifyBeans.add(homeClassifyBean);
        homeClassifyBeans.add(questionClassifyBean);
        // The interaction page is added first and the question page second, matching the indices
        // checked in onPageSelected and onConfigurationChanged.
        fragments.add(InteractionFragment.newInstance(liveId));
        tabBeans.add(homeClassifyBean.getName());
        fragments.add(QuestionFragment.newInstance(liveId));
        tabBeans.add(questionClassifyBean.getName());
    }

    @Override
    protected int selectIndex() {
        // Reopens on the last selected tab, or on the interaction tab if none was selected.
        return currentPos;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources rather than from newConfig.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE &&orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (currentPos==0){
                // The chat layout is null-checked here, unlike in onPageSelected; the question
                // page is called without a guard.
                if (((InteractionFragment)(fragments.get(0))).mChatLayout!=null){
                    ((InteractionFragment)(fragments.get(0))).mChatLayout.getInputLayout().hideSoftInput();
                }
            }else if (currentPos==1){
                ((QuestionFragment)(fragments.get(1))).hideSoftInput();
            }
        }
    }

    @Override
    protected List<Fragment> getPagers() {
        return fragments;
    }

    @Override
    protected List<String> getTagBean() {
        return tabBeans;
    }

    @Override
    protected View.OnClickListener getIconClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title icon closes the whole hosting activity.
                getActivity().finish();
            }
        };
    }

    @Override
    protected String getTitleRes() {
        return "直播";
    }
}
