package com.pribenex.me.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 未读消息状态通知器
 */
class NoticeUnreadStateNotificator : ViewModel() {

    /** 通知消息列表是否显示仅未读消息 */
    val onlyUnread = MutableLiveData<Boolean>()
}
