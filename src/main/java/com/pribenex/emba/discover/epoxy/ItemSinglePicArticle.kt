/*
 * Binds an article row that shows one image. setData loads the picture and fills the title,
 * subtitle and footer caption, and shows the pinned marker only when the article is pinned. A tap
 * anywhere on the row opens the article as a web page titled with the article title.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.emba.databinding.EmbaDiscoverItemSinglePicArticleBinding

/**
 * 只显示一张图的图文
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ItemSinglePicArticle(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: EmbaDiscoverItemSinglePicArticleBinding

    init {
        binding = EmbaDiscoverItemSinglePicArticleBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    @ModelProp
    fun setData(data: DiscoverModel.SinglePicArticle) {
        GlideImageLoadManager.originImage(context, data.pic, binding.image)
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle
        binding.caption.text = data.footerCaption
        // Set on every bind, to true or false, so a recycled row never keeps the marker from a
        // pinned article it showed before.
        binding.pinned.isVisible = data.pinned
        binding.root.setOnClickListener {
            // As in ItemOnlyPicArticle, the address is built at tap time from the article id and
            // the value SpHelper returns for Constants.Token at that moment.
            val webUrl = "https://h5.app.example/#/emba/article_info?id=${data.id}&corp_hash=${
                SpHelper.decodeString(Constants.Token)
            }"
            H5(webUrl, data.title).handle(context)
        }
    }
}
