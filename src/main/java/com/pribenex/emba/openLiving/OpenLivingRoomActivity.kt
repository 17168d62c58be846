/*
 * Hosts an open-class live room: a live player view on top and a three-tab pager below with
 * details, speaker and chat fragments. onCreate shuts down any shared video-on-demand player,
 * reads the room id into the view model, and observes its content bean; each emission may start
 * the stream and always rebuilds the tabs. An event-bus subscription closes the screen when the
 * live ends and is disposed on destroy. Orientation changes resize the player between a 16:10
 * strip and full screen and toggle the status bar and window flags. report builds a learning
 * record from the stored user and device data and hands it to the view model.
 */
package com.pribenex.emba.openLiving

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aliyun.player.source.LiveShift
import com.aliyun.roompaas.uibase.util.ViewUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.base.BschoolApplication
import com.pribenex.base.bean.BudleLiveInfo
import com.pribenex.base.bean.EmbaLearningRecordsInfo
import com.pribenex.base.bean.EmbaUserBean
import com.pribenex.base.bean.MessageEvent
import com.pribenex.base.bean.OpenClassLiveBean
import com.pribenex.base.bus.RxBus
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.player.Constants
import com.pribenex.base.player.audio.pause
import com.pribenex.base.player.live.AliyunLivePlayerView
import com.pribenex.base.player.util.DateUtil
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.util.NetworkUtils
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.utils.DisplayUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ScreenUtils
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaActivityOpenlivingBinding
import java.text.ParseException

