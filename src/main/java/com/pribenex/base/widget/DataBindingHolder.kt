package com.pribenex.base.widget

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseQuickAdapter holder that keeps the data binding of its item view.
 */
open class DataBindingHolder<T : ViewDataBinding>(val dataBinding: T) : BaseViewHolder(dataBinding.root)
