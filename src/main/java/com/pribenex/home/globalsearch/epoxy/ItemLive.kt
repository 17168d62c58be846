package com.pribenex.home.globalsearch.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.home.databinding.HomeGlobalSearchLiveBinding
import com.pribenex.home.globalsearch.Model
import com.pribenex.home.globalsearch.handleNavigate
import kotlinx.coroutines.launch

/**
 * 一条直播结果：封面、标题和简介。
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemLive(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: HomeGlobalSearchLiveBinding = HomeGlobalSearchLiveBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    @ModelProp
    fun setData(data: Model.Live) {
        GlideImageLoadManager.originImage(context, data.cover, binding.cover)
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle
        // The check runs in the lifecycle of the screen holding the list.
        binding.root.setOnClickListener {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch { data.handleNavigate() }
        }
    }
}
