package com.pribenex.me

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.GlobalStore
import kotlinx.coroutines.launch

/**
 * 观察未读消息数量, for Java callers: action gets the current count and each change while owner lives.
 */
fun onUnreadMessageCountChanged(owner: LifecycleOwner, action: (Int) -> Unit) {
    owner.lifecycleScope.launch {
        GlobalStore.unreadMessageCount.collect {
            action(it)
        }
    }
}
