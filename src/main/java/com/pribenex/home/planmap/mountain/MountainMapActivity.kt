/*
 * Shows the mountain-style plan map: it inflates the layout, tints the header, subtitles and
 * progress bar, and wires the back and rank buttons. A view model built for this plan id feeds two
 * collectors on the lifecycle scope. One renders state into the binding and shares a
 * recent-chapter index with the scroll listener and the recent button. The other handles loading,
 * starting from a time mark taken at creation. Image resources are applied only after the view
 * model reports them loaded; otherwise a toast is shown and the screen closes. Data reloads on
 * each resume.
 */
package com.pribenex.home.planmap.mountain

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.mediaselect.immersive.ImmersiveManager
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer
import com.pribenex.base.playcontroller.detectTouchEventForPlayControlBar
import com.pribenex.base.playcontroller.installPlayControlBar
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MountainMapActivity : AppCompatActivity() {
    /**
     * Falls back to 0 when the launching intent has no planId extra.
     */
    val planId by lazy { intent.getIntExtra("planId", 0) }
    /**
     * The factory ignores the requested class and always builds PlanMapMountainViewModel from the
     * plan id as a string, so the unchecked cast holds only for this one class. Tying it to
     * viewModelStore keeps one instance across configuration changes.
     */
    private val vm: PlanMapMountainViewModel by ViewModelLazy(
        PlanMapMountainViewModel::class,
        { viewModelStore },
        {
            // Builds the view model for the current plan id
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PlanMapMountainViewModel(planId.toString()) as T
            }
        },
        { defaultViewModelCreationExtras }
    )

    /**
     * Slides a view in from 92 dp to the right back to its place over 300 ms; the single instance
     * is shared by every view passed to show.
     */
    private val enterAnim by lazy {
        TranslateAnimation(DensityUtil.dip2px(this, 92F).toFloat(), 0f, 0f, 0f).apply {
            duration = 300
        }
    }

    private val leaveAnim by lazy {
        TranslateAnimation(0f, DensityUtil.dip2px(this, 92F).toFloat(), 0f, 0f).apply {
            duration = 300
        }
    }

    /**
     * The early return makes repeated calls do nothing, so a view that is already gone never
     * replays the leave animation.
     */
    internal fun hide(view: View, withAnimation: Boolean = true) {
        if (view.visibility == View.GONE) return
        view.visibility = View.GONE
        if (withAnimation) {
            view.clearAnimation()
            // Resetting the shared animation restarts it from the beginning, and clearing the view
            // first stops any enter animation still running on it.
            leaveAnim.reset()
            view.startAnimation(leaveAnim)
        }
    }

    internal fun show(view: View, withAnimation: Boolean = true) {
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        if (withAnimation) {
            view.clearAnimation()
            enterAnim.reset()
            view.startAnimation(enterAnim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeActivityPlanMapBinding.inflate(layoutInflater)
        // The mark is taken before the content is set and passed to the loading collector, which
        // can then measure time from this point.
        val mark = TimeSource.Monotonic.markNow()
        setContentView(binding.root)

        ImmersiveManager.translucentStatusBar(this, false)
        binding.llContent.background = getDrawable(com.pribenex.home.R.drawable.map_mountain_header_bg)
        binding.flContent.apply {
            setBackgroundColor(Color.parseColor("#E5E9FD"))
        }
        binding.sunshine.apply {
            setPadding(
                0, DensityUtil.dip2px(this@MountainMapActivity, 60.5f),
                0, 0
            )
        }
        binding.subtitle1.apply {
            setTextColor(Color.parseColor("#A7D2FD"))
        }
        binding.subtitle2.apply {
            setTextColor(Color.parseColor("#A7D2FD"))
        }
        binding.progressBar.progressTintList = ColorStateList.valueOf(getColor(com.pribenex.home.R.color.color_a7d2fd))
        binding.back.setOnClickListener { finish() }
        binding.rank.setOnClickListener {
            ARouter.getInstance()
                .build("/user/me/single-rank")
                .withString("planId", "$planId")
                .navigation()
        }
        // Shared between the state collector, the scroll listener and the "recent" button
        val recentIndex = Ref.IntRef().apply { element = -1 }
        // Both collectors observe the same state flow and stop with the activity's lifecycle
        // scope.
        vm.state.onEach(MountainMapStateCollector(binding, this, recentIndex)::emit)
            .launchIn(this.lifecycleScope)
        vm.state.typedStateFlow(this.lifecycleScope)
            .onEach(MountainLoadingCollector(mark, binding, this)::emit)
            .launchIn(this.lifecycleScope)
        binding.recyclerView.addOnScrollListener(MountainScrollListener(binding, recentIndex, this))
        binding.recent.setDullOnClickListener {
            // Taps are ignored until the state collector or the scroll listener has set a real
            // position.
            if (recentIndex.element != -1) {
                binding.recyclerView.smoothScrollToPosition(recentIndex.element)
            }
        }
        // Resource loading is awaited off the creation path, so the layout is shown first and the
        // mountain images are applied later.
        lifecycleScope.launch {
            if (vm.awaitResourceLoaded()) {
                binding.applyMountainImageResources()
            } else {
                ToastUtils.showShort("资源未加载到数据")
                finish()
            }
        }
        // The play control bar is placed inside the wrap container. dispatchTouchEvent below
        // routes every touch through its detector.
        installPlayControlBar(DefaultPlayControlBarPlacer(binding.wrap))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The default dispatch is passed as a lambda, and the detector decides when to call it.
        return detectTouchEventForPlayControlBar(ev) {
            super.dispatchTouchEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including the first one after onCreate, so the
        // map is refreshed every time.
        vm.loadData()
    }
}
