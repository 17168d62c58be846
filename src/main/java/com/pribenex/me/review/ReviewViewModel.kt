/*
 * Loads paged review lists from the mine repository as two separate streams, a regular one and an
 * exercise one, and also loads review details and submits essay comments. Each list stream has its
 * own page counter, accumulated list and end-of-data flag, and publishes the whole accumulated
 * list through LiveData after every successful page. refresh resets the page counters before
 * loading, while loadMoreReviewList continues from them; a dataType of "1" selects the exercise
 * stream. All requests share one disposable, so starting any request cancels whichever request is
 * still running. Failures go through ExceptionHandle and are signalled on onError.
 */
package com.pribenex.me.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.ReviewInfo
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.bean.UserAnswer
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import io.reactivex.disposables.Disposable

class ReviewViewModel : ViewModel() {

    private val service: MineApiRepository by lazy { Injection.provideMineRepository() }

    lateinit var hash: String
    /**
     * Two Int LiveData keyed 0 and 1; nothing in this class posts to them.
     */
    val total = mapOf(0 to MutableLiveData<Int>(), 1 to MutableLiveData<Int>())
    /**
     * Next page to request for the regular list, while pages does the same for the exercise list;
     * both start at 1.
     */
    private var page: Int = 1
    private var pages: Int = 1

    /**
     * Shared by every request method and replaced on each call, so only the latest request can
     * update state.
     */
    private var disposable: Disposable? = null
    private val _onError = MutableLiveData<Unit>()
    val onError: LiveData<Unit> = _onError
    private val _onSub = MutableLiveData<String>()
    val onSub: LiveData<String> = _onSub

    private val _reviewList = mutableListOf<ReviewList>()
    val reviewList = MutableLiveData<List<ReviewList>>()
    private val _reviewEList = mutableListOf<ReviewList>()
    val reviewEList = MutableLiveData<List<ReviewList>>()
    private val _reviewInfoList = mutableListOf<ReviewInfo>()
    val reviewInfoList = MutableLiveData<List<ReviewInfo>>()

    /**
     * Becomes true after the first successful list page of either stream and never goes back to
     * false.
     */
    var firstLoaded: Boolean = false
        private set
    var noMoreData: Boolean = false
        private set
    var noMoreDatas: Boolean = false
        private set

    fun loadReviewList(
        userIds: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        commentStatus: String? = "2",
        name: String? = null,
        type: String? = null,
        typeId: String? = null,
        pageSize: Int? = 10
    ) {
        disposable?.dispose()
        this.disposable = service.getReviewList(
            SpHelper.decodeString(Constants.Token),
            userIds, startTime, endTime, commentStatus, name, type,
            typeId, page, pageSize!!
        ).applySchedulers()
            .subscribe({
                if (!firstLoaded) firstLoaded = true
                // Page 1 means a fresh load, so the previous items are dropped before the new ones
                // are appended.
                if (page == 1) _reviewList.clear()
                // The counter advances on every success, even when the page comes back empty.
                page++

                val data = it.data ?: emptyList()
                // The page is compared with a fixed 10 rather than with pageSize: a page of 7
                // items sets the flag to true, and a page of 10 leaves it false.
                noMoreData = data.size < 10

                _reviewList.addAll(data)
                // The same mutable list instance is posted each time, with the new items already
                // appended.
                reviewList.postValue(_reviewList)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    fun loadExerciseReviewList(
        userIds: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        commentStatus: String? = "2",
        name: String? = null,
        type: String? = null,
        typeId: String? = null,
        pageSize: Int? = 10
    ) {
        disposable?.dispose()
        this.disposable = service.getExerciseReviewList(
            SpHelper.decodeString(Constants.Token),
            userIds,
            startTime,
            endTime,
            commentStatus,
            name,
            type,
            typeId,
            pages,
            pageSize!!
        ).applySchedulers()
            .subscribe({
                if (!firstLoaded) firstLoaded = true
                // Mirrors loadReviewList, but uses pages, _reviewEList and noMoreDatas.
                if (pages == 1) _reviewEList.clear()
                pages++

                val data = it.data ?: emptyList()
                noMoreDatas = data.size < 10

                _reviewEList.addAll(data)
                reviewEList.postValue(_reviewEList)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    fun refresh(
        dataType: String,
        userIds: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        commentStatus: String? = "2",
        name: String? = null,
        type: String? = null,
        typeId: String? = null
    ) {
        // Both counters are reset whatever dataType is, so the stream that is not reloaded now
        // will also start again at page 1 on its next load.
        page = 1
        pages = 1
        if (dataType == "1") {
            loadExerciseReviewList(
                userIds,
                startTime,
                endTime,
                commentStatus,
                name,
                type,
                typeId
            )
        } else {
            // pageSize is not forwarded, so every call made through here uses its default of 10.
            loadReviewList(
                userIds,
                startTime,
                endTime,
                commentStatus,
                name,
                type,
                typeId
            )
        }
    }

    fun loadMoreReviewList(
        dataType: String,
        userIds: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        commentStatus: String? = "2",
        name: String? = null,
        type: String? = null,
        typeId: String? = null
    ) {
        // The counters are not reset, so the request continues from the next page of the chosen
        // stream.
        if (dataType == "1") {
            loadExerciseReviewList(
                userIds,
                startTime,
                endTime,
                commentStatus,
                name,
                type,
                typeId
            )
        } else {
            loadReviewList(
                userIds,
                startTime,
                endTime,
                commentStatus,
                name,
                type,
                typeId
            )
        }
    }

    fun loadData(id: String) {
        disposable?.dispose()
        this.disposable = service.getReviewInfo(SpHelper.decodeString(Constants.Token), id)
            .applySchedulers()
            .subscribe({
                // A null or empty data list counts as a failure and leaves the info list
                // unchanged.
                if (it.data.isNullOrEmpty()) {
                    _onError.postValue(Unit)
                    return@subscribe
                }
                // Entries are appended without clearing, so calling loadData for several ids
                // accumulates all of their details in one list.
                _reviewInfoList.addAll(it.data!!)
                reviewInfoList.postValue(_reviewInfoList)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    /**
     * The result parameter is not sent to the server; it is only posted on onSub once the
     * submission succeeds.
     */
    fun submitData(answer: UserAnswer, result: String) {
        disposable?.dispose()
        this.disposable = service.submitEssayComment(
            SpHelper.decodeString(Constants.Token),
            answer.userAnswerId, answer.result, answer.score, answer.comment
        ).applySchedulers()
            .subscribe({
                _onSub.postValue(result)
            }, {
                // A failed submit is reported through onError.
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    override fun onCleared() {
        // Cancels any request still running when the ViewModel is cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
