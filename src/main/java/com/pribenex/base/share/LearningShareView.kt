/*
 * Defines what the share dialog needs from its view: a root binding, an animated cover, an action
 * layout and data loading.
 */
package com.pribenex.base.share

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

internal interface LearningShareView {

    val binding: ViewDataBinding

    val coverView: View

    val actionLayout: ShareActionLayout

    fun wrapData(context: Context, shareParam: LearningShareDialog.LaunchParam)
}
