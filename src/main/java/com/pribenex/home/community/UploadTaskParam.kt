/*
 * Holds what one upload needs: a resolver and uri to read the file, its name and size, and its
 * starting attachment.
 */
package com.pribenex.home.community

import android.content.ContentResolver
import android.net.Uri
import com.pribenex.home.community.widgets.Attachment

internal data class UploadTaskParam(
    val contentResolver: ContentResolver,
    val filename: String,
    val fileSize: Int,
    val uri: Uri,
    val initialAttachment: Attachment
)
