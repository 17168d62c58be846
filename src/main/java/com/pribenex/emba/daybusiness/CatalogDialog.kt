/*
 * Shows the content items passed in the arguments as a list in a bottom sheet and reports taps
 * back through the constructor callback. While the view exists, it follows the id of the audio now
 * playing and redraws the list on each change. onStart then opens the sheet fully and sets its
 * height from the screen height.
 */
package com.pribenex.emba.daybusiness

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.GlobalStore
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.emba.adapter.DailyCatalogAdapter
import com.pribenex.emba.databinding.EmbaDialogCatologPlayBinding
import kotlinx.coroutines.launch

class CatalogDialog(
    private val callback: (position: Int, data: List<ContentBean>) -> Unit = { _, _ -> },
) :
    BottomSheetDialogFragment() {


    private val contentBean by lazy {
        // This is read on first use in onCreateView, so the arguments must already hold an
        // Array<ContentBean> under "content", or requireArguments or the cast throws.
        requireArguments().getSerializable("content") as Array<ContentBean>
    }

    // This casts the fragment's dialog, so it is only valid once that dialog exists, and onStart
    // is where it is first read.
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = EmbaDialogCatologPlayBinding.inflate(inflater, container, false)
        binding.recycler.layoutManager = LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false)
        val dailyCatalogAdapter = DailyCatalogAdapter(
            "2", ""
        ).also {
            binding.recycler.adapter = it
        }
        dailyCatalogAdapter.setNewInstance(contentBean.toMutableList())
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Each new playing id replaces currentId and redraws every row, and collection stops with
        // the fragment's lifecycle scope.
        lifecycleScope.launch {
            GlobalStore.playingBizRoadAudioId.collect {
                dailyCatalogAdapter.currentId = it.toString()
                dailyCatalogAdapter.notifyDataSetChanged()
            }
        }
        // The caller receives the tapped index together with the adapter's whole list rather than
        // a single item.
        dailyCatalogAdapter.setOnItemClickListener { _, _, position ->
            callback(
                position,
                dailyCatalogAdapter.data
            )
            dailyCatalogAdapter.notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        behavior.apply {
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // stopping at a peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        getView()?.apply {
            layoutParams = layoutParams.apply {
                // For example, on a 2000 px screen at density 3 the height is 2000 - 450 = 1550
                // px, which leaves 150 dp free above the sheet.
                height =
                    ScreenUtils.getHeight(this@CatalogDialog.context) - (150 * requireContext().resources.displayMetrics.density).toInt()
            }
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
