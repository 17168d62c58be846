/*
 * Holds the views of one mountain list item, so that left- and right-facing layouts can be filled
 * by the same code. Either path line may be absent.
 */
package com.pribenex.home.planmap.mountain

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

interface MountainItemViewHolder {
    val title: TextView
    val icon: ImageView
    val progress: ProgressBar
    val progressText: TextView
    val recent: ImageView
    val root: View
    val locked: TextView

    val rightLine: ImageView?

    val leftLine: ImageView?
}
