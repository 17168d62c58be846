/*
 * Shows a bottom sheet grid of review items taken from the ReviewSer stored under "Catalog" in the
 * arguments, numbering each cell and coloring it by its result. onCreateView reads the arguments
 * and binds the adapter and header, then onStart expands the sheet and sets its height. Tapping a
 * cell passes its zero-based position to callback, while the submit button passes -1, and both
 * then dismiss allowing state loss.
 */
package com.pribenex.me.review

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.bean.ReviewInfo
import com.pribenex.base.bean.ReviewSer
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeDialogReviewCatalogBinding

class ReviewCatalogDialog(
    var callback: (index: Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Lazy because dialog exists only after the fragment builds it, so the first access happens in
    // onStart.
    private val behavior by lazy { (dialog as BottomSheetDialog).behavior }

    @Suppress("INVISIBLE_SETTER")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MeDialogReviewCatalogBinding.inflate(inflater, container, false)

        // requireArguments throws if no bundle was set, and a missing "Catalog" entry throws
        // IllegalArgumentException.
        val arguments = requireArguments().getSerializable("Catalog") ?: throw IllegalArgumentException()
        val index = requireArguments().getInt("index", 0)
        // Defaults to true, so clReview is hidden only when "state" is explicitly false.
        val isReview = requireArguments().getBoolean("state", true)

        binding.back.setOnClickListener { dismiss() }
        binding.tvLogNum.setOnClickListener { dismiss() }
        binding.clReview.visibility = if (!isReview) View.GONE else View.VISIBLE

        val mAdapter = object: BaseQuickAdapter<ReviewInfo, BaseViewHolder>(R.layout.me_item_catory) {
            override fun convert(holder: BaseViewHolder, item: ReviewInfo) {
                // The same position drives the label and the callback, so position 0 shows "1" and
                // reports 0.
                val position = holder.bindingAdapterPosition
                holder.getView<TextView>(R.id.tv_num)?.let {
                    it.text = "${position + 1}"
                    // Result "1" is green, "2" is red, and any other value, including null, gets
                    // the gray-blue style.
                    when(item.result) {
                        "1" -> {
                            it.background = it.context.getDrawable(R.drawable.select_green_round)
                            it.setTextColor(it.context.getColor(R.color.alivc_player_theme_green))
                        }
                        "2" -> {
                            it.background = it.context.getDrawable(R.drawable.select_red_round)
                            it.setTextColor(it.context.getColor(R.color.read_dot_bg))
                        }
                        else -> {
                            it.background = it.context.getDrawable(R.drawable.select_blueline_gray50)
                            it.setTextColor(it.context.getColor(R.color.select_blue_black))
                        }
                    }
                    // Only the cell whose position equals the "index" argument is drawn selected.
                    it.isSelected = (position == index)
                    it.setOnClickListener {
                        callback.invoke(position)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        // Five columns, so 12 items fill two full rows and two cells of a third.
        binding.rv.layoutManager = GridLayoutManager(context, 5)
        binding.rv.adapter = mAdapter

        // Throws ClassCastException if the serializable is not a ReviewSer.
        val catalog = (arguments as ReviewSer)
        mAdapter.data = catalog.list.toMutableList()

        // For index 2 and 12 items this reads "当前 3/12".
        binding.tvLogNum.text = "当前 ${index + 1}/${mAdapter.data.size}"

        binding.tvSubmit.setOnClickListener {
            // -1 is the value that separates submit from a cell tap.
            callback.invoke(-1)
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        behavior.apply {
            // With skipCollapsed set, dragging the sheet down hides it without stopping at a
            // collapsed state.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        view?.let {
            // With density 3, 150dp becomes 450 px taken off the screen height.
            val params = it.layoutParams
            //Dialog最大高度为屏幕高度减去150dp
            params.height = ScreenUtils.getHeight(context)  - (150 * requireContext().resources.displayMetrics.density).toInt()
            it.layoutParams = params
        }

        // Clears the container's background so only the inflated layout's own background shows.
        val parentView = view?.parent as? View
        parentView?.setBackgroundColor(Color.TRANSPARENT)
    }

}
