/*
 * Turns Glide's callback-based download API into suspend functions that return the file Glide
 * stores for an image URL. Both functions start a downloadOnly request through GlideApp, using the
 * context from app.getOrThrow() and the URL passed through AppConfig.serverUrl. Each request goes
 * to a OneshotTarget, and its success, failure and cleared callbacks resume the suspended
 * coroutine. preDownload fetches the image and throws on failure or clearing, while hasCached
 * reads only from the cache and returns null in those cases.
 */
package com.pribenex.base.resource

import android.content.Context
import com.pribenex.base.AppConfig
import com.pribenex.base.extensions.app
import com.pribenex.base.player.util.GlideApp
import com.pribenex.base.utils.KLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs on Dispatchers.IO. A failed load resumes with a RuntimeException and a cleared target with
 * a CancellationException, so callers must handle both.
 */
suspend fun preDownload(url: String): File = withContext(Dispatchers.IO) {
    return@withContext suspendCancellableCoroutine {
        GlideApp.with(app.getOrThrow())
            .downloadOnly()
            .load(AppConfig.serverUrl(url))
            .into(object : OneshotTarget() {
                override fun onSuccess(file: File) {
                    KLog.w("$file downloaded :: $url")
                    it.resume(file)
                }

                override fun onFail() {
                    KLog.e("load failed :: $url")
                    it.resumeWithException(RuntimeException("Unable to load Image"))
                }

                override fun onCleared() {
                    KLog.w("load cleared :: $url")
                    it.resumeWithException(CancellationException("Image load canceled."))
                }
            })
    }
}

/** Returns the image file from Glide's disk cache, or null if it is not cached. */
suspend fun hasCached(url: String): File? = suspendCancellableCoroutine {
    GlideApp.with(app.getOrThrow())
        .downloadOnly()
        .load(AppConfig.serverUrl(url))
        .onlyRetrieveFromCache(true)
        .into(object : OneshotTarget() {
            override fun onSuccess(file: File) {
                KLog.w("$file downloaded :: $url")
                it.resume(file)
            }

            override fun onFail() {
                KLog.e("load failed :: $url")
                it.resume(null)
            }

            // A cleared request is treated as a cache miss, not as an error.
            override fun onCleared() {
                KLog.w("load cleared :: $url")
                it.resume(null)
            }
        })
}
