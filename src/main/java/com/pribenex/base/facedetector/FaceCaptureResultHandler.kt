package com.pribenex.base.facedetector

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

/**
 * Reads the faces the camera found in each preview frame and tells the callback when their number
 * changes.
 */
class FaceCaptureResultHandler(
    private val callback: FaceDetector.Callback
) : CameraCaptureSession.CaptureCallback() {

    private var lastCount = -1

    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
        val count = result.get(CaptureResult.STATISTICS_FACES)?.size ?: 0
        if (count != lastCount) {
            lastCount = count
            callback.onFaceCountChanged(count)
        }
    }
}
