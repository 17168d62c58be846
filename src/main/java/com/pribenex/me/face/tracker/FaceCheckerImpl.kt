package com.pribenex.me.face.tracker

import androidx.fragment.app.FragmentActivity

import com.pribenex.base.network.Api
import com.pribenex.me.face.util.UploadType
import com.pribenex.me.face.util.uploadImage

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FaceCheckerImpl(
    activity: FragmentActivity,
    view: FaceTrackerView
) : FaceChecker(activity, view) {
    private val mutableFaceTrackResult = MutableStateFlow<FaceCheckResult>(FaceCheckResult.IDLE)
    override val faceTrackResult: StateFlow<FaceCheckResult> = mutableFaceTrackResult.asStateFlow()

    override fun onStartTracking() {
        coroutineScope.launch {
            // The 500 ms delay gives the detector time to report a face count before the first
            // check.
            delay(500)
            while (true) {
                // This loop can only report NoFaceDetect. Only fullCheck can move the state back
                // to Success.
                if (!checkPaused.get() && faceDetector?.faceCount?.value != 1)
                    setStateIfNotPaused(FaceCheckResult.NoFaceDetect)
                delay(faceDetectedCheckFrequency)
            }
        }
        coroutineScope.launch {
            delay(500)
            fullCheck()
            while (true) {
                // The first full check runs right after the startup delay; later ones wait a full
                // period.
                delay(facePermittedCheckFrequency)
                fullCheck()
            }
        }
    }

    // Takes a picture, uploads it and asks the server whether it shows the permitted person.
    private suspend fun fullCheck(): FaceCheckResult? {
        // While paused, returns null and leaves the current state as it is.
        if (checkPaused.get()) return null
        if (faceDetector?.faceCount?.value != 1) {
            setStateIfNotPaused(FaceCheckResult.NoFaceDetect)
            return FaceCheckResult.NoFaceDetect
        }
        val picture = runCatching { faceDetector?.takePicture() }.getOrNull()
        // A failed capture and a failed upload both leave url null and are reported as ApiError.
        val url = runCatching { picture?.let { uploadImage(it, UploadType.TEMP) } }.getOrNull()
        if (url == null) {
            setStateIfNotPaused(FaceCheckResult.ApiError)
            return FaceCheckResult.ApiError
        } else {
            val service = Api.get(FaceCheckService::class.java)
            val req = service.facePermit(url)
            val result =
                if (req.isFailure) FaceCheckResult.NotPermittedFace
                else {
                    val resource = req.getOrNull()
                    if (resource?.same_person == "1") FaceCheckResult.Success
                    else FaceCheckResult.NotPermittedFace
                }
            setStateIfNotPaused(result)
            return result
        }
    }

    override suspend fun checkImmediately(): FaceCheckResult? = fullCheck()

    private fun setStateIfNotPaused(value: FaceCheckResult) {
        if (!checkPaused.get()) mutableFaceTrackResult.value = value
    }
}
