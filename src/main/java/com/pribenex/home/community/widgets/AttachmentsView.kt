/*
 * A vertical list that hosts an AttachmentController: setData hands it the full attachment list,
 * and the two callback setters store remove and click handlers on that controller.
 */
package com.pribenex.home.community.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AttachmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val controller = AttachmentController()

    init {
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = controller.adapter
    }

    fun setData(data: List<Attachment>) {
        controller.setData(data)
    }

    fun onItemRemove(callback: (Attachment) -> Unit) {
        controller.onItemRemoveClickedListener = callback
    }

    fun onItemClick(callback: (Attachment) -> Unit) {
        // Rows pick this up only when models are next built; once it is set, rows stop opening
        // their own preview.
        controller.onItemClickListener = callback
    }
}
