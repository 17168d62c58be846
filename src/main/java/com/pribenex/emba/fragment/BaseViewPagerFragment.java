/*
 * Gives titled fragments a paging screen: a ViewPager of child fragments with a MagicIndicator tab
 * bar. Subclasses supply the pages, the tab labels, the starting index and the indicator setup.
 * initWidget finds the views, stores the labels, attaches the adapter, then calls
 * initMagicIndicator, so the labels and the adapter are both ready when a subclass builds its
 * indicator.
 */
package com.pribenex.emba.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.base.base.emba.BaseTitleFragment;
import com.pribenex.emba.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseViewPagerFragment extends BaseTitleFragment {

    public MagicIndicator mMagicIndicator;
    public ViewPager mBaseViewPager;
    public List<String> tagStrings;
    private boolean isHideTitle;


    protected abstract List<Fragment> getPagers();

    protected abstract int selectIndex();

    protected abstract List<String> getTagBean();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_viewpager;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mBaseViewPager = root.findViewById(R.id.base_view_pager);
        mMagicIndicator = root.findViewById(R.id.magic_indicator);
        tagStrings = getTagBean();
        // The child fragment manager nests the pages in this fragment, so their lifecycle follows
        // it.
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), getPagers());
        mBaseViewPager.setAdapter(viewPagerAdapter);
        initMagicIndicator();
        // The start page is selected last, after the indicator exists.
        mBaseViewPager.setCurrentItem(selectIndex(), true);
    }

    public abstract void initMagicIndicator();


    public class BaseViewPagerAdapter extends FragmentPagerAdapter {

        //页面
        private List<Fragment> fragments;

        /**
         * Keeps the list it is given rather than a copy, so getCount and getItem read that same
         * list.
         */
        public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> beanList) {
            super(fm);
            fragments = beanList;
        }


        @Override
        public Fragment getItem(int i) {
            // An index past the list's end is caught and null is returned instead of throwing.
            try {
                return fragments.get(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
