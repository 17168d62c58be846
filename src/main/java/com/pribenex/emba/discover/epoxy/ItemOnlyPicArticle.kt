/*
 * Binds an article item that shows only one image. setData loads the picture at its original size
 * into the cover and makes a tap anywhere on the item open the article as a web page.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.emba.databinding.EmbaDiscoverItemOnlyPicArticleBinding

/**
 * 只显示一张图的图文
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ItemOnlyPicArticle(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: EmbaDiscoverItemOnlyPicArticleBinding

    init {
        binding = EmbaDiscoverItemOnlyPicArticleBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    @ModelProp
    fun setData(data: DiscoverModel.FullPicArticle) {
        GlideImageLoadManager.originImage(context, data.pic, binding.cover)
        binding.root.setOnClickListener {
            // The page address is built when the item is tapped, not when it is bound. It
            // therefore carries the article id and whatever value SpHelper returns for
            // Constants.Token at that moment.
            val webUrl = "https://h5.app.example/#/emba/article_info?id=${data.id}&corp_hash=${
                SpHelper.decodeString(Constants.Token)
            }"
            // An empty title is passed here, whereas ItemSinglePicArticle passes the article
            // title.
            H5(webUrl, "").handle(context)
        }
    }
}
