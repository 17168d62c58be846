/*
 * Shows one category's global search results as a paged list. The category and query come from
 * fragment arguments and reach CategoryViewModel through a custom factory. An EpoxyPagingPlugin
 * pages from the ViewModel into GlobalSearchController. Loading state switches the spinner and
 * content views, and errors raise a toast. A count banner slides in and out on each ViewModel
 * command, and pull-to-refresh restarts paging from the start.
 */
package com.pribenex.home.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.paging.EpoxyPagingPlugin
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.extensions.animateHeight
import com.pribenex.home.databinding.HomeFragmentGlobalSearchCategoryBinding
import com.pribenex.home.globalsearch.epoxy.GlobalSearchController
import com.pribenex.home.globalsearch.epoxy.SimpleLoadView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import splitties.fragmentargs.arg
import kotlin.coroutines.coroutineContext

/**
 * 全局分类搜索 Tab 界面
 */
class CategoryFragment : Fragment() {

    /**
     * Backed by the fragment's arguments through arg(); newInstance sets both before the fragment
     * is shown.
     */
    private var category: GlobalSearchCategory by arg()
    private var query: String by arg()

    /**
     * The factory ignores modelClass and always builds CategoryViewModel from category and query,
     * so those arguments must be set before vm is first read.
     */
    private val vm: CategoryViewModel by createViewModelLazy(
        CategoryViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    CategoryViewModel(category, query) as T
            }
        }
    )

    companion object {
        fun newInstance(
            meta: GlobalSearchCategory,
            query: String
        ) = CategoryFragment().also {
            it.category = meta
            it.query = query
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: HomeFragmentGlobalSearchCategoryBinding =
            HomeFragmentGlobalSearchCategoryBinding.inflate(inflater, container, false)
        // Paging runs in the view's lifecycle scope and starts again from the first page for each
        // new view.
        val plugin = EpoxyPagingPlugin(viewLifecycleOwner.lifecycleScope, vm, SimpleLoadView())
        val controller = GlobalSearchController()
        plugin.installIn(controller)

        v.recycler.layoutManager = LinearLayoutManager(context)
        v.recycler.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            vm.loadingState.collect {
                // The spinner shows only in the Initial state, and content hides only on Error.
                v.loading.isVisible = it is LoadingState.Initial
                v.content.isVisible = it !is LoadingState.Error
                if (it is LoadingState.Error) {
                    ToastUtils.showShort(it.message)
                }
            }
        }
        // Each emission starts its own child coroutine in the collector's context, so the 2-second
        // wait does not delay handling of the next emission.
        vm.showBannerCommand.onEach { size ->
            CoroutineScope(coroutineContext).launch {
                // Converts 26 dp to pixels; for example, a density of 3.0 gives 78 px.
                val h = (26 * requireContext().resources.displayMetrics.density).toInt()
                v.banner.animateHeight(h)
                v.banner.text = "发现 $size 条相关内容"
                delay(2000)
                v.banner.animateHeight(0)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // toSortedMap orders the pages by key before flattening, so keys 2 and 1 yield page 1's
        // items, then page 2's.
        plugin.data.onEach { x ->
            val list = x.data.toSortedMap().toList().flatMap { it.second }
            // hide the content when nothing was found after the first load
            v.content.isVisible = !(list.isEmpty() && vm.loadingState.value !is LoadingState.Initial)
            controller.setData(list)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Suspends until the view's lifecycle is resumed, then attaches the adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            v.recycler.adapter = controller.adapter
        }

        // Paging restarts from the first page and the refresh indicator closes at once; content is
        // shown again in case an empty result had hidden it.
        v.refresher.setOnRefreshListener {
            plugin.reset()
            v.refresher.finishRefresh()
            v.content.isVisible = true
        }

        return v.root
    }
}
