/*
 * Pages through a user's growth or level records from the mine API and collects them into one list
 * exposed as LiveData. refresh(position) resets to page 1: position 0 loads growth records and any
 * other value loads level records. Calling the matching load method again fetches the next page.
 * Both loaders share page, the collected list and one disposable, so starting a request disposes
 * any request still in flight. Failures go to ExceptionHandle and post onError.
 */
package com.pribenex.me.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.LevelRecordResource
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

class LevelRecordModel : ViewModel() {

    /**
     * Next page to request. It starts at 1 and goes up by one after each successful response.
     */
    private var page: Int = 1
    private val service: MineApiRepository = Injection.provideMineRepository()
    private var disposable: Disposable? = null

    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError

    private val _recordList = mutableListOf<LevelRecordResource>()
    val recordList = MutableLiveData<List<LevelRecordResource>>()

    /**
     * The stored token is sent as the hash argument of every request.
     */
    private fun getHash(): String = SpHelper.decodeString(Constants.Token)

    var noMoreData: Boolean = false
        private set

    var firstLoaded: Boolean = false

    fun loadMyGrowRecordData() {
        disposable?.dispose()
        // The work happens in doOnNext and doOnError. The empty subscribe consumers only start the
        // request and absorb the error after it is handled.
        disposable = service.getMyGrowRecord(getHash(), page).applySchedulers().doOnNext {
            if (!firstLoaded) {
                firstLoaded = true
            }
            // Page 1 replaces any earlier results, so a refresh drops rows loaded before it.
            if (page == 1) {
                _recordList.clear()
            }
            page++
            val list = it.data ?: emptyList()
            // Fewer than 10 items marks the end. For example, 7 items sets noMoreData to true.
            // Exactly 10 leaves it false, and the next load asks for the following page.
            noMoreData = list.size < 10
            _recordList.addAll(list)
            recordList.postValue(_recordList)
        }.doOnError {
            ExceptionHandle.handleException(it)
            _onError.postValue(Unit)
        }.subscribe({}, {})
    }

    fun loadMyLevelRecordData() {
        disposable?.dispose()
        disposable = service.getMyLevelRecord(getHash(), page).applySchedulers().doOnNext {
            if (!firstLoaded) {
                firstLoaded = true
            }
            if (page == 1) {
                _recordList.clear()
            }
            page++
            val list = it.data ?: emptyList()
            noMoreData = list.size < 10
            _recordList.addAll(list)
            recordList.postValue(_recordList)
        }.doOnError {
            ExceptionHandle.handleException(it)
            _onError.postValue(Unit)
        }.subscribe({}, {})
    }

    fun refresh(position: Int) {
        page = 1
        if (position == 0) {
            loadMyGrowRecordData()
        } else {
            loadMyLevelRecordData()
        }
    }

    /**
     * Disposes any pending request when the ViewModel is cleared, so no callback posts after that.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}
