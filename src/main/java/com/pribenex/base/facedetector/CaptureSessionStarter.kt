/*
 * Reacts to the front camera opening by building the preview surface and a JPEG ImageReader, then
 * creating a capture session whose state is handled by a CameraRequestTrigger. Surface setup runs
 * in the lifecycle's coroutine scope because it waits for the preview view's SurfaceTexture.
 * takePicture forwards to the trigger and returns null until one exists, and close releases the
 * device, reader and preview surface.
 */
package com.pribenex.base.facedetector

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraDevice
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import com.pribenex.base.facedetector.ui.PreviewView
import com.pribenex.base.utils.KLog

import kotlinx.coroutines.launch

class CaptureSessionStarter(
    private val previewView: PreviewView,
    private val lifecycle: Lifecycle,
    private val availableSizes: List<Size>,
    private val callback: FaceDetector.Callback
) : CameraDevice.StateCallback() {

    var currentDevice: CameraDevice? = null
        private set
    private var imageReader: ImageReader? = null
    private var requestTrigger: CameraRequestTrigger? = null
    private var previewSurface: Surface? = null

    override fun onOpened(camera: CameraDevice) {
        KLog.e("CameraDevice $camera opened!")
        currentDevice = camera
        val size = previewView.findOptimalSize(availableSizes) ?: Size(0, 0)
        // Width and height are swapped from the chosen size, so a 1920x1080 choice gives a
        // 1080x1920 reader that can hold up to 2 images at once.
        imageReader = ImageReader.newInstance(size.height, size.width, ImageFormat.JPEG, 2)
        val imageReader = imageReader!!

        lifecycle.coroutineScope.launch {
            previewView.adjust(availableSizes)
            val surfaceTexture = previewView.surfaceTexture.await()
            val currentSurface = Surface(surfaceTexture)
            // A surface left over from an earlier opening is released before the new one replaces
            // it.
            previewSurface?.release()
            previewSurface = currentSurface

            requestTrigger = CameraRequestTrigger(camera, currentSurface, imageReader, callback)
            val requestTrigger = requestTrigger!!

            // Both the preview and reader surfaces are listed here, because a request can only
            // target surfaces the session was created with.
            camera.createCaptureSession(
                listOf(currentSurface, imageReader.surface),
                requestTrigger, Handler(Looper.getMainLooper())
            )
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        KLog.e("CameraDevice $camera disconnected!")
    }

    override fun onClosed(camera: CameraDevice) {
        KLog.e("CameraDevice $camera closed!")
    }

    override fun onError(camera: CameraDevice, error: Int) {
        KLog.e("CameraDevice $camera error occurred!")
    }

    suspend fun takePicture(): Bitmap? {
        return requestTrigger?.takePicture()
    }

    fun close() {
        currentDevice?.close()
        imageReader?.close()
        previewSurface?.release()
        previewSurface = null
    }
}
