/*
 * Feeds a ViewPager2 with one RankingParentFragment for each meta entry, passing that entry's type
 * and child sub-page; the page count equals the size of meta.
 */
package com.pribenex.me.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pribenex.me.rank.support.RankingPageBuildMeta

internal class RankingPagerAdapter(
    activity: FragmentActivity,
    private val meta: List<RankingPageBuildMeta>): FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = meta.size

    override fun createFragment(position: Int): Fragment {

        return RankingParentFragment.newInstance(
            meta[position].type,
            meta[position].child
        )
    }
}
