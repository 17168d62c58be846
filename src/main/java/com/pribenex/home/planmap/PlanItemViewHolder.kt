/*
 * Declares the views one plan item exposes: root, icon, title, a progress bar with its text, top
 * and bottom line images, a locked label and a recent image.
 */
package com.pribenex.home.planmap

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

interface PlanItemViewHolder {

    val root: View

    val icon: ImageView

    val title: TextView

    val progress: ProgressBar

    val progressText: TextView

    val topLine: ImageView

    val bottomLine: ImageView

    val locked: TextView

    val recent: ImageView

}
