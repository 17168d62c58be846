/*
 * Plugs a global search page into the shared search UI. Submitting a query shows the result area
 * and sends the query to the view model, and editing the text hides the area again. configurePage
 * inflates a tab strip and pager into the result container, then collects two flows on the
 * activity's lifecycle scope. Each emitted query rebuilds the pager adapter and tab mediator over
 * a fixed category list.
 */
package com.pribenex.home.globalsearch

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.databinding.BaseSearchUiBinding
import com.pribenex.base.ui.search.SearchSlot
import com.pribenex.home.databinding.HomeGlobalSearchResultBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GlobalSearchSlot(
    activity: GlobalSearchActivity
) : SearchSlot() {
    /**
     * Starts false, so the result container stays hidden until the first search action.
     */
    private val resultVisible = MutableStateFlow(false)
    /**
     * Scoped to the activity, so this slot and the activity share one instance.
     */
    private val vm by activity.viewModels<SearchQueryViewModel>()
    override fun onUserSearchAction(query: String) {
        resultVisible.value = true
        vm.query.tryEmit(query)
    }

    override fun onQueryChange(text: CharSequence?) {
        resultVisible.value = false
    }

    override val historySavingPath: String = "global-search-history"

    override fun BaseSearchUiBinding.configurePage(activity: AppCompatActivity) {
        input.hint = "请输入你感兴趣的内容"
        searchResultContainer.removeAllViews()
        val bindingResult = HomeGlobalSearchResultBinding.inflate(
            activity.layoutInflater, searchResultContainer, true
        )
        val dataList = listOf(
            GlobalSearchCategory.ALL,
            GlobalSearchCategory.PLAN,
            GlobalSearchCategory.COURSE,
            GlobalSearchCategory.LIVE,
            GlobalSearchCategory.EXAM,
            GlobalSearchCategory.EXERCISE,
            GlobalSearchCategory.KNOWLEDGE,
        )
        // Keeps every category page alive, so switching tabs does not recreate pages.
        bindingResult.vp.offscreenPageLimit = dataList.size
        // Turns off the overscroll effect on the pager's first child view.
        bindingResult.vp.children.firstOrNull()?.overScrollMode =
            View.OVER_SCROLL_NEVER
        resultVisible.onEach {
            searchResultContainer.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(activity.lifecycleScope)
        var mediator: TabLayoutMediator? = null
        vm.query.onEach {
            // Detaches the previous mediator so the old one stops driving the tabs before the
            // adapter is replaced.
            mediator?.detach()
            bindingResult.vp.adapter = GlobalSearchPagerAdapter(
                it,
                dataList,
                activity
            )
            TabLayoutMediator(
                bindingResult.navigator,
                bindingResult.vp
            ) { tab, position ->
                tab.text = dataList[position].title
                try {
                    // Assumes the tab's second child is its label, and a failed cast falls into
                    // the catch.
                    val tabView = tab.view.getChildAt(1) as TextView
                    tabView.setTypeface(null, Typeface.BOLD)
                } catch (t: Throwable) {
                    // Bold tab text is optional; ignore if the tab view differs
                }
            }.also { mediator = it }.attach()
        }.launchIn(activity.lifecycleScope)
    }

}
