/*
 * Loads one search category page by page for a paging loader and publishes a loading state and a
 * total for a banner. The loader asks hasNext, takes a key from next and passes it to load. Reset
 * restarts paging at page 1. Only the first page can set the error state or emit the banner total.
 */
package com.pribenex.home.globalsearch

import androidx.lifecycle.ViewModel
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.paging.PageLoader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CategoryViewModel(private val category: GlobalSearchCategory,private val query: String):
    ViewModel(),PageLoader<Int, List<Model>> {
    private val _loadingState = MutableStateFlow<LoadingState<Unit>>(LoadingState.Initial(Unit))
    val loadingState = _loadingState.asStateFlow()

    /**
     * This SharedFlow has no replay, so a total emitted before anyone collects is lost.
     */
    private val _showBannerCommand = MutableSharedFlow<Int>()
    val showBannerCommand = _showBannerCommand.asSharedFlow()
    private var hasMore = true
    private var pageNum=1

    override suspend fun load(key: Int): List<Model>? {
        val result = GlobalSearchService.getItems(query,category.tag,key,20)
        val total = result.getOrElse {
            // A failure on a later page returns null without touching the state, so a screen that
            // already succeeded stays in Succeed.
            if (key==1) {
                _loadingState.value = LoadingState.Error("未加载到数据",Unit)
            }
            return null
        }
        if (key==1 && total.total>0 ) {
            _showBannerCommand.emit(total.total)
        }
        _loadingState.value = LoadingState.Succeed(Unit)
        // A full page of 20 means more may follow: 20 items keeps paging, while 13 stops it.
        hasMore = total.model.size == 20
        return total.model
    }

    override fun hasNext()=hasMore

    /**
     * The post-increment returns the current page and then advances, so the keys run 1, 2, 3 and
     * onward.
     */
    override fun next()=pageNum++

    override fun reset() {
        hasMore=true
        pageNum=1
    }
}
