/*
 * Shows a floating tip over the player and swaps it for a progress indicator while playback is
 * loading. showFloatTips sets the text and stores it in msg. While the view is attached, a
 * main-thread coroutine watches PlayControlManager.state and decides from the loading flag and the
 * stored msg which child shows and whether the view is visible.
 */
package com.pribenex.base.player.view.tipsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.pribenex.base.R
import com.pribenex.base.playcontroller.PlayControlManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FloatTipsView : RelativeLayout {
    private var mMsgTextView: TextView? = null

    /**
     * Last text passed to showFloatTips; once loading ends, the collector keeps the view shown
     * only if this is not blank.
     */
    var msg:String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mMsgTextView = LayoutInflater.from(context)
            .inflate(R.layout.view_float_tips, this)
            .findViewById<TextView>(R.id.msg)
        visibility = View.GONE
    }

    /**
     * The getter reads job on every access, so launches use the job from the latest attach; using
     * it before the first attach fails on the uninitialized lateinit.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + job

    }

    private lateinit var job: Job
    /**
     * 提示信息
     */
    fun showFloatTips(msg: String?) {
        this.msg = msg
        // A null message hides the view, but a blank one is still shown here.
        if (msg == null) {
            visibility = View.GONE
            return
        }
        mMsgTextView?.text = msg
        visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach needs a fresh job because detaching cancels the previous one, and a
        // cancelled job cannot start coroutines.
        job = SupervisorJob()
        scope.launch {
            PlayControlManager.state
                .map { it.playState.isLoading }
                .stateIn(this)
                .collect { show ->
                    findViewById<View>(R.id.msg).isVisible = !show
                    findViewById<View>(R.id.progress).isVisible = show
                    // If loading is true and msg is null, the view stays visible with only the
                    // progress child showing.
                    visibility = if (show || !msg.isNullOrBlank()) View.VISIBLE else View.GONE
                }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels job, which ends the collection until the next attach.
        scope.cancel()
    }
}
