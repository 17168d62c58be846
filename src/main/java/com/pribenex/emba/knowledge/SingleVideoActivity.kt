/*
 * Hosts one video screen that reuses a process-wide player view held by SingletonViewGroup,
 * keeping an ongoing playback of the same chapter alive or destroying it and loading this video
 * afresh. onCreate decides between those paths, attaches the player into flVideo, registers
 * listeners and observes the view model: contentBean fills the title and tag, and each
 * playAuthorBean emission becomes a VidAuth that is handed to the player along with report
 * metadata. Each player listener holds only a WeakReference to the activity and forwards to its
 * private methods. Layout, fullscreen window flags and brightness are re-applied from the player's
 * current screen mode whenever the configuration changes.
 */
package com.pribenex.emba.knowledge

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.VidAuth
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.playcontroller.PlayControlBar
import com.pribenex.base.player.theme.Theme
import com.pribenex.base.player.util.AliyunScreenMode
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog
import com.pribenex.base.player.view.tipsview.TipsView
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaActivitySigleVideoBinding
import java.lang.ref.WeakReference

class SingleVideoActivity : AppCompatActivity() {
    /**
     * Inflated on first access, so setContentView in onCreate is what creates the view tree.
     */
    private val binding by lazy { EmbaActivitySigleVideoBinding.inflate(layoutInflater) }
    /**
     * Latest value pushed by vm.contentBean; it supplies the report fields, the resume position
     * and the tag visibility.
     */
    private var contentBean: ContentBean? = null
    /**
     * The shared player instance taken from SingletonViewGroup in onCreate; it stays null only if
     * the singleton has no content, in which case the activity finishes.
     */
    private var mAliyunVodPlayerView: AliyunVodPlayerView? = null
    private val vm by viewModels<KnowledgeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        NewStatusUtil.transparencyBar(this)
        // The id falls back to an empty string when the extra is absent, and it is handed to the
        // view model before either load call below.
        val id = intent.getStringExtra("videoId") ?: ""
        vm.videoId = id
        // The shared PlayControlBar is detached before the player view is claimed for this screen.
        SingletonViewGroup.tryDetach(PlayControlBar::class.java)
        // Reads what the shared player singleton currently holds, which may be a player left over
        // from an earlier screen.
        val content = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content
        // 同一视频且未播放完时继续使用已有的播放器
        val saveLastPlayTime =
            content?.videoReportBean?.chapterId?.let { it == id }
                ?: false && !(SingletonViewGroup.obtain(
                    AliyunVodPlayerView::class.java,
                    null
                ).content as AliyunVodPlayerView).isCompletion
        // The old player is reused only when its videoReportBean chapterId equals this id and it
        // has not finished. Because ?: binds tighter than &&, the test is (chapterId == id, or
        // false) and not completed, so a null content never reaches the cast.
        if (!saveLastPlayTime) {
            // On the fresh path the previous player is destroyed and the singleton cleared, then
            // getVideoDeatil is requested; the reuse path only calls getContent and keeps the
            // running playback.
            SingletonViewGroup.obtain(
                AliyunVodPlayerView::class.java,
                null
            ).content?.onDestroy()
            SingletonViewGroup.tryDestroy(AliyunVodPlayerView::class.java)
            vm.getVideoDeatil()
        } else {
            vm.getContent()
        }
        val obtain = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null)
        // Whatever view the singleton now holds is placed into flVideo through this ViewPlacer
        // callback.
        obtain.replace(ViewPlacer {
            binding.flVideo.addView(it as View?)
        })
        mAliyunVodPlayerView = obtain.content
        // Runs before the null check because it already guards against a missing player itself.
        updatePlayerViewMode()
        // Local val shadows the property so the compiler can smart-cast it after the null check.
        val mAliyunVodPlayerView = mAliyunVodPlayerView
        if (mAliyunVodPlayerView == null) {
            finish()
            return
        }
        mAliyunVodPlayerView.setFromRoute("/emba/singlevideo")
        mAliyunVodPlayerView.showFloatCover(false)
        mAliyunVodPlayerView.setShareVisible(false)
        mAliyunVodPlayerView.setSigleVideoBar(true)
        initAliyunPlayerView()
        // The tag text stays hidden when the tag is null or empty, matching the rule that
        // setScreenStatusBar re-applies on leaving fullscreen.
        vm.contentBean.observe(this) { content ->
            contentBean = content;
            binding.type.text = contentBean?.tag;
            binding.type.isVisible = !contentBean?.tag.isNullOrEmpty()
            binding.title.text = contentBean?.title;
        }
        // An emission with a null bean or a null videoMeta is ignored; otherwise the meta's
        // videoId and the bean's playAuth form the VidAuth passed to the player.
        vm.playAuthorBean.observe(this) {
            it?.videoMeta?.let { meta ->
                VidAuth().apply {
                    setVid(meta.videoId)
                    setPlayAuth(it.playAuth)
                }.let { auth ->
                    PlayAuthorSource(auth)
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }


    }

    /**
     * Hands the auth to the player together with report metadata built from contentBean at call
     * time. If contentBean is still null, chapterId and planId become the string "null" through
     * Kotlin's nullable toString, and the other fields stay null.
     */
    private fun PlayAuthorSource(vidSts: VidAuth) {
        mAliyunVodPlayerView?.setEmbaAuthInfo(vidSts, "emba", VideoReportContent().apply {
            chapterId = contentBean?.id.toString()
            chapterName = contentBean?.title
            planId = contentBean?.id.toString()
            reportType = "emba"
            reportName = contentBean?.title
            contentType = "video"
            embaType = "video"
            subTitle = contentBean?.describe
            icon = contentBean?.image
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 将view的上边距设置为状态栏高度
     */
    fun setBackIconMargin(view: View) {
        // Only runs on API 23 and above; on older versions the view keeps its margin.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            var statusHeight = NewStatusUtil.getStatusBarHeight(this)//获取状态栏高度
            val layoutParams = view.layoutParams
            // Only these four LayoutParams types receive the margin; any other type is reassigned
            // unchanged, which still triggers a relayout.
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.topMargin = statusHeight
            } else if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.topMargin = statusHeight
            } else if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.topMargin = statusHeight
            } else if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topMargin = statusHeight
            }
            view.layoutParams = layoutParams
        }
    }

    /**
     * 初始化阿里云播放器
     */
    private fun initAliyunPlayerView() {
        // The !! relies on onCreate having returned early when the player was null, before this
        // method is called.
        mAliyunVodPlayerView!!.apply {
            keepScreenOn = true
            setTheme(Theme.Blue)
            setAutoPlay(true)
            //播放准备完成事件
            setOnPreparedListener(MyPrepareListener(this@SingleVideoActivity))
            //设置网络变化监听器
            setNetConnectedListener(MyNetConnectedListener(this@SingleVideoActivity))
            //设置sts/auth将要过期时的监听器
            setOnTimeExpiredErrorListener {
                //处理刷新的问题
                refresh()
            }
            //设置播放结束监听
            setOnCompletionListener(MyCompletionListener(this@SingleVideoActivity))
            //设置全屏改变的监听
            setOrientationChangeListener(MyOrientationChangeListener(this@SingleVideoActivity))
            //设置播放暂停，继续播放事件
            setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this@SingleVideoActivity))
            //亮度控制
            setOnScreenBrightness(MyOnScreenBrightnessListener(this@SingleVideoActivity))
            setOnErrorListener(MyOnErrorListener(this@SingleVideoActivity))
            setScreenBrightness(BrightnessDialog.getActivityBrightness(this@SingleVideoActivity))
            setOnInfoListener(MyOnInfoListener(this@SingleVideoActivity))
            setOnTipClickListener(MyOnTipClickListener(this@SingleVideoActivity))
            setOnVideoSizeChangedListener(MyOnVideoSizeListener(this@SingleVideoActivity))
            // The listeners above each wrap this activity in a WeakReference, so the shared
            // player, which can outlive this screen, does not keep it alive.
            disableNativeLog()

            //初始化亮度
            val currentBrightValue = getCurrentBrightValue()
            // Converts the system value from the 0–255 range to 0–100. For example, 128 * 100 /
            // 255 is 50 with integer division, and setWindowBrightness later turns that into 0.5.
            setScreenBrightness(currentBrightValue * 100 / 255)
            startNetWatch()
            setOnTipsViewBackClickListener {
                onBackPressed()
            }
            setMakeVideoPortraitListener(object : AliyunVodPlayerView.MakeVideoPortraitListener {
                //视频切换到竖屏播放
                override fun onVideoPortrail() {
                    // On the devices matched by isStrangePhone, the window fullscreen flag and
                    // immersive UI flags are skipped, and only the size and mode change.
                    if (!isStrangePhone) {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        mAliyunVodPlayerView!!.systemUiVisibility =
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    }
                    (mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams).apply {
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                        width = FrameLayout.LayoutParams.MATCH_PARENT
                    }
                    mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Por)
                }

                //视频切换到横屏播放
                override fun onVideoLandscape() {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    //显示虚拟按键
                    mAliyunVodPlayerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    // The small mode height is width * 9 / 16. A 1080 px wide screen gives 607.5,
                    // truncated to 607 px, and the view is bottom-aligned inside flVideo.
                    mAliyunVodPlayerView!!.layoutParams = (mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams).apply {
                        height =
                            (9.0f * ScreenUtils.getWidth(this@SingleVideoActivity) / 16f).toInt()
                        width = FrameLayout.LayoutParams.MATCH_PARENT
                        gravity = Gravity.BOTTOM
                    }
                    mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Small)
                }
            })


        }
    }

    private fun onPrepared() {
        // A nonzero mErronPosition takes priority. The player seeks there and returns, so the
        // saved learning progress is not applied on top of it.
        if (mAliyunVodPlayerView != null) {
            val mediaInfo = mAliyunVodPlayerView?.mediaInfo
            if (0L != mAliyunVodPlayerView?.mErronPosition) {
                try {
                    mAliyunVodPlayerView?.seekTo(mAliyunVodPlayerView!!.mErronPosition.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // Resuming needs media info and contentBean.userLearn.current, which is in seconds
            // while duration is in milliseconds.
            if (mediaInfo != null) {
                //获取进度
                contentBean?.userLearn?.current?.let {
                    // Example: current 30 with duration 300000 gives 300 - 30 = 270 > 20, so the
                    // player seeks to 30000 ms. A current of 11 or less, or a position within 20 s
                    // of the end, leaves playback at the start.
                    if (it.toInt() > 11 && (mAliyunVodPlayerView!!.duration / 1000 - it.toLong()) > 20) {//学习进度超过11秒且距结尾超过20秒时才跳转
                        mAliyunVodPlayerView!!.seekTo(it.toLong().toInt() * 1000)
                    }
                }

            }
        }
    }


    private fun onCompletion() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView!!.showReplay()
            // Clearing userLearn means a later onPrepared in this screen, such as after a replay,
            // starts from zero rather than from the old progress.
            contentBean?.userLearn = null

        }
    }


    /**
     * 重新刷新数据
     */
    private fun refresh() {
        // Requests the video detail again; the new playAuthorBean emission then feeds fresh auth
        // to the player through the observer in onCreate.
        vm.getVideoDeatil()
    }


    /**
     * 获取当前屏幕亮度值 0--255
     */
    private fun getCurrentBrightValue(): Int {
        val cr = this.contentResolver
        // Falls back to 255 when the setting is absent, and returns 0 if the read throws.
        return try {
            Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 255)

        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


    /**
     * True only for the listed device names. The last two also require the named manufacturer; for
     * all others, the immersive fullscreen flags are applied.
     */
    protected val isStrangePhone: Boolean
        protected get() = ("mx5".equals(Build.DEVICE, ignoreCase = true)) or ("Redmi Note2".equals(
            Build.DEVICE, ignoreCase = true
        )) or ("Z00A_1".equals(Build.DEVICE, ignoreCase = true)) or ("hwH60-L02".equals(
            Build.DEVICE, ignoreCase = true
        )) or ("hermes".equals(Build.DEVICE, ignoreCase = true)) or ("V4".equals(
            Build.DEVICE, ignoreCase = true
        ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)) or ("m1metal".equals(
            Build.DEVICE, ignoreCase = true
        ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true))

    /**
     * Every listener below follows the same pattern: a weak reference set in init, and a callback
     * that does nothing once the activity has been collected.
     */
    class MyPrepareListener(skinActivity: SingleVideoActivity) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<SingleVideoActivity>
        override fun onPrepared() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onPrepared()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    private class MyPlayStateBtnClickListener(activity: SingleVideoActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<SingleVideoActivity>
        override fun onPlayBtnClick(playerState: Int) {
            val activity = weakReference.get()
            activity?.onPlayStateSwitch(playerState)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private fun onPlayStateSwitch(playerState: Int) {
    }

    private class MyCompletionListener(skinActivity: SingleVideoActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<SingleVideoActivity>
        override fun onCompletion() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onCompletion()
        }

        init {
            // The reference must be assigned before the check below, because onCompletion reads
            // it. If a reused player has already finished when the listener is created, the replay
            // prompt is shown at once instead of waiting for a callback that will not come.
            activityWeakReference = WeakReference(skinActivity)
            if (skinActivity.mAliyunVodPlayerView
                    ?.playerState == IPlayer.completion
            ) {
                onCompletion()
            }
        }
    }

    private class MyOrientationChangeListener(activity: SingleVideoActivity) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun orientationChange(
            from: Boolean, currentMode: AliyunScreenMode
        ) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyNetConnectedListener(activity: SingleVideoActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<SingleVideoActivity>
        override fun onReNetConnected(isReconnect: Boolean) {
            val activity = weakReference.get()
        }

        override fun onNetUnConnected() {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    class MyOnErrorListener(activity: SingleVideoActivity) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun onError(errorInfo: ErrorInfo) {
            val activity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    class MyOnVideoSizeListener(activity: SingleVideoActivity) :
        IPlayer.OnVideoSizeChangedListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun onVideoSizeChanged(width: Int, height: Int) {
            val activity = weakReference.get()
            if (activity?.mAliyunVodPlayerView != null) {
                // A landscape frame passes false and anything else passes true, so a square video
                // is treated like a portrait one.
                if (width > height) {
                    activity.mAliyunVodPlayerView?.setOretation(false)
                } else {
                    activity.mAliyunVodPlayerView?.setOretation(true)
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * 亮度改变
     */
    class MyOnScreenBrightnessListener(activity: SingleVideoActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun onScreenBrightness(brightness: Int) {
            val activity = weakReference.get()
            // The 0–100 value is applied to both the window and the player so the two stay in
            // step.
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (activity?.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView?.setScreenBrightness(brightness)
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }


    private fun setWindowBrightness(brightness: Int) {
        val window = window
        val lp = window.attributes
        // Window brightness takes 0.0–1.0, so 50 becomes 0.5f.
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    /**
     * Lays out the player and window for the player's current mode: Small shows a 16:9
     * bottom-aligned player with system bars visible, and Full fills the screen. Any other mode,
     * including null, only sets the immersive UI flags.
     */
    private fun updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            val mode = mAliyunVodPlayerView?.currentMode
            if (mode == AliyunScreenMode.Small) {
                setScreenStatusBar(false)
                //退出全屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                //显示虚拟按键
                mAliyunVodPlayerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                // Assumes flVideo is a FrameLayout, since the cast throws on any other parent
                // layout.
                val lp = mAliyunVodPlayerView?.layoutParams as FrameLayout.LayoutParams
                lp.height = (9.0f * ScreenUtils.getWidth(this) / 16f).toInt()
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                mAliyunVodPlayerView?.layoutParams = lp
            } else if (mode == AliyunScreenMode.Full) {
                //全屏模式
                setScreenStatusBar(true)
                if (!isStrangePhone) {
                    //设置全屏
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    //隐藏虚拟按键
                    mAliyunVodPlayerView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                val lp = mAliyunVodPlayerView?.layoutParams as FrameLayout.LayoutParams
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                mAliyunVodPlayerView?.layoutParams = lp
            } else {
                mAliyunVodPlayerView!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    /**
     * Rotations reach here instead of recreating the activity only if the manifest declares it,
     * and the layout is then re-derived from the player's mode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()

    }


    private class MyOnInfoListener(aliyunPlayerSkinActivity: SingleVideoActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun onInfo(infoBean: InfoBean) {
            val skinActivity = weakReference.get()
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    private class MyOnTipClickListener(aliyunPlayerSkinActivity: SingleVideoActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<SingleVideoActivity>
        override fun onStopPlay() {}
        override fun onContinuePlay() {}
        override fun onRefreshSts() {}
        override fun onExit() {
            val skinActivity = weakReference.get()
            skinActivity?.finish()
        }

        /**
         * A loading timeout retries the same source on the player. Any other error code
         * re-requests the video detail, because the auth may need to be refreshed.
         */
        override fun onRetryPlay(errorCode: Int) {
            val skinActivity = weakReference.get()
            if (skinActivity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    skinActivity.mAliyunVodPlayerView!!.reTry()
                } else {
                    skinActivity.refresh()
                }
            }
        }

        override fun onReplay() {}
        override fun onWait() {}

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }


    //全屏和屏幕设置

    fun setScreenStatusBar(isFullScreen: Boolean) { //全屏设置
        // The back icon is pushed below the status bar, the player's own title bar is disabled,
        // and the activity's title and tag show instead.
        if (!isFullScreen) {//非全屏显示,
            setBackIconMargin(binding.ivBack)
            mAliyunVodPlayerView?.setTitleBarCanShow(false)
            binding.title.visibility = View.VISIBLE
            binding.type.isVisible = !contentBean?.tag.isNullOrEmpty()
            // The height is only set once the inner playerView exists, since it reads that view's
            // measured height. Before the first layout, that height may still be 0.
            if (mAliyunVodPlayerView?.playerView != null) {
                binding.apply {
                    //非全屏的高度为  播放画面的高度 + 120dp
                    flVideo.layoutParams = (flVideo.layoutParams as FrameLayout.LayoutParams).apply {
                        height = mAliyunVodPlayerView!!.playerView!!.height + DensityUtil.dip2px(
                            this@SingleVideoActivity, 120f
                        )
                    }
                }
            }

            NewStatusUtil.setLightStatusBar(this@SingleVideoActivity, false)
        } else {
            binding.title.visibility = View.GONE
            binding.type.visibility = View.GONE
            // In fullscreen, flVideo fills its parent, and the player's title bar takes over from
            // the hidden title and tag.
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView?.playerView != null) {
                binding.apply {
                    flVideo.layoutParams = (flVideo.layoutParams as FrameLayout.LayoutParams).apply {
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                    }
                }
            }
            mAliyunVodPlayerView?.setTitleBarCanShow(true)
            NewStatusUtil.setStatusBarColor(this@SingleVideoActivity, R.color.tran)
        }
        // FLAG_FULLSCREEN is toggled by masking the window attributes directly, and
        // FLAG_LAYOUT_NO_LIMITS follows the same state, so content can draw under the system bars
        // only while in fullscreen.
        if (!isFullScreen) {
            window.attributes = window.attributes.apply {
                flags = (flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.attributes = window.attributes.apply {
                flags = (flags or WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }


    }

}
