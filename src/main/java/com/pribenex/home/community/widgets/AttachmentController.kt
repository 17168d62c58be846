/*
 * Builds one Epoxy item per attachment, keyed by uniqueId, and routes each row's remove and
 * preview clicks to the listeners that the owning view sets.
 */
package com.pribenex.home.community.widgets

import com.airbnb.epoxy.TypedEpoxyController

class AttachmentController : TypedEpoxyController<List<Attachment>>() {

    var onItemRemoveClickedListener: ((Attachment) -> Unit)? = null
    var onItemClickListener: ((Attachment) -> Unit)? = null

    override fun buildModels(data: List<Attachment>) {
        data.forEach { attachment ->
            epoxyAttachmentItem {
                id(attachment.uniqueId)
                data(attachment)
                onRemoveClickedCallback {
                    // The listener is read when the click happens, so a listener assigned after
                    // the build still receives clicks.
                    this@AttachmentController.onItemRemoveClickedListener?.invoke(attachment)
                }
                // A null listener lets the item open its own preview
                onPreviewClickedCallback(this@AttachmentController.onItemClickListener)
            }
        }
    }
}
