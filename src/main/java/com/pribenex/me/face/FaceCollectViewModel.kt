/*
 * Drives a face-capture screen through one state flow: a Startup prompt, a three-second countdown,
 * Collecting, then Finish holding the captured bitmap. The screen calls startCollect, passes
 * detector frames to onFaceDetected, and then calls either backToCollect to retake or commit to
 * upload the Finish bitmap through FaceService. Face counts from the detector travel on a separate
 * shared flow.
 */
package com.pribenex.me.face

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.face.util.UploadType
import com.pribenex.me.face.util.uploadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FaceCollectViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<UIState>(Startup("即将采集人脸，确认并继续", true))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * This flow has no replay buffer, so counts emitted while nothing is collecting are dropped.
     */
    private val _faceCount = MutableSharedFlow<Int>()
    val faceCount: SharedFlow<Int> = _faceCount.asSharedFlow()

    fun startCollect() {
        viewModelScope.launch {
            repeat(3) {
                // Here it runs from 0 to 2, so the disabled button shows "3", "2" and then "1",
                // each for one second.
                _uiState.value = Startup("${3 - it}", false)
                delay(1000)
            }
            _uiState.value = Collecting
        }
    }

    fun onFaceDetected(face: Bitmap) {
        // Only the first detection after entering Collecting is kept; later frames are ignored
        // until backToCollect.
        if (uiState.value is Collecting) {
            _uiState.value = Finish(face)
        }
    }

    fun onFaceCountChanged(count: Int) {
        viewModelScope.launch {
            _faceCount.emit(count)
        }
    }

    fun backToCollect() {
        _uiState.value = Collecting
    }

    fun commit(onSuccess: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This does nothing unless a face has already been captured.
                val finishUiState = (uiState.value as? Finish) ?: return@withContext
                val face = finishUiState.face ?: return@withContext
                runCatching {
                    Api.get(FaceService::class.java)
                        .inputFace(uploadImage(face, UploadType.FACE))
                        .getOrThrow()
                    // onSuccess runs on the IO dispatcher, and any exception it throws also shows
                    // the failure toast.
                    onSuccess()
                }.onFailure {
                    ToastUtils.showShortSafe("图像上传失败！")
                }
            }
        }
    }
}
