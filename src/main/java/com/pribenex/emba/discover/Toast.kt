/*
 * Shows a short toast: a centered custom layout with an optional icon on older Android versions,
 * or a plain system text toast on newer ones.
 */
package com.pribenex.emba.discover

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pribenex.emba.R

fun Context.successToast(showIcon: Boolean, text: String) {
    // From API 30 custom toast views are deprecated, so the other branch shows only the text and
    // ignores showIcon.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val toast = Toast(this)
        val view =
            LayoutInflater.from(this).inflate(R.layout.home_success_dialog_toast, null, false)
        view.findViewById<View>(R.id.icon)?.visibility = if (showIcon) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.text).text = text
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    } else {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

}
