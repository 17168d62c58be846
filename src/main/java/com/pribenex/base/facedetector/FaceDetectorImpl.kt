package com.pribenex.base.facedetector

import android.graphics.Bitmap
import android.hardware.camera2.CameraDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The detector startTracking hands out: the front camera's session, and the number of faces the
 * camera sees in its preview.
 */
class FaceDetectorImpl(private val captureSessionStarter: CaptureSessionStarter) : FaceDetector() {

    private val _faceCount = MutableStateFlow(0)

    override val faceCount: StateFlow<Int> = _faceCount

    /** Throws until the camera has opened. */
    override val cameraDevice: CameraDevice
        get() = checkNotNull(captureSessionStarter.currentDevice) { "camera not opened yet" }

    fun emitFaceChanged(newCount: Int) {
        _faceCount.value = newCount
    }

    override suspend fun takePicture(): Bitmap? = captureSessionStarter.takePicture()
}
