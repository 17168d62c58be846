/*
 * A foreground service that mirrors PlayControlManager's state into a custom media notification
 * and turns taps on that notification into player commands. onCreate creates a silent
 * low-importance channel, launches collectors on PlayControlManager.state and closeActionAllowed,
 * posts the notification in the foreground and registers a receiver for the three click actions.
 * Each collector stores a lambda in layoutSettings, keyed by view id, and then calls
 * updateNotification. That method applies every stored lambda to a clone of the base layout and
 * re-posts it. The service stops itself when the player closes or when stopService emits the exit
 * command. onDestroy then clears serviceRunning, which stopService waits on.
 */
package com.pribenex.base.player

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.transition.Transition

import com.pribenex.base.ApplicationScope
import com.pribenex.base.R
import com.pribenex.base.extensions.app
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.playcontroller.PlayControlManager.PlayState
import com.pribenex.base.playcontroller.PlayControlManager.State
import com.pribenex.base.utils.KLog

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn

/**
 * 播放器通知服务
 */
class PlayerNotificator : Service(), CoroutineScope {

    companion object {
        /**
         * 通知栏的的id
         */
        private const val playerNotificationId = 2314

        /**
         * 渠道id
         */
        private const val channelId = "PlayerService"

        /**
         * 渠道名
         */
        val appName by lazy { app.getOrThrow().getString(R.string.app_names) }
        /**
         * Evaluated when the companion object is first initialised. That forces appName, and with
         * it app.getOrThrow(), at that moment rather than on first use.
         */
        private val channelName = "${appName}播放器服务"


        /* ***********************************************************************************************
         * 通知服务内部交互
         * */
        private const val CLICK_PLAY = "CLICK_PLAY"
        /**
         * The PendingIntents built in notificationLayout and the IntentFilter in onCreate both use
         * these action strings, and they must match exactly for a tap to reach actionReceiver.
         */
        private const val CLICK_CLOSE = "CLICK_CLOSE"
        private const val CLICK_CONTAINER = "CLICK_CONTAINER"


        /* ***********************************************************************************************
         * 外部交互
         * */
        /**
         * 退出service命令
         */
        private val exitServiceCommand = MutableSharedFlow<Unit>()

        /**
         * 等待service销毁完包
         */
        private val awaitDestroyChannel = Channel<Unit>()

        /**
         * service是否在运行并监听退出命令
         */
        private val serviceRunning = MutableStateFlow(false)

        /**
         * 是否允许现实关闭按钮
         */
        val closeActionAllowed = MutableStateFlow(true)


        /**
         * Returns at once and does its work on ApplicationScope. The emit suspends until the
         * service's collector has taken the command, because exitServiceCommand has no replay or
         * buffer. The first { !it } call then suspends until onDestroy sets serviceRunning to
         * false.
         */
        @JvmStatic
        fun stopService(afterAction: (() -> Unit)?) {
            // Waits only while the player is open and a service is listening for the exit command.
            // The extra 200 ms delay runs in both cases, before afterAction.
            ApplicationScope.launch {
                // If no service has subscribed yet, serviceRunning is false and only the delay
                // runs before afterAction.
                if (PlayControlManager.state.value.open && serviceRunning.value) {
                    exitServiceCommand.emit(Unit)
                    serviceRunning.first { !it }
                }
                delay(200)
                afterAction?.invoke()
            }
        }
    }

    /**
     * Assigned in onCreate. coroutineContext reads it, so a launch before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var job: Job
    /**
     * The Main dispatcher keeps RemoteViews edits and notification posts on the main thread.
     * SupervisorJob stops one failing collector from cancelling the others, and cancelling job in
     * onDestroy ends them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The service is only started, never bound; returning null refuses any bind.
     */
    override fun onBind(intent: Intent?): IBinder? = null


    /**
     * 播放与暂停按钮的图标
     */
    private val iconPlaying by lazy { BitmapFactory.decodeResource(resources, R.mipmap.alivc_playstate_pause) }
    private val iconPaused by lazy { BitmapFactory.decodeResource(resources, R.mipmap.alivc_playstate_play) }

