/*
 * Loads a paged notice list and a single notice's detail through the mine repository, and
 * publishes the results as LiveData. Both requests share one disposable, so starting either one
 * cancels any request still running, including one of the other kind. Pages accumulate in a
 * private list, and the page number goes up after each success. refresh resets the page to 1 so
 * that the next success clears the earlier pages. Errors go to ExceptionHandle and then fire
 * onError.
 */
package com.pribenex.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pribenex.base.api.Injection
import com.pribenex.base.bean.DataDto
import com.pribenex.base.bean.NoticeDetailResource
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper

import io.reactivex.disposables.Disposable

class NoticeViewModel: ViewModel() {

    /** 消息详情ID */
    lateinit var id: String

    lateinit var hash: String

    /** 首次数据是否已加载 */
    var firstLoaded: Boolean = false
        private set

    /** 是否没有更多数据 */
    var noMoreData: Boolean = false
        private set

    private val service by lazy { Injection.provideMineRepository() }
    private var disposable: Disposable? = null

    private var page = 1
    private val _onError = MutableLiveData<Unit>()
    /** 错误回调 */
    val onError = _onError as LiveData<Unit>

    private val _messageList = mutableListOf<DataDto>()

    /** 消息列表 */
    val messageList = MutableLiveData<List<DataDto>>()

    /** 消息详情 */
    private val _notice = MutableLiveData<NoticeDetailResource>()
    val notice = _notice as LiveData<NoticeDetailResource>

    /** 加载消息列表 */
    fun loadMessageList(dataType: String, onlyUnread: Boolean) {
        // Cancelling first means only the latest call delivers, so a slow earlier response cannot
        // add its page out of order.
        disposable?.dispose()
        // The unread filter sends "2" when onlyUnread is set and an empty string otherwise; the
        // token is read again on every call.
        disposable = service.getNoticeList(SpHelper.decodeString(Constants.Token),
            if (onlyUnread) "2" else "",
            dataType,
            page,
            "")
            .applySchedulers()
            .subscribe({
                if (!firstLoaded) firstLoaded = true

                // Page 1 means a fresh load, so old items are dropped before the new ones are
                // added.
                if (page == 1) {
                    _messageList.clear()
                }
                // The page number goes up only on success, so a failed load is retried with the
                // same page.
                page ++

                val list = it.data?.data ?: listOf()
                // A page with fewer than 10 items counts as the last one: 7 items sets noMoreData
                // to true, while exactly 10 keeps it false even if nothing follows.
                noMoreData = if (list.size >= 10) {
                    false
                } else {
                    true
                }

                _messageList.addAll(list)
                // The accumulated backing list itself is posted, not a snapshot.
                messageList.postValue(_messageList)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    /** 刷新 */
    fun refresh(dataType: String, onlyUnread: Boolean) {
        // This is the only place the page goes back to 1; calling loadMessageList directly
        // continues from the next page.
        page = 1
        loadMessageList(dataType, onlyUnread)
    }

    /** 加载消息详情 */
    fun loadData() {
        disposable?.dispose()
        // id must be assigned before this call, or reading the lateinit property throws.
        disposable = service.getNoticeDetail(SpHelper.decodeString(Constants.Token), id)
            .applySchedulers()
            .subscribe({
                _notice.postValue(it.data)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    override fun onCleared() {
        // Cancels any pending request so its callbacks do not post after the ViewModel is cleared.
        disposable?.dispose()
        super.onCleared()
    }
}
