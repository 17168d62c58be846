/*
 * Feeds a list of fragments to a ViewPager2, using each fragment's hashCode as its item id.
 * createFragment records which ids it has handed out and containsItem answers from that record, so
 * the pager keeps state only for fragments it has created; upDate rebuilds the ids from the list
 * it is given and drops recorded ids no longer present.
 */
package com.pribenex.splash.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ViewPagerFmAdapter extends FragmentStateAdapter {


    private List<Fragment> fragments;

    private List<Long> fragmentIds = new ArrayList<>();
    private HashSet<Long> creatIds = new HashSet<>();

    public ViewPagerFmAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
        upDate(this.fragments);
    }

    public void upDate(List<Fragment> fragments) {
        fragmentIds.clear();
        for (int i = 0; i < fragments.size(); i++) {
            fragmentIds.add((long) fragments.get(i).hashCode());
        }
        // Keeps only created ids still in the new list, so the pager treats removed fragments as
        // gone.
        creatIds.retainAll(fragmentIds);
    }

    @Override
    public Fragment createFragment(int position) {
        // Recorded before returning so containsItem reports this id from now on.
        creatIds.add(fragmentIds.get(position));
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return (fragments == null ? 0 : fragments.size());
    }

    @Override
    public long getItemId(int position) {
        return fragmentIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return creatIds.contains(itemId);
    }

}
