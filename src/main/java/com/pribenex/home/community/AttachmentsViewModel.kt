/*
 * Keeps a list of attachments and uploads newly picked files in the background, publishing each
 * change through a StateFlow. uploadAttachment adds a loading placeholder and queues an upload
 * task. A single collector started in init reads the file bytes, uploads them and updates the
 * placeholder's progress. It then fills in the uploaded id and URL, or removes the placeholder and
 * shows a toast on failure. attachmentList is shared by the calling thread and the IO collector,
 * so each change to it happens under its lock before a snapshot goes to _attachments.
 */
package com.pribenex.home.community

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.community.widgets.Attachment
import com.pribenex.home.community.widgets.AttachmentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * When editable is false, uploadAttachment and removeAttachment both throw, so the list stays as
 * initialAttachments.
 */
class AttachmentsViewModel(
    private val editable: Boolean,
    initialAttachments: List<Attachment>
) : ViewModel() {
    private val attachmentList = initialAttachments.toMutableList()
    private val _attachments = MutableStateFlow(initialAttachments)
    val attachments = _attachments.asStateFlow()
    private val uploadTasks = MutableSharedFlow<UploadTaskParam>()
    /**
     * Maps an attachment's uniqueId to the Uri it was picked from. Entries are never removed, so
     * the duplicate check only looks up ids still in attachmentList.
     */
    private val selectedUri = mutableMapOf<String, Uri>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collect handles one task at a time, so uploads run one after another in emission
            // order.
            uploadTasks.collect {
                try {
                    // Any failure opening or reading the stream becomes FileReadException, which
                    // lets the catch below tell read errors from upload errors. A null stream
                    // yields an empty byte array.
                    val data = runCatching {
                        val inputStream = it.contentResolver.openInputStream(it.uri)
                        inputStream?.use { input ->
                            input.readBytes()
                        }
                    }.getOrElse { ex ->
                        throw FileReadException(
                            ex
                        )
                    } ?: byteArrayOf()
                    val resource = uploadAttachmentOrThrow(
                        it.filename,
                        it.fileSize,
                        data
                    ) { progress ->
                        synchronized(attachmentList) {
                            attachmentList.replaceAll { attachment ->
                                if (attachment.uniqueId == it.initialAttachment.uniqueId) {
                                    attachment.copy(
                                        loading = progress == 100,
                                        progress = progress
                                    )
                                } else {
                                    attachment
                                }
                            }
                            _attachments.value = attachmentList.toList()
                        }
                    }
                    // On success the placeholder gets the server id and preview URL, or empty
                    // strings when the resource has none.
                    synchronized(attachmentList) {
                        attachmentList.replaceAll { attachment ->
                            if (attachment.uniqueId == it.initialAttachment.uniqueId) {
                                attachment.copy(
                                    loading = false,
                                    progress = 100,
                                    uploadedId = resource.id ?: "",
                                    uploadedUrl = resource.preview ?: ""
                                )
                            } else {
                                attachment
                            }
                        }
                        _attachments.value = attachmentList.toList()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        if (e is FileReadException) {
                            ToastUtils.showShort("${it.filename}: 文件读取失败！")
                        } else {
                            ToastUtils.showShort("${it.filename}: 上传文件失败")
                        }
                    }
                    // A failed task drops its placeholder. The editable check inside passes
                    // because tasks are only queued when editable is true.
                    removeAttachment(it.initialAttachment)
                }
            }
        }
    }

    val uploadedIds: List<String>
        get() = attachments.value.mapNotNull { it.uploadedId }

    fun uploadAttachment(
        contentResolver: ContentResolver,
        filename: String,
        fileSize: Int,
        uri: Uri
    ) {
        if (!editable) {
            throw UnsupportedOperationException("These attachment is unmodifiable, uploadAttachment is forbidden.")
        }
        if (uriContained(uri)) {
            ToastUtils.showShort("请不要选择重复的附件！")
            return
        }
        // The text after the last dot picks the type; for example, "scan.tar.gz" resolves "gz".
        val type = filename.substringAfterLast('.', "").let(AttachmentType::resolve)
        val attachment = Attachment(
            type = type,
            label = filename,
            loading = true,
            allowClose = editable,
            progress = 1,
        )
        // The Uri is recorded and the entry listed before the upload starts, so picking the same
        // Uri again is rejected at once.
        selectedUri += attachment.uniqueId to uri
        synchronized(attachmentList) {
            attachmentList += attachment
            _attachments.value = attachmentList.toList()
        }
        // emit can suspend until the collector takes the task, so it runs in a coroutine rather
        // than in the caller.
        viewModelScope.launch {
            uploadTasks.emit(
                UploadTaskParam(
                    contentResolver,
                    filename,
                    fileSize,
                    uri,
                    attachment
                )
            )
        }
    }

    private fun uriContained(uri: Uri): Boolean {
        synchronized(attachmentList) {
            attachmentList.forEach {
                if (selectedUri[it.uniqueId] == uri) {
                    return true
                }
            }
        }
        return false
    }

    fun removeAttachment(attachment: Attachment) {
        if (!editable) {
            throw UnsupportedOperationException("These attachment is unmodifiable, remove attachment is forbidden.")
        }
        synchronized(attachmentList) {
            // Removing an entry that is still uploading does not cancel its task; the task's later
            // replaceAll calls then match nothing.
            attachmentList.removeIf { it.uniqueId == attachment.uniqueId }
            _attachments.value = attachmentList.toList()
        }
    }
}
