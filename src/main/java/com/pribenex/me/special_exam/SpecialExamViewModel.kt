/*
 * Pages through the user's special exams for one status and publishes them to the UI as adapter
 * entities through LiveData. status must be assigned before reload or load is called. Each load
 * cancels any request still running and fetches the current page. On success it appends the
 * results to the accumulated list and advances the page; on failure it passes the error to
 * ExceptionHandle and signals errorCommand.
 */
package com.pribenex.me.special_exam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.bean.SpecialExamResource
import com.pribenex.base.bean.SpecialExamResourceWrapper
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

class SpecialExamViewModel : ViewModel() {
    lateinit var status: String

    private var disposable: Disposable? = null

    private val service by lazy { Injection.provideMineRepository() }

    private var page = 1

    var firstLoaded = false
        private set
    var noMoreData = false
        private set
    private val _data = arrayListOf<SpecialExamResource>()
    val data = MutableLiveData<List<SpecialExamAdapterEntity>>()
    val errorCommand = MutableLiveData<Unit>()

    fun reload() {
        page = 1
        load()
    }

    fun load() {
        // Disposing the previous request stops a late response from an older page from appending
        // after a newer one.
        disposable?.dispose()
        disposable = service.getMySpecialExam(SpHelper.decodeString(Constants.Token), status, page,"")
            .applySchedulers()
            .subscribe({
                if (!firstLoaded) {
                    firstLoaded = true
                }

                // Page 1 replaces the list, so reload drops earlier pages. The page only advances
                // on success, so a failed load retries the same page next time.
                if (page == 1) { _data.clear() }
                page++

                noMoreData = (it.data as SpecialExamResourceWrapper).data.size < 10
                _data.addAll((it.data as SpecialExamResourceWrapper).data)

                // The whole accumulated list is mapped again and posted each time, not just the
                // new page.
                data.postValue(_data.map { res -> res.asAdapterEntity() })
            }, {
                ExceptionHandle.handleException(it)
                errorCommand.postValue(Unit)
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
