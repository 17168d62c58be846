/*
 * Creates one RankingFragment per type query, each given the same ranking type and score title;
 * the page count equals the number of queries.
 */
package com.pribenex.me.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pribenex.me.rank.support.RankingType

internal class RankingSubPageAdapter(
    fragment: Fragment,
    private val type: RankingType,
    private val rankScoreTitle: String,
    private val typeQueries: List<String>): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = typeQueries.size

    override fun createFragment(position: Int): Fragment {
        return RankingFragment.newInstance(type, rankScoreTitle, typeQueries[position])
    }
}
