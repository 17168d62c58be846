/*
 * Hosts replay of a recorded live meeting: a video player at the top and, below it, a tab strip
 * over a ViewPager2 of detail, task and document pages. The player is not owned by the activity.
 * It is taken from SingletonViewGroup, which lets a new instance of this screen reuse a player
 * that is already running the same replay and has not finished. onCreate sets up the player and
 * its listeners, then watches the view model: the first detail it delivers sets the video source
 * and builds the tabs once, and later deliveries only refresh the task page. Lifecycle callbacks
 * and player callbacks work on window flags, layout parameters and progress reports through the
 * shared mAliyunVodPlayerView field, which onDestroy clears.
 */
package com.pribenex.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.source.UrlSource
import com.pribenex.base.bean.LiveMeetingDetail
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.playcontroller.PlayControlBar
import com.pribenex.base.player.Constants
import com.pribenex.base.player.PlayerNotificator
import com.pribenex.base.player.theme.Theme
import com.pribenex.base.player.util.AliyunScreenMode
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.player.view.gesturedialog.BrightnessDialog
import com.pribenex.base.player.view.tipsview.TipsView
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.share.LearningShareDialog
import com.pribenex.base.share.detectShareInfo
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeActivityLivePlaybackDetailBinding
import com.pribenex.home.livemeeting.detail.LiveMeetingDetailViewModel
import com.pribenex.home.livemeeting.detail.LivingMeetingDetailFragment
import com.pribenex.home.livemeeting.detail.LivingMeetingPptFragment
import com.pribenex.home.livemeeting.detail.LivingMeetingTaskFragment
import java.lang.ref.WeakReference
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class PlayBackActivity : AppCompatActivity() {
    /**
     * Set on every detail emission. It is lateinit, so code that reads it before the first
     * emission would throw; onCompletion checks isInitialized for this reason.
     */
    lateinit var detailContent: LiveMeetingDetail
    var mAliyunVodPlayerView: AliyunVodPlayerView? = null
    /**
     * True when onCreate keeps a player already playing this replay. The observer then skips
     * setting a new source so playback is not restarted.
     */
    private var videoReload = false

    private val binding: HomeActivityLivePlaybackDetailBinding by lazy {
        HomeActivityLivePlaybackDetailBinding.inflate(layoutInflater)
    }
    private val vm: LiveMeetingDetailViewModel by viewModels()

    /**
     * Kept in step with fragmentList by index: each title is added together with its fragment, and
     * configureTab reads a title by the pager position.
     */
    private val titleIndex = mutableListOf<String>()
    private val fragmentList = mutableListOf<Fragment>()

    private var livingMeetingTaskFragment: LivingMeetingTaskFragment? = null


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cleared here and set back to true in onDestroy, so the flag is off only while this
        // activity exists.
        PlayerNotificator.closeActionAllowed.value = false

        // Read before any early finish, then passed to the view model just before the first load.
        val hash = SpHelper.decodeString(Constants.Token)
        var detailId: String? = intent.getStringExtra("detailId")

        setScreenStatusBar(false)
        SingletonViewGroup.tryDetach(PlayControlBar::class.java)
        val existingPlayer = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java).content
        val existingVideoReportBean = existingPlayer?.videoReportBean
        // With an id in the intent, the held player is either kept (same chapter, not completed)
        // or destroyed together with its group. Without an id, the id comes from the report bean
        // of the player already held, so that path needs an existing player.
        if (null != detailId) {
            // 同一回放且未播放完成时沿用已有播放器
            videoReload =
                null != existingVideoReportBean && null != existingVideoReportBean.chapterId &&
                        existingVideoReportBean.chapterId == detailId &&
                        !SingletonViewGroup.obtain(AliyunVodPlayerView::class.java).content!!
                            .isCompletion()
            if (videoReload) {
                binding.loader.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            } else {
                SingletonViewGroup.obtain(
                    AliyunVodPlayerView::class.java
                ).content?.onDestroy()
                SingletonViewGroup.tryDestroy(AliyunVodPlayerView::class.java)
            }
        } else {
            // Falls back to the chapter of the player that is already held, matching the chapterId
            // that the observer below writes into new report beans.
            detailId = existingVideoReportBean!!.chapterId
        }

        // Obtained again after a possible tryDestroy, then placed into flVideo. If the group has
        // no content after this, nothing can play and the activity finishes.
        val playerGroup = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java)
        playerGroup.replace(ViewPlacer {
            binding.flVideo.addView(it)
        })
        mAliyunVodPlayerView = playerGroup.content
        mAliyunVodPlayerView ?: run {
            finish()
            return
        }
        mAliyunVodPlayerView!!.setFromRoute("/home/live_detail/playback")
        mAliyunVodPlayerView!!.showFloatCover(false)
        initAliyunPlayerView()

        // A new activity has no tabs or pager yet, even if the view model kept its earlier state.
        vm.firstLoaded = false
        binding.emptyError.setOnClickListener {
            vm.loadDetail()
        }
        // Runs on every emission. onCreate and each onResume both call loadDetail, so a normal
        // start yields at least two emissions. The firstLoaded gate builds tabs and sets the
        // source once, and later emissions go to the else branch.
        vm.data.observe(this) {
            if (it == null) {
                ToastUtils.showShort("无法加载数据")
                return@observe
            }
            detailContent = it
            // The share button is configured on every emission. The listener reads detailContent
            // when tapped, so it uses the latest detail. A start_time that is not a number formats
            // time 0, and a null format result shows " - ".
            detectShareInfo("live", it.id, null, null) { show, channelInfo ->
                    mAliyunVodPlayerView?.setShareVisible(show)
                    mAliyunVodPlayerView?.setShareListener {
                        LearningShareDialog.newInstance(
                            LearningShareDialog.LaunchParam.Live(
                                detailContent.id, detailContent.imageResource?.preview, detailContent.name,
                                detailContent.speaker?.name, DateUtil.getStrTime2(detailContent.start_time.toLongOrNull() ?: 0,"yyyy-MM-dd HH:mm") ?: " - ",
                                detailContent.describe, channelInfo
                            )
                        ).show(supportFragmentManager,"share")
                    }
            }
            if (!vm.firstLoaded) {
                if (!videoReload) {
                    // chapterId and planId both get detailId, and chapterId is what the reuse
                    // check in onCreate compares against a later detailId.
                    val videoReportBean = VideoReportContent()
                    videoReportBean.chapterId = detailId
                    videoReportBean.chapterName = it.name
                    videoReportBean.planId = detailId
                    videoReportBean.reportType = "live"
                    videoReportBean.reportName = it.name
                    videoReportBean.contentType = "video"
                    videoReportBean.subTitle = it.describe
                    videoReportBean.icon = it.imageResource?.preview

                    val uPlayerSource = UrlSource()
                    uPlayerSource.uri = it.play_back_video
                    mAliyunVodPlayerView!!.setLocalSource(
                        uPlayerSource,
                        Constants.VideoType,
                        videoReportBean
                    )
                }
                // The detail page is always added first, so fragmentList has at least one entry
                // and the pager limit set in configureTab is never zero.
                titleIndex.add("详情")
                fragmentList.add(LivingMeetingDetailFragment.newInstance(it, "playback"))

                // Task and document pages are added only when present, in that order. Positions
                // therefore shift: with no task, the document page sits at index 1.
                if (it.task != null) {
                    titleIndex.add("任务")
                    livingMeetingTaskFragment = LivingMeetingTaskFragment.newInstance(it.task!!, it.status)
                    if (livingMeetingTaskFragment != null)
                        fragmentList.add(livingMeetingTaskFragment!!)
                }
                if (it.documentResource != null) {
                    titleIndex.add("文档")
                    fragmentList.add(LivingMeetingPptFragment.newInstance(it.documentResource!!))
                }
                // With only the detail page, the tab strip and its divider view2 are hidden; with
                // two or three pages, both are shown.
                when (titleIndex.size) {
                    1 -> {
                        binding.tab.visibility = View.GONE
                        binding.view2.visibility = View.GONE
                    }

                    else -> {
                        binding.tab.visibility = View.VISIBLE
                        binding.view2.visibility = View.VISIBLE
                    }
                }
                // The adapter gets the same list, so createFragment hands out these existing
                // fragment instances rather than new ones.
                binding.vp.adapter = LiveMeetingDetailPagerAdapter(this, fragmentList)
                configureTab(it.task_num)
                binding.loader.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                vm.firstLoaded = true
            }else{
                // After the first load only the task page is refreshed, and only when it was built
                // and is still in the list and the new detail still has a task.
                if (livingMeetingTaskFragment != null && fragmentList.contains(livingMeetingTaskFragment!!) && it.task != null){
                    livingMeetingTaskFragment?.updataUi(it.task!!, it.status)
                }
            }
        }
        // Before the first successful load, an error moves the loader to its content state. After
        // that, errors leave the built screen alone.
        vm.errorCommand.observe(this) {
            if (!vm.firstLoaded) {
                binding.loader.showContent()
            }
        }
        vm.hash = hash
        // This check follows the observers, so finishing here leaves them registered on an
        // activity that is closing.
        if (detailId == null) {
            finish()
            return
        }
        vm.id = detailId
        vm.loadDetail()
    }

    /**
     * Every listener gets a small wrapper that holds this activity through a WeakReference. The
     * player can outlive the activity inside SingletonViewGroup, so these wrappers do not keep a
     * finished activity reachable.
     */
    private fun initAliyunPlayerView() {
        val mAliyunVodPlayerView = mAliyunVodPlayerView!!
        mAliyunVodPlayerView.setKeepScreenOn(true)
        mAliyunVodPlayerView.setTheme(Theme.Blue)
        mAliyunVodPlayerView.setAutoPlay(true)
        mAliyunVodPlayerView.setOnPreparedListener(MyPrepareListener(this))
        mAliyunVodPlayerView.setNetConnectedListener(MyNetConnectedListener(this))
        mAliyunVodPlayerView.setOnCompletionListener(MyCompletionListener(this))
        mAliyunVodPlayerView.setOrientationChangeListener(MyOrientationChangeListener(this))
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        mAliyunVodPlayerView.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        mAliyunVodPlayerView.setOnErrorListener(MyOnErrorListener(this))
        // The brightness is set twice during setup. The later call, with the system setting
        // scaled from 0..255 to 0..100, is the one that remains.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this))
        mAliyunVodPlayerView.setOnInfoListener(MyOnInfoListener(this))
        mAliyunVodPlayerView.setOnTipClickListener(MyOnTipClickListener(this))
        mAliyunVodPlayerView.setOnVideoSizeChangedListener(MyOnVideoSizeListener(this))
        mAliyunVodPlayerView.disableNativeLog()
        // The system brightness defaults to 255 when missing, so the result is 255*100/255 = 100.
        // A value of 128 gives 12800/255 = 50 by integer division.
        mAliyunVodPlayerView.setScreenBrightness(getCurrentBrightValue() * 100 / 255)
        mAliyunVodPlayerView.startNetWatch()
        // The tips view back action goes through the normal back path rather than finishing
        // directly.
        mAliyunVodPlayerView.setOnTipsViewBackClickListener {
            onBackPressed()
        }
        mAliyunVodPlayerView.setMakeVideoPortraitListener(object :
            AliyunVodPlayerView.MakeVideoPortraitListener {
            override fun onVideoPortrail() {
                // Devices matched by isStrangePhone keep their window flags and system UI as they
                // are; only the layout and mode below change.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    this@PlayBackActivity.mAliyunVodPlayerView!!.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }
                val layoutParams = this@PlayBackActivity.mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                this@PlayBackActivity.mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Por)
            }

            // Returns to the inline player: system UI visible, full width, height 9/16 of the
            // screen width, pinned to the bottom of flVideo.
            override fun onVideoLandscape() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                this@PlayBackActivity.mAliyunVodPlayerView!!.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                val layoutParams = this@PlayBackActivity.mAliyunVodPlayerView!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = (ScreenUtils.getWidth(this@PlayBackActivity) * 9 / 16f).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.BOTTOM
                this@PlayBackActivity.mAliyunVodPlayerView!!.layoutParams = layoutParams
                this@PlayBackActivity.mAliyunVodPlayerView!!.changeScreenOrention(AliyunScreenMode.Small)
            }
        })

    }

    /**
     * Clears any earlier navigator first, then builds one whose title count follows fragmentList.
     * Adjust mode spreads the titles across the strip's width.
     */
    private fun configureTab(taskNum: Int) {
        binding.tab.setNavigator(null)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.indicator_text_layout, null, false)
                commonPagerTitleView.setContentView(view)
                val tv_title = view.findViewById<TextView>(R.id.tv_title)
                val tv_num = view.findViewById<TextView>(R.id.tv_num)
                // The badge depends only on position 1 and a positive taskNum, whichever page sits
                // at that position.
                if (taskNum > 0 && index == 1) {
                    tv_num.visibility = View.VISIBLE
                    tv_num.text = taskNum.toString()
                } else {
                    tv_num.visibility = View.GONE
                }
                // Guards against a position with no title; the label then keeps its layout text.
                if (index < titleIndex.size) {
                    tv_title.text = titleIndex[index]
                }
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Inactive titles fade to 1 - 0.6 = 0.4 alpha. With leavePercent 0.5 the
                        // leaving title is at 0.7; with enterPercent 0.5 the entering one is at
                        // 0.4 + 0.3 = 0.7.
                        val alphaRate = 0.6f
                        override fun onSelected(index: Int, totalCount: Int) {
                            tv_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tv_title.paint.isFakeBoldText = false
                            tv_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            tv_title.alpha = 1f - alphaRate * leavePercent
                            if (tv_num.visibility == View.VISIBLE)
                                tv_num.setAlpha(1f - leavePercent * alphaRate)
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            tv_title.alpha = (1f - alphaRate + enterPercent * alphaRate)
                        }
                    }
                // Tapping a title moves the pager; the page change callback below then moves the
                // indicator.
                view.setOnClickListener {
                    binding.vp.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(resources.getColor(R.color.theme_color))
                return indicator
            }
        }
        binding.tab.navigator = commonNavigator
        // ViewPager2 is not wired to MagicIndicator here, so each pager event is forwarded to the
        // tab strip by hand.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.tab.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                binding.tab.onPageSelected(position)

            }
        })
        // Equal to the page count, so all pages stay created once loaded. The value is at least 1
        // because the detail page is always present.
        binding.vp.offscreenPageLimit = fragmentList.size
    }

    private fun onPlayStateSwitch(playerState: Int) {
    }

    /**
     * Two cases resume playback. A nonzero mErronPosition is sought to directly and ends the
     * method without a "begin" report. Otherwise, once media info exists, saved progress from the
     * detail is applied.
     */
    private fun onPrepared() {
        mAliyunVodPlayerView?.let {
            val mediaInfo: MediaInfo? = it.mediaInfo
            if (0L != it.mErronPosition) {
                try {
                    it.seekTo(it.mErronPosition.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            if (mediaInfo != null) {
                var mStartPostion = 0L
                val userLearn = detailContent.userLearn
                // userLearn.current is in seconds and duration in milliseconds. With current 30
                // and duration 120000, 120 - 30 = 90 > 20, so it seeks to 30000. With duration
                // 40000 only 10 seconds would remain, so there is no seek. A current of 11 or less
                // starts from 0.
                if (userLearn != null && userLearn.current != null
                    && userLearn.current.toInt() > 11
                ) {
                    mStartPostion = userLearn.current.toLong()
                    if (it.duration / 1000 - mStartPostion > 20) {
                        it.seekTo(mStartPostion.toInt() * 1000)
                    }
                }
                // The report carries mStartPostion even when the seek was skipped because too
                // little time remained.
                it.upLoadDataClass("begin", "$mStartPostion")
            }
        }
    }

    /**
     * Clearing userLearn makes a replay's onPrepared start from 0. It stays cleared only until the
     * next detail emission replaces detailContent.
     */
    private fun onCompletion() {
        mAliyunVodPlayerView?.let {
            it.showReplay()
            if (::detailContent.isInitialized) {
                detailContent.userLearn = null
            }
        }
    }

    private fun refresh() {
        vm.loadDetail()
    }

    /**
     * Reloads the detail each time the screen returns, which refreshes the task page through the
     * observer, then lays the player out again for its current screen mode.
     */
    override fun onResume() {
        super.onResume()
        vm.loadDetail()
        updatePlayerViewMode()

    }

    /**
     * A "pause" report is sent only when the player is still playing as the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        mAliyunVodPlayerView?.let {
            if (it.isPlaying) {
                it.upLoadData("pause")
            }
        }
    }

    /**
     * The player is unhooked from this activity and removed from flVideo but not destroyed. It
     * stays in SingletonViewGroup, where the next onCreate can reuse it or destroy it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView!!.setOnVideoSizeChangedListener(null)
            mAliyunVodPlayerView = null
            binding.flVideo.removeAllViews()
        }
        PlayerNotificator.closeActionAllowed.value = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAliyunVodPlayerView != null) {
            // When the player returns false, the key is reported as unhandled and the activity's
            // default handling, including back, is skipped.
            if (!mAliyunVodPlayerView!!.onKeyDown(keyCode, event)) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置是否全屏，对应设置状态栏和窗口标志
     */
    fun setScreenStatusBar(isFullScreen: Boolean) {
        // Not full screen: the video area is pushed below the status bar, which is black with
        // light icons off. Full screen: no margin and a transparent bar.
        if (!isFullScreen) {
            //把 View 移动到 状态栏下方
            setBackIconMargin(binding.flVideo, 1)
            NewStatusUtil.setLightStatusBar(this, false)
            NewStatusUtil.setStatusBarColor(this, R.color.black)
        } else {
            setBackIconMargin(binding.flVideo, 0)
            NewStatusUtil.transparencyBar(this)
            NewStatusUtil.setStatusBarColor(this, R.color.tran)
        }
        // FLAG_FULLSCREEN is changed through the attributes, and FLAG_LAYOUT_NO_LIMITS is added
        // only for full screen so content can draw under the status bar.
        if (!isFullScreen) {
            val attrs: WindowManager.LayoutParams = window.attributes
            attrs.flags =
                attrs.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN.inv())
            window.setAttributes(attrs)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val attrs: WindowManager.LayoutParams = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.setAttributes(attrs)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Only the top margin changes: the status bar height when index > 0, otherwise 0. It has an
     * effect only above API 22. Layout params of any other type are reassigned unchanged.
     */
    fun setBackIconMargin(view: View, index: Int) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            var paddingTop = 0
            if (index > 0) {
                paddingTop = NewStatusUtil.getStatusBarHeight(this)
            }
            val layoutParams = view.layoutParams
            //动态改变FrameLayout 布局
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.topMargin = paddingTop
                //动态改变RelativeLayout 布局
            } else if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.topMargin = paddingTop
                //动态改变LinearLayout 布局
            } else if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.topMargin = paddingTop
                //动态改变ConstraintLayout 布局
            } else if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topMargin = paddingTop
            }
            view.layoutParams = layoutParams
        }
    }

    /**
     * 按播放器当前的屏幕模式调整布局
     */
    private fun updatePlayerViewMode() {
        // Small mode shows the pager, tabs and divider under a 16:9 player. For a 1080 px wide
        // screen, 1080*9 = 9720 and 9720/16f = 607.5, so the height is 607. Full mode hides them
        // and fills the screen. Any other mode only applies immersive flags.
        mAliyunVodPlayerView?.let {
            if (it.getCurrentMode() == AliyunScreenMode.Small) {
                setScreenStatusBar(false)
                binding.vp.visibility = View.VISIBLE
                binding.tab.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                it.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = (ScreenUtils.getWidth(this) * 9 / 16f).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.BOTTOM
                mAliyunVodPlayerView?.layoutParams = layoutParams
            } else if (it.getCurrentMode() == AliyunScreenMode.Full) {
                setScreenStatusBar(true)
                binding.vp.visibility = View.GONE
                binding.tab.visibility = View.GONE
                binding.view2.visibility = View.GONE
                // As in the portrait callback, devices matched by isStrangePhone skip the window
                // and system UI flags in full mode.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    it.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }
                val layoutParams = it.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                mAliyunVodPlayerView?.layoutParams = layoutParams
            } else {
                it.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
            }
        }
    }

    /**
     * Player brightness is on a 0..100 scale, while window brightness is 0..1. For example, 50
     * becomes 0.5.
     */
    private fun setWindowBrightness(brightness: Int) {
        val lp = window.attributes
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    /**
     * && binds tighter than ||, so "V4" matches only with manufacturer "Meitu", "m1metal" only
     * with "Meizu", and the other device names match on any manufacturer.
     */
    protected val isStrangePhone: Boolean
        get() {
            return "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "Z00A_1".equals(Build.DEVICE, ignoreCase = true) || "hwH60-L02".equals(
                Build.DEVICE,
                ignoreCase = true
            ) || "hermes".equals(Build.DEVICE, ignoreCase = true) || "V4".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) || "m1metal".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
        }

    /**
     * Returns 255 when the setting is absent and 0 if reading it throws.
     */
    private fun getCurrentBrightValue(): Int {
        return try {
            Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, 255
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * When the activity receives a configuration change instead of being recreated, the player
     * layout is fitted to the mode the player now reports.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    class MyPrepareListener(skinActivity: PlayBackActivity) :
        IPlayer.OnPreparedListener {
        private val activityWeakReference =
            WeakReference(skinActivity)

        override fun onPrepared() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onPrepared()
        }
    }

    private class MyNetConnectedListener(activity: PlayBackActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<PlayBackActivity>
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

    private class MyCompletionListener(skinActivity: PlayBackActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference = WeakReference(skinActivity)

        override fun onCompletion() {
            val aliyunPlayerSkinActivity = activityWeakReference.get()
            aliyunPlayerSkinActivity?.onCompletion()
        }

        /**
         * Runs after activityWeakReference is initialized, since properties and init blocks run in
         * declaration order. A player that has already completed when the listener is attached
         * gets the replay state at once.
         */
        init {
            skinActivity.mAliyunVodPlayerView?.let {
                if (it.getPlayerState() == IPlayer.completion) {
                    onCompletion()
                }
            }
        }
    }

    private class MyOrientationChangeListener(activity: PlayBackActivity) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<PlayBackActivity>

        override fun orientationChange(from: Boolean, currentMode: AliyunScreenMode) {
            val aliyunPlayerSkinActivity = weakReference.get()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyPlayStateBtnClickListener(activity: PlayBackActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<PlayBackActivity> =
            WeakReference(activity)

        override fun onPlayBtnClick(playerState: Int) {
            weakReference.get()?.onPlayStateSwitch(playerState)
        }
    }

    class MyOnScreenBrightnessListener(activity: PlayBackActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference = WeakReference(activity)

        /**
         * The value goes both to the window and back into the player, so the two stay the same.
         */
        override fun onScreenBrightness(brightness: Int) {
            weakReference.get()?.let {
                it.setWindowBrightness(brightness)
                if (it.mAliyunVodPlayerView != null) {
                    it.mAliyunVodPlayerView!!.setScreenBrightness(brightness)
                }
            }
        }
    }

    class MyOnErrorListener(activity: PlayBackActivity) :
        IPlayer.OnErrorListener {
        private val weakReference = WeakReference(activity)
        override fun onError(errorInfo: ErrorInfo) {
            val playActivity = weakReference.get()
        }
    }

    private class MyOnInfoListener(aliyunPlayerSkinActivity: PlayBackActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<PlayBackActivity> =
            WeakReference(aliyunPlayerSkinActivity)

        override fun onInfo(infoBean: InfoBean) {
            val playBackActivity = weakReference.get()
        }
    }

    class MyOnVideoSizeListener(activity: PlayBackActivity) :
        IPlayer.OnVideoSizeChangedListener {
        private val weakReference = WeakReference(activity)

        override fun onVideoSizeChanged(width: Int, height: Int) {
            val aliyunPlayerSkinActivity = weakReference.get()
            if (aliyunPlayerSkinActivity != null && aliyunPlayerSkinActivity.mAliyunVodPlayerView != null) {
                // A landscape frame passes false and anything else passes true, so square video
                // counts as portrait. For example, 1920x1080 passes false and 720x1280 passes
                // true.
                if (width > height) {
                    aliyunPlayerSkinActivity.mAliyunVodPlayerView!!.setOretation(false)
                } else {
                    aliyunPlayerSkinActivity.mAliyunVodPlayerView!!.setOretation(true)
                }
            }
        }
    }

    private class MyOnTipClickListener(aliyunPlayerSkinActivity: PlayBackActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<PlayBackActivity>

        override fun onContinuePlay() {}
        override fun onStopPlay() {}
        override fun onRefreshSts() {}
        override fun onWait() {}
        override fun onReplay() {}
        /**
         * A loading timeout retries the current source in the player. Any other error code reloads
         * the meeting detail through the view model instead.
         */
        override fun onRetryPlay(errorCode: Int) {
            weakReference.get()?.let {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    it.mAliyunVodPlayerView!!.reTry()
                } else {
                    it.refresh()
                }
            }

        }

        override fun onExit() {
            weakReference.get()?.finish()
        }

        init {
            weakReference = WeakReference(aliyunPlayerSkinActivity)
        }
    }

    /**
     * Serves the fragments in list order. The item count and positions therefore match titleIndex
     * and the tab navigator built in configureTab.
     */
    class LiveMeetingDetailPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val framents: List<Fragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = framents.size

        override fun createFragment(position: Int): Fragment = framents[position]

    }
}
