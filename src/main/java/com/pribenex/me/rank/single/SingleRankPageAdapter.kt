/*
 * Supplies fragments to a ViewPager2: page 0 is always AllOrPersonalRankFragment, and a second
 * page with TeamRankFragment exists only when isLeader is true.
 */
package com.pribenex.me.rank.single

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribenex.me.rank.single.allorpersonal.AllOrPersonalRankFragment
import com.pribenex.me.rank.single.team.TeamRankFragment

class SingleRankPageAdapter(fragmentActivity: FragmentActivity, private val isLeader: Boolean)
	: FragmentStateAdapter(fragmentActivity) {

	override fun getItemCount(): Int {
		// For non-leaders the count is 1, so position 1 is never requested.
		return if (isLeader) 2 else 1
	}

	override fun createFragment(position: Int): Fragment {
		return if (position == 0) AllOrPersonalRankFragment() else TeamRankFragment()
	}
}
