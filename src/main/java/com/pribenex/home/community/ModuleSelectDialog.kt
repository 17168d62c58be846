/*
 * Shows the entries from the "SerPlateResp" argument in a bottom sheet as a four-column grid of
 * tags, highlighting each entry whose title equals the "title" argument. Tapping a tag passes the
 * tag view and the entry's index to the listener, then closes the sheet. When the sheet starts, it
 * is forced open in the expanded state with a transparent background.
 */
package com.pribenex.home.community

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.bean.FilterItem4
import com.pribenex.base.bean.SerPlateResp
import com.pribenex.base.mediaselect.interfaces.OnItemClickListener
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.widget.GridSpacingItemDecoration
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDialogTagSelectlBinding

/**
 * Every parameter has a default, so a no-argument constructor exists for fragment recreation; an
 * instance built that way gets the listener that ignores clicks.
 */
class ModuleSelectDialog(val itemClickListener: OnItemClickListener = OnItemClickListener { _, _ -> }) : BottomSheetDialogFragment() {

    private lateinit var binding: HomeDialogTagSelectlBinding

    // Read lazily, so the arguments must be set before the view is created; a missing bundle, a
    // missing entry or an entry of another type throws here.
    private val serPlateResp by lazy {
        requireArguments().getSerializable("SerPlateResp") as SerPlateResp
    }

    // When the key is absent this is null.
    private val title by lazy {
        requireArguments().getString("title")
    }

    // Casts the fragment's dialog, so it is valid only after the dialog exists; it is first used
    // in onStart.
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be applied before the dialog is created.
        setStyle(
            STYLE_NORMAL,
            R.style.DialogFromBottomWithTransparentBg
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeDialogTagSelectlBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            dismiss();
        }

        // The span count 4 must match the first argument of the spacing decoration below.
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                12, true
            )
        )
        // toMutableList copies the entries, so the adapter's data is a separate list from the
        // argument object.
        val adapter: BaseQuickAdapter<FilterItem4, BaseViewHolder> =
            object : BaseQuickAdapter<FilterItem4, BaseViewHolder>(
                R.layout.home_item_tag,
                serPlateResp.listResp.toMutableList()
            ) {
                override fun convert(item: BaseViewHolder, bean: FilterItem4) {
                    val tvTag = item.getView<TextView>(R.id.tvTag)
                    tvTag.text = bean.title
                    // A tag is selected by matching its title, not its index, so entries that
                    // share a title all show as selected.
                    tvTag.isSelected = title == bean.title

                    // The listener gets the entry's own index field, not the adapter position.
                    tvTag.setOnClickListener {
                        this@ModuleSelectDialog.itemClickListener?.onItemClick(
                            tvTag,
                            bean.index
                        )
                        // The listener runs before dismissal, while the sheet is still shown.
                        this@ModuleSelectDialog.dismiss()
                    }
                }
            }
        binding.recycler.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the background of the material bottom-sheet container so the transparent style
        // shows through.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With the collapsed state skipped, dragging down hides the sheet instead of stopping at a
        // peek height.
        behavior.skipCollapsed = true;
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view?.run {
            // The root view is stretched to ScreenUtils.getHeight so the expanded sheet fills that
            // height.
            layoutParams = layoutParams.apply {
                height = ScreenUtils.getHeight(this@ModuleSelectDialog.context)
            }
        }
        (view?.parent as? View)?.setBackgroundColor(requireContext().getColor(R.color.wtransparent))
    }
}
