/*
 * Abstract list-building scope: subclasses implement register, which turns a Context factory into
 * a ViewHolderCreator, and item, which pairs a creator with a bind callback.
 */
package com.pribenex.base.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("FunctionName")
abstract class BuildBlockScope {

    /**
     * Passes the view built from the Context to SingleViewHolder, then defers to register.
     */
    fun <T : View> registerSingleView(block: (Context) -> T): ViewHolderCreator<SingleViewHolder<T>> =
        register { SingleViewHolder(block(it)) }

    abstract fun <T : RecyclerView.ViewHolder> item(
        creator: ViewHolderCreator<T>,
        bindViewHolder: (T) -> Unit
    )

    abstract fun <T : RecyclerView.ViewHolder> register(block: (Context) -> T): ViewHolderCreator<T>
}
