package com.pribenex.me.level.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.github.penfeizhou.animation.decode.FrameSeqDecoder
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.github.penfeizhou.animation.loader.Loader
import com.pribenex.base.utils.KLog

class DelayedAPNGDrawable(provider: Loader, val delay: Long) : APNGDrawable(provider) {

    companion object {
        fun fromAsset(context: Context, assetPath: String, delay: Long): DelayedAPNGDrawable {
            val loader = AssetStreamLoader(context, assetPath)
            return DelayedAPNGDrawable(loader, delay)
        }
    }

    override fun createFrameSeqDecoder(
        streamLoader: Loader,
        listener: FrameSeqDecoder.RenderListener
    ): APNGDecoder {
        // The handler is bound to the main looper, so the deferred start always runs on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        // Decoder that postpones the start of the animation by the configured delay
        return object : APNGDecoder(streamLoader, listener) {
            // Every start call is postponed by delay milliseconds. Pending posts are cancelled
            // by stop, and skipped once the drawable is hidden or detached (it starts again when
            // shown); otherwise repeated calls each start once their delay ends.
            override fun start() {
                KLog.i("DelayedAPNGDrawable: new start call")
                handler.postDelayed( {
                    if (isVisible) super.start()
                }, delay)
            }

            override fun stop() {
                handler.removeCallbacksAndMessages(null)
                super.stop()
            }
        }
    }
}
