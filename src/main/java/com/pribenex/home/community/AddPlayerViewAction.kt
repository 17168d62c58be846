/*
 * Attaches the shared player container to the video activity's frame; Android rejects a view that
 * still has another parent.
 */
package com.pribenex.home.community

import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.widget.SingletonViewGroup

/**
 * 添加播放容器
 */
internal class AddPlayerViewAction(
    private val activity: CommunityVideoActivity,
) : (
        (SingletonViewGroup<AliyunVodPlayerView>) -> Unit
        ) {
    override fun invoke(it: SingletonViewGroup<AliyunVodPlayerView>) {
        activity.binding.flVideo.addView(it)
    }
}
