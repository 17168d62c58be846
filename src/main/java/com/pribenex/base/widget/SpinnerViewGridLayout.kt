/*
 * Shows a popup with a three-column grid of SpnnierEntity items and a confirm button. The item
 * whose name equals the anchor's text is passed to SpinnerAdapter as the first selection. In
 * single mode, tapping an item leaves only that item checked. Confirm gathers the checked items,
 * writes their names to the anchor, passes their ids to clickListener and closes the popup.
 */
package com.pribenex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.R
import com.pribenex.base.utils.ScreenUtils

//custom view
class SpinnerViewGridLayout(
    private val context: Context,
    private val anchorView: TextView? = null,
    private val isSingle: Boolean,
    array: ArrayList<SpnnierEntity>, wp: Float = 1f, hp: Int,
    val clickListener: (ids: String) -> Unit
) :
    PopupWindow(context) {

    init {
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.view_spinner_grid, null)
        width = (ScreenUtils.getWidth(context) * wp).toInt()
        // Here hp is pixels taken from the screen height, not a fraction: a 2340 screen with hp =
        // 300 gives a popup 2040 high.
        height = ScreenUtils.getHeight(context) - hp
        initVIew(array)
        isOutsideTouchable = true
        isFocusable = false
    }


    @SuppressLint("SetTextI18n")
    private fun initVIew(array: ArrayList<SpnnierEntity>) {
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val tvReset = contentView.findViewById<TextView>(R.id.tvReset)
        val tvSure = contentView.findViewById<TextView>(R.id.tvSure)
        val flRoot = contentView.findViewById<LinearLayout>(R.id.flRoot)
        rv.layoutManager = GridLayoutManager(context, 3)
        rv.addItemDecoration(GridSpacingItemDecoration(3, 15, true))
        try {
            var checkIds: String? = null
            // With no anchor, this is the string "null", which is then compared with the item
            // names.
            val anchorViewStr = anchorView?.text.toString()
            // When the anchor reads "全部" nothing is preselected. Otherwise the last item whose
            // name matches supplies checkIds.
            if (anchorViewStr != "全部") {
                for (item in array) {
                    if (anchorViewStr == item.name) {
                        checkIds = item.id
                    }
                }
            }
            val companyAddAdapter = SpinnerAdapter(checkIds)
            rv.adapter = companyAddAdapter
            companyAddAdapter.setNewInstance(array)
            companyAddAdapter.setOnItemClickListener { adapter, view, position ->
                val item = companyAddAdapter.data[position]
                // The adapter's ids always holds the item tapped last, in either mode.
                companyAddAdapter.ids = item.id
                if (isSingle) {
                    for (entity in array) {
                        // The item is found by identity, so only the tapped instance is checked,
                        // even if another entity has an equal name.
                        entity.isCheck = entity === item
                    }
                }
                companyAddAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {

        }
        // flRoot fills the content, so a tap that no child handles closes the popup without
        // calling clickListener.
        flRoot.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            var name = ""
            var ids = ""
            if (isSingle) {
                // If several items are checked, the last one wins. A checked item with a null id
                // still sets name, but continue leaves ids as it was.
                for (it in array) {
                    if (it.isCheck) {
                        name = it.name
                        ids = it.id ?: continue
                    }
                }
                if (name.isNotEmpty()) {
                    anchorView?.text = name
                }
            } else {
                for (it in array) {
                    if (it.isCheck) {
                        // Names take a leading comma that is cut off below, while ids are joined
                        // without one and null ids are skipped. Checked A(1), B(null) and C(3)
                        // give the anchor "A,B,C" and ids "1,3".
                        name += ",${it.name}"
                        it.id?.let { id -> ids += if (ids.isEmpty()) id else ",$id" }
                    }
                }
                if (name.isNotEmpty()) {
                    anchorView?.text = name.substring(1, name.length)
                }
            }
            // clickListener runs even when nothing is checked, and then it receives an empty
            // string.
            clickListener.invoke(ids)
            dismiss()
        }
        setBackgroundDrawable(context.getDrawable(R.drawable.shape_linear_gen_tran))
    }

}
