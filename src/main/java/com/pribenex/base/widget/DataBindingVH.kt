package com.pribenex.base.widget

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder that keeps the data binding of its item view.
 */
class DataBindingVH<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
