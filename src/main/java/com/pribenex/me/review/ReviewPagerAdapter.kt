/*
 * Gives ViewPager2 two pages, each a ReviewSortListFragment whose type is the page position as
 * text, "0" or "1".
 */
package com.pribenex.me.review

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReviewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return ReviewSortListFragment.newInstance(position.toString())
    }
}
