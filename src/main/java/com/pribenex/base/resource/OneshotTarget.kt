/*
 * Passes only the first Glide callback (success, cleared or failed) to the subclass. Each final
 * override routes through one shared atomic flag, and later callbacks are dropped.
 */
package com.pribenex.base.resource

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class OneshotTarget : CustomTarget<File>() {

    private val resultSet = AtomicBoolean(false)

    final override fun onResourceReady(resource: File, transition: Transition<in File>?) =
        ensureOneShot {
            onSuccess(resource)
        }

    final override fun onLoadCleared(placeholder: Drawable?) =
        ensureOneShot {
            onCleared()
        }

    final override fun onLoadFailed(errorDrawable: Drawable?) =
        ensureOneShot {
            onFail()
        }

    // Only the first of the Glide callbacks is passed on.
    private fun ensureOneShot(block: () -> Unit) {
        // getAndSet flips the flag and returns its old value in one atomic step, so callbacks
        // racing on two threads cannot both run their block.
        if (resultSet.getAndSet(true)) return
        block()
    }

    abstract fun onSuccess(file: File)
    abstract fun onCleared()
    abstract fun onFail()

}
