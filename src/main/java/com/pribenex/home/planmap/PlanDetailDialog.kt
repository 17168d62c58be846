/*
 * Shows a plan's HTML detail text in a full-height bottom sheet over an optional background image.
 * onCreateView builds the content from the "title" and "content" arguments. onStart, which runs
 * once the dialog exists, expands the sheet and sets its height.
 */
package com.pribenex.home.planmap

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.resource.MapDetailBg
import com.pribenex.base.widget.BsWebview
import com.pribenex.home.databinding.HomeDialogPlanDetailBinding
import android.widget.FrameLayout

class PlanDetailDialog : BottomSheetDialogFragment() {

    /**
     * requireArguments throws when the fragment has no Bundle, while a Bundle without the key
     * gives an empty string.
     */
    private val content: String by lazy {
        requireArguments().getString("content") ?: ""
    }

    private val title: String by lazy {
        requireArguments().getString("title") ?: ""
    }

    /**
     * This is lazy because dialog exists only after the fragment creates it, and it is first read
     * in onStart. The cast assumes the dialog is a BottomSheetDialog.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = HomeDialogPlanDetailBinding.inflate(inflater, container, false).apply {
            title.text = this@PlanDetailDialog.title
            close.setOnClickListener { dismiss() }

            val bsWebview = BsWebview(requireActivity()).apply {
                webContainer.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Every <img> tag gets an inline style that limits it to the view width and keeps its
            // height proportional. The trailing style sheet makes paragraphs white at 90% opacity.
            val webContent = appendImageClickDetectorJs(appendImageClickDetectorJs(content.replace("<img","<img style=max-width:100%;height:auto;"))) + "<style>p{color: #fff; opacity:0.9;}</style>"
            bsWebview.setBackgroundColor(Color.TRANSPARENT)
            bsWebview.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null)

            // The background image is set only when MapDetailBg yields a file; otherwise the
            // layout's own background stays.
            MapDetailBg.fileOrNull?.let { back.setImageURI(Uri.fromFile(it)) }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view?.run {
            layoutParams = layoutParams.apply {
                // The height is the screen height less 150dp, so at density 3.0 the subtraction is
                // 450 pixels.
                height = ScreenUtils.getHeight(this@PlanDetailDialog.context) - (150 * requireContext().resources.displayMetrics.density).toInt()
            }
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

}
