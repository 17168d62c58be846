package com.pribenex.home.planmap

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pribenex.base.widget.DataBindingHolder

/**
 * The sea map's list has two parts, one under the other: the map (bindItems) and the list under it
 * (setupList). Each part is replaced on its own when its data comes; the other stays.
 */
internal fun RecyclerView.part(index: Int, part: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
    val parts = adapter as? ConcatAdapter ?: ConcatAdapter(noRows(), noRows()).also {
        layoutManager = LinearLayoutManager(context)
        adapter = it
    }
    parts.removeAdapter(parts.adapters[index])
    parts.addAdapter(index, part)
}

private fun noRows() = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw IllegalStateException("no rows")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}

/** The rows of the map, in call order: each a layout, inflated with its data binding, and the binder that fills it. */
class MapItems {
    internal val rows = mutableListOf<Pair<Int, (DataBindingHolder<ViewDataBinding>) -> Unit>>()

    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> item(@LayoutRes layout: Int, binder: (DataBindingHolder<B>) -> Unit) {
        rows += layout to (binder as (DataBindingHolder<ViewDataBinding>) -> Unit)
    }
}

internal fun RecyclerView.bindItems(block: MapItems.() -> Unit) {
    val rows = MapItems().apply(block).rows
    part(0, object : RecyclerView.Adapter<DataBindingHolder<ViewDataBinding>>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = rows[position].first

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: DataBindingHolder<ViewDataBinding>, position: Int) = rows[position].second(holder)
    })
}

class ViewBindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * The list under the map: one row per item, a view binding B made by B.inflate(inflater, parent, false) and filled by
 * bind. state(item, position) gives (animate, enabled): whether the row fades in as it is bound, and whether it takes
 * taps.
 */
internal inline fun <T, reified B : ViewBinding> RecyclerView.setupList(
    items: List<T>,
    noinline state: (T, Int) -> Pair<Boolean, Boolean>,
    noinline bind: (ViewBindingHolder<B>, T) -> Unit,
) {
    val inflate = B::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    part(1, object : RecyclerView.Adapter<ViewBindingHolder<B>>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingHolder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as B)

        override fun onBindViewHolder(holder: ViewBindingHolder<B>, position: Int) {
            val (animate, enabled) = state(items[position], position)
            bind(holder, items[position])
            holder.itemView.isEnabled = enabled
            if (animate) {
                holder.itemView.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
            }
        }
    })
}
