/*
 * Makes new view holders and reports the view type they belong to.
 */
package com.pribenex.base.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder 构造类，需要传入一个对应的ViewHolder
 */
abstract class ViewHolderCreator<T : RecyclerView.ViewHolder>{

    abstract fun createViewHolder() : T

    abstract val viewType : Int
}
