/*
 * Shows an audio player screen for a course catalog and drives the shared AudioPlayManager
 * singleton from it. The view-model supplies the header info, banner, HTML article, chapter list
 * and play authorization, and each one is bound to views as it arrives. onCreate checks whether
 * the shared player is already playing the requested chapter. If it is, the UI is synced to that
 * playback and no new authorization is requested; if not, the player is rebuilt. After that, each
 * dataList emission picks an item, playAudio records it and asks for play auth, and the
 * playAuthorBean observer passes the result to the manager. The activity is also the manager's
 * listener, so progress, loading and play-state callbacks update the seek bar, time labels and
 * play button.
 */
package com.pribenex.emba.daybusiness

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.nativeclass.MediaInfo
import com.google.android.material.appbar.AppBarLayout
import com.pribenex.base.GlobalStore
import com.pribenex.base.bean.BannerEmbaBean
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.bean.LearnBean
import com.pribenex.base.bean.PlayAuthorBean
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.playcontroller.PlayControlManager
import com.pribenex.base.player.PlayerNotificator
import com.pribenex.base.player.audio.AudioPlayManager
import com.pribenex.base.player.audio.AudioPlayerListener
import com.pribenex.base.player.util.NetworkUtils
import com.pribenex.base.player.util.TimeFormater
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaActivityAudioplayBinding
import java.io.Serializable

class AudioPlayAcitivty: AppCompatActivity(), AudioPlayerListener<PlayAuthorBean> {
    lateinit var binding: EmbaActivityAudioplayBinding

    /**
     * Replaced on each dataList emission and on each catalog pick. The item whose isSelected() is
     * true is treated as the current track.
     */
    var mPlayList: MutableList<ContentBean>? = null

    /**
     * Read from the "id" extra, with 0 when the extra is absent. It is compared with the shared
     * player's chapterId and with item ids to choose the first track.
     */
    private var detailId: Int = 0
    private val vm by viewModels<DailyCatalogViewModel>()


    /**
     * 是否重新加载
     */
    private var shouldReolad = false

