/*
 * Holds the search history and the visibility flags for the clear button and the history bar. On
 * creation it loads history from a SearchHistoryRepository and then recomputes both flags from the
 * current input. Appends and deletes write through the repository and post the list that comes
 * back. onQueryChange must be called on every edit so both flags follow the text.
 */
package com.pribenex.base.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.utils.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * 用于绑定搜索历史
 */
class SearchViewModel(private val slot: SearchSlot) : ViewModel() {

    private var loadHistoryDisposable: Disposable? = null
    private val repository by lazy { SearchHistoryRepository(slot) }
    private val _historyVisible = MutableLiveData<Boolean>(true)
    private val _clearVisible = MutableLiveData<Boolean>(false)
    /**
     * This keeps the last query so the refresh after loading can recompute visibility.
     */
    private var inputted: String = ""

    private val _historyItem = MutableLiveData<List<String>>(emptyList())
    val historyItem: LiveData<List<String>> = _historyItem

    val historyVisible: LiveData<Boolean> = _historyVisible
    val clearVisible: LiveData<Boolean> = _clearVisible

    init {
        loadHistoryAsync {
            _historyItem.value = it
            // Edits made before loading finished saw an empty list, so visibility is recomputed
            // with the stored text.
            onQueryChange(inputted)
        }
    }

    fun onQueryChange(text: CharSequence?) {
        inputted = text?.toString() ?: ""
        _clearVisible.postValue((inputted.length > 0))
        // History shows only for blank input with a non-empty list. For example, "" with ["a"]
        // gives true, while "x" gives false.
        _historyVisible.postValue(if (inputted.isBlank()) _historyItem.value?.isNotEmpty() == true else false)
    }

    fun appendHistoryItem(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            return
        }
        // The new entry is placed before the current list with no deduplication here. What gets
        // posted is the list the save returns.
        saveHistoryToLocal(
            listOf(text.toString()).plus(historyItem.value ?: emptyList())
        ) {
            _historyItem.postValue(it)
        }
    }

    private fun saveHistoryToLocal(history: List<String>, onSaveSuccess: ((List<String>) -> Unit)) {
        repository.saveHistory(history).applySchedulers()
            .doAfterSuccess { onSaveSuccess.invoke(it.getOrElse { return@doAfterSuccess }) }
            .subscribe()
    }

    private fun loadHistoryAsync(onLoadSuccess: ((List<String>) -> Unit)) {
        // Any earlier load is disposed before a new one starts.
        loadHistoryDisposable?.dispose()
        loadHistoryDisposable = repository.loadHistory().applySchedulers()
            .subscribe { result ->
                onLoadSuccess(result ?: emptyList())
            }
    }

    fun tryDeleteHistory() {
        repository.clearHistory()
            .doAfterSuccess {
                // The list is emptied and the toast shown only after the repository reports
                // success.
                _historyItem.postValue(emptyList())
                ToastUtils.showShort("删除成功")
            }.applySchedulers().subscribe()
    }

    override fun onCleared() {
        // A pending load is stopped so its callback cannot update state after the model is
        // cleared.
        loadHistoryDisposable?.dispose()
        super.onCleared()
    }
}
