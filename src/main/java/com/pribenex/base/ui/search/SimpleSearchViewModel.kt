/*
 * Holds the paged search state for a SimpleSearchSlot: the stored query text, the next page
 * number, the accumulated results and the empty-view flag. onQueryChange stores new text and
 * clears the results, search restarts at page 1, and loadMore fetches the next page. Each request
 * cancels the previous one, so only one runs.
 */
package com.pribenex.base.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import io.reactivex.disposables.Disposable

class SimpleSearchViewModel<T, R>(private val slot: SimpleSearchSlot<T, R>) : ViewModel() {

    private var searchDisposable: Disposable? = null

    private val _searchResultItem = MutableLiveData<List<T>>(listOf())

    private var page = 1

    private var inputted = ""

    val searchResultItem: LiveData<List<T>> = _searchResultItem

    var hasMore = true
        private set

    private val _emptyVisible = MutableLiveData(false)

    val emptyVisible: LiveData<Boolean> = _emptyVisible

    fun search(text: CharSequence?) {
        when {
            // Blank input only cancels a running request, and the results stay as they are.
            text.isNullOrBlank() -> searchDisposable?.dispose()
            else -> {
                page = 1
                hasMore = true
                _searchResultItem.value = listOf()
                searchInternal(page)
            }
        }
    }

    fun loadMore() {
        searchInternal(page)
    }

    private fun searchInternal(page: Int) {
        searchDisposable?.dispose()
        searchDisposable = slot.query(inputted, page).applySchedulers()
            .doOnNext {
                hasMore = it.hasMore
                // Pages accumulate: 20 items already shown plus a page of 10 posts 30.
                val current = _searchResultItem.value.orEmpty() + it.data
                _emptyVisible.postValue(current.isEmpty())
                _searchResultItem.postValue(current)
                // Only the field advances, and only on success, so a failed load retries the same
                // page.
                this.page += 1
            }
            .doOnError {
                // Here page is the parameter: a first-page failure clears the list and shows the
                // empty view, while a later failure keeps the items already loaded.
                if (page == 1) {
                    _emptyVisible.postValue(true)
                    _searchResultItem.postValue(listOf())
                }
                ExceptionHandle.handleException(it)
            }
            .subscribe({}, {})
    }

    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
    }

    fun onQueryChange(text: CharSequence?) {
        inputted = text?.toString().orEmpty()
        searchDisposable?.dispose()
        _emptyVisible.postValue(false)
        _searchResultItem.postValue(listOf())
    }

}