    /**
     * Held in seconds, because updateProgress divides milliseconds by 1000. preparePlay stores it
     * in the LearnBean of the track being left.
     */
    private var currentProgress: Long = 0
    private var currentSpeed: Float? = 0f
    var mPlayerManager = AudioPlayManager.get()
    /**
     * While true, updateProgress leaves the seek bar alone, so player ticks do not move the thumb
     * under the user's finger.
     */
    private var isSeekbarTouching: Boolean = false
    /**
     * marks and values are paired by index: speed 1.5f is shown with marks[2].
     */
    val marks = arrayOf("正常倍速", "1.25倍速", "1.5倍速", "1.75倍速", "2.0倍速")
    val values = arrayOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f)

    /**
     * Holds the latest list emitted by vm.banner.
     */
    private var ad:List<BannerEmbaBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EmbaActivityAudioplayBinding.inflate(layoutInflater)

        setContentView(binding.root)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)

        vm.courseId = "3"
        detailId = intent.getIntExtra("id", 0)
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this@AudioPlayAcitivty),
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
        binding.llTop.setPadding(
            binding.llTop.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this@AudioPlayAcitivty)+ DensityUtil.dip2px(this@AudioPlayAcitivty, 10f),
            binding.llTop.paddingRight,
            binding.llTop.paddingBottom
        )
        // Set to false while this screen is open. finish() sets it back to true.
        PlayerNotificator.closeActionAllowed.value = false

        vm.sort = "asc"

        // shouldReolad becomes true only when all of these hold: the shared state is Audio, the
        // manager is active, isAudio is true, content is non-null, and its chapterId string equals
        // detailId. For example, detailId 42 matches "42" but not "042".
        val playerState = PlayControlManager.state.value
        if (playerState is PlayControlManager.State.Audio) {
            val (_, isAudio, _, _, content) = playerState
            shouldReolad = AudioPlayManager.get().active && isAudio
                    && content != null && TextUtils.equals(
                detailId.toString(),
                content.chapterId
            )
        }
        if (shouldReolad) {
            when (val playerState = PlayControlManager.state.value) {
                is PlayControlManager.State.Audio -> {

                    // Maps Playing to state 1 (pause icon) and every other play state to 2 (play
                    // icon).
                    val state = if (playerState.playState is PlayControlManager.PlayState.Playing) 1 else 2

                    playControlView(state)

                // playState.progress is a percentage. With 25 and a duration of 200000 ms, the
                // position is 0.25 × 200000 = 50000 ms.
                var position = mPlayerManager.duration.let {
                    playerState.playState.progress.div(100.0).times(it)
                }.toLong()
                    updateProgress(position, 0, mPlayerManager.duration)

            }
            else -> {

            }
        }
        } else {
            // When the current playback is not reused, the player is torn down and initialised
            // again with this activity.
            if (mPlayerManager != null) {
                mPlayerManager.onDestory()
            }
            if (mPlayerManager != null) {
                mPlayerManager.initAudio(this)
            }
        }

        // Registered after both branches, so callbacks reach this screen whether the player was
        // reused or rebuilt.
        mPlayerManager.setMediaPlayerListener(this)
        mPlayerManager.setAudioSource("emba")

        currentSpeed = mPlayerManager.currentSpeed
        // Only an exact float match updates the label. A speed that is not in values leaves the
        // existing text as it is.
        for (i in marks.indices) {
            if (values[i] == currentSpeed) {
                binding.tvSpeed.text = marks[i]
            }
        }
        binding.ivAD.setOnClickListener {
        }

        vm.loadTopInfo()
        // total_num sets how many entries loadData fetches. A null top, or a null total_num, skips
        // loading the list.
        vm.top.observe(this) {
            binding.tvCatlog.text = "共${it?.total_num}篇"
            GlideImageLoadManager.originImage(this, it?.image_poster, binding.ivTheme)
            it?.total_num?.let { totalNum ->
                vm.loadData(totalNum.toInt())
            }
        }
        vm.banner.observe(this) {
            ad = it
            if (!it.isNullOrEmpty() && it.size > 0){
                binding.ivAD.visibility = View.VISIBLE
                GlideImageLoadManager.originImage(this, it.get(0)?.image, binding.ivAD)
            } else {
                binding.ivAD.visibility = View.GONE
            }
        }
        // Clears history and cache before each load. Inline styling is added to img tags so images
        // fit the width, then the image-click script is appended. content is force-unwrapped, so a
        // null web value or null content throws.
        vm.web.observe(this) {
            binding.wb.apply {
                clearHistory()
                clearCache(true)
                val date = appendImageClickDetectorJs(
                    it?.content!!.replace("<img", "<img style=max-width:100%;height:auto;")
                )
                loadDataWithBaseURL(null, date, "text/html", "utf-8", null)
            }
        }
            vm.dataList.observe(this) {
            mPlayList = it.toMutableList()
            // A list that already has a selected item keeps playing that item; otherwise
            // preparePlay picks the detailId item.
            val selectedItem = mPlayList!!.firstOrNull { item -> item.isSelected() }
            if (selectedItem != null) {
                playAudio(selectedItem)
            } else {
                preparePlay(true)
            }
        }
      // The manager receives each authorization as it arrives. Loading and onPrepared then follow
      // through the listener callbacks.
      vm.playAuthorBean.observe(this) {
          mPlayerManager.setPlaySource(it)

        }
        // The first ad request uses detailId. playAudio repeats it for every track it switches to.
        vm.loadAd(detailId.toString())

        initListener()

    }

    /**
     * isPre true moves to the next track and false to the previous one, wrapping at both ends.
     * With 5 items, index 4 goes forward to 0, and index 0 goes back to 4. If nothing is selected,
     * the item whose id equals detailId is selected instead, and all others are cleared. If no id
     * matches, playAudio receives null.
     */
    private fun preparePlay(isPre: Boolean) {

        if (!mPlayList.isNullOrEmpty()) {

            var index = mPlayList!!.indexOfFirst { it.isSelected() }
            var currentPlayItem: ContentBean? = null

            if (index < 0) {
                mPlayList!!.forEach {
                    if (it.id == detailId.toLong()) {
                        currentPlayItem = it
                        it.setSelected(true)
                    } else {
                        it.setSelected(false)
                    }
                }
            } else {
                var getPlayIndex = -1

                if (isPre) {
                    //下一首
                    getPlayIndex = if (index < mPlayList!!.size - 1) {
                        index + 1
                    } else {
                        0
                    }
                } else {
                    //上一首
                    getPlayIndex = if (index > 0) {
                        index - 1
                    } else {
                        mPlayList!!.size - 1
                    }
                }

                // The track being left is deselected and given a new LearnBean that records where
                // playback stopped, in seconds.
                val playItem = mPlayList!![index]
                playItem.setSelected(false)
                val learn = LearnBean()
                learn.current = currentProgress
                playItem.learn = learn
                mPlayList!![index] = playItem

                val preItem = mPlayList!![getPlayIndex]
                preItem.setSelected(true)
                mPlayList!![getPlayIndex] = preItem
                currentPlayItem = preItem
            }
            playAudio(currentPlayItem)
        }
    }

    /**
     * Updates both titles, GlobalStore, the manager's current data and the ad for the item. id is
     * force-unwrapped when it is stored in GlobalStore.
     */
    fun playAudio(item: ContentBean?) {

        binding.title.text = item?.title
        binding.tvTitle.text = item?.title

            item?.let {
                GlobalStore.updateBizRoadPlayingAudioId(it.id!!.toInt())
            }
            mPlayerManager.transformCurrentData(item)
            vm.loadAd(item?.id.toString())

        // shouldReolad is used once. The first call after reusing live playback skips the auth
        // request, and every later call makes it.
        if (!shouldReolad) {
            vm.getPlayAuth(item?.file_origion)
        } else {
            shouldReolad = false
        }

    }

    private fun initListener() {

        binding.appbarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val alpha: Float = binding.toolbar.alpha
                // The toolbar fades in as the header collapses. An offset of -150 with a scroll
                // range of 300 gives alpha 0.5. Visibility is decided from the alpha set by the
                // previous callback.
                val allAlpha = (0 - verticalOffset).toFloat() / appBarLayout.totalScrollRange
                //设置alpha
                binding.toolbar.visibility = if (alpha > 0.1) View.VISIBLE else View.GONE
                binding.toolbar.alpha = allAlpha.toFloat()


            }
        })
        binding.sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarTouching = true
            }

            // The seek bar's max is the duration in ms, so progress is passed to seekTo as a
            // position in milliseconds.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mPlayerManager != null) {
                    mPlayerManager?.seekTo(seekBar!!.progress.toLong())
                }
                isSeekbarTouching = false
            }

        })

        // Both buttons move the seek bar by 15000 ms at once, based on currentDuration, and then
        // tell the manager to skip 15 seconds.
        binding.ivReduce.setOnClickListener {
            playReduce()
        }
        binding.ivPlus.setOnClickListener {
            playPlus()
        }

        //上一个
        binding.ivPre.setOnClickListener {
            preparePlay(false)
        }
        binding.ivNext.setOnClickListener {
            preparePlay(true)
        }

        binding.tvTimer.setDullOnClickListener {
            // 前往定时弹窗
            if (supportFragmentManager.findFragmentByTag("timerDialog") != null) return@setDullOnClickListener

            // The chosen itemId is converted to an Int and passed to the timer.
            // setCurrentAudioPlayComplete receives true only for 5. Type 6 shows its own toast,
            // and every other type echoes the chosen title.
            val dialog = AudioTimerSpeedDialog { itemId, itemTitle ->
                val itemType = itemId.toInt()
                mPlayerManager.setTimerStatus(itemType)
                mPlayerManager.setCurrentAudioPlayComplete(itemType == 5)
                if (itemType == 6) {
                    ToastUtils.showShort("已关闭倒计时")
                } else {
                    ToastUtils.showShort("设置成功，$itemTitle")
                }
            }

            with(dialog) {
                var bundle = Bundle().apply {
                    putString("title", "设置定时播放时间")
                    putInt("type", 1)
                }
                setArguments(bundle)
                show(supportFragmentManager, "timerDialog")
            }
        }

        binding.tvSpeed.setDullOnClickListener {
            // 前往倍速弹窗
            if (supportFragmentManager.findFragmentByTag("speedDialog") != null) return@setDullOnClickListener

            // itemId goes to setCurrentSpeed unchanged, and the chosen title becomes the speed
            // label.
            val dialog = AudioTimerSpeedDialog { itemId, itemTitle ->
                mPlayerManager.setCurrentSpeed(itemId)
                binding.tvSpeed.text = itemTitle
                ToastUtils.showShort("已选择$itemTitle")
            }

            with(dialog) {
                var bundle = Bundle().apply {
                    putString("title", "设置播放速度")
                    putInt("type", 2)
                }
                setArguments(bundle)
                show(supportFragmentManager, "speedDialog")
            }
        }
        binding.tvCatlog.setDullOnClickListener {
            // 前往目录弹窗
            if (supportFragmentManager.findFragmentByTag("catalogDialog") != null) return@setDullOnClickListener

            // The dialog returns an index and a list. The list replaces mPlayList, and the item at
            // that index is played through playAudio, not preparePlay.
            val dialog = CatalogDialog { itemId, itemText ->
                mPlayList = itemText as MutableList<ContentBean>?
                playAudio(mPlayList?.get(itemId))
            }

            with(dialog) {
                var bundle = Bundle().apply {
                    // The playlist is passed as an array through putSerializable. A null playlist
                    // passes null.
                    val list = mPlayList?.toTypedArray()
                    putSerializable("content", list as Serializable?)

                }
                setArguments(bundle)
                show(supportFragmentManager, "catalogDialog")
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivPlayControl.setOnClickListener {
            // A tap toggles playback when the network is available or audio is already playing.
            // Otherwise only a toast is shown.
            if (NetworkUtils.isNetworkAvailable(this@AudioPlayAcitivty) || mPlayerManager.isPlaying) {
                mPlayerManager.startOrPause()
            } else {
                ToastUtils.showShort("网络连接失败，请检查网络")
            }
        }
        binding.ivPlayBg.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                binding.ivPlayBg.isSelected = hasFocus
            }

        })
    }

    /**
     * Allows the close action again and plays the bottom slide animation when the screen leaves.
     */
    override fun finish() {
        super.finish()
        PlayerNotificator.closeActionAllowed.value = true
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
    }

    fun playPlus() {
        mPlayerManager?.let {
            binding.sb.progress = (it.currentDuration + 15 * 1000).toInt()
            it.playPlus(15)
        }
    }

    fun playReduce() {
        mPlayerManager?.let {
            binding.sb.progress = (it.currentDuration - 15 * 1000).toInt()
            it.playReduce(15)
        }
    }

    /**
     * State 0 shows the loading bar. State 1 shows the pause icon and state 2 the play icon. The
     * icon variant depends on whether ivPlayBg is visible.
     */
    private fun playControlView(state: Int) {
        when (state) {
            0 -> {
                binding.ivPlayControl.visibility = View.GONE

                binding.loadingBar.visibility = View.VISIBLE
            }
            1 -> {
                binding.ivPlayControl.visibility = View.VISIBLE
                if (binding.ivPlayBg.visibility == View.VISIBLE) {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_suspend)
                } else {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_suspend_top)
                }
                binding.loadingBar.visibility = View.GONE
            }
            2 -> {
                binding.ivPlayControl.visibility = View.VISIBLE
                if (binding.ivPlayBg.visibility == View.VISIBLE) {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_icon_play)
                } else {
                    binding.ivPlayControl.setImageResource(R.mipmap.audio_btn_play_top)
                }
                binding.loadingBar.visibility = View.GONE
            }
        }
    }
    /**
     * Playback starts as soon as the media is prepared; there is no extra user step.
     */
    override fun onPrepared(author: PlayAuthorBean, aliyunMediaInfo: MediaInfo?) {
        mPlayerManager.start()
    }

    override fun onLoadStart() {
        playControlView(0)
    }

    override fun onLoadEnd() {
        // Waits one second before reading isPlaying, then shows the icon that matches the player
        // at that moment.
        Handler().postDelayed({
            playControlView(if (mPlayerManager.isPlaying) 1 else 2)
        }, 1000)
    }

    /**
     * Several listener callbacks from here on have empty bodies, so those events change nothing on
     * this screen.
     */
    override fun onStateChanged(state: Int) {

    }

    override fun onSeekComplete() {

    }

    override fun onAutoCompletion(data: PlayAuthorBean) {
        playControlView(2)
    }

    override fun onCompletion(data: PlayAuthorBean?) {
        playControlView(2)
    }

    override fun onError(errorInfo: ErrorInfo?) {

    }

    /**
     * progress and duration arrive in ms. For example, 83500 stores currentProgress 83, and the
     * seek bar uses the ms values as Ints.
     */
    override fun updateProgress(progress: Long, secondProgress: Long, duration: Long) {
        currentProgress = progress / 1000;
        if (!isSeekbarTouching) {
            binding.sb.secondaryProgress = secondProgress.toInt()
            binding.sb.progress = progress.toInt()
            binding.sb.max = duration.toInt()
        }
        binding.tvCountDown.text = TimeFormater.formatMs(progress)

        // The total label is refreshed whenever the duration text changes.
        val totalText = TimeFormater.formatMs(duration)
        // The total label is written only when the formatted text differs, so repeated ticks with
        // the same duration leave it untouched.
        if (totalText != binding.tvTotal.text.toString()) {
            binding.tvTotal.text = totalText
        }
    }

    override fun onWifiTo4G() {

    }

    override fun onNetDisconnected() {
    }

    override fun on4GToWifi() {
    }

    override fun onReNetConnected() {
    }

    override fun onNetUnConnected() {
    }

    override fun onInfo(infoBean: InfoBean?) {

    }

    override fun onLoadProgress(percent: Int) {

    }

    /**
     * The playback command callbacks below do nothing here. The buttons call mPlayerManager
     * directly instead.
     */
    override fun play(bean: PlayAuthorBean?) {

    }

    override fun pause() {

    }

    override fun playPre() {

    }

    override fun playNext() {

    }

    override fun start() {

    }

    /**
     * The manager's play and pause notifications map to button states 1 and 2.
     */
    override fun setPlayStatePlay() {
        playControlView( 1)
    }

    override fun setPlayStatePause() {
        playControlView( 2)
    }

    override fun seekTo(pos: Long) {

    }

    override fun stop() {

    }

    override fun startOrPause() {

    }
}
