/*
 * Holds paged live-list state for the "ongoing" and "record" types, each stored under that string
 * key in parallel maps. refresh resets a type's list and page, while loadMore requests the next
 * page. Both go through fetchData, which maps the response to poster and normal items and appends
 * them to the private list. It then posts a copy to data, and on failure signals
 * onLoadFailedCommand.
 */
package com.pribenex.home.livemeeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import io.reactivex.disposables.Disposable

class LiveMeetingLauncherViewModel : ViewModel() {

    /**
     * Holds one in-flight request per type, and fetchData disposes the old one before storing the
     * new one.
     */
    private val disposables = mutableMapOf<String, Disposable>()
    private val service = Injection.provideHomeRepository()
    var hash = ""
    val onlyReplay = MutableLiveData<Boolean>()
    val firstLoaded = mutableMapOf("ongoing" to false, "record" to false)
    private val currentPage = mutableMapOf("ongoing" to 1, "record" to 1)
    val total = mapOf("ongoing" to MutableLiveData<Int>(), "record" to MutableLiveData<Int>())
    private val _data: MutableMap<String, List<LiveListAdapterEntity>> = mutableMapOf("ongoing" to mutableListOf(), "record" to mutableListOf())
    val data = mapOf("ongoing" to MutableLiveData<List<LiveListAdapterEntity>>(), "record" to MutableLiveData<List<LiveListAdapterEntity>>())
    val hasMore = mapOf("ongoing" to MutableLiveData<Boolean>(), "record" to MutableLiveData<Boolean>())
    val onLoadFailedCommand = mapOf("ongoing" to MutableLiveData<Unit>(), "record" to MutableLiveData<Unit>())
    val collapsingHeight = MutableLiveData<Int>()

    fun refresh(type: String) {
        // Clearing before the fetch makes hasMore's count check compare against a fresh list.
        _data[type] = emptyList()
        currentPage[type] = 1
        fetchData(type)
    }

    fun loadMore(type: String) {
        fetchData(type)
    }

    private fun fetchData(type: String) {
        // Cancelling first keeps a refresh during a pending loadMore from appending a stale page.
        disposables[type]?.dispose()
        // A type missing from currentPage throws here, so only the two keys are usable.
        service.getLiveList(hash, type, if (onlyReplay.value == true) "1" else "", currentPage[type]!!)
            .map {
                if (it.data == null) {
                    emptyList<LiveListAdapterEntity>()
                } else {
                    // Live entries are shown as posters, the others as normal items
                    val currentData = mutableListOf<LiveListAdapterEntity>()
                    it.data!!.data?.living?.let { list -> currentData.addAll(list.map { living -> PosterItem(living) }) }
                    it.data!!.data?.notLiving?.let { list -> currentData.addAll(list.map { living -> NormalItem(living) }) }

                    val rtTotal = it.data!!.total
                    total[type]!!.postValue(rtTotal)
                    // Example: with total 25, 20 items held and 5 new, the sum is 25 and no more
                    // pages remain; any other sum posts true.
                    if (rtTotal == _data[type]!!.size + currentData.size) {
                        hasMore[type]?.postValue(false)
                    } else {
                        hasMore[type]?.postValue(true)
                    }

                    currentData
                }
            }
            .applySchedulers()
            .subscribe({
                // The page advances only on success, so a failed loadMore retries the same page.
                currentPage[type] = currentPage[type]!! + 1
                _data[type] = _data[type]!! + it
                data[type]!!.postValue(_data[type]!!.toMutableList())
                firstLoaded[type] = true
            }, {
                onLoadFailedCommand[type]!!.postValue(Unit)
                ExceptionHandle.handleException(it)
            }).also {
                disposables[type] = it
            }
    }

    override fun onCleared() {
        // Stops each type's last request so no callback posts after the ViewModel is cleared.
        disposables.forEach { (_, d) ->
            d.dispose()
        }
        super.onCleared()
    }

}
