/*
 * Holds one validation outcome together with its target, so the caller can either navigate when
 * allowed or show the refusal message.
 */
package com.pribenex.base

import com.pribenex.base.utils.ToastUtils

class NavigateResultScope(
    val descriptor: NavigationDescriptor,
    val allowed: Boolean,
    val message: String?,
    val hasPlaybackUrl: Boolean,
    val planMode: PlanMode?,
) {

    fun handleNavigateIfAllowed() {
        if (allowed) descriptor.navigate(this)
    }

    fun toastIfNotAllowed() {
        // When message is null, a fixed default text is shown instead.
        if (!allowed) ToastUtils.showShort(message ?: "当前无法学习")
    }
}
