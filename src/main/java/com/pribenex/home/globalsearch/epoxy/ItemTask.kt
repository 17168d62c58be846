package com.pribenex.home.globalsearch.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.home.databinding.HomeGlobalSearchTaskBinding
import com.pribenex.home.globalsearch.Model
import com.pribenex.home.globalsearch.handleNavigate
import kotlinx.coroutines.launch

/**
 * 课程或计划下的一个任务，副标题写出它所属的课程或计划。
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemTask(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: HomeGlobalSearchTaskBinding = HomeGlobalSearchTaskBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    @ModelProp
    fun setData(data: Model.Task) {
        binding.title.text = data.title
        binding.subtitle.text = data.subtitle
        // The check runs in the lifecycle of the screen holding the list.
        binding.root.setOnClickListener {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch { data.handleNavigate() }
        }
    }
}
