/*
 * Plays one video, whose address comes from the "playUrl" intent extra, in the shared
 * AliyunVodPlayerView that SingletonViewGroup hands out. onCreate first tears down any player
 * instance the singleton group still holds, then obtains one placed inside binding.flVideo, wires
 * its listeners and starts playback. onResume and configuration changes both run
 * updatePlayerViewMode, which makes the player fill the window again. The nested listener classes
 * reach the activity only through a WeakReference and do nothing once it has been collected.
 * onDestroy detaches the view, closes PlayControlManager and clears the field that all callbacks
 * check.
 */
package com.pribenex.home.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.pribenex.base.playcontroller.PlayControlBar
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.player.PlayerNotificator
import com.pribenex.base.player.theme.Theme
import com.pribenex.base.player.util.AliyunScreenMode
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog
import com.pribenex.base.player.view.tipsview.TipsView
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import com.pribenex.home.databinding.HomeActivityCommonVideoBinding
import splitties.toast.createToast
import java.lang.ref.WeakReference

class CommonVideoActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: HomeActivityCommonVideoBinding by lazy { HomeActivityCommonVideoBinding.inflate(layoutInflater) }
    /**
     * Null until onCreate obtains the player and again after onDestroy; the listener callbacks
     * test it before use.
     */
    private var mAliyunVodPlayerView: AliyunVodPlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The URL is read here but only validated after the player is set up, so an empty URL
        // still builds and wires the player before the activity finishes.
        val playUrl = intent.getStringExtra("playUrl")
        // Nothing in this activity sets closeActionAllowed back to true.
        PlayerNotificator.closeActionAllowed.value = false
        // setScreenStatusBar never reads its argument, so this call has the same effect as the one
        // in updatePlayerViewMode.
        setScreenStatusBar(false)

        // Teardown order matters: the control bar is detached, the old player content gets its own
        // onDestroy, and only then is the group destroyed, so the obtain below runs after any
        // earlier instance is released.
        SingletonViewGroup.tryDetach(PlayControlBar::class.java)
        SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content
            ?.apply { onDestroy() }
        SingletonViewGroup.tryDestroy(AliyunVodPlayerView::class.java)
        val group = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null)
        // The ViewPlacer decides where the player view lands; here it is added as a child of
        // flVideo.
        group.replace(ViewPlacer { binding.flVideo.addView(it) })
        mAliyunVodPlayerView = group.content
        // This early exit happens before any listener is set, which is what lets
        // initAliyunPlayerView use !! throughout.
        if (mAliyunVodPlayerView == null) {
            finish()
            return
        }
        mAliyunVodPlayerView?.setShareVisible(false)
        mAliyunVodPlayerView?.setScreenModeVisible()
        initAliyunPlayerView()
        if (playUrl.isNullOrEmpty()) {
            createToast("未获取到播放地址", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // autoPlay was enabled in initAliyunPlayerView, so playback should begin once the source
        // is prepared.
        val mUrlSource = UrlSource()
        mUrlSource.uri = playUrl
        mAliyunVodPlayerView?.playLocalSource(mUrlSource)
    }


    /**
     * Must only run after mAliyunVodPlayerView is non-null; every listener gets this activity and
     * keeps it only weakly.
     */
    private fun initAliyunPlayerView() {
        mAliyunVodPlayerView!!.setKeepScreenOn(true)
        mAliyunVodPlayerView!!.setTheme(Theme.Blue)
        mAliyunVodPlayerView!!.setAutoPlay(true)

        //监听
        mAliyunVodPlayerView!!.setOnPreparedListener(MyPrepareListener(this))
        mAliyunVodPlayerView!!.setNetConnectedListener(MyNetConnectedListener(this))
        mAliyunVodPlayerView!!.setOnCompletionListener(MyCompletionListener(this))
        mAliyunVodPlayerView!!.setOrientationChangeListener(MyOrientationChangeListener(this))
        mAliyunVodPlayerView!!.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        mAliyunVodPlayerView!!.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        mAliyunVodPlayerView!!.setOnErrorListener(MyOnErrorListener(this))
        mAliyunVodPlayerView!!.setScreenBrightness(BrightnessDialog.getActivityBrightness(this))
        mAliyunVodPlayerView!!.setOnInfoListener(MyOnInfoListener(this))
        mAliyunVodPlayerView!!.setOnTipClickListener(MyOnTipClickListener(this))
        mAliyunVodPlayerView!!.setOnVideoSizeChangedListener(MyOnVideoSizeListener(this))
        mAliyunVodPlayerView!!.disableNativeLog()
        // This call runs after the earlier setScreenBrightness, using the system brightness
        // setting, scaled from its 0..255 range to 0..100.
        mAliyunVodPlayerView!!.setScreenBrightness(getCurrentBrightValue() * 100 / 255)
        // Network watching starts only after the NetConnectedListener is in place.
        mAliyunVodPlayerView!!.startNetWatch()

        mAliyunVodPlayerView!!.setOnTipsViewBackClickListener { onBackPressed() }

        //竖屏显示
        mAliyunVodPlayerView!!.setMakeVideoPortraitListener(object : AliyunVodPlayerView.MakeVideoPortraitListener {
            // Unless the device is in the isStrangePhone list, this hides the status and
            // navigation bars and lays the window out full screen before switching the view to
            // portrait mode.
            override fun onVideoPortrail() {
                if (!isStrangePhone()) {
                    //强制无刘海全屏
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    mAliyunVodPlayerView!!.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }

                // The cast throws ClassCastException unless the parent gives the view
                // FrameLayout.LayoutParams. The params are changed in place and not reassigned.
                val params = mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Por)
            }

            // Restores the system bars and shrinks the player to a bottom-aligned 16:9 strip. For
            // example, a 1080 px wide screen gives 1080 * 9 / 16 = 607.5, truncated to 607 px
            // high.
            override fun onVideoLandscape() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mAliyunVodPlayerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                val params = mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams

                //设置成16:9的宽高比
                params.height = (ScreenUtils.getWidth(
                    this@CommonVideoActivity
                ) * 9.0f / 16).toInt()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                mAliyunVodPlayerView!!.layoutParams = params
                mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Small)
            }
        })
    }

    /**
     * If the player recorded a nonzero mErronPosition, playback resumes there. The Long is
     * narrowed to Int for seekTo, and any exception is only printed.
     */
    private fun onPrepared() {
        mAliyunVodPlayerView?.run {
            getMediaInfo()
            if (0L != mErronPosition) {
                try {
                    seekTo(mErronPosition.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Called through MyCompletionListener when playback ends; it shows the replay option.
     */
    private fun onCompletion() {
        mAliyunVodPlayerView?.showReplay()
    }

    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
    }

    /**
     * Clearing the size listener and nulling the field makes any later weak-listener callback find
     * no player and return.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAliyunVodPlayerView?.run {
            setOnVideoSizeChangedListener(null)
            binding.flVideo.removeAllViews()
            PlayControlManager.close()
            mAliyunVodPlayerView = null
        }

    }

    /**
     * When the player view returns false, the key never reaches super, so the activity's default
     * handling does not run for it. With no player, or when the player returns true, super
     * decides.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAliyunVodPlayerView != null) {
            if (!mAliyunVodPlayerView!!.onKeyDown(keyCode, event)) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reapplies the same bar-hiding flags as the portrait callback and resets the player to
     * MATCH_PARENT in both directions. Any 16:9 landscape sizing is replaced at the next resume or
     * configuration change.
     */
    private fun updatePlayerViewMode() {
        mAliyunVodPlayerView?.run {
            setScreenStatusBar(true)
            if (!isStrangePhone()) {
                //强制无刘海全屏
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }

            val params = layoutParams as FrameLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            mAliyunVodPlayerView?.layoutParams = params
        }

    }

    private fun refresh() {
    }


    /**
     * Forwards the player's prepared event to the activity's onPrepared while the activity is
     * still reachable.
     */
    class MyPrepareListener(skinActivity: CommonVideoActivity) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<CommonVideoActivity>
        override fun onPrepared() {
            val activity = activityWeakReference.get()
            activity?.onPrepared()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Forwards play/pause button clicks, with the player state, to onPlayStateSwitch.
     */
    private class MyPlayStateBtnClickListener(activity: CommonVideoActivity) :
            AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<CommonVideoActivity> = WeakReference(activity)
        override fun onPlayBtnClick(playerState: Int) {
            val activity = weakReference.get()
            activity?.onPlayStateSwitch(playerState)
        }

    }

    private fun onPlayStateSwitch(playerState: Int) {}
    /**
     * Forwards completion to the activity's onCompletion.
     */
    private class MyCompletionListener(skinActivity: CommonVideoActivity) : IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<CommonVideoActivity>
        override fun onCompletion() {
            val activity = activityWeakReference.get()
            activity?.onCompletion()
        }

        init {
            // The reference has to be assigned first, because the immediate onCompletion call
            // below reads it.
            activityWeakReference = WeakReference(skinActivity)
            // 6：播放完成
            if (skinActivity.mAliyunVodPlayerView != null && skinActivity.mAliyunVodPlayerView!!.playerState == IPlayer.completion) {
                // If the player is already in the completed state when the listener is built,
                // replay is offered at once instead of waiting for an event.
                onCompletion()
            }
        }
    }

    private class MyOrientationChangeListener(activity: CommonVideoActivity) :
            AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<CommonVideoActivity>
        override fun orientationChange(
            from: Boolean, currentMode: AliyunScreenMode
        ) {
            val aliyunPlayerSkinActivity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyNetConnectedListener(activity: CommonVideoActivity) :
            AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<CommonVideoActivity> = WeakReference(activity)
        override fun onReNetConnected(isReconnect: Boolean) {
            val activity = weakReference.get()
        }

        override fun onNetUnConnected() {
            val activity = weakReference.get()
        }
    }

    /**
     * Rotation or other configuration changes reapply the full-window layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }


    /**
     * Clears flVideo's top margin, makes the status bar transparent, and ORs FLAG_FULLSCREEN into
     * the existing flags so other window flags stay set. FLAG_LAYOUT_NO_LIMITS lets the window
     * extend past the screen decorations.
     */
    fun setScreenStatusBar(isFullScreen: Boolean) {
        setBackIconMargin(binding.flVideo, 0)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setStatusBarColor(this, com.pribenex.base.R.color.tran)
        val attrs = window.attributes
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = attrs
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Acts only on API 23 and above. An index above zero uses the status-bar height as the top
     * margin, and zero or less gives 0. Layout param types other than the four listed are
     * reassigned unchanged.
     */
    fun setBackIconMargin(view: View, index: Int) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            var marginTop = 0
            if (index > 0) {
                marginTop = NewStatusUtil.getStatusBarHeight(this)
            }

            val lp = view.layoutParams
            if (lp is FrameLayout.LayoutParams) {
                lp.topMargin = marginTop
            } else if (lp is RelativeLayout.LayoutParams) {
                lp.topMargin = marginTop
            } else if (lp is LinearLayout.LayoutParams) {
                lp.topMargin = marginTop
            } else if (lp is ConstraintLayout.LayoutParams){
                lp.topMargin = marginTop
            }
            view.layoutParams = lp
        }
    }

    /**
     * Expects 0..100 and maps it to the window's 0..1 range; for example, 50 becomes 0.5f.
     */
    private fun setWindowBrightness(brightness: Int) {
        val lp = window.attributes
        lp.screenBrightness = brightness / 100.0f
        window.attributes = lp
    }

    // 需要特殊处理全屏的机型
    protected fun isStrangePhone(): Boolean {
        // Matches Build.DEVICE case-insensitively. Because && binds tighter than ||, the
        // manufacturer check applies only to the "V4" and "m1metal" entries.
        return ("mx5".equals(Build.DEVICE, ignoreCase = true)
                || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                || "hermes".equals(Build.DEVICE, ignoreCase = true)
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        )
                || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(
            Build.MANUFACTURER,
            ignoreCase = true
        ))

    }

    /**
     * Returns the system brightness on its 0..255 scale, or 255 if the setting is absent. If
     * reading it throws, the result stays 0. For example, 128 later becomes 128 * 100 / 255 = 50
     * after integer division.
     */
    private fun getCurrentBrightValue(): Int {
        var nowBrightnessValue = 0
        try {
            nowBrightnessValue = Settings.System.getInt(
                contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return nowBrightnessValue
    }


    /**
     * Landscape-shaped video, such as 1920x1080, calls setOretation(false). Square or taller
     * frames take the true branch.
     */
    class MyOnVideoSizeListener(activity: CommonVideoActivity) :
        IPlayer.OnVideoSizeChangedListener {
        private val weakReference: WeakReference<CommonVideoActivity>
        override fun onVideoSizeChanged(width: Int, height: Int) {
            val aliyunPlayerSkinActivity = weakReference.get()
            aliyunPlayerSkinActivity?.run {
                if (mAliyunVodPlayerView == null) {
                    return
                }
                if (width > height) {
                    mAliyunVodPlayerView!!.setOretation(false)
                } else {
                    mAliyunVodPlayerView!!.setOretation(true)
                }

            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    class MyOnErrorListener(activity: CommonVideoActivity) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<CommonVideoActivity> = WeakReference(activity)

        override fun onError(errorInfo: ErrorInfo) {
            val aliyunPlayerSkinActivity = weakReference.get()
        }
    }

    /**
     * Applies a brightness change from the player's gesture both to the activity window and back
     * to the player view, so the two stay the same.
     */
    class MyOnScreenBrightnessListener(activity: CommonVideoActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<CommonVideoActivity>

        //亮度调节
        override fun onScreenBrightness(brightness: Int) {
            val aliyunPlayerSkinActivity = weakReference.get()
            aliyunPlayerSkinActivity?.run {
                setWindowBrightness(brightness)
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView!!.setScreenBrightness(brightness)
                }

            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyOnInfoListener(aliyunPlayerSkinActivity: CommonVideoActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<CommonVideoActivity>

        override fun onInfo(infoBean: InfoBean) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    private class MyOnTipClickListener(aliyunPlayerSkinActivity: CommonVideoActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<CommonVideoActivity>
        override fun onContinuePlay() {}
        override fun onStopPlay() {}
        /**
         * Only a loading timeout retries through the player's reTry. Every other error code goes
         * to refresh, whose body is empty, so nothing happens for those codes.
         */
        override fun onRetryPlay(errorCode: Int) {
            val activity = weakReference.get()
            activity?.run {

                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    mAliyunVodPlayerView!!.reTry()
                } else {
                    refresh()
                }
            }
        }

        override fun onReplay() {}
        /**
         * Exiting from the tips view finishes the activity if it is still reachable.
         */
        override fun onExit() {
            val activity = weakReference.get()
            activity?.run {
                finish()
            }

        }

        override fun onWait() {
            // do nothing.
        }

        override fun onRefreshSts() {
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }
}
