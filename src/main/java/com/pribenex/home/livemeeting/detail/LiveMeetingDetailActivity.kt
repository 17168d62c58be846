/*
 * Shows the detail page for one live meeting and decides how the user enters the live room. Flow:
 * onCreate stores hash and id in the view model and calls loadDetail. Each result from vm.data
 * goes to refreshSensitiveUi, which rebuilds the tab pages, the tab strip, the enter button and
 * the share button. The enter button checks camera and microphone permissions, then routes to the
 * "/tencent/detail" or "/splash/aliyun" screen by platform, role and status. onPause and onResume
 * share flags in the view model to reload the detail and end the RoomEngine session after the user
 * comes back.
 */
package com.pribenex.home.livemeeting.detail

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.roompaas.biz.RoomEngine
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.pribenex.base.base.KLoadingDialog
import com.pribenex.base.bean.LiveMeetingDetail
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker
import com.pribenex.base.bean.User
import com.pribenex.base.bean.VideoReportContent
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.audio.pause
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.share.LearningShareDialog
import com.pribenex.base.share.detectShareInfo
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.utils.permissionx.PermissionX
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeActivityLiveMeetingDetailBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class LiveMeetingDetailActivity : AppCompatActivity() {
    /**
     * Created eagerly so the first showLoading call can show it; onKeyDown and dismissLoading act
     * on it only while it is added to the fragment manager.
     */
    private var dialog: KLoadingDialog? = KLoadingDialog()

    private val binding: HomeActivityLiveMeetingDetailBinding
            by lazy { HomeActivityLiveMeetingDetailBinding.inflate(layoutInflater) }

    /**
     * Holds the hash, id, firstLoaded and reload flags across configuration changes, so a
     * recreated activity does not repeat the first-load setup.
     */
    private val vm: LiveMeetingDetailViewModel by viewModels()

    //当前会议的其他信息
    private var detailContent: LiveMeetingDetail? = null

    //当前登陆的用户的id是否等于讲师id
    private var currentUserIsSpeaker = false

    /**
     * Set by the vm.request observer to true whenever that value is non-null. While true, comments
     * are turned off for the audience on the route and in the stored speaker record.
     */
    private var icComment = false
    /**
     * Parallel to fDList by index: fDTitles[i] is the tab label for page fDList[i]. configureTab
     * reads both, so they must be rebuilt together.
     */
    private var fDTitles: MutableList<String> = arrayListOf()
    private lateinit var livingMeetingDetailFragment: LivingMeetingDetailFragment
    /**
     * Assigned only when the detail has a task, so reading it before such a detail arrives throws.
     */
    private lateinit var livingMeetingTaskFragment: LivingMeetingTaskFragment

    private val fDList: MutableList<Fragment> = arrayListOf()

    /**
     * Kept so configureTab can unregister the previous callback before it registers a new one.
     * Without this, every refresh would add another callback and forward each scroll event to the
     * tab strip more than once.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no "hash" extra, falls back to the token saved in SpHelper; a missing "id" becomes
        // an empty string.
        val hash = intent.getStringExtra("hash") ?: SpHelper.decodeString(Constants.Token)
        val id = intent.getStringExtra("id") ?: ""

        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, false)

        binding.back.setOnClickListener {
            finish()
        }
        binding.emptyError.setOnClickListener {
            vm.loadDetail()
        }

        // Does nothing until a detail has loaded. A speaker whose mode is "push" only gets a
        // toast, because the stream must come from another device.
        binding.enter.setOnClickListener {
            val content = detailContent ?: return@setOnClickListener
            //讲师且为推流模式时，需在第三方设备推流
            if (currentUserIsSpeaker && "push" == content.mode) {
                ToastUtils.showShort("请前往第三方设备推流进行直播")
                return@setOnClickListener
            }

            // Asks for RECORD_AUDIO and CAMERA together. The callback stops with a toast unless
            // both are granted, so navigation below runs only with both permissions.
            PermissionX.init(this)
                    .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .onExplainRequestReason { scope, deniedList, _ ->
                        scope.showRequestReasonDialog(deniedList, "", "允许", "取消")
                    }
                    .onForwardToSettings { scope, deniedList ->
                        ToastUtils.showLong("您已禁止所需权限，请到设置中打开所需权限或者重新下载APP")
                    }
                    .request { allGranted, grantedList, _ ->
                        //需要摄像头权限和录音权限
                        if (allGranted) {
                            if (grantedList.size == 2) {
                            } else {
                                ToastUtils.showLong("为了不影响正常使用，请给予相机和麦克风权限")
                                return@request
                            }
                        } else {
                            ToastUtils.showLong("为了不影响正常使用，请给予相机和麦克风权限")
                            return@request
                        }
                        // Calls the audio player's pause before any live screen opens.
                        // detailContent is read again here because the callback runs later than
                        // the click.
                        pause()
                        val content = detailContent!!
                        // Any platform other than "ali" uses the "/tencent/detail" route. A
                        // speaker on a status "3" meeting (live, per the status list in
                        // refreshSensitiveUi) goes straight in as anchor. A speaker on any other
                        // status is handed to vm.checkIsLiving. A non-speaker always joins as
                        // audience.
                        when (content.platform != "ali") {
                            true -> {
                                if (currentUserIsSpeaker) {
                                    if ("3" == content.status) {
                                        //用户是老师直接进入 及直接推流
                                        ARouter.getInstance().build("/tencent/detail")
                                                .withString("type", "anchor")
                                                .withString("mCurrentAudienceCount", content.viewed_count)
                                                .withObject("list", content.compere)
                                                .withString("ppt", content.documentResource?.path)
                                                .navigation()
                                    } else {
                                        //非直播中状态，交由 vm 检查直播状态
                                        vm.checkIsLiving(content.viewed_count, content.documentResource?.path, content.compere)
                                    }

                                } else {
                                    //用户不是老师 观看直播
                                    ARouter.getInstance().build("/tencent/detail")
                                            .withString("type", "audience")
                                            .withBoolean("comment", "1" == content.comment && !icComment)
                                            .withObject("list", content.compere)
                                            .withString("mCurrentAudienceCount", content.viewed_count)
                                            .withString("ppt", content.documentResource?.path)
                                            .navigation()
                                }
                            }
                            false -> {
                                // Set before leaving, so onResume calls RoomEngine logout once the
                                // user comes back from the room.
                                vm.clearAliyunFlag = true
                                content.mode
                                // Here only mode "phone" gives "phone" and everything else is
                                // "push". refreshSensitiveUi also requires type "mobile" for the
                                // value it stores.
                                val model = if (content.mode == "phone") "phone" else "push"
                                if (currentUserIsSpeaker) {
                                    if ("3" == content.status) {
                                        //用户是老师直接进入 及直接推流
                                        ARouter.getInstance().build("/splash/aliyun")
                                                .withString("type", "anchor")
                                                .withBoolean("comment", "1" == content.comment && !icComment)
                                                .withString("model", model)
                                                .withString("status", content.status)
                                                .withString("detailId", content.id)
                                                .navigation()
                                    } else {
                                        //非直播中状态，交由 vm 检查直播状态
                                        vm.checkIsLiving(model, content.status)
                                    }

                                } else {
                                    //用户不是老师 观看直播
                                    ARouter.getInstance().build("/splash/aliyun")
                                            .withString("type", "audience")
                                            .withString("model", model)
                                            .withString("status", content.status)
                                            .withString("detailId", content.id)
                                            .navigation()
                                }

                            }
                        }
                    }
        }

        // Registered before loadDetail, so icComment is already current when the enter button
        // builds its route extras.
        vm.request.observe(this) {
            icComment = it != null
        }

        // A null detail ends the screen with a toast. The first non-null detail also fills the
        // cover and title, styles the toolbar once and swaps the loader for the content. Every
        // detail, first or later, rebuilds the page through refreshSensitiveUi.
        vm.data.observe(this) {
            detailContent = it
            if (it == null) {
                ToastUtils.showShort("未发现内容")
                finish()
                dismissLoading()
                return@observe
            }
            if (!vm.firstLoaded) {
                GlideImageLoadManager.originImage(this, it.imageResource?.preview
                        ?: "", binding.cover)
                binding.toolbarTitle.text = it.name
                applyToolBarStyle()
                binding.loader.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                vm.firstLoaded = true
                refreshSensitiveUi(it)
            }else{
                refreshSensitiveUi(it)
            }
        }

        // On any error the activity finishes. Before the first load it also switches the loader
        // back to content.
        vm.errorCommand.observe(this) {
            if (!vm.firstLoaded) {
                binding.loader.showContent()
            }
            ToastUtils.showShort("暂无内容")
            finish()
        }
        // Both ids must be in the view model before loadDetail runs.
        vm.hash = hash
        vm.id = id
        vm.loadDetail()
    }

 //设置tab标题
    private fun configureTab(taskNum:Int) {
        // Clears the old navigator and builds a new one for the current fDList, so the tab count
        // and labels follow the last refresh.
        binding.tab.navigator = null
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fDList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                val customLayout: View = LayoutInflater.from(context).inflate(
                    R.layout.indicator_text_layout,
                    null
                )
                commonPagerTitleView.setContentView(customLayout)
                val tvTitle: TextView = customLayout.findViewById<View>(R.id.tv_title) as TextView
                val tvNum: TextView = customLayout.findViewById<View>(R.id.tv_num) as TextView
                // The count badge is shown only on the second tab and only when taskNum is above
                // zero. For example, taskNum 3 shows "3" on index 1.
                if (taskNum  > 0 && index == 1) {
                    tvNum.visibility = View.VISIBLE
                    tvNum.text = taskNum.toString()
                } else {
                    tvNum.visibility = View.GONE
                }
                // The bounds check stops a missing label from throwing if fDTitles is shorter than
                // fDList.
                if (index < fDTitles.size) {
                    tvTitle.text = fDTitles[index]
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    val alphaRate: Float = 0.6F

                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTitle.paint.isFakeBoldText = false
                        tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        // With alphaRate 0.6, a fully left title fades to 0.4. At leavePercent 0.5
                        // it is at 1 - 0.3 = 0.7.
                        tvTitle.alpha = 1 - leavePercent * alphaRate
                        if (tvNum.visibility == View.VISIBLE) {
                            tvNum.alpha = 1 - leavePercent * alphaRate
                        }
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        // The reverse of onLeave: enterPercent 0 gives 0.4 and 1 gives full
                        // opacity, so the selected tab always ends at alpha 1.
                        tvTitle.alpha = (1F - alphaRate) + alphaRate * enterPercent
                        if (tvNum.visibility == View.VISIBLE) {
                            tvNum.alpha = (1F - alphaRate) + alphaRate * enterPercent
                        }
                    }
                })
                // Tapping a label moves the pager; the page callback below then moves the
                // indicator.
                customLayout.setOnClickListener {
                    binding.vp.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 24dp by 2dp line under the tab instead of matching
                // the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2f)
                indicator.setColors(resources.getColor(R.color.theme_color))
                return indicator
            }

        }
        binding.tab.navigator = commonNavigator
        pageChangeCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
        // Forwards every ViewPager2 event to the MagicIndicator tab. A change in scroll state also
        // slides the bottom button back into view.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.tab.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.tab.onPageScrollStateChanged(state)
                slideUpBottomButton()
            }
        }.also { binding.vp.registerOnPageChangeCallback(it) }
        // Sets the limit to the page count so no page is dropped while the user switches tabs.
        binding.vp.offscreenPageLimit = fDList.size
    }

    /**
     * Hands out the fragment instances that were built ahead of time instead of creating new ones.
     * refreshSensitiveUi sets a new adapter on each refresh, so pages always match the latest
     * fDList.
     */
    class LiveMeetingDetailPagerAdapter(activity: FragmentActivity, private val framents: List<Fragment>) :
            FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return framents.size
        }

        override fun createFragment(position: Int): Fragment {
            return framents[position]
        }

    }

    /**
     * Called for every detail the view model emits, after detailContent was set to the same
     * object. It works out the speaker role and stores a title and speaker record in SpHelper. It
     * then rebuilds the tabs, sets the enter button from role and status, sets up sharing and
     * hides the loading dialog.
     */
    private fun refreshSensitiveUi(detail: LiveMeetingDetail) {
        val content = detailContent!!
        content.mode
        //状态 1 未开始 2 即将开始 3 直播中 4 已结束 5 已失效
        val mode = if (("mobile" == content.type) && content.mode == "phone") "phone" else "push"
        // The speaker check compares the speaker id with the stored user's id turned into a
        // string. It is recomputed on every refresh, and the enter button reads it.
        val user = SpHelper.decodeParcelable("user_info", User::class.java)
        currentUserIsSpeaker = detail.speaker?.id == user?.id.toString()
        // The record is written under LIVE_SPEAKER_SP_KEY with the same comment rule as the
        // routes: comment is "1" and icComment is false.
        SpHelper.encodeParcelable(Constants.LIVE_SPEAKER_SP_KEY,
                LiveMeetingTitleAndSpeaker(detail.speaker?.name,
                        detail.speaker?.avatarResource?.preview,
                        detail.imageResource?.preview,
                        detail.name,
                        detail.id,
                        detail.live_id,
                        currentUserIsSpeaker,
                        mode,
                        "1" == content.comment && !icComment))

        //重建标签页
        fDTitles.clear()
        fDList.clear()
        // The old adapter is removed before the lists change, so the pager never reads lists that
        // are being rebuilt.
        binding.vp.adapter = null
        // 先加载详情页
        fDTitles.add("详情")
        livingMeetingDetailFragment = LivingMeetingDetailFragment.newInstance(detail, null)
        fDList.add(livingMeetingDetailFragment)
        // The detail tab always comes first; the task tab and then the document tab follow only
        // when those fields are present. For example, a detail with a document but no task gives
        // two tabs, "详情" and "文档".
        detail.task?.let {
            // 如果包含任务信息，需要加载任务列表数据

            fDTitles.add("任务")
            livingMeetingTaskFragment = LivingMeetingTaskFragment.newInstance(it, detail.status)
            fDList.add(livingMeetingTaskFragment)
        }
        detail.documentResource?.let {
            fDTitles.add("文档")
            fDList.add(LivingMeetingPptFragment.newInstance(it))
        }
        // With a single page the tab strip and its dividers are hidden. view3 is not shown in the
        // else branch because the app bar listener shows it only when the bar is almost collapsed.
        if (fDTitles.size == 1) {
            binding.tab.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.view3.visibility = View.GONE
        } else {
            binding.tab.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
        }
        binding.vp.adapter = LiveMeetingDetailPagerAdapter(this, fDList)
        configureTab(detail.task_num)

        // The flag is enabled only for the states allowed by computeButtonDescriptor. A disabled
        // button also gets grey text.
        val pair = computeButtonDescriptor(currentUserIsSpeaker, "1" == detail.play_back, detail.status)
        binding.enter.isEnabled = pair.first
        binding.enter.text = pair.second
        binding.enter.setTextColor(if (pair.first) Color.WHITE else Color.parseColor("#BFBFBF"))

        detectShareInfo("live", detail.id, null, null) { enable, url ->
            binding.share.visibility = if (enable) View.VISIBLE else View.GONE
            // Shown only when detectShareInfo reports sharing is enabled. The start time is
            // formatted when the button is tapped; a start_time that does not parse counts as 0,
            // and a null format result shows " - ".
            binding.share.setDullOnClickListener {
                val startTime = detailContent?.let {
                    DateUtil.getStrTime2(it.start_time.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm") ?: " - "
                } ?: " - "
                val dialog = LearningShareDialog.newInstance(LearningShareDialog.LaunchParam.Live(
                    detail.id,
                    detail.imageResource?.preview,
                    detail.name,
                    detail.speaker?.name,
                    startTime,
                    detail.describe,
                    url,
                ))
                dialog.show(supportFragmentManager, "share")
            }
        }

        dismissLoading()
    }

    /**
     * After a pause, reloads the detail after a one-second delay and shows the loading dialog
     * meanwhile. refreshSensitiveUi hides it again when the new detail arrives.
     */
    override fun onResume() {
        super.onResume()
        if (vm.requestReloadFlag) {
            Handler(mainLooper).postDelayed({
                vm.loadDetail()
            }, 1000L)
            showLoading()
            vm.requestReloadFlag = false
        }
        // Ends the RoomEngine session left from entering the "ali" room, once only, by clearing
        // the flag.
        if (vm.clearAliyunFlag) {
            RoomEngine.getInstance().logout(null)
            vm.clearAliyunFlag = false
        }
    }

    /**
     * For any key, while the loading dialog is showing, closes it and the activity. The event is
     * still passed to the default handling afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (dialog != null) {
            if (dialog!!.isAdded) {
                dialog!!.dismiss()
                finish()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Marks a reload for the next onResume, so status changes made on the live screens show on
        // return.
        vm.requestReloadFlag = true
    }

    private fun showLoading() {
        // No loading dialog is shown while the share dialog is open, and none is shown twice when
        // one is already added.
        supportFragmentManager.findFragmentByTag("share")?.let { return }
        dialog?.let {
            if (it.isAdded) {
                return
            } else {
                it.show(supportFragmentManager, "loadingdialog")
            }
        } ?: let {
            dialog = KLoadingDialog()
            dialog?.show(supportFragmentManager, "loadingdialog")
        }
    }

    private fun dismissLoading() {
        dialog?.let {
            if (it.isAdded) {
                it.dismiss()
            } else {
                return
            }
        }
    }

    /**
     * Runs only on the first load. Each call adds the status bar height to the top padding again
     * and adds another offset listener.
     */
    private fun applyToolBarStyle() {
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            binding.toolbar.paddingTop + NewStatusUtil.getStatusBarHeight(this),
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom)

        // The collapse ratio d runs from 0 when expanded to 1 when fully collapsed. For example,
        // an offset of -150 with a scroll range of 300 gives 0.5. Above 0.9 the view3 divider is
        // shown, but only while the tab strip is visible.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset 为负值，换算为 0~1 的折叠比例
            val d = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
            KLog.e(d.toString())
            if (d > 0.9) {
                if (binding.view3.visibility != View.VISIBLE) {
                    if (binding.tab.visibility == View.VISIBLE) {
                        binding.view3.visibility = View.VISIBLE
                    }
                }
            } else {
                if (binding.view3.visibility == View.VISIBLE) {
                    binding.view3.visibility = View.INVISIBLE
                }
            }
            // The title fades in with the collapse while the icon tints, the toolbar background
            // and the status bar icon style change with it.
            binding.toolbarTitle.alpha = d
            // Both icons are tinted by interpolating between the two ARGB ints by d.
            binding.back.imageTintList = ColorStateList.valueOf(
                ArgbEvaluatorCompat.getInstance().evaluate(
                    d,
                    -1,
                    -16777216
                ))
            binding.share.imageTintList = ColorStateList.valueOf(
                ArgbEvaluatorCompat.getInstance().evaluate(
                    d,
                    -1,
                    -16777216
                ))
            binding.toolbar.setBackgroundColor(ArgbEvaluatorCompat.getInstance().evaluate(d, 0, -1))
            // The status bar switches to the light style once the bar is more than half collapsed.
            NewStatusUtil.setLightStatusBar(this, d > 0.5)
        })
    }

    /**
     * Returns whether the enter button is enabled and its text, looked up in a 2×6 table. The row
     * is set by role and the column by status. A status outside "1" to "5" falls back to column 0.
     */
    private fun computeButtonDescriptor(isSpeaker: Boolean, playBack: Boolean, state: String): Pair<Boolean, String> {

        val lookBack = arrayOf(
            "暂未到直播开始时间~~"
            , "开始直播"
            , "开始直播"
            , "直播回放生成中，请耐心等候~"

            , "直播已结束~", ("直播已失效")
        )
        val isNotSpeakerStatusDescriptor = arrayOf(
            "直播暂未开始~"
            , "直播即将开始，请耐心等待~"
            , "观看直播"
            , "直播回放生成中，请耐心等候~",
            "直播已结束~", ("直播已失效")
        )
        val row = if (isSpeaker) 0 else 1
        // Status "4" uses column 3 when a playback exists and column 4 when not. For example, a
        // speaker with status "4" and playback "1" gets column 3: disabled, with the
        // playback-generating text.
        val col =
            when (state) {
                "1" -> 0
                "2" -> 1
                "3" -> 2
                "4" -> if (playBack) 3 else 4
                "5" -> 5
                else -> 0
            }
        // Only speakers in states "2" and "3", and audience members in state "3", get an enabled
        // button.
        return (arrayOf(
            arrayOf(false, true, true, false, false, false),
            arrayOf(false, false, true, false, false, false)
        )[row][col]) to
                (if (isSpeaker) lookBack[col] else isNotSpeakerStatusDescriptor[col])
    }

    override fun onDestroy() {
        super.onDestroy()
        val reportContent = VideoReportContent().apply {
            reportName = "已退出直播"
            contentType = "lived"
        }
    }

    /**
     * Installs HideBottomViewOnScrollBehavior on the bottom button container the first time it is
     * needed. It then slides the button up so a page change never leaves it hidden.
     */
    fun slideUpBottomButton() {
        val params = binding.flBtboo.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = HideBottomViewOnScrollBehavior<View>()
        }
        (params.behavior as HideBottomViewOnScrollBehavior<View>).slideUp(binding.flBtboo)
    }
}
