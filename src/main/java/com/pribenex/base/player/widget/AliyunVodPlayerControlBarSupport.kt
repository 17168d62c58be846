/*
 * Pushes player callbacks into the shared PlayControlManager.state as new copies. prepared
 * replaces the whole state with a fresh video entry, while progress, playerState and loading each
 * change one part of the current play state. Each update runs inside runCatching, so any exception
 * leaves the state unchanged.
 */
package com.pribenex.base.player.widget

import com.aliyun.player.IPlayer
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.utils.DurationUtils

internal fun prepared(report: VideoReportContent?, fromRoute: String, totalDuration: Long) {
    runCatching {
        // Progress restarts at 0 but the current play state kind is kept. totalDuration is divided
        // by 1000 before formatting, so 125000 becomes 125. A missing subtitle leaves the text
        // after the separator empty.
        PlayControlManager.state.value=
            PlayControlManager.State.Video(
                0,
                true,
                PlayControlManager.state.value.playState.copyState(progress = 0),
                PlayControlManager.TextState(report?.chapterName ?: "",
                    "${DurationUtils.durationToHourMinuteAndSecondsText(totalDuration / 1000)}  |  ${if (report?.subTitle.isNullOrEmpty()) "" else report?.subTitle}"),
                report ,
                fromRoute
            )
    }
}

internal fun progress(playedDuration: Long, totalDuration: Long) {
    runCatching {
        // Integer percent of time played: 30000 of 120000 gives 3000000 / 120000 = 25. A
        // totalDuration of 0 throws, runCatching swallows it and the state stays as it was.
        PlayControlManager.state.value=  PlayControlManager.state.value.copyState(
            playState = PlayControlManager.state.value.playState.copyState(
                progress = (playedDuration * 100 / totalDuration).toInt()
            )
        )
    }

}

internal fun playerState(newState: Int) {
    runCatching {
        // Playing, Failed and Paused are rebuilt from this progress. The loading codes keep the
        // current state type and only raise its loading flag.
        val progressState = PlayControlManager.state.value.playState.progress
        // Maps the raw player state code to the shown play state
        val playState =    when (newState) {
            -1, IPlayer.idle, IPlayer.initalized, IPlayer.prepared
            -> PlayControlManager.state.value.playState.copyState(
                loading = true
            )

            IPlayer.started -> PlayControlManager.PlayState.Playing(progressState)
            IPlayer.stopped, IPlayer.error
            -> PlayControlManager.PlayState.Failed(progressState)

            else -> PlayControlManager.PlayState.Paused(progressState)
        }
        PlayControlManager.state.value =  PlayControlManager.state.value.copyState(
            playState = playState
        )
    }

}


internal fun loading(isLoading: Boolean) {
    runCatching {
        PlayControlManager.state.value=  PlayControlManager.state.value.copyState(
            playState = PlayControlManager.state.value.playState.copyState(
                loading = isLoading
            )
        )
    }

}
