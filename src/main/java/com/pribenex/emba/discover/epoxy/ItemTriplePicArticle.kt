/*
 * Shows an article card with three pictures, a title, a caption and an optional pinned marker.
 * setData fills every view from one DiscoverModel.TriplePicArticle and makes the whole card open
 * that article as an H5 page titled with the article title.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.pribenex.base.destination.handle
import com.pribenex.base.destination.H5
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.emba.databinding.EmbaDiscoverItemTriplePicArticleBinding

class ItemTriplePicArticle(context: Context, attrs: AttributeSet?, defStyle: Int)
    : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding = EmbaDiscoverItemTriplePicArticleBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setData(data: DiscoverModel.TriplePicArticle) {
        GlideImageLoadManager.originImage(context, data.pic0, binding.image0)
        GlideImageLoadManager.originImage(context, data.pic1, binding.image1)
        GlideImageLoadManager.originImage(context, data.pic2, binding.image2)
        // GONE rather than INVISIBLE, so an unpinned card keeps no empty space where the marker
        // would be.
        binding.pinned.visibility = if (data.pinned) View.VISIBLE else View.GONE
        binding.title.text = data.title
        binding.caption.text = data.subtitle
        // The listener is replaced on each setData call, so a reused view opens the latest
        // article; the token is read from SpHelper when the card is tapped, not when it is bound.
        binding.root.setOnClickListener {
            H5("https://app.example/#/emba/article_info?id=${data.id}&corp_hash="+ SpHelper.decodeString(
                Constants.Token),
                data.title).handle(context)
        }
    }
}
