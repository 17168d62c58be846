/*
 * Exposes the camera device, a live face count and still capture behind an abstract type, and its
 * factory wires up the whole pipeline. startTracking picks the first front-facing camera, reads
 * its SurfaceTexture output sizes, and builds a CaptureSessionStarter whose callback forwards face
 * counts to the FaceDetectorImpl it returns. The camera opens right away when the lifecycle is
 * already resumed; otherwise an observer opens it on resume and closes the starter on pause.
 */
package com.pribenex.base.facedetector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.pribenex.base.facedetector.ui.PreviewView
import com.pribenex.base.utils.ToastUtils

import kotlinx.coroutines.flow.StateFlow

abstract class FaceDetector {

    abstract val cameraDevice: CameraDevice
    abstract val faceCount: StateFlow<Int>

    abstract suspend fun takePicture(): Bitmap?
    interface Callback {
        fun onFaceCountChanged(newCount: Int)
    }

    companion object {
        @JvmStatic
        fun startTracking(
            context: Context,
            lifecycle: Lifecycle,
            previewView: PreviewView
        ): FaceDetector? {
            // Fails with an IllegalArgumentException if the context provides no CameraManager.
            val cameraManager = requireNotNull(ContextCompat.getSystemService(context, CameraManager::class.java)) {
                "passed context $context not available!"
            }

            val frontCameraId = cameraManager.cameraIdList.firstOrNull {
                val characteristics = cameraManager.getCameraCharacteristics(it)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)

                lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT
            }
                ?: run {
                    // Without a front camera, the user sees a short toast and no detector is
                    // returned.
                    ToastUtils.showShort("您的设备没有前置摄像头")
                    return null
                }

            // An empty list is used when the camera reports no stream configuration map.
            val sizes =
                cameraManager
                    .getCameraCharacteristics(frontCameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(SurfaceTexture::class.java)
                    ?.toList() ?: emptyList()

            var faceDetector: FaceDetectorImpl? = null

            val callback = object : Callback {
                override fun onFaceCountChanged(newCount: Int) {
                    // The callback is built before the detector exists, so any count reported
                    // while the variable is still null is dropped by the null-safe call.
                    faceDetector?.emitFaceChanged(newCount)
                }
            }

            val captureSessionStarter = CaptureSessionStarter(
                previewView, lifecycle, sizes, callback
            )

            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                cameraManager.openCamera(
                    frontCameraId,
                    captureSessionStarter, Handler(Looper.getMainLooper())
                )
            } else {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        cameraManager.openCamera(
                            frontCameraId,
                            captureSessionStarter, Handler(Looper.getMainLooper())
                        )
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        // Releases the device, reader and preview surface on pause; the next
                        // resume opens the camera again, and onOpened rebuilds them.
                        captureSessionStarter.close()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                    }
                })
            }

            faceDetector = FaceDetectorImpl(captureSessionStarter)

            return faceDetector
        }
    }
}
