/*
 * Renders the footer state of a paged list as one full-size Epoxy item. setData maps a PagingState
 * to which of three child views is shown and makes a tap on the error view call that state's
 * retry.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.ui.paging.PagingState
import com.pribenex.emba.databinding.EmbaSimpleLoadBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ItemLoad(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: EmbaSimpleLoadBinding =
        EmbaSimpleLoadBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    @ModelProp
    fun setData(state: PagingState) {
        binding.apply {
            completed.isVisible = state == PagingState.Completed
            // Loaded keeps the spinner visible as well. So Loading or Loaded shows only progress,
            // Completed shows only completed, and Error shows only error.
            progress.isVisible = state == PagingState.Loading || state == PagingState.Loaded
            error.isVisible = state is PagingState.Error
        }
        // The listener is replaced on every bind so it captures the current state. The is-check
        // smart-casts that state to reach retry(), and a tap in any other state does nothing.
        binding.error.setOnClickListener {
            if (state is PagingState.Error) {
                state.retry()
            }
        }
    }

}
