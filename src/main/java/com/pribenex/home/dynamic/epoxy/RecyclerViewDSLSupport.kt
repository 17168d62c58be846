/*
 * Builds a RecyclerView's content through buildUI, running the caller's block first. When that
 * block returns true, one more item is added: a TextView placeholder showing emptyText at a fixed
 * height.
 */
package com.pribenex.home.dynamic.epoxy

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.ui.BuildBlockScope
import com.pribenex.base.ui.buildUI
import com.pribenex.home.R

fun RecyclerView.buildUIWithEmptyPlaceholder(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    emptyText: String = "暂无数据",
    preferredViewHeight: Int = (120 * context.resources.displayMetrics.density).toInt(),
    buildBlock: BuildBlockScope.() -> Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    return buildUI(layoutManager, {
        // A false result skips the placeholder, so the block's return value alone decides whether
        // it appears.
        if (!buildBlock()) return@buildUI
        item(
            registerSingleView(
                {
                    // Inflating against the RecyclerView without attaching gives the view layout
                    // params from that parent, so they exist when the height is set below.
                    val textView =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.home_dynamic_item_empty_placeholder,
                                this@buildUIWithEmptyPlaceholder,
                                false
                            ) as TextView
                    textView.text = emptyText
                    textView.layoutParams = textView.layoutParams.apply {
                        height = preferredViewHeight
                    }
                    textView
                }
            ),
            {
                // do nothing
            }
        )
    })
}
