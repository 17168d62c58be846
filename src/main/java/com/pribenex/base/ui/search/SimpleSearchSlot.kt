/*
 * Base for searches whose results show in one RecyclerView: the slot supplies the adapter, the
 * paged query and the item mapping, and passes user actions to a SimpleSearchViewModel it creates
 * lazily. configurePage inflates the result page, wires load-more to the view model and observes
 * its LiveData to refresh the list and the empty view. Query text must reach the view model
 * through onQueryChange before a search, because the search runs on the stored text.
 */
package com.pribenex.base.ui.search

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.databinding.BaseSearchSingleResultPageBinding
import com.pribenex.base.databinding.BaseSearchUiBinding
import io.reactivex.Observable

/**
 * 添加[SearchSlot]的几种简单实现，控制搜索结果UI使用一个[RecyclerView]实现
 */
abstract class SimpleSearchSlot<T, R> : SearchSlot() {

    /**
     * 把接口数据类型[T]转换为[RecyclerView.Adapter]的数据类型[R]
     */
    abstract fun T.transformToAdapterEntity(): R

    /**
     * 提供一个[RecyclerView.Adapter]的实例
     */
    abstract val adapter: BaseQuickAdapter<R, out BaseViewHolder>

    /**
     * 调用接口查询
     */
    abstract fun query(query: String, page: Int): Observable<ResponseWrapper<T>>

    /**
     * 搜索完成后调用
     */
    abstract fun setKeyWordAndRefresh(inputted: String, data: List<R>)

    /**
     * Resetting it with an empty query on creation starts the stored text and the result list
     * empty.
     */
    private val vm by lazy {
        return@lazy SimpleSearchViewModel(this).apply {
            onQueryChange("")
        }
    }

    final override fun onUserSearchAction(query: String) {
        vm.search(query)
    }

    final override fun onQueryChange(text: CharSequence?) {
        vm.onQueryChange(text)
    }

    open fun BaseSearchUiBinding.configurePage() {}

    final override fun BaseSearchUiBinding.configurePage(activity: AppCompatActivity) {
        // Clearing first keeps a repeated configuration from stacking result pages.
        searchResultContainer.removeAllViews()

        val pageBinding = BaseSearchSingleResultPageBinding.inflate(
            activity.layoutInflater,
            searchResultContainer,
            true
        )

        // Read once so the recycler, the load-more listener and the observer share one instance
        // even if the getter builds a new adapter.
        val adapter = adapter

        pageBinding.recycler.also {
            it.layoutManager = LinearLayoutManager(root.context)
            it.itemAnimator = null
            it.adapter = adapter
            adapter.loadMoreModule.setOnLoadMoreListener {
                vm.loadMore()
            }
        }

        vm.searchResultItem.observe(activity) {
            pageBinding.recycler.isVisible = !it.isNullOrEmpty()
            setKeyWordAndRefresh(input.text.toString(), it.map { e -> e.transformToAdapterEntity() }.toMutableList())
            // hasMore is set before the list is posted, so it matches the page just received.
            if (vm.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        vm.emptyVisible.observe(activity) {
            pageBinding.empty.isVisible = it
        }
        // The slot's own settings (the notice search's hint)
        configurePage()
    }

}
