/*
 * Holds one app-wide state for a floating audio or video play control bar in a MutableStateFlow,
 * which is seeded at startup from JSON saved under PLAY_CONTROL_KEY through SpHelper. State is a
 * sealed Audio/Video type; copyState changes the shared fields and keeps the type-specific ones,
 * while serialize and tryDeserialize convert a state to and from JSON. Two coroutines started in
 * init watch the flow: one saves the JSON while the bar is open and removes it once closed, the
 * other starts the PlayerNotificator service when open turns true. close and handlePlayButtonClick
 * read state.value and act on AudioPlayManager or the shared AliyunVodPlayerView instance.
 */
package com.pribenex.base.playcontroller

import android.content.Context
import android.content.Intent
import android.view.ViewManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.IPlayer
import com.pribenex.base.ApplicationScope
import com.pribenex.base.base.BschoolApplication
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.extensions.getApp
import com.pribenex.base.player.PlayerNotificator
import com.pribenex.base.player.audio.AudioPlayManager
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.KLog
import com.pribenex.base.widget.SingletonViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

object PlayControlManager {
    private const val PLAY_CONTROL_KEY = "PLAY_CONTROL_KEY"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this restored
     * value already exists when the collectors in init below first read the flow.
     */
    val state: MutableStateFlow<State> = MutableStateFlow(tryRestore())


    data class TextState(
        val title: String,
        val subtitle: String,
    )

    /**
     * Progress plus a loading flag. copyState keeps the concrete subclass, e.g. Playing(progress =
     * 40).copyState(loading = true) yields Playing(40, true), never Paused.
     */
    sealed class PlayState {
        abstract val isLoading: Boolean
        abstract val progress: Int
        abstract fun copyState(loading: Boolean = this.isLoading, progress: Int = this.progress): PlayState
        data class Paused(
            override val progress: Int,
            override val isLoading: Boolean = false
        ): PlayState() {
            override fun copyState(loading: Boolean, progress: Int): Paused = copy(progress = progress, isLoading = loading)
        }
        data class Playing(
            override val progress: Int,
            override val isLoading: Boolean = false
        ): PlayState() {
            override fun copyState(loading: Boolean, progress: Int): Playing = copy(progress = progress, isLoading = loading)
        }
        data class Failed(
            override val progress: Int,
            override val isLoading: Boolean = false
        ): PlayState() {
            override fun copyState(loading: Boolean, progress: Int): Failed = copy(progress = progress, isLoading = loading)
        }
    }
    sealed class State {

        companion object {
            /**
             * Fallback used when nothing is saved, parsing fails or the type is unknown: a closed
             * audio state with empty texts, no cover and no extra.
             */
            val default: State = Audio("", false, PlayState.Paused(progress = 0), TextState("", ""), null)
            /**
             * Any malformed JSON or missing key makes getString or getBoolean throw inside
             * runCatching, so the result is null rather than a partial state. An unknown "type"
             * returns default, not null. Restored states always start Paused at progress 0, and
             * Video also starts at prefetchProgress 0. serialize writes the extra keys only when
             * extra is non-null, so a state saved without extra cannot be read back and yields
             * null.
             */
            fun tryDeserialize(src: String): State? = runCatching {
                val json = JSONObject(src)
                if (json.getString("type") == "audio") Audio(
                    coverUrl = json.getString("coverUrl"),
                    open = json.getBoolean("open"),
                    playState = PlayState.Paused(progress = 0),
                    textDisplayState = TextState(
                        title = json.getString("title"),
                        subtitle = json.getString("subtitle")
                    ),
                    extra = VideoReportContent().apply {
                        chapterId     = json.getString("extraChapterId"     )
                        reportType    = json.getString("extraReportType"    )
                        reportName    = json.getString("extraReportName"    )
                        chapterName   = json.getString("extraChapterName"   )
                        planId        = json.getString("extraPlanId"        )
                        contentType   = json.getString("extraContentType"   )
                        subTitle      = json.getString("extraSubTitle"      )
                        icon          = json.getString("extraIcon"          )
                        embaType      = json.getString("extraEmbaType"      )
                    }
                ) else if (json.getString("type") == "video") Video(
                    prefetchProgress = 0,
                    open = json.getBoolean("open"),
                    playState = PlayState.Paused(progress = 0),
                    textDisplayState = TextState(
                        title = json.getString("title"),
                        subtitle = json.getString("subtitle")
                    ),
                    extra = VideoReportContent().apply {
                        chapterId     = json.getString("extraChapterId")
                        reportType    = json.getString("extraReportType")
                        reportName    = json.getString("extraReportName")
                        chapterName   = json.getString("extraChapterName")
                        planId        = json.getString("extraPlanId")
                        contentType   = json.getString("extraContentType")
                        subTitle      = json.getString("extraSubTitle")
                        icon          = json.getString("extraIcon")
                        embaType      = json.getString("extraEmbaType")
                    },
                    fromRoute = json.getString("fromRoute")
                ) else default
            }.getOrNull()

        }

