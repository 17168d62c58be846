/*
 * A ViewModel that loads a teaching index once, plus two paged lists keyed 0 and 1, and exposes
 * all of them through LiveData. refresh resets a key's list and sets its page to 1, while loadMore
 * asks for the next page, and both go through fetchData. fetchData cancels that key's earlier
 * request, turns the response into poster and normal items, posts the total and hasMore, then
 * appends the items and moves the page forward on success. The list requests read the hash field
 * rather than the hash passed to getTeachIndex. onCleared disposes every stored subscription.
 */
package com.pribenex.me.teachmanage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.home.HomeApiRepository
import com.pribenex.base.bean.TeachIndex
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TechMViewModel : ViewModel() {

    var hash: String = ""

    private val disposables: MutableMap<Int, Disposable> = mutableMapOf()

    private val teachIndexDisposables = CompositeDisposable()

    private val service: HomeApiRepository = Injection.provideHomeRepository()

    private val _teachIndex = MutableLiveData<TeachIndex?>()
    val teachIndex = _teachIndex as LiveData<TeachIndex?>

    private val _onError = MutableLiveData<Unit>()
    val onError = _onError as LiveData<Unit>

    val onlyReplay = MutableLiveData<Boolean?>()

    /**
     * Set to true after the first successful fetch for a key; refresh does not reset it.
     */
    val firstLoaded = mutableMapOf(0 to false, 1 to false)

    private val currentPage = mutableMapOf(0 to 1, 1 to 1)
    val total = mapOf(0 to MutableLiveData<Int>(), 1 to MutableLiveData<Int>())
    /**
     * Holds the list built up so far for each key; data gets a fresh mutable copy of it after each
     * successful fetch.
     */
    private val _data: MutableMap<Int, List<ReviewListAdapterEntity>> =
        mutableMapOf(
            0 to mutableListOf<ReviewListAdapterEntity>(),
            1 to mutableListOf<ReviewListAdapterEntity>()
        )
    val data = mapOf(
        0 to MutableLiveData<MutableList<ReviewListAdapterEntity>>(),
        1 to MutableLiveData<MutableList<ReviewListAdapterEntity>>()
    )
    val hasMore = mapOf(0 to MutableLiveData<Boolean>(), 1 to MutableLiveData<Boolean>())
    val onLoadFailedCommand =
        mapOf(0 to MutableLiveData<Unit>(), 1 to MutableLiveData<Unit>())

    fun refresh(type: Int) {
        // Nothing is posted here, so observers keep the old list until the new first page arrives.
        _data[type] = emptyList()
        currentPage[type] = 1
        fetchData(type)
    }

    fun loadMore(type: Int) {
        fetchData(type)
    }

    val collapsingHeight = MutableLiveData<Int>()

    fun getTeachIndex(hash: String) {
        service.getTeachingIndex(hash)
            .applySchedulers()
            .subscribe({
                _teachIndex.postValue(it.data)
            }, {
                ExceptionHandle.handleException(it)

                _onError.postValue(Unit)

            })
            .let {
                teachIndexDisposables.add(it)
            }
    }

    private fun fetchData(type: Int) {
        // 停止之前的请求
        disposables.get(type)?.dispose()
        // The third argument is "1" only when onlyReplay holds true; otherwise it is an empty
        // string.
        service.getLiveList(
            hash, "$type",
            if (onlyReplay.value == true) "1" else "",
            currentPage[type]!!
        ).map {
            if (it.data == null) return@map emptyList<ReviewListAdapterEntity>()
            val result = mutableListOf<ReviewListAdapterEntity>()
            // Living entries become PosterItem and are placed before the NormalItem entries built
            // from notLiving.
            it.data.data?.living?.map { data ->
                PosterItem(data)
            }?.let { data ->
                result.addAll(data)
            }
            it.data.data?.notLiving?.map { data ->
                NormalItem(data)
            }?.let { data ->
                result.addAll(data)
            }
            total[type]!!.postValue(it.data.total)

            val t = it.data.total
            // For example, with a total of 25, 20 items already held and 5 new ones, 20 + 5 = 25
            // gives false. Any mismatch, including a count above the total, gives true.
            if (t == _data[type]!!.size + result.size) {
                hasMore[type]?.postValue(false)
            } else {
                hasMore[type]?.postValue(true)
            }
            result
        }.applySchedulers()
            .subscribe({
                // The page moves forward only on success, so a failed loadMore asks for the same
                // page again.
                currentPage[type] = currentPage[type]!! + 1
                _data[type] = _data[type]!! + it
                data[type]!!.postValue(_data[type]!!.toMutableList())
                firstLoaded[type] = true
            }, {
                onLoadFailedCommand[type]!!.postValue(Unit)
                ExceptionHandle.handleException(it)
            })
            .let {
                disposables[type] = it
            }
    }

    override fun onCleared() {
        // Disposes the latest request stored for each key.
        disposables.map {
            it.value
        }.forEach {
            it.dispose()
        }
        teachIndexDisposables.dispose()
        super.onCleared()
    }
}