class OpenLivingRoomActivity : AppCompatActivity() {
    private lateinit var binding: EmbaActivityOpenlivingBinding
    private val vm: OpenLivingViewModel by viewModels()
    /**
     * Page fragments in tab order; the pager adapter reads this list at page-creation time, so
     * index 2 must be an OpenChatFragment.
     */
    var frgment = ArrayList<Fragment>()
    /**
     * Created lazily, on first use in onCreate, with this activity as its context.
     */
    private val livePlayerView by lazy {
        AliyunLivePlayerView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = EmbaActivityOpenlivingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Destroys the content of the group obtained for AliyunVodPlayerView and pauses audio so
        // only the live stream plays; the !! throws if that content is null.
        val content = SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content
        content!!.onDestroy()
        pause()
        // A missing extra leaves the id as an empty string rather than null.
        vm.livingId = intent.getStringExtra("livingId") ?: ""

        // Runs on every emission: playback starts only for the "ongoing" status, but the tabs are
        // rebuilt every time.
        vm.contentBean.observe(this) {
            if ("ongoing" == it.liveStatus) {
                val liveShift = LiveShift() // 配置参数
                liveShift.url = it.live_url
                liveShift.timeLineUrl = it.live_url
                liveShift.title = it.name
                val liveInfo = BudleLiveInfo()
                liveInfo.liveId = it.id.toString()
                liveInfo.roomID = "2020"
                liveInfo.anchorID = "2"
                liveInfo.pullUrl = it.live_url
                livePlayerView.playVideo(liveShift, liveInfo)
            }
            initBottom(it)
        }
        // If the player cannot be attached to its container, the activity finishes instead of
        // showing an empty room.
        try {
            ViewUtil.addChildMatchParentSafely(
                binding.livePlayerView, livePlayerView
            )
            livePlayerView.setDefinitionHide()
        } catch (e: java.lang.Exception) {
            finish()
        }
        // Sizes the container for the orientation the activity starts in, before any data arrives.
        updatePlayerViewMode()
        vm.loadData()
        // Both "live-ended" and "end" messages show the same toast and close the room.
        val busSubscription = RxBus.getDefault().toObservable(MessageEvent::class.java).applySchedulers().subscribe {
            if ((it as MessageEvent).message == "live-ended") {
                ToastUtils.showLong("直播已结束")
                finish()
            } else if (it.message == "end") {
                ToastUtils.showLong("直播已结束")
                finish()
            }
        }
        // Disposes the subscription on ON_DESTROY so bus events no longer reach a finished
        // activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                busSubscription.dispose()
            }
        })
    }

    private fun initBottom(it: OpenClassLiveBean) {
        val fragentList = listOf(
            "  详情  ",
            "  主讲  ",
            "  互动  ",
        )
        applyIndicator(binding.vp, this, fragentList)
        // A ViewPager2's first child is its internal RecyclerView; turning off overscroll removes
        // the edge glow.
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Assigned after the adapter is set, which works because createFragment reads this list
        // only when the pager creates a page; the order must match the tab labels.
        frgment = arrayListOf(
            OpenDetailFragment.newInstance(it),
            OpenOfficalFragment.newInstance(vm.livingId),
            OpenChatFragment.newInstance(vm.livingId),
        )
    }

    private fun applyIndicator(
        viewPager: ViewPager2,
        fragment: FragmentActivity,
        filterItems: List<String>
    ) {
        // Item count follows the label list (three), and positions 0 and 1 map to their own index
        // while every other position maps to index 2.
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return filterItems.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> frgment[0]
                    1 -> frgment[1]
                    else -> frgment[2]
                }
            }
        }
        // A limit of 3 keeps neighbouring pages alive, so the chat fragment is not recreated when
        // switching tabs.
        viewPager.offscreenPageLimit = 3
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Leaving the chat tab hides its soft keyboard; the cast assumes index 2 holds an
            // OpenChatFragment.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position != 2) {
                    (frgment[2] as OpenChatFragment).hideSoftBord()
                }
            }
        }
        )
        //将上面的ViewPager2和TableLayout绑定在一起
        TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
            tab.text = filterItems[position]
        }.attach()
    }

    /**
     * Sends nothing when no user is stored; otherwise every field comes from the stored user, the
     * device and this room.
     */
    private fun report(action: String) {
        val info = EmbaLearningRecordsInfo()
        val user: EmbaUserBean =
            SpHelper.decodeParcelable(Constants.EmbaUser, EmbaUserBean::class.java)
                ?: return
        info.id = user.id.toInt().toLong()
        info.uname = user.name
        info.uphone = user.phone
        info.name = user.name
        info.phone = user.phone
        // On a ParseException the time is left unset and the record is still reported.
        try {
            info.time = DateUtil.longToString(System.currentTimeMillis(), "yyyyMMddHHmmss")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        info.appVersion = DisplayUtil.getVersionName()
        info.connectionType = NetworkUtils.getNetwork(BschoolApplication.context())
        info.deviceModel = Build.MODEL
        info.deviceName = Build.MANUFACTURER
        info.deviceId = DensityUtils.getUniquePsudoID()
        info.screenHeight = ScreenUtils.getHeight(BschoolApplication.context()).toString()
        info.screenWidth = ScreenUtils.getWidth(BschoolApplication.context()).toString()
        info.systemType = "android_szsxy"
        info.systemVersion = Build.VERSION.RELEASE
        info.action = action
        info.type = "openclasslive"
        info.resourceType = "online"
        info.operator = NetworkUtils.getOperatorName(BschoolApplication.context())
        info.live_id = vm.livingId
        vm.reportLearn(info)
    }

    /**
     * Releases the player before detaching it from its container.
     */
    override fun onDestroy() {
        super.onDestroy()
        livePlayerView.onDestory()
        binding.livePlayerView.removeAllViews()
    }

    /**
     * Both branches recompute the layout from the new orientation; this callback runs only for
     * configuration changes the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updatePlayerViewMode()
        } else {
            updatePlayerViewMode()
        }
    }

    /**
     * 设置播放器显示模式，全屏/小屏
     */
    fun updatePlayerViewMode() {
        if (livePlayerView != null) {
            val config = resources.configuration
            val ori = config.orientation
            when (ori) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // 竖屏
                    setScreenStatusBar(false)
                    val params = binding.livePlayerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Height is 10/16 of the screen width, e.g. width 1080 gives 1080 * 10 / 16 =
                    // 675 pixels.
                    params.height = (ScreenUtils.getWidth(BschoolApplication.context()) * 10f / 16).toInt()
                    binding.livePlayerView.layoutParams = params

                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // 横屏
                    setScreenStatusBar(true)
                    val params = binding.livePlayerView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // In landscape the player fills the whole window, covering the tabs.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.livePlayerView.layoutParams = params
                    // Hides the chat keyboard when rotating to landscape while the chat tab is
                    // shown.
                    if (binding.vp.currentItem == 2) {
                        (frgment[2] as OpenChatFragment).hideSoftBord()
                    }

                }
            }
        }
    }

    /**
     * Portrait keeps a coloured status bar and pads the player down by the status bar height so
     * the video is not drawn under it; full screen makes the bar transparent and removes that
     * padding.
     */
    fun setScreenStatusBar(isFullScreen: Boolean) {
        if (!isFullScreen) {
            NewStatusUtil.setLightStatusBar(this, false)
            NewStatusUtil.setStatusBarColor(this, R.color.color_d90000)
            binding.livePlayerView.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        } else {
            NewStatusUtil.transparencyBar(this)
            NewStatusUtil.setStatusBarColor(this, R.color.color_999999)
            binding.livePlayerView.setPadding(0, 0, 0, 0)
        }

        if (!isFullScreen) {
            var attrs = window.attributes
            // Clears only the FLAG_FULLSCREEN bit, keeping every other window flag.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            var attrs = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
            // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations in full
            // screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
}
