/*
 * Configures a camera capture session that streams a live preview with full face-detection
 * statistics, and takes single JPEG stills on demand. Once the session is configured, a repeating
 * preview request feeds the preview surface and passes each result to a FaceCaptureResultHandler
 * built around the callback. takePicture relies on that stored session: it sends one still request
 * to the ImageReader, suspends until an image arrives, then decodes, rotates and mirrors it into a
 * Bitmap. A mutex keeps concurrent takePicture calls from overlapping.
 */
package com.pribenex.base.facedetector

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.pribenex.base.utils.KLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class CameraRequestTrigger(
    private val camera: CameraDevice,
    private val surface: Surface,
    private val reader: ImageReader,
    private val callback: FaceDetector.Callback
) : CameraCaptureSession.StateCallback() {

    /**
     * Set only in onConfigured; while it is null, takePicture returns null without sending a
     * capture.
     */
    private var session: CameraCaptureSession? = null
    private val takePictureMutex = Mutex()

    override fun onConfigureFailed(session: CameraCaptureSession) {
        KLog.e("session $session configure failed")
    }

    override fun onConfigured(session: CameraCaptureSession) {
        this.session = session
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surface)

            set(
                CaptureRequest.CONTROL_MODE,
                CaptureRequest.CONTROL_MODE_AUTO
            )
            set(
                CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_FULL
            )
        }

        // Capture results are delivered through the main looper, so the face callback runs on the
        // main thread.
        session.setRepeatingRequest(
            builder.build(), FaceCaptureResultHandler(callback),
            Handler(Looper.getMainLooper())
        )
    }

    suspend fun takePicture(): Bitmap? = withContext(Dispatchers.IO) {
        // The lock is held across capture and decode so a second caller cannot replace the
        // reader's listener while the first is still waiting for its image.
        takePictureMutex.lock()
        try {
            KLog.e("TAKE_PICTURE")
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
            }

            session?.capture(builder.build(), null, null) ?: return@withContext null

            val img = suspendCancellableCoroutine<Image?> { continuation ->
                reader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
                    private var resumed = false
                    override fun onImageAvailable(reader: ImageReader) {
                        // The listener stays installed after the first image, and resuming a
                        // continuation twice throws, so later images are ignored.
                        if (resumed) return
                        resumed = true
                        KLog.e("READER IMAGE TOOK")
                        continuation.resume(reader.acquireLatestImage())
                    }
                }, Handler(Looper.getMainLooper()))
            } ?: return@withContext null

            // For JPEG output, plane 0 holds the whole compressed file; the bytes are copied out
            // first because the buffer cannot be used once the image is closed.
            val buffer = img.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            img.close()
            KLog.e(img)

            val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            //将bitmap 逆时针旋转90度并水平翻转
            val matrix = Matrix().apply {
                postRotate(-90f)
                postScale(-1f, 1f)
            }

            // Rotating by 90 degrees swaps the dimensions, so a 1920x1080 decode becomes a
            // 1080x1920 bitmap.
            return@withContext Bitmap.createBitmap(
                bm,
                0,
                0,
                bm.width,
                bm.height,
                matrix,
                false
            )
        } finally {
            takePictureMutex.unlock()
        }
    }
}
