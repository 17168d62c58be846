/*
 * Hosts a second level of ranking pages. It reads a RankingType and a RankingSubPage from the
 * arguments set by newInstance, builds a pager with one RankingFragment per type query, and links
 * it to tabs labelled from titles. The fragment must be created through newInstance, because
 * requireArguments throws when no arguments are set.
 */
package com.pribenex.me.rank

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.me.databinding.MeFragmentRankingParentBinding
import com.pribenex.me.rank.support.RankingSubPage
import com.pribenex.me.rank.support.RankingType

class RankingParentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = MeFragmentRankingParentBinding.inflate(layoutInflater, container, false)

        // The casts fail if either key is missing or holds another type.
        val params = requireArguments().getSerializable("params") as RankingSubPage
        val type = requireArguments().getSerializable("type") as RankingType

        // Tabs are indexed into titles and pages into typeQueries, so the counts must match: for
        // example, 3 titles with 4 queries throws here.
        if (params.titles.size != params.typeQueries.size) {
            throw IllegalArgumentException("The size of parameter `titles`" +
                    "(${params.titles.size}) and `typeQueries`(${params.typeQueries.size}) must be same!")
        }

        binding.viewPager.adapter = RankingSubPageAdapter(this, type, params.rankScoreTitle, params.typeQueries)
        // Turns off overscroll on the pager's first child view, if it has one.
        val rv = binding.viewPager.children.firstOrNull()
        rv?.overScrollMode = View.OVER_SCROLL_NEVER

        TabLayoutMediator(binding.navigator, binding.viewPager) { tab, position ->
            tab.text = params.titles[position]
            // The tab's view is assumed to hold a TextView at index 1; if it does not, the
            // exception is swallowed and the tab keeps its default typeface.
            runCatching {
                val tv = tab.view.getChildAt(1) as TextView
                tv.setTypeface(null, Typeface.BOLD)
            }
        }.attach()

        return binding.root
    }

    companion object {
        /**
         * The keys "type" and "params" must match the ones read in onCreateView.
         */
        fun newInstance(type: RankingType, subPage: RankingSubPage): RankingParentFragment {
            val fragment = RankingParentFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putSerializable("params", subPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
