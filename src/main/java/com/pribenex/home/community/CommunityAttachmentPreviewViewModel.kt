/*
 * Resolves an uploaded attachment to a local URI for preview. It builds a path under the shared
 * Download folder from the id and label, and reuses a file already there; otherwise it downloads
 * the file and reports percent progress. The screen observes loading, progress and fileUri, and
 * closes on finishCommand. finishCommand is emitted for missing inputs, a path outside the
 * attachments folder, a download error or any thrown failure.
 */
package com.pribenex.home.community

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.base.BschoolApplication
import com.pribenex.base.http.DownLoadManager
import com.pribenex.base.http.download.ProgressCallBack
import com.pribenex.base.manager.AppPFContants
import com.pribenex.base.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityAttachmentPreviewViewModel : ViewModel() {

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped.
     */
    private val _finishCommand = MutableSharedFlow<Unit>()
    val finishCommand: SharedFlow<Unit> = _finishCommand.asSharedFlow()

    /**
     * Starts true so the screen waits until a local file is found or the download ends.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Uri.EMPTY means no file has been resolved yet.
     */
    private val _fileUri = MutableStateFlow(Uri.EMPTY)
    val fileUri: StateFlow<Uri> = _fileUri.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    fun loadFile(uploadedUrl: String?, uploadedId: String?, label: String?): Job = viewModelScope.launch {
        runCatching {
            if (uploadedUrl == null || uploadedId == null) {
                ToastUtils.showShort("无法获取文件地址")
                _finishCommand.emit(Unit)
                return@launch
            }
            // For example, id "42" and label "a.pdf" give "42#a.pdf", and a null label gives
            // "42#null".
            val fileName = "$uploadedId#$label"
            val downLoadPath =
                "${Environment.getExternalStorageDirectory()}${File.separator}Download${File.separator}szsxy-attachments${File.separator}"
            val downloadFile = File(downLoadPath)
            if (!downloadFile.exists()) {
                downloadFile.mkdirs()
            }
            val file = File("$downLoadPath$fileName")
            // Rejects labels that resolve outside the folder. For example, "42#/../../x"
            // canonicalizes to Download/x.
            if (!file.canonicalPath.startsWith(downloadFile.canonicalPath + File.separator)) {
                ToastUtils.showShort("无法预览此文件")
                _finishCommand.emit(Unit)
                return@launch
            }
            // An existing file is used as it is, with no new download.
            if (file.exists()) {
                _loading.value = false
                loadLocalFileContent(BschoolApplication.context(), file)
            } else {
                DownLoadManager.getInstance().load(
                    uploadedUrl,
                    object : ProgressCallBack<Any>(downLoadPath, fileName) {
                        override fun onSuccess(t: Any) {
                            // The callback runs outside this coroutine, so a new launch is needed
                            // to call the suspend loader.
                            viewModelScope.launch {
                                _loading.value = false
                                loadLocalFileContent(BschoolApplication.context(), file)
                            }
                        }

                        override fun progress(progress: Long, total: Long) {
                            if (total > 0) {
                                // For example, 512 of 2048 bytes gives 25. A total of zero or less
                                // is skipped to avoid dividing by zero.
                                _progress.value = (progress * 100 / total).toInt()
                            }
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("文件下载失败")
                            viewModelScope.launch {
                                _loading.value = false
                                _finishCommand.emit(Unit)
                            }
                        }
                    })
            }
        }.onFailure {
            it.printStackTrace()
            ToastUtils.showShort("无法预览此文件")
            _finishCommand.emit(Unit)
        }
    }

    private suspend fun loadLocalFileContent(context: Context, file: File): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val uri = if (context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, AppPFContants.getProviderName(), file)
                } else {
                    Uri.fromFile(file)
                }
                _fileUri.value = uri
            }.onFailure {
                it.printStackTrace()
                // On failure, fileUri keeps its previous value.
                _finishCommand.emit(Unit)
            }
        }
}
