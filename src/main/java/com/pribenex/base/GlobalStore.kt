package com.pribenex.base

import com.pribenex.base.player.util.SpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App-wide state the screens follow: the business-road audio playing, the personal
 * recommendation switch (kept across restarts) and the unread message count.
 */
object GlobalStore {

    private const val PERSONAL_RECOMMEND_KEY = "personal_recommend_disabled"

    private val _playingBizRoadAudioId = MutableStateFlow(0)
    val playingBizRoadAudioId: StateFlow<Int> = _playingBizRoadAudioId.asStateFlow()

    private val _personalRecommendEnabled by lazy {
        MutableStateFlow(!SpHelper.decodeBoolean(PERSONAL_RECOMMEND_KEY, false))
    }
    val personalRecommendEnabled: StateFlow<Boolean> get() = _personalRecommendEnabled.asStateFlow()

    private val _unreadMessageCount = MutableStateFlow(0)
    val unreadMessageCount: StateFlow<Int> = _unreadMessageCount.asStateFlow()

    fun updateBizRoadPlayingAudioId(id: Int) {
        _playingBizRoadAudioId.value = id
    }

    fun updatePersonalRecommendEnabled(enabled: Boolean) {
        SpHelper.encode(PERSONAL_RECOMMEND_KEY, !enabled)
        _personalRecommendEnabled.value = enabled
    }

    fun updateUnreadMessageCount(count: Int) {
        _unreadMessageCount.value = count
    }
}
