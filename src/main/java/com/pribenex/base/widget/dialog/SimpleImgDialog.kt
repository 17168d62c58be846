/*
 * Shows one image resource in a full-screen DialogFragment with a transparent window background,
 * and dismisses it when the root layout is tapped. The companion factory stores the resource id in
 * the arguments, and onCreateView reads it back.
 */
package com.pribenex.base.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pribenex.base.databinding.DialogSimpleImgBinding
import kotlin.jvm.JvmStatic

class SimpleImgDialog: DialogFragment() {

    /**
     * Sizes the window to fill the screen, centred, and clears the decor background so only the
     * inflated layout is drawn; the attributes are written back so the new size takes effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.gravity = Gravity.CENTER
            dialog.window?.attributes = it
        }
        dialog.window?.decorView?.setClipToOutline(false)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An id of 0, the default, leaves the image view empty.
        val img = requireArguments().getInt("icon", 0)
        val binding = DialogSimpleImgBinding.inflate(layoutInflater, container, false)
        binding.ivWorn.setImageResource(img)
        // Any tap on the root closes the dialog, even after state was saved.
        binding.clRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(img: Int = 0):
                SimpleImgDialog {
            return SimpleImgDialog().apply {
                arguments = Bundle().apply {
                    putInt("icon", img)
                }
            }
        }
    }
}
