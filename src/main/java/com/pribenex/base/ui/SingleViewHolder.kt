package com.pribenex.base.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A simple view holder.
 *
 * @see [buildUI]
 */
class SingleViewHolder<T : View>(val contentView: T) : RecyclerView.ViewHolder(contentView)
