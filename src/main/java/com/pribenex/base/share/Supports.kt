/*
 * Provides share helpers that copy text to the system clipboard and render text as a QR code
 * bitmap.
 */
package com.pribenex.base.share

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.pribenex.base.extensions.getApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns false only if getApp() or setting the clip throws. A missing clipboard service still
 * returns true, because apply is skipped on null.
 */
fun String.saveToClipBoard(): Boolean {
    return runCatching {
        ContextCompat.getSystemService(getApp().getOrThrow(), ClipboardManager::class.java)?.apply {
            setPrimaryClip(ClipData.newPlainText("default", this@saveToClipBoard))
        }
    }.isSuccess
}

/**
 * Encodes a 300 by 300 matrix on the IO dispatcher with a UTF-8 hint. Any encoding or bitmap
 * failure yields null.
 */
suspend fun generateQrCode(content: String) = withContext(Dispatchers.IO) {
    runCatching {
        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            300,
            300,
            mapOf(
                EncodeHintType.CHARACTER_SET to Charsets.UTF_8
            )
        )
        with(bitMatrix) {
            // Each set module becomes a black pixel and each clear module a white one, one
            // setPixel call per pixel.
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply {
                repeat(bitMatrix.width) { x ->
                    repeat(bitMatrix.height) { y ->
                        setPixel(
                            x,
                            y,
                            if (bitMatrix[x, y]) {
                                Color.BLACK
                            } else {
                                Color.WHITE
                            }
                        )
                    }
                }
            }
        }
    }.getOrNull()
}
