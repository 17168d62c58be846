package com.pribenex.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribenex.base.api.Injection
import com.pribenex.base.bean.MessageList
import com.pribenex.base.bean.UnreadMessage
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import io.reactivex.disposables.Disposable

class MessageViewModel : ViewModel() {

    /** 消息类型 */
    lateinit var type: String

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

    private val _messageList = mutableListOf<MessageList>()

    /** 消息列表 */
    val messageList = MutableLiveData<List<MessageList>>()

    /** 各类消息的未读数 */
    val unread = MutableLiveData<UnreadMessage>()

    /** 加载消息列表 */
    fun loadMessageList() {
        disposable?.dispose()
        disposable = service.getMessageList(hash, type, page)
            .applySchedulers()
            .subscribe({
                firstLoaded = true
                if (page == 1) {
                    _messageList.clear()
                }
                page++
                val list = it.data ?: listOf()
                // 不足一页即没有更多
                noMoreData = list.size < 10
                _messageList.addAll(list)
                messageList.postValue(_messageList.toList())
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    /** 刷新 */
    fun refresh() {
        page = 1
        loadMessageList()
    }

    /** 加载未读数 */
    fun loadUnread() {
        disposable?.dispose()
        disposable = service.getUnreadMessageNum(hash)
            .applySchedulers()
            .subscribe({
                unread.postValue(it.data)
            }, {
                ExceptionHandle.handleException(it)
                _onError.postValue(Unit)
            })
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
