/*
 * Fetches medal details for carousel positions and caches each result in a map keyed by position.
 * The same map instance is pushed through LiveData again after each load, so observers always get
 * the whole cache. Only one request is held at a time, and a new load call disposes the previous
 * one. Failures go to the exception handler and are reported through onError.
 */
package com.pribenex.me.medal.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.bean.MedalDTO
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class MedalCarouseViewModel : ViewModel() {
    private val service by lazy { Injection.provideMineRepository() }
    private var disposable: Disposable? = null
    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> get() = _onError
    /**
     * Also serves as the value of _medalItems, so this map and the published map are one object.
     */
    private val medalItemMap = mutableMapOf<Int, MedalDTO>()
    /**
     * Stays -1 until the first successful load and then holds the position of the most recent
     * result.
     */
    private val _currentPosition = AtomicInteger(-1)

    val currentPosition: Int get() = _currentPosition.get()
    private val _medalItems = MutableLiveData<Map<Int, MedalDTO>>()

    init {
        _medalItems.value = medalItemMap
    }

    val medalList: LiveData<Map<Int, MedalDTO>>
        get() = _medalItems

    private val _rulesItem = MutableLiveData<List<MedalDTO.RulesDTO>>()
    val medalRulesList: LiveData<List<MedalDTO.RulesDTO>>
        get() = _rulesItem

    fun setList(list: List<MedalDTO.RulesDTO>) {
        _rulesItem.postValue(list)
    }

    /**
     * @Description 获取token
     */
    private fun getHash(): String {
        return SpHelper.decodeString(Constants.Token)
    }

    /**
     * The in-flight request is cancelled before the cache check, so asking for a cached position
     * still stops a pending load of another one.
     */
    fun loadData(medalId: String, position: Int) {
        disposable?.dispose()
        if (medalItemMap[position] == null) {
            disposable =
                service.getMyMedal(getHash(), medalId)
                    .applySchedulers()
                    .doOnNext { response ->
                        if (response?.data != null) {
                            medalItemMap[position] = response.data
                            _currentPosition.set(position)
                            // Reassigning the same map makes observers run again even though the
                            // reference has not changed.
                            _medalItems.value = medalItemMap
                        }
                    }
                    .doOnError {
                        ExceptionHandle.handleException(it)
                        _onError.postValue(Unit)
                    }
                    .subscribe({}, {})
        }
    }

    /**
     * Disposes any pending request so that it cannot write to LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
