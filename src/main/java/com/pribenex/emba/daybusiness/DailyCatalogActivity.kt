/*
 * Shows a course catalog: a collapsing header with title, description, learner count, cover and
 * blurred background, above a paged lesson list fed by DailyCatalogViewModel. onCreate links the
 * view model's LiveData to the adapter and header views, sets the sort order, and starts the first
 * header and page loads. It then keeps the adapter's highlighted row in step with the globally
 * playing audio id. Tapping a lesson or either begin-learn button opens the audio player with that
 * lesson's id, and every touch passes through the play control bar's detector first.
 */
package com.pribenex.emba.daybusiness

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.pribenex.base.GlobalStore
import com.pribenex.base.player.util.GlideApp
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer
import com.pribenex.base.playcontroller.detectTouchEventForPlayControlBar
import com.pribenex.base.playcontroller.installPlayControlBar
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.GlideBlurTransformation
import com.pribenex.base.widget.SwitchTextButton
import com.pribenex.emba.R
import com.pribenex.emba.adapter.DailyCatalogAdapter
import com.pribenex.emba.databinding.ActivityDailyCatalogBinding
import kotlinx.coroutines.launch

class DailyCatalogActivity : AppCompatActivity() {

    private val vm: DailyCatalogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDailyCatalogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)

        // The status bar is made transparent above, so content draws under it; the gap view and
        // extra toolbar top padding push content down by the bar's height.
        val statusBarHeight = NewStatusUtil.getStatusBarHeight(this)
        binding.gap.minimumHeight = statusBarHeight
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            statusBarHeight + binding.toolbar.paddingTop,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )
        binding.arrowBack.setOnClickListener { finish() }

        // 安装播放控制器
        val rootLayout = binding.root as FrameLayout
        installPlayControlBar(DefaultPlayControlBarPlacer(rootLayout))

        binding.arrowBack.setOnClickListener { finish() }
        binding.nav.setOnClickListener { finish() }

        // A missing extra gives the view model an empty course id rather than null.
        vm.courseId = intent.getStringExtra("courseId") ?: ""

        val adapter = DailyCatalogAdapter("1", "")

        binding.vp.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.vp.isFocusableInTouchMode = false
        binding.vp.setHasFixedSize(true)

        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val alpha = binding.toolbar.alpha
                // f is the collapsed fraction: offset 0 gives 0 and offset -totalScrollRange gives
                // 1; with a range of 300, an offset of -150 gives 0.5.
                val f = -verticalOffset / appBarLayout!!.totalScrollRange.toFloat()
                // The toolbar alpha still holds the previous f, so the status bar style changes
                // only when f crosses 0.5; at exactly 0.5 with alpha 0.5 the first branch wins.
                if (f >= 0.5 && alpha <= 0.5) {
                    NewStatusUtil.setLightStatusBar(this@DailyCatalogActivity, true)
                } else if (f <= 0.5 && alpha >= 0.5) {
                    NewStatusUtil.setLightStatusBar(this@DailyCatalogActivity, false)
                }
                binding.toolbar.alpha = f
                // The floating back arrow shows only while the toolbar is fully transparent, so
                // only one back control is visible at a time.
                binding.arrowBack.visibility = if (binding.toolbar.alpha != 0f) View.INVISIBLE else View.VISIBLE
            }
        })
        binding.beginLearn.setOnClickListener {
            // With an empty list the click does nothing; otherwise the first lesson is marked
            // selected and redrawn before the player opens.
            val bean = adapter.data.firstOrNull() ?: return@setOnClickListener
            bean.setSelected(true)
            adapter.notifyDataSetChanged()
            ARouter.getInstance()
                .build("/emba/audio/play")
                .withInt("id", bean.id.toInt())
                .withTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
                .navigation(this@DailyCatalogActivity)
        }
        binding.vp.setAdapter(adapter)
        // 创建空布局
        val emptyView =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.vp as ViewGroup, false).apply {
                val params = layoutParams
                // A fixed 450dp height keeps the empty image visible below the header even though
                // the list has no rows.
                params.height = DensityUtil.dip2px(this@DailyCatalogActivity, 450f)
                layoutParams = params
                setBackgroundColor(Color.TRANSPARENT)
                findViewById<ImageView>(R.id.empty_image).apply {
                    setImageResource(R.mipmap.no_lesson)
                    visibility = View.VISIBLE
                }
            }
        // 设置空布局
        adapter.setEmptyView(emptyView)
        // 设置 headerView
        val headerView =
            layoutInflater.inflate(R.layout.daily_catalog_header, binding.vp as ViewGroup, false).apply {
                val params = layoutParams
                params.height = DensityUtil.dip2px(this@DailyCatalogActivity, 38f)
                layoutParams = params
                setBackgroundColor(Color.TRANSPARENT)
                findViewById<SwitchTextButton>(R.id.stb).setOnSwitchListener(object : SwitchTextButton.OnSwitchListener {
                    override fun onSwitch(position: Int, tabText: String) {
                        // Tab 0 means ascending and any other tab means descending; refreh then
                        // reloads the list with the new order.
                        vm.sort = if (position == 0) "asc" else "desc"
                        vm.refreh()
                    }

                })
            }
        headerView.findViewById<TextView>(R.id.beginLearn).setOnClickListener {
            val bean = adapter.data.firstOrNull() ?: return@setOnClickListener
            bean.setSelected(true)
            adapter.notifyDataSetChanged()
            ARouter.getInstance()
                .build("/emba/audio/play")
                .withInt("id", bean.id.toInt())
                .withTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
                .navigation(this@DailyCatalogActivity)
        }
        adapter.setHeaderView(headerView)

        vm.dataList.observe(this) {
            // Each emission replaces the whole list, and noMoreData decides whether the load-more
            // footer ends or stays ready for the next page.
            adapter.setNewInstance(it.toMutableList())
            if (vm.noMoreData) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        vm.top.observe(this){
            binding.tvHeader.text = it?.title
            binding.tvDesc.text = it?.describe
            // Uses string concatenation, so a null learn_num still produces text.
            binding.tvCredit.text = it?.learn_num + "人已学习"
            binding.title.text = it?.title
            // 显示封面
            try {
                val options: RequestOptions =
                    RequestOptions.placeholderOf(R.drawable.gray_bg).error(R.drawable.gray_bg)
                // The cover is decoded at 200x200, and the same bitmap is then loaded again
                // through the blur transformation into the background view.
                Glide.with(this)
                    .asBitmap()
                    .load(it?.image_poster)
                    .override(200, 200)
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            binding.cover.setImageBitmap(resource)
                            val options = RequestOptions.bitmapTransform(GlideBlurTransformation())

                            GlideApp.with(this@DailyCatalogActivity)
                                .load(resource)
                                .apply(options)
                                .into(binding.background)
                        }
                    })
            } catch (ex: Exception) {
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            // 跳转到音频播放页
            val bean = adapter.getItem(position)
            ARouter.getInstance()
                .build("/emba/audio/play")
                .withInt("id", bean.id.toInt())
                .withTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
                .navigation(this@DailyCatalogActivity)
        }
        // Each load-more request asks the view model for another 20 items.
        adapter.loadMoreModule.setOnLoadMoreListener { vm.loadData(20) }

        // The sort is set before the first loads so the initial page is requested in ascending
        // order.
        vm.sort = "asc"
        vm.loadTopInfo()
        vm.loadData(20)

        lifecycleScope.launch {
            // Collection runs in lifecycleScope until the activity is destroyed; every emitted id
            // is stored as text on the adapter and all rows are redrawn to move the playing
            // highlight.
            GlobalStore.playingBizRoadAudioId.collect {
                adapter.currentId = it.toString()
                adapter.notifyDataSetChanged()
            }
        }
    }

    // 分发触摸事件，判断是否是播放控制器
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The play control bar detector sees each event first, and normal dispatch runs through
        // the lambda it receives.
        return detectTouchEventForPlayControlBar(ev) { super.dispatchTouchEvent(it) }
    }
}
