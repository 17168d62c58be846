/*
 * Turns player callbacks into updates of the shared PlayControlManager.state, which views such as
 * the play state button render. prepared builds a fresh Audio state. The other updaters copy the
 * current state and change only its play state, so they rely on a state already existing. pause is
 * the one call that goes the other way: it sends a pause to the audio player or to the shared
 * video view. Each body runs inside runCatching, so any exception is dropped and the state stays
 * as it was.
 */
package com.pribenex.base.player.audio

import com.aliyun.player.IPlayer
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.DurationUtils
import com.pribenex.base.widget.SingletonViewGroup

/**
 * Starts as Playing at 0 percent. The subtitle is the duration text plus the given subtitle, and
 * the duration is divided by 1000 before formatting, so 90000 becomes 90.
 */
fun prepared(
    report: VideoReportContent?,
    cover: String?,
    title: String,
    subtitle: String,
    totalDuration: Long
) {
    runCatching {
        PlayControlManager.state.value = PlayControlManager.State.Audio(
            cover ?: "",
            true,
            PlayControlManager.PlayState.Playing(0),
            PlayControlManager.TextState(
                title,
                DurationUtils.durationToHourMinuteAndSecondsText(totalDuration / 1000) + "  |  " + subtitle
            ),
            report
        )
    }
}

fun pause() {
    runCatching {
        if (PlayControlManager.state.value is PlayControlManager.State.Audio) {
            AudioPlayManager.get().pause()
        } else {
            // The video view is the shared instance held by SingletonViewGroup. Its content can be
            // null, and in that case nothing is paused.
            val view = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content
            view?.pause()
        }
    }
}

fun error() {
    runCatching {
        // The progress is kept, so the ring stays where playback failed.
        PlayControlManager.state.value = PlayControlManager.state.value.copyState(
            playState = PlayControlManager.PlayState.Failed(
                PlayControlManager.state.value.playState.progress
            )
        )
    }
}

fun playComplete() {
    runCatching {
        // The state is set to Paused at 100 so the ring shows complete.
        PlayControlManager.state.value = PlayControlManager.state.value.copyState(
            playState = PlayControlManager.PlayState.Paused(
                100
            )
        )
    }
}

fun progress(playedDuration: Long, totalDuration: Long) {
    runCatching {
        // The percent uses integer math: 30000 of 120000 gives 25. A totalDuration of 0 throws,
        // and runCatching swallows it, so the state is left unchanged.
        PlayControlManager.state.value = PlayControlManager.state.value.copyState(
            playState = PlayControlManager.PlayState.Playing(
                (playedDuration * 100 / totalDuration).toInt()
            )
        )
    }
}

fun playerState(newState: Int) {
    runCatching {
        val now = PlayControlManager.state.value.playState.progress
        // Only IPlayer.started maps to Playing; any other player state becomes Paused, and the
        // current progress is kept.
        PlayControlManager.state.value = PlayControlManager.state.value.copyState(
            playState = if (newState == IPlayer.started) PlayControlManager.PlayState.Playing(
                now
            ) else PlayControlManager.PlayState.Paused(now)
        )
    }
}

fun loading(loading: Boolean) {
    runCatching {
        // The flag is passed to the current play state's own copyState, which leaves the state's
        // kind as it was.
        PlayControlManager.state.value = PlayControlManager.state.value.copyState(
            playState = PlayControlManager.state.value.playState.copyState(loading)
        )
    }
}
