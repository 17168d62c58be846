/*
 * Binds string items to picture cells. A non-empty string is loaded into the rounded image with a
 * close button beside it. An empty string hides both and shows the flS frame instead.
 */
package com.pribenex.home.community

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.home.R

class PicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_post_edit_pic) {

    init {
        // Registering flS and ivClose means a child-click listener set on this adapter receives
        // taps on either view.
        addChildClickViewIds(R.id.flS, R.id.ivClose)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv = holder.getView<RoundedImageView>(R.id.ivPic)
        val ivClose = holder.getView<ImageView>(R.id.ivClose)
        val frameS = holder.getView<FrameLayout>(R.id.flS)
        // Each of the three views gets its visibility set on every bind, because views are reused.
        // As a result a cell shows either the picture with its close button or the frame, but
        // never both.
        ivClose.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
        iv.visibility = if (item.isNotEmpty()) View.VISIBLE else View.GONE
        frameS.visibility = if (item.isEmpty()) View.VISIBLE else View.GONE
        // Empty items skip loading, so the hidden image view may still hold a previous picture.
        if (item.isNotEmpty()) GlideImageLoadManager.loadFile(context, item, iv)
    }
}