        abstract val open: Boolean
        abstract val playState: PlayState
        abstract val textDisplayState: TextState
        abstract val extra: Any?

        abstract fun copyState(
            open: Boolean = this.open,
            playState: PlayState = this.playState,
            textDisplayState: TextState = this.textDisplayState
        ): State

        /**
         * Opens the screen that matches the current content; handlePlayButtonClick calls it when
         * the player cannot simply toggle.
         */
        abstract fun handleNavigate()
        abstract fun serialize(): String

        data class Audio(
            val coverUrl: String,
            override val open: Boolean,
            override val playState: PlayState,
            override val textDisplayState: TextState,
            override val extra: VideoReportContent?,
        ): State() {

            override fun handleNavigate() {
                runCatching {
                    // runCatching is inline, so this return leaves handleNavigate itself. A null
                    // extra means no navigation, and any exception thrown while routing is
                    // swallowed.
                    val v = extra ?: return
                    if ("embaAudio" == v.embaType) {
                        ARouter.getInstance().build("/emba/audio/play")
                            .withInt("id", v.chapterId?.toIntOrNull() ?: 0)
                            .withTransition(
                                com.pribenex.base.R.anim.activity_bottom_in,
                                com.pribenex.base.R.anim.activity_bottom_out
                            ).navigation(BschoolApplication.context())
                    } else {
                        ARouter.getInstance().build("/home/chapter/audio")
                            .withString("reportType", v.reportType ?: "")
                            .withInt("chapterId", v.chapterId?.toIntOrNull() ?: 0)
                            .withInt("planId", v.planId?.toIntOrNull() ?: 0)
                            .withString("reportName", v.reportName ?: "")
                            .navigation()
                    }
                }
            }

            override fun serialize(): String = JSONObject().apply {
                put("type", "audio")
                put("open", open)
                put("coverUrl", coverUrl)
                put("title", textDisplayState.title)
                // The subtitle key holds extra.subTitle, not textDisplayState.subtitle, so after a
                // restore the subtitle equals the saved extra subtitle, or is empty when extra is
                // null.
                put("subtitle", extra?.subTitle ?: "")
                if (extra != null) {
                    put("extraChapterId", extra.chapterId ?: "")
                    put("extraReportType", extra.reportType ?: "")
                    put("extraReportName", extra.reportName ?: "")
                    put("extraChapterName", extra.chapterName ?: "")
                    put("extraPlanId", extra.planId ?: "")
                    put("extraContentType", extra.contentType ?: "")
                    put("extraSubTitle", extra.subTitle ?: "")
                    put("extraIcon", extra.icon ?: "")
                    put("extraEmbaType", extra.embaType ?: "")
                }
            }.toString()

            /**
             * Keeps coverUrl and extra from this instance; only open, playState and text change.
             */
            override fun copyState(
                open: Boolean,
                playState: PlayState,
                textDisplayState: TextState
            ): Audio = Audio(
                coverUrl,
                open,
                playState,
                textDisplayState,
                extra
            )

        }

        data class Video(
            val prefetchProgress: Int,
            override val open: Boolean,
            override val playState: PlayState,
            override val textDisplayState: TextState,
            override val extra: VideoReportContent?,
            val fromRoute: String?
        ): State() {
            override fun handleNavigate() {
                // The when has no else branch, so a null or unlisted fromRoute does nothing.
                // Unlike Audio, nothing here is wrapped in runCatching.
                when (fromRoute) {
                    "/emba/singlevideo" ->
                        ARouter.getInstance().build("/emba/singlevideo")
                            .withString("videoId",  extra?.chapterId ?: "")
                            .navigation()
                    "/emba/detail" -> ARouter.getInstance().build("/emba/detail")
                        .withString("detailId", extra?.chapterId ?: "")
                        .withString("term_radio_id", extra?.planId ?: "")
                        .withString("type", extra?.embaType ?: "")
                        .navigation()
                    "/home/live_detail/playback" -> ARouter.getInstance().build("/home/live_detail/playback")
                        .withString("detailId", extra?.chapterId ?: "").navigation()
                    "/home/chapter/detail" -> ARouter.getInstance().build("/home/chapter/detail")
                        .withString("reportType", extra?.reportType ?: "")
                        .withInt("chapterId", extra?.chapterId?.toIntOrNull() ?: 0)
                        .withInt("planId", extra?.planId?.toIntOrNull() ?: 0)
                        .withString("reportName", extra?.reportName ?: "")
                        .navigation()
                }
            }

            /**
             * Keeps prefetchProgress, extra and fromRoute from this instance.
             */
            override fun copyState(
                open: Boolean,
                playState: PlayState,
                textDisplayState: TextState
            ): Video = Video(
                prefetchProgress,
                open,
                playState,
                textDisplayState,
                extra,
                fromRoute
            )

            override fun serialize(): String = JSONObject().apply {
                put("type", "video")
                put("open", open)
                put("title", textDisplayState.title)
                put("subtitle", extra?.subTitle ?: "")
                if (extra != null) {
                    put("extraChapterId", extra.chapterId ?: "")
                    put("extraReportType", extra.reportType ?: "")
                    put("extraReportName", extra.reportName ?: "")
                    put("extraChapterName", extra.chapterName ?: "")
                    put("extraPlanId", extra.planId ?: "")
                    put("extraContentType", extra.contentType ?: "")
                    put("extraSubTitle", extra.subTitle ?: "")
                    put("extraIcon", extra.icon ?: "")
                    put("extraEmbaType", extra.embaType ?: "")
                }
                // With org.json, putting a null value removes the key. A null fromRoute is
                // therefore not stored, and tryDeserialize then fails on getString("fromRoute")
                // and falls back to default.
                put("fromRoute", fromRoute)
            }.toString()

        }
    }

