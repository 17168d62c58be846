/*
 * Shows a training plan as a scrolling map of chapters. Each emission of `vm.state` rebuilds the
 * list, and `vm.loadData()` runs on every resume, so returning to the screen refreshes it. A first
 * collector fills the header, a title row, one bubble per chapter and an empty placeholder, and it
 * closes the screen on error. A second collector passes only the effect-exam chapters to
 * `setupList`. A scroll listener slides a "recent" button in or out by comparing the last visible
 * row with `recentChapterPosition`. Tapping that button scrolls back to the row.
 */
package com.pribenex.home.planmap

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.mediaselect.immersive.ImmersiveManager
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer
import com.pribenex.base.playcontroller.detectTouchEventForPlayControlBar
import com.pribenex.base.playcontroller.installPlayControlBar
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.typedStateFlow
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import com.pribenex.home.databinding.HomeItemMapEffectExamBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

class PlanMapActivity : AppCompatActivity() {

    /**
     * Read lazily from the launching intent, defaulting to 0 when the extra is absent. The same
     * value keys the view model, the rank screen and every bubble.
     */
    val planId by lazy {
        intent.getIntExtra("planId", 0)
    }

    /**
     * A custom factory is needed because `PlanMapViewModel` takes the plan id as a String
     * constructor argument. `viewModels` calls it only when no instance exists yet in this
     * activity's store.
     */
    private val vm by viewModels<PlanMapViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PlanMapViewModel(planId.toString()) as T
            }
        }
    }

    /**
     * Slides the view in from 92dp to the right over 300 ms. It is built on first use and then
     * reused, so it must be reset before each start.
     */
    private val enterAnim by lazy {
        TranslateAnimation(DensityUtil.dip2px(this, 92f).toFloat(), 0f, 0f, 0f).apply {
            duration = 300
        }
    }

    /**
     * Mirror of `enterAnim`: slides the view from its place to 92dp right over 300 ms.
     */
    private val leaveAnim by lazy {
        TranslateAnimation(0f, DensityUtil.dip2px(this, 92f).toFloat(), 0f, 0f).apply {
            duration = 300
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeActivityPlanMapBinding.inflate(layoutInflater)
        // Taken before the first frame; the effect-exam callback below measures elapsed time from
        // this mark.
        val mark = TimeSource.Monotonic.markNow()
        setContentView(binding.root)

        ImmersiveManager.translucentStatusBar(this, false)
        binding.back.setOnClickListener { finish() }
        binding.rank.setOnClickListener {
            ARouter.getInstance()
                .build("/user/me/single-rank")
                .withString("planId", planId.toString())
                .navigation()
        }

        // Stays -1 until the first successful load. While it is -1, tapping "recent" does nothing,
        // and any real visible position (0 or more) counts as past it, so the button shows.
        var recentChapterPosition = -1 // 最近可学习的模组的下标，用于快速跳转

        vm.state
            .onEach {
                // Every success emission replaces the whole list and recomputes both scroll
                // targets.
                if (it is LoadingState.Succeed) {
                    PlanMapStateBinder().bindHeader(binding, this@PlanMapActivity, it)
                    val chapters = it.data.chapters
                    // title, one bubble per chapter alternating left/right, and a placeholder when there are no chapters
                    binding.recyclerView.bindItems {
                        item(R.layout.home_item_map_title, PlanMapTitleBinder(it))
                        // Even indexes use the left layout and odd ones the right: index 0 is
                        // left, 1 is right, 2 is left. With a single chapter, both isFirst and
                        // isLast are true.
                        chapters.forEachIndexed { index, chapter ->
                            item(
                                if (index % 2 == 0) R.layout.home_item_map_bubble_left else R.layout.home_item_map_bubble_right,
                                PlanMapBubbleBinder(
                                    chapter,
                                    it,
                                    this@PlanMapActivity,
                                    index == 0,
                                    index == chapters.lastIndex
                                )
                            )
                        }
                        if (chapters.isEmpty()) {
                            item(R.layout.home_item_map_empty, PlanMapEmptyBinder)
                        }
                    }

                    recentChapterPosition = it.data.currentChapterPosition
                    // Jumps without animation to the completed position, while the "recent" button
                    // scrolls smoothly to the current one.
                    binding.recyclerView.scrollToPosition(it.data.completedChapterPosition)
                }
                // A failed load logs the message, shows a toast and closes the screen, so no error
                // view is ever rendered.
                if (it is LoadingState.Error) {
                    KLog.e(it.message)
                    ToastUtils.showShort("加载数据失败")
                    finish()
                }
            }
            .launchIn(lifecycleScope)

        vm.state
            .typedStateFlow(lifecycleScope)
            .onEach {
                // Only `StepEffectExamChapterUIState` chapters reach this list. Error, Loading and
                // Initial states all pass an empty list.
                binding.recyclerView.setupList<PlanMapViewModel.ChapterUIState, HomeItemMapEffectExamBinding>(
                    when (it) {
                        is LoadingState.Succeed -> it.data.chapters.filterIsInstance<PlanMapViewModel.ChapterUIState.StepEffectExamChapterUIState>()
                        is LoadingState.Error -> {
                            KLog.e(it.message)
                            emptyList()
                        }

                        is LoadingState.Loading, is LoadingState.Initial -> emptyList()
                    },
                    { item, _ -> (mark.elapsedNow().inWholeSeconds > 1) to !item.fullScore20 },
                    { viewHolder, model ->
                        StepEffectExamItemWrapper(this@PlanMapActivity, model).wrapData(
                            viewHolder,
                            model,
                        )
                    }
                )
            }
            .launchIn(lifecycleScope)

        // Example with `recentChapterPosition` = 5: a last visible row of 7 shows the button, and
        // 4 or 5 hides it. The visibility checks keep the animation from restarting on every
        // scroll callback.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The `!!` cast throws unless the RecyclerView uses a `LinearLayoutManager`.
                val current = (recyclerView.layoutManager!! as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                if (current > recentChapterPosition) {
                    if (!binding.recent.isVisible) {
                        show(binding.recent)
                    }
                } else {
                    if (binding.recent.isVisible) {
                        hide(binding.recent)
                    }
                }
            }
        })
        binding.recent.setDullOnClickListener {
            if (recentChapterPosition != -1) {
                binding.recyclerView.smoothScrollToPosition(recentChapterPosition)
            }
        }

        // Suspends until the view model reports its resources. On failure it toasts and closes the
        // screen instead of applying the images.
        lifecycleScope.launch {
            val isSuccess = vm.awaitResourceLoaded()
            if (isSuccess) {
                binding.applyImageResources()
            } else {
                ToastUtils.showShort("资源未加载到数据")
                finish()
            }
        }

        installPlayControlBar(
            DefaultPlayControlBarPlacer(binding.wrap)
        )
    }

    /**
     * Every touch goes first through the play control bar's detector, which is given
     * `super.dispatchTouchEvent` to forward to.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return detectTouchEventForPlayControlBar(ev) { super.dispatchTouchEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        vm.loadData()
    }

    /**
     * Returns early when already gone, so the animation never replays. `clearAnimation` cancels a
     * running slide-in, and `reset` rewinds the shared `leaveAnim` before reuse.
     */
    private fun hide(view: View, withAnim: Boolean = true) {
        if (view.visibility == View.GONE) return
        view.visibility = View.GONE
        if (withAnim) {
            view.clearAnimation()
            leaveAnim.reset()
            view.startAnimation(leaveAnim)
        }
    }

    /**
     * Counterpart of `hide`: it skips views that are already visible and rewinds the shared
     * `enterAnim` before starting it.
     */
    private fun show(view: View, withAnim: Boolean = true) {
        if (view.visibility == View.VISIBLE) return
        view.visibility = View.VISIBLE
        if (withAnim) {
            view.clearAnimation()
            enterAnim.reset()
            view.startAnimation(enterAnim)
        }
    }
}
