/*
 * Links one shared PlayControlBar to activities: an app-wide GestureDetector turns vertical
 * scrolls into expand or collapse calls. Each activity that installs the bar places it once
 * PlayControlManager reports it open. Touch events pass through detectTouchEventForPlayControlBar,
 * which records the last sending activity in formalActivity and cancels the tracked gesture when
 * another activity starts sending.
 */
package com.pribenex.base.playcontroller

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.extensions.app
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.abs

private val detector by lazy {
    GestureDetector(
        app.getOrThrow(),
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent, e2: MotionEvent,
                distanceX: Float, distanceY: Float
            ): Boolean {

                // Mostly horizontal scrolls are ignored, and every branch returns false, so the
                // listener never consumes the gesture.
                if (abs(distanceX) > abs(distanceY))
                    return false
                // distanceY is the previous y minus the current y, so a negative value means the
                // finger moved down, which expands the bar.
                if (distanceY < 0)
                    SingletonViewGroup.obtain<PlayControlBar>().content?.expand()
                else
                    SingletonViewGroup.obtain<PlayControlBar>().content?.collapse()
                return false
            }
        }
    )
}
private var formalActivity: AppCompatActivity? = null

/**
 * 安装PlayControlBar
 */
fun AppCompatActivity.installPlayControlBar(
    placer: ViewPlacer<SingletonViewGroup<@JvmWildcard PlayControlBar>>
) {
    // error throws IllegalStateException once the lifecycle has left INITIALIZED, the state that
    // holds while onCreate runs.
    if (this.lifecycle.currentState != Lifecycle.State.INITIALIZED)
        error("installPlayControlBar must be invoked in the onCreate Method!")

    this.lifecycle.addObserver(object : DefaultLifecycleObserver {

        private var job: Job? = null

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Cancelling the earlier job leaves a single collector after each resume.
            job?.cancel()
            job = lifecycleScope.launch {
                PlayControlManager.state
                    .map { it.open }
                    .stateIn(this)
                    .filter { it }
                    .collect {
                        // Values arriving while the activity is below RESUMED are skipped.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                            return@collect
                        val vg = SingletonViewGroup.obtain<PlayControlBar>()
                        vg.content?.expand()
                        vg.replace(placer)
                        // Ends this coroutine after the first placement, so each resume places the
                        // bar at most once.
                        cancel()
                    }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            lifecycle.removeObserver(this)
        }
    })
}

/**
 * 检测手势
 */
fun AppCompatActivity.detectTouchEventForPlayControlBar(
    ev: MotionEvent,
    otherAction: (ev: MotionEvent) -> Boolean
): Boolean {
    // otherAction runs first for every event, including one that is answered with a cancel.
    val originReturn = otherAction(ev)
    if (this != formalActivity && formalActivity != null) {
        // The touching activity changed: cancel the gesture still tracked by the detector
        val cancelReturn = detector.onTouchEvent(
            MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                MotionEvent.ACTION_CANCEL, 0f, 0f, 0
            )
        )
        formalActivity = this
        return cancelReturn
    }
    formalActivity = this
    // detector.onTouchEvent is left of ||, so the detector sees every event even when otherAction
    // returned true.
    return detector.onTouchEvent(ev) || originReturn
}
