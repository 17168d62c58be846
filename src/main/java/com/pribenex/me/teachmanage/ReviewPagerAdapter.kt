/*
 * Gives ViewPager2 two pages. Each page is a TechMListFragment built from its position, 0 or 1,
 * which lines up with the two indicator tabs.
 */
package com.pribenex.me.teachmanage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReviewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return TechMListFragment.newInstance(position)
    }
}
