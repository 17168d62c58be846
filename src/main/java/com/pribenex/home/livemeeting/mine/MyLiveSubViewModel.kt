/*
 * Loads a paged list of the user's live sessions from the home repository and exposes it as
 * LiveData for a list screen. refresh() restarts at page 1 and loadMore() asks for the next page,
 * and both go through fetchData(). That method keeps one request at a time by disposing the
 * previous subscription before it subscribes again. Each response becomes poster items for live
 * entries followed by normal items for the rest. Failures post to errorReceipt.
 */
package com.pribenex.home.livemeeting.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.home.HomeApiRepository
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.home.livemeeting.LiveListAdapterEntity
import com.pribenex.home.livemeeting.NormalItem
import com.pribenex.home.livemeeting.PosterItem
import io.reactivex.disposables.Disposable

class MyLiveSubViewModel : ViewModel() {

    private var disposable: Disposable? = null

    var firstLoaded = false
        private set
    var status = 0
    var hash = ""
    private val service: HomeApiRepository = Injection.provideHomeRepository()
    private var currentPage = 1

    val errorReceipt = MutableLiveData<Unit>()

    private var total = 0
    /**
     * Elvis binds tighter than !=, so this is total != (size ?: 0); for example, total 25 with 20
     * items loaded gives true, and before any load 0 != 0 gives false.
     */
    val hasMore: Boolean
        get() = total != data.value?.size ?: 0

    private val _data = MutableLiveData<List<LiveListAdapterEntity>>()
    val data: LiveData<List<LiveListAdapterEntity>> = _data

    private fun fetchData() {
        disposable?.dispose()
        val source = service.getMyLiveList(hash, status, currentPage)
            .map { t ->
                total = t.data?.total ?: 0
                if (t.data == null) return@map emptyList<LiveListAdapterEntity>()

                return@map mutableListOf<LiveListAdapterEntity>().apply {
                    val data = t.data.data
                    if (data != null) {
                        data.living?.let { addAll(it.map { d ->
                            PosterItem(d)
                        }) }
                    }

                    if (data != null) {
                        data.notLiving?.let { addAll(it.map { d->
                            NormalItem(d)
                        }) }
                    }
                }
            }.applySchedulers()
        disposable = source.subscribe({ t ->
            val base: List<LiveListAdapterEntity> = if (currentPage == 1) listOf() else _data.value!!
            // The page advances only on success, so a failed loadMore asks for the same page
            // again.
            currentPage++
            _data.postValue(base + t)
            firstLoaded = true
        },{t ->
            errorReceipt.postValue(Unit)
            ExceptionHandle.handleException(t)
        })
    }

    fun refresh() {
        currentPage = 1
        fetchData()
    }

    fun loadMore() {
        fetchData()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

}
