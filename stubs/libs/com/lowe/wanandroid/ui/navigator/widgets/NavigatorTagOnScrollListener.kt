// Stand-in for a scroll listener of another app's navigator screen (com.lowe.wanandroid), which no registry
// serves and the project holds under no other name: on each scroll of a list laid out by a
// LinearLayoutManager it reports the list's first visible position.
package com.lowe.wanandroid.ui.navigator.widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NavigatorTagOnScrollListener(private val onFirstVisibleItem: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            onFirstVisibleItem(position)
        }
    }
}
