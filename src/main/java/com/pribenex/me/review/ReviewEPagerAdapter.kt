/*
 * Feeds a ViewPager2 exactly two pages of list fragments: position 0 gets type "0", and the other
 * position gets "1".
 */
package com.pribenex.me.review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReviewEPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment =
        ReviewDListFragment.newInstance(if (position == 0) "0" else "1")

    override fun getItemCount(): Int {
        return 2
    }
}
