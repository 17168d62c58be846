/*
 * Loads the user's medal list through the mine repository and exposes it as LiveData, with a
 * separate Unit event for failures. Each load replaces any request still running, and clearing the
 * ViewModel disposes the last one.
 */
package com.pribenex.me.medal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.bean.MedaList
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

/**
 * 个人中心-我的勋章
 */
class MedalViewModel : ViewModel() {

    private val service by lazy {
        Injection.provideMineRepository()
    }

    private var disposable: Disposable? = null

    private val _onError = MutableLiveData<Unit>()
    private val _medalItems = MutableLiveData<List<MedaList>>()

    val onError: LiveData<Unit> = _onError
    val medalList: LiveData<List<MedaList>> = _medalItems

    /**
     * 加载数据
     */
    fun loadData() {
        // Disposing the earlier request first means only the latest loadData call can post
        // results.
        disposable?.dispose()
        // The token is read from preferences on each call. Results and errors are posted through
        // side-effect operators, so subscribe gets empty handlers that only keep errors from going
        // unhandled.
        disposable = service.getMyMedalList(hash).applySchedulers()
            .doOnNext {
                // A null data field is published as an empty list, so observers never receive
                // null.
                _medalItems.postValue(it.data ?: emptyList())
            }
            .doOnError { e ->
                ExceptionHandle.handleException(e)
                _onError.postValue(Unit)
            }
            .subscribe({}, {})
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    private val hash: String
        get() = SpHelper.decodeString(Constants.Token)
}
