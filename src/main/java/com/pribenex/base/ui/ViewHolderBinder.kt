/*
 * Single-method callback that the adapter calls to bind a holder.
 */
package com.pribenex.base.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder 绑定类，vh是需要绑定的ViewHolder
 */

interface ViewHolderBinder<T : RecyclerView.ViewHolder> {

    fun bind(vh: T)

}
