/*
 * Shows a short toast centred on the screen. Below Android R it inflates a custom layout whose
 * icon is shown or hidden by showIcon. On R and later it shows a plain system text toast, where
 * showIcon has no effect.
 */
package com.pribenex.base.share

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pribenex.base.R

fun Context.shareToast(
    showIcon: Boolean,
    text: String
) {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        Toast(this).apply {
            this.view = LayoutInflater.from(this@shareToast).inflate(
                R.layout.me_share_dialog_toast,
                null,
                false
            ).apply {
                // The icon lookup is null-safe, so a layout without an icon view still works.
                findViewById<View>(R.id.icon)?.apply {
                    visibility = if (showIcon) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                findViewById<TextView>(R.id.text).apply {
                    this.text = text
                }
            }
            // Gravity and duration apply only to this custom-view path.
            this.setGravity(Gravity.CENTER, 0, 0)
            this.duration = Toast.LENGTH_SHORT
            this.show()
        }
    } else {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
