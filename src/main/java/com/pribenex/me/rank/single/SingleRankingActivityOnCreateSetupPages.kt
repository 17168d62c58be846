/*
 * Sets up the ranking pages once the activity's state has loaded: it starts both list view models
 * refreshing, installs the pager adapter and links the tab strip to the pager. It then shows
 * either the tabs or the plain title, depending on whether the user leads a department.
 * TabLayoutMediator calls the companion helper once per position to label and style each tab.
 */
package com.pribenex.me.rank.single

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.DensityUtil
import com.pribenex.me.databinding.MeActivitySingleRankingBinding
import com.pribenex.me.rank.single.allorpersonal.AllOrPersonalRankViewModel
import com.pribenex.me.rank.single.team.TeamRankViewModel

class SingleRankingActivityOnCreateSetupPages(
    private val binding: MeActivitySingleRankingBinding,
    private val activity: SingleRankingActivity,
    private val personalViewModel: Lazy<AllOrPersonalRankViewModel>,
    private val teamViewModel: Lazy<TeamRankViewModel>,
) : suspend (LoadingState.Succeed<UIState>) -> Unit {
    override suspend fun invoke(state: LoadingState.Succeed<UIState>) {
        // Reading value creates each lazy view model here, so both lists start loading before the
        // adapter and pages exist.
        personalViewModel.value.refresh()
        teamViewModel.value.refresh()
        binding.vp.adapter = SingleRankPageAdapter(activity, state.data.isDepartmentLeader)
        // A ViewPager2's first child is its internal RecyclerView, and this turns off its
        // overscroll edge effect.
        binding.vp.children.firstOrNull()?.overScrollMode = View.OVER_SCROLL_NEVER
        // Keeps up to two pages on each side alive when they are off screen.
        binding.vp.offscreenPageLimit = 2
        TabLayoutMediator(binding.navigator, binding.vp) { tab: TabLayout.Tab, position: Int ->
            configureTab(activity, tab, position)
        }.attach()
        // Leaders see the tabs and no title, and everyone else sees the title only.
        binding.navigator.visibility =
            if (state.data.isDepartmentLeader) View.VISIBLE else View.GONE
        binding.title.visibility =
            if (state.data.isDepartmentLeader) View.GONE else View.VISIBLE
    }

    companion object {
        private fun configureTab(activity: SingleRankingActivity, tab: TabLayout.Tab, position: Int) {
            // Only positions 0 and 1 get labels; any other position gets an empty string.
            tab.text = when (position) {
                0 -> "全部"
                1 -> "我的团队"
                else -> ""
            }

            // The tab's label view is its second child; failures are ignored
            runCatching {
                (tab.view.getChildAt(1) as TextView).apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(context.resources, 16f).toFloat())
                }
            }
        }
    }
}
