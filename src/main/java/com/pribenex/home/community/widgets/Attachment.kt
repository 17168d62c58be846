/*
 * Holds one attachment's display and upload state and opens the preview screen for it, passing
 * label, uploaded URL and uploaded id as intent extras.
 */
package com.pribenex.home.community.widgets

import android.content.Context
import android.content.Intent
import com.pribenex.home.community.CommunityAttachmentPreviewActivity
import java.util.UUID

data class Attachment(
    val uniqueId: String = UUID.randomUUID().toString(),
    val type: AttachmentType,
    val label: String,
    val loading: Boolean = false,
    val allowClose: Boolean = false,
    val progress: Int = 0,
    val uploadedId: String? = null,
    val uploadedUrl: String? = null
) {

    fun startPreview(context: Context) {
        val intent = Intent(context, CommunityAttachmentPreviewActivity::class.java)
        intent.putExtra("title", label)
        intent.putExtra("uploadedUrl", uploadedUrl)
        intent.putExtra("uploadedId", uploadedId)
        context.startActivity(intent)
    }
}
