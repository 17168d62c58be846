/*
 * Builds a fixed list adapter from a DSL block. register hands out creators with increasing view
 * types, and each item call appends one row that pairs a creator with a binder. The block runs
 * once before the adapter is made, so row count, view types and bindings all come from that single
 * list. The function then installs the layout manager and adapter on the receiver.
 */
package com.pribenex.base.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder

fun RecyclerView.buildUI(layoutManager: LayoutManager = LinearLayoutManager(context), buildBlock: BuildBlockScope.() -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val buildBlockScope = object : BuildBlockScope() {

        private var viewTypeCursor = 0

        val bind = mutableListOf<Pair<ViewHolderCreator<*>, ViewHolderBinder<ViewHolder>>>()

        override fun <T : ViewHolder> item(creator: ViewHolderCreator<T>, bindViewHolder: (T) -> Unit) {
            bind.add(creator to object : ViewHolderBinder<ViewHolder> {
                override fun bind(vh: ViewHolder) {
                    bindViewHolder((vh as T))
                }
            })
        }

        override fun <T : RecyclerView.ViewHolder> register(block: (Context) -> T): ViewHolderCreator<T> = object : ViewHolderCreator<T>() {

            // Each register call takes the next number, so the first creator gets 0 and the second
            // gets 1. Rows that reuse one creator share a view type.
            override val viewType: Int = viewTypeCursor++
            override fun createViewHolder(): T = block(context)

        }
    }
    buildBlockScope.buildBlock()

    val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Builds a new holder from the first row whose creator has this type, and throws if no
            // row matches.
            return (buildBlockScope.bind.find { it.first.viewType == viewType } ?: throw IllegalStateException("viewType not found")).first.let {
                it.createViewHolder()
            }
        }

        override fun getItemViewType(position: Int): Int {
            return buildBlockScope.bind[position].first.viewType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            buildBlockScope.bind[position].second.bind((holder))
        }

        override fun getItemCount(): Int {
            return buildBlockScope.bind.size
        }
    }
    this.layoutManager = layoutManager
    this.setAdapter(adapter)

    return adapter
}
