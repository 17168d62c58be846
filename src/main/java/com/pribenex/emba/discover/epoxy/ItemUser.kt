/*
 * Shows one suggested user. setData loads the avatar through the head-image loader and copies the
 * name and tip text from a DiscoverModel.UserSuggestTips; no click handling is set.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.emba.databinding.EmbaDiscoverItemUserBinding

class ItemUser(context: Context, attrs: AttributeSet?, defStyle: Int)
    : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * The layout is inflated once, at construction, and attached to this view; setData only
     * rebinds its children.
     */
    private val binding = EmbaDiscoverItemUserBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setData(data: DiscoverModel.UserSuggestTips) {
        GlideImageLoadManager.headImage(context, data.avatar, binding.avatar)
        binding.name.text = data.name
        binding.subtitle.text = data.tips
    }
}
