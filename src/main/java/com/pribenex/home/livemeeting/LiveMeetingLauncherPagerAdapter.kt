/*
 * Backs a two-page ViewPager2, creating a list fragment for each page position.
 */
package com.pribenex.home.livemeeting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveMeetingLauncherPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 maps to "record", so page 1 shows that list.
        return LiveMeetingListFragment.newInstance(if (position == 0) "ongoing" else "record")
    }
}
