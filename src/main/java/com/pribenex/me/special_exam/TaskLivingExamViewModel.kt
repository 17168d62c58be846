/*
 * Fetches the task live exam list 10 rows per request, using the stored token, and keeps the rows
 * in `_data` across pages. `page` holds the next page to request. `reload` resets it to 1 and
 * `load` fetches it, disposing any request still running so only the latest response is applied.
 * `firstLoaded` and `noMoreData` are readable outside the class and are used by the fragment to
 * choose its error and load-more states.
 */
package com.pribenex.me.special_exam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.TaskLivingExam
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

class TaskLivingExamViewModel : ViewModel() {
    var firstLoaded = false
        private set
    var noMoreData = false
        private set
    lateinit var status: String
    /**
     * `page` advances only on success, so a failed load-more retries the same page.
     */
    private var page = 1
    private val service: MineApiRepository by lazy { Injection.provideMineRepository() }
    private val _data = mutableListOf<TaskLivingExam>()
    val data = MutableLiveData<List<TaskLivingExam>>()
    val errorCommand = MutableLiveData<Unit>()
    private var disposable: Disposable? = null

    fun load() {
        // A reload started during a load-more cancels it, so that request's rows never reach
        // `_data`.
        disposable?.dispose()
        disposable = service.getTaskLivingExam(SpHelper.decodeString(Constants.Token), page, 10)
            .applySchedulers().subscribe({
                firstLoaded = true
                // A page 1 response replaces the accumulated rows instead of adding to them.
                if (page == 1) {
                    _data.clear()
                }
                page += 1
                // For example, 10 rows means more may exist, while 7 rows or a null list sets
                // `noMoreData`.
                noMoreData = (it.data?.size ?: 0) < 10
                if (it.data != null) {
                    _data.addAll(it.data)
                    // The same `_data` instance is posted on every success.
                    data.postValue(_data)
                } else {
                    data.postValue(_data)
                }
            }, {
                ExceptionHandle.handleException(it)
                // The posted Unit only signals a failure; the exception itself goes to
                // `ExceptionHandle`.
                errorCommand.postValue(Unit)
            })
    }

    fun reload() {
        page = 1
        load()
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