    /**
     * The latest setting of each view, by view id. A RemoteViews keeps every action set on it, so
     * updateNotification lays these onto a fresh copy of notificationLayout instead of one that
     * grows with each change.
     */
    private val layoutSettings = mutableMapOf<Int, RemoteViews.() -> Unit>()

    /**
     * The base layout, carrying only the three click handlers. The shown code never changes it
     * afterwards: the Glide target's override does not call super, and updateNotification works on
     * clones.
     */
    private val notificationLayout by lazy {
        RemoteViews(packageName, R.layout.remote_player_notification).apply {
            setOnClickPendingIntent(this, this@PlayerNotificator, R.id.container, CLICK_CONTAINER)
            setOnClickPendingIntent(this, this@PlayerNotificator, R.id.playState, CLICK_PLAY)
            setOnClickPendingIntent(this, this@PlayerNotificator, R.id.close, CLICK_CLOSE)
        }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread for each tap broadcast
     * from the notification.
     */
    private val actionReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    CLICK_PLAY -> {
                        // The drawer is collapsed only when handlePlayButtonClick returns false; a
                        // true result leaves it open.
                        if (!PlayControlManager.handlePlayButtonClick()) {
                            tryCloseSystemNotificationDrawer()
                        }
                    }
                    CLICK_CLOSE -> {
                        tryCloseSystemNotificationDrawer()
                        // Closing the player flips state.open to false, and the open collector
                        // then calls stopSelf.
                        PlayControlManager.close()
                    }
                    CLICK_CONTAINER -> {
                        tryCloseSystemNotificationDrawer()
                        PlayControlManager.state.value.handleNavigate()
                    }
                }

            }
        }
    }


    /**
     * Built once, on first use. Its content text stays fixed, so later changes reach the user only
     * through its big content view, which updateNotification rebuilds and re-posts.
     */
    private val notification by lazy {
        NotificationCompat.Builder(this, channelId)
            .setVibrate(null)
            .setSmallIcon(R.mipmap.app_icon)
            .setCustomBigContentView(notificationLayout)
            .setContentTitle(appName)
            .setContentText("${if (PlayControlManager.state.value is State.Video) "视频" else "音频"}播放中")
            .setSound(null)
            .setVibrate(null)
            .setOnlyAlertOnce(true)
            .build()
    }


    override fun onCreate() {
        super.onCreate()
        KLog.e("PlayerNotificator :: onCreated")
        job = SupervisorJob()

        // Re-creating an existing channel only updates its name, so the importance and silent
        // settings take effect on first creation alone.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(channelName)
                .setSound(null, null)
                .setVibrationEnabled(false)
                .build()
        )


        // onCreate itself runs on the main thread, so these Dispatchers.Main coroutines start only
        // after it returns. Their first updateNotification therefore follows the startForeground
        // below.
        autoRefreshNotification()
        // The first access here builds the lazy notification. If startForeground throws, the
        // exception is swallowed and the service keeps running without foreground status.
        runCatching { startForeground(playerNotificationId, notification) }

        val action = IntentFilter().apply {
            addAction(CLICK_PLAY)
            addAction(CLICK_CLOSE)
            addAction(CLICK_CONTAINER)
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which covers the
        // notification's own PendingIntents.
        ContextCompat.registerReceiver(this, actionReceiver, action, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    override fun onDestroy() {
        KLog.e("PlayerNotificator :: onDestroy")
        // Passing true also removes the posted notification.
        stopForeground(true)
        unregisterReceiver(actionReceiver)
        job.cancel()
        super.onDestroy()
        // awaitDestroyChannel has no buffer, so trySend reaches a receiver only if it is already
        // waiting in receive(); otherwise the signal is dropped. serviceRunning is cleared last so
        // stopService resumes after teardown.
        awaitDestroyChannel.trySend(Unit)
        serviceRunning.value = false
    }


    /**
     * 自动刷新通知
     */
    private fun autoRefreshNotification() {
        launch {
            // Mapping to the concrete class, with stateIn dropping equal values, means only a
            // switch between Audio and Video rewrites the tip.
            PlayControlManager.state.map { it::class.java }
                .stateIn(this)
                .collect {
                    layoutSettings[R.id.tip] = { setCharSequence(
                        R.id.tip,
                        "setText",
                        "$appName · ${if (it == State.Video::class.java) "视频" else "音频"}播放中"
                    ) }
                    updateNotification()
                }
        }

        launch {
            PlayControlManager.state.map { it.textDisplayState.title }
                .stateIn(this)
                .collect {
                    layoutSettings[R.id.title] = { setCharSequence(
                        R.id.title,
                        "setText",
                        it
                    ) }
                    updateNotification()
                }
        }

        launch {
            // Keyed on the class of playState, so only a change between kinds of play state swaps
            // the icon.
            PlayControlManager.state.mapNotNull { it.playState::class.java }
                .stateIn(this)
                .collect {
                    layoutSettings[R.id.playState] = { setBitmap(
                        R.id.playState,
                        "setImageBitmap",
                        if (it == PlayState.Playing::class.java) iconPlaying else iconPaused
                    ) }
                    updateNotification()
                }
        }

        // A Video state without extra or icon maps to the empty string. stateIn skips repeats, so
        // the same model is not loaded twice in a row.
        launch {
            PlayControlManager.state.map {
                when (it) {
                    is State.Audio -> it.coverUrl
                    is State.Video -> it.extra?.icon ?: ""
                }
            }
                .stateIn(this)
                .collect {
                    // Each new cover value starts a fresh load into a new target, bound to this
                    // service's lifecycle through Glide.with.
                    Glide.with(this@PlayerNotificator)
                        .asBitmap()
                        .load(it)
                        .into(object : NotificationTarget(
                            this@PlayerNotificator,
                            R.id.cover,
                            notificationLayout,
                            notification,
                            playerNotificationId,
                        ) {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Kept with the other settings and posted as they are, so a bitmap
                                // that loads after the player closed posts nothing.
                                layoutSettings[R.id.cover] = { setImageViewBitmap(R.id.cover, resource) }
                                updateNotification()
                            }
                        })
                }
        }

        launch {
            // stateIn hands over the current value at once, so a service started while the player
            // is already closed stops right away.
            PlayControlManager.state.map { it.open }
                .stateIn(this)
                .collect {
                    // 当播放器关闭时，关闭service
                    if (!it) stopSelf()
                }
        }

        // serviceRunning turns true only once this collector has subscribed. This ensures that
        // stopService, on seeing true, has a receiver for its emit. Each command received calls
        // stopSelf.
        launch { exitServiceCommand.onSubscription { serviceRunning.value = true }.collect { stopSelf() } }

        launch {
            // A StateFlow replays its current value, so the close button's visibility is set as
            // soon as the service starts.
            closeActionAllowed.collect {
                layoutSettings[R.id.close] = { setViewVisibility(R.id.close, if (it) View.VISIBLE else View.GONE) }
                updateNotification()
            }
        }
    }

    /**
     * Every setting replaces its predecessor by view id, so each clone carries at most one action
     * per view plus the base click handlers. Nothing is posted while the player is closed. Calling
     * startForeground again with the same id updates the notification already shown.
     */
    private fun updateNotification() {
        if (PlayControlManager.state.value.open) {
            notification.bigContentView = notificationLayout.clone().apply { layoutSettings.values.forEach { it() } }
            runCatching { startForeground(playerNotificationId, notification) }
        }
    }


    private fun setOnClickPendingIntent(views: RemoteViews, context: Context, viewId: Int, action: String) {

        val intent = Intent().apply { this.action = action }

        // All three calls share request code 0, but their intents differ by action, so they do not
        // collide. FLAG_CANCEL_CURRENT replaces an earlier PendingIntent with the same action,
        // such as one from a previous service instance.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )


        views.setOnClickPendingIntent(viewId, pendingIntent)
    }


    /**
     * 尝试关闭系统的通知栏
     */
    @SuppressLint("Deprecation")
    internal fun tryCloseSystemNotificationDrawer() {
        // Newer Android versions may refuse ACTION_CLOSE_SYSTEM_DIALOGS. Any exception is printed
        // to System.err and otherwise ignored, so the caller's next step still runs.
        kotlin.runCatching {
            sendBroadcast(
                Intent().apply {
                    action = Intent.ACTION_CLOSE_SYSTEM_DIALOGS
                }
            )
        }.exceptionOrNull()?.printStackTrace(System.err)
    }

}
