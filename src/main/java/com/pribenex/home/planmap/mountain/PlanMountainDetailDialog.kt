/*
 * A bottom-sheet dialog that shows the "title" and "content" arguments, with the HTML content
 * rendered in a web view. onCreateView sets the header image when its file exists and adds a
 * BsWebview that fills the container. It then loads the content with images scaled to fit, an
 * image-click script and a paragraph style. onStart forces the sheet fully expanded and sets its
 * height to the screen height minus 150dp.
 */
package com.pribenex.home.planmap.mountain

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
import com.pribenex.base.resource.MountainDetailBg
import com.pribenex.base.widget.BsWebview
import com.pribenex.home.databinding.HomeDialogPlanmountainDetailBinding

class PlanMountainDetailDialog : BottomSheetDialogFragment() {

    /**
     * Read lazily on first use. requireArguments throws if there is no arguments bundle, and a
     * missing key gives an empty string.
     */
    private val content by lazy {
        requireArguments().getString("content") ?: ""
    }

    private val title by lazy {
        requireArguments().getString("title") ?: ""
    }

    /**
     * First read in onStart, after the fragment's dialog has been created.
     */
    private val behavior by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeDialogPlanmountainDetailBinding.inflate(inflater, container, false)
        MountainDetailBg.fileOrNull?.let { file ->
            binding.ivTopDetailImg.setImageURI(Uri.fromFile(file))
        }
        binding.title.text = title
        binding.close.setOnClickListener {
            dismiss()
        }
        val bsWebview = BsWebview(requireActivity()).also {
            binding.webContainer.addView(
                it,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Puts an inline style into every "<img" so images fit the view's width and keep their
        // aspect ratio. For example, <img src=a> becomes <img style=max-width:100%;height:auto;
        // src=a>.
        var html = content.replace("<img", "<img style=max-width:100%;height:auto;").let {
            appendImageClickDetectorJs(it)
        }
        html += "<style>p{color: #000; opacity:0.9;}</style>"
        bsWebview.setBackgroundColor(Color.TRANSPARENT)
        // With a null base URL, the page loads as about:blank.
        bsWebview.loadDataWithBaseURL(
            null, html,
            "text/html",
            "utf-8", null
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view?.apply {
            layoutParams = layoutParams.apply {
                // Height is in pixels. For example, a 2000px screen height reported by ScreenUtils
                // at density 3.0 gives 2000 - 450 = 1550.
                height = ScreenUtils.getHeight(this@PlanMountainDetailDialog.context) - (150 * requireContext().resources.displayMetrics.density).toInt()
            }
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
