/*
 * A FrameLayout bar that mirrors PlayControlManager.state while attached. It collects that flow on
 * the main thread to set the title, subtitle and play button, and to show either the video or the
 * audio container. When the state's class becomes Video, it hands the shared AliyunVodPlayerView
 * from SingletonViewGroup into its own video container. Every collector runs in a scope whose job
 * is created in onAttachedToWindow and cancelled in onDetachedFromWindow. Clicks pass close,
 * play-button and navigation actions to the manager, and expand and collapse animate the bar.
 */
package com.pribenex.base.playcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pribenex.base.databinding.WidgetPlayControlBarBinding
import com.pribenex.base.extensions.floatDown
import com.pribenex.base.extensions.floatUp
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.widget.AliyunVodPlayerView
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlayControlBar(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    val binding = WidgetPlayControlBarBinding.inflate(LayoutInflater.from(context), this, true)

    // Scope whose job is recreated on every attach and cancelled on detach
    private val scope = object : CoroutineScope {
        // Set only in onAttachedToWindow, so using the scope or detaching before the first attach
        // throws UninitializedPropertyAccessException.
        lateinit var job: Job

        override val coroutineContext: CoroutineContext
            get() = job + Dispatchers.Main
    }

    /**
     * Starts true, so expand() does nothing until collapse() has run once.
     */
    private var expanded = true

    fun expand() {
        // The guard keeps repeated calls from replaying the float animation.
        if (expanded) {
            return
        }
        expanded = true
        floatUp()
    }

    fun collapse() {
        if (!expanded) {
            return
        }
        expanded = false
        floatDown()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new job is needed on each attach because a cancelled job cannot start coroutines.
        // Being a supervisor, one failing collector does not cancel the others.
        scope.job = SupervisorJob()
        PlayControlManager.state.onEach { state ->
            binding.title.text = state.textDisplayState.title
            binding.subtitle.text = state.textDisplayState.subtitle
            binding.playStateButton.setState(state)
            val isVideo = state is PlayControlManager.State.Video
            binding.videoContainer.isVisible = isVideo
            binding.audioContainer.isVisible = state is PlayControlManager.State.Audio
            if (isVideo) {
                // Runs only for video states, and skips the step when the player has no content
                // view.
                SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).content?.let {
                    // Player states in which the video surface is shown
                    it.isVisible = it.playerState in listOf(2, 3, 4, 5, 6, 7)
                }
            }
        }.launchIn(scope)

        scope.launch {
            // stateIn yields a StateFlow, which drops equal consecutive values, so this block runs
            // only when the state's class changes. For example, Video followed by Video with a new
            // title does not redo the layout or move the player.
            PlayControlManager.state.map { it::class.java }.stateIn(this)
                .collect { stateClass ->
                    val lp = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                    // The title's left margin is 110dp for video states and 10dp otherwise,
                    // converted to pixels.
                    lp.leftMargin = DensityUtils.dip2px(
                        context,
                        if (stateClass == PlayControlManager.State.Video::class.java) 110f else 10f
                    )
                    binding.title.layoutParams = lp
                    if (stateClass == PlayControlManager.State.Video::class.java) {
                        SingletonViewGroup.obtain(AliyunVodPlayerView::class.java, null).replace(ViewPlacer { vp ->
                            if (binding.video.indexOfChild(vp as View) != -1) {
                                return@ViewPlacer
                            }
                            binding.video.addView(vp as View)
                            (vp.content ?: return@ViewPlacer).apply {
                                showFloatCover(true)

                                // Makes the player's content fill the video container.
                                layoutParams = layoutParams.apply {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                    height = ViewGroup.LayoutParams.MATCH_PARENT
                                }
                            }
                        })
                    }
                }
        }

        scope.launch {
            // Keeps only Video states, and stateIn skips consecutive equal ones before updating
            // the button.
            PlayControlManager.state.mapNotNull { it as? PlayControlManager.State.Video }
                .stateIn(this).collect { videoState ->
                    binding.playStateButton.setState(videoState)
                }
        }

        scope.launch {
            // Same as the Video collector above, for Audio states.
            PlayControlManager.state.mapNotNull { it as? PlayControlManager.State.Audio }
                .stateIn(this).collect { audioState ->
                    binding.playStateButton.setState(audioState)
                }
        }

        binding.close.setOnClickListener {
            PlayControlManager.close()
        }

        binding.playState.setOnClickListener {
            PlayControlManager.handlePlayButtonClick()
        }

        binding.container.setDullOnClickListener {
            // Reads the current state at click time, so navigation follows whatever is playing
            // now.
            PlayControlManager.state.value.handleNavigate()
        }

        binding.videoTouchInterceptor.setDullOnClickListener {
            PlayControlManager.state.value.handleNavigate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops all four collectors. Click listeners stay set and are assigned again on the next
        // attach.
        scope.job.cancel()
    }
}
