/*
 * Base DialogFragment that turns the dialog window into a transparent, full-width, content-height,
 * centered frame. It pads the left and right sides of the decor view and zeroes the top and bottom
 * padding. Subclasses adjust the side margin through horizontalMargin and choose whether the
 * keyboard opens through defaultOpenInputMethod. Both hooks run inside onCreateDialog, so they
 * must not depend on views from onCreateView.
 */
package com.pribenex.base.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pribenex.base.utils.DensityUtil

abstract class TransparentBackgroundDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // If horizontalMargin returns null, the fallback is 16 times the screen density,
        // truncated. A density of 2.75 gives 44 px.
        val margin = horizontalMargin() ?: (requireContext().resources.displayMetrics.density * 16f).toInt()
        // Each call reads back the current padding. Together they set left and right to the margin
        // and top and bottom to 0.
        dialog.window?.decorView?.apply {
            setPadding(
                margin,
                paddingTop,
                paddingRight,
                paddingBottom
            )
            setPadding(
                paddingLeft,
                paddingTop,
                margin,
                paddingBottom
            )

            setPadding(
                paddingLeft,
                0,
                paddingRight,
                paddingBottom
            )
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                0
            )
        }
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Assigning the attributes back to the window is what applies the new width, height
            // and gravity.
            dialog.window?.attributes = this
        }
        dialog.window?.decorView?.clipToOutline = false

        // Both modes pan the window rather than resize it. The first mode shows the keyboard when
        // the dialog opens, and the second keeps it hidden.
        if (defaultOpenInputMethod()) dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        else dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return dialog
    }

    protected open fun horizontalMargin(): Int? {
        return DensityUtil.dip2px(context, 16f)
    }

    protected open fun defaultOpenInputMethod(): Boolean {
        return false
    }

}
