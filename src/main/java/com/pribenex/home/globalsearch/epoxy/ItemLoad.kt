package com.pribenex.home.globalsearch.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.ui.paging.PagingState
import com.pribenex.home.databinding.HomeSimpleLoadBinding

/**
 * The paging row at the end of the result list: a spinner while loading, a retry text on error and
 * an end mark once every page is in.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemLoad(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: HomeSimpleLoadBinding =
        HomeSimpleLoadBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    @ModelProp
    fun setData(state: PagingState) {
        binding.apply {
            completed.isVisible = state == PagingState.Completed
            progress.isVisible = state == PagingState.Loading || state == PagingState.Loaded
            error.isVisible = state is PagingState.Error
        }
        binding.error.setOnClickListener {
            if (state is PagingState.Error) {
                state.retry()
            }
        }
    }
}
