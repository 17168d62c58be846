/*
 * Loads one ranking list per call for the RankingType fixed at construction, with adaptedGetRank
 * choosing the matching endpoint, and publishes the result through LiveData. loadData cancels any
 * earlier request before starting a new one, so only the latest query reaches observers, and
 * onCleared disposes the last one. For LEARN_TIME, both the caller's own entry and the list are
 * converted from seconds to minutes before posting. Failures go to ExceptionHandle and are
 * signalled through onError.
 */
package com.pribenex.me.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.RankItemResource
import com.pribenex.base.bean.RankResource
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.BaseResponse
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.me.rank.support.RankingType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class RankingViewModel(val type: RankingType, private val departmentId: String) : ViewModel() {
    private var disposable: Disposable? = null
    private val service: MineApiRepository by lazy { Injection.provideMineRepository() }

    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError
    private val _rankItems = MutableLiveData<List<RankItemResource>>()
    val rankItems: LiveData<List<RankItemResource>> = _rankItems
    private val _myRankInfo = MutableLiveData<RankItemResource?>()
    val myRankInfo: LiveData<RankItemResource?> = _myRankInfo
    private val _latestSyncTime = MutableLiveData<String?>()
    val latestSyncTime: LiveData<String?> = _latestSyncTime
    private val formatter by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

    var firstLoaded = false
    var shouldShowGoTop = false

    /**
     * Read on every access, so each request carries whatever token is stored at that moment.
     */
    private val hash: String
        get() = SpHelper.decodeString(Constants.Token)

    fun loadData(typeQuery: String) {
        // Disposing first stops a slower, older response from overwriting the result of a newer
        // query.
        disposable?.dispose()
        disposable = adaptedGetRank(type, typeQuery)
                .applySchedulers()
                .doOnNext {
                    firstLoaded = true
                    when (type) {
                        RankingType.LEARN_TIME -> {
                            // A null own-entry is posted as null rather than converted.
                            _myRankInfo.postValue(it.data.my?.let(::ceilDurationSecondToMinute))
                            _rankItems.postValue(it.data.ranking.map(::ceilDurationSecondToMinute))
                        }
                        RankingType.CREDIT, RankingType.INTEGRAL -> {
                            _myRankInfo.postValue(it.data.my)
                            _rankItems.postValue(it.data.ranking)
                        }
                    }
                    // For "yesterday" and "lastWeek" null is posted, clearing the sync time;
                    // otherwise the value is treated as seconds and multiplied into milliseconds
                    // (e.g. "90" becomes 90000 ms), and a missing or non-numeric value also posts
                    // null.
                    _latestSyncTime.postValue(
                            when (typeQuery) {
                                "yesterday", "lastWeek" -> null
                                else -> {
                                    it.data.userLearnSyncTime?.toLongOrNull()?.let { timestamp ->
                                        formatter.format(Date(timestamp * 1000))
                                    }
                                }
                            }
                    )
                }
                .doOnError {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
                .subscribe({}, {})
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun adaptedGetRank(type: RankingType, typeQuery: String): Observable<BaseResponse<RankResource>> =
            when (type) {
                RankingType.LEARN_TIME -> service.getRank(hash, typeQuery, departmentId)
                RankingType.CREDIT -> service.getCreditRank(hash, typeQuery, departmentId)
                RankingType.INTEGRAL -> service.getIntegralRank(hash, typeQuery, departmentId)
            }

    // Rank value arrives in seconds; shown as minutes rounded up.
    private fun ceilDurationSecondToMinute(item: RankItemResource): RankItemResource {
        // Example: "125" gives 125 / 60f ≈ 2.08, rounded up to "3"; a non-numeric value counts as
        // 0. Any other type throws, so it must only be called on the LEARN_TIME path.
        return if (type == RankingType.LEARN_TIME) {
            item.copy(rank_value = ceil(((item.rank_value.toLongOrNull() ?: 0L) / 60f)).toLong().toString())
        } else error("Only LEARN_TIME needs to adapt rank value.")
    }
}