    init {
        // Maps each state to its JSON while open and to null otherwise. stateIn makes this a
        // StateFlow, which skips values equal to the previous one, so an unchanged serialized
        // state is not written again. A closed state removes the key, so the next launch restores
        // default.
        ApplicationScope.launch(Dispatchers.IO) {
            state
                .map { s: State -> if (s.open) s.serialize() else null }
                .stateIn(this)
                .collect { v -> if (v == null) {
                    SpHelper.removeValueForKey(PLAY_CONTROL_KEY)
                } else {
                    KLog.e("PLAYER CONTROL STATE SAVING", v)
                    SpHelper.encode(PLAY_CONTROL_KEY, v)
                } }
        }

        // Because stateIn drops repeated values, the service is started only when open becomes
        // true, including an initial true from a restored state. runCatching ignores failures from
        // getApp or startService.
        ApplicationScope.launch(Dispatchers.IO) {
            state.map { it.open }.stateIn(this).collect {
                v -> runCatching { if (v) getApp().getOrThrow().startService(
                Intent(getApp().getOrThrow() as Context, PlayerNotificator::class.java)) }
            }
        }

    }

    /**
     * Detaches the bar view from its parent and drops its singleton, then marks the state closed,
     * which makes the saving collector remove the stored key. Finally it releases the player that
     * matches the state type. copyState keeps the Audio or Video type, so the type check below
     * still sees the type that was playing.
     */
    fun close() {
        SingletonViewGroup.obtain(PlayControlBar::class.java, null).run {
            (parent as? ViewManager)?.removeView(this)
        }
        SingletonViewGroup.tryDestroy(PlayControlBar::class.java)
        state.value = state.value.copyState(open = false)
        if (state.value is State.Audio) {
            AudioPlayManager.get().onDestory()
        } else {
            // Destroys the shared video player view content and then drops its singleton, so a
            // later obtain does not reuse the destroyed view.
            SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content?.onDestroy()
            SingletonViewGroup.tryDestroy(AliyunVodPlayerView::class.java)
        }
    }


    /**
     * 返回`true`消费掉事件；`false`打开对应资源
     */
    fun handlePlayButtonClick(): Boolean {
        if (state.value.playState.isLoading) return true // 消费掉事件，防止在缓冲的时候继续操作
        // For audio, the button toggles only while the player is started or paused. Any other
        // player state opens the content screen instead and returns false.
        if (state.value is State.Audio) {
            val s = AudioPlayManager.get().playerState
            if (s == IPlayer.started || s == IPlayer.paused) {
                AudioPlayManager.get().startOrPause()
            } else {
                state.value.handleNavigate()
                return false
            }
        } else {
            // If the shared video view has no content, nothing happens and the click is still
            // consumed.
            SingletonViewGroup
                    .obtain(AliyunVodPlayerView::class.java, null).content?.run {
                val s = playerState
                if (s == IPlayer.started || s == IPlayer.paused) {
                    // The choice between pause and start follows the flow's playState, not the
                    // player's own state. In the Failed case the code navigates but still returns
                    // true.
                    when (state.value.playState) {
                        is PlayState.Playing -> pause()
                        is PlayState.Paused  -> start()
                        is PlayState.Failed  -> state.value.handleNavigate()
                    }
                } else {
                    state.value.handleNavigate()
                    return false
                }
            }
        }
        return true // 情况复杂后，就统一消费
    }


    /**
     * Runs while the object is being initialized, from the state property initializer. A decode or
     * parse exception, or a null from tryDeserialize, yields State.default.
     */
    private fun tryRestore(): State = runCatching {
        State.Companion.tryDeserialize(SpHelper.decodeString(PLAY_CONTROL_KEY).also {
            KLog.e("PLAYER CONTROL STATE RESTORED", it)
        })
    }.getOrNull() ?: State.default
}
