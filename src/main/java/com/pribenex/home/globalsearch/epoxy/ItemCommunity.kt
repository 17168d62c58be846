package com.pribenex.home.globalsearch.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.home.databinding.HomeGlobalCommunityBinding
import com.pribenex.home.globalsearch.Model
import com.pribenex.home.globalsearch.handleNavigate
import kotlinx.coroutines.launch

/**
 * 一条社区帖子：内容和所在板块。
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemCommunity(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: HomeGlobalCommunityBinding = HomeGlobalCommunityBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    @ModelProp
    fun setData(data: Model.Community) {
        binding.content.text = data.content
        binding.module.text = data.module
        // The check runs in the lifecycle of the screen holding the list.
        binding.root.setOnClickListener {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch { data.handleNavigate() }
        }
    }
}
