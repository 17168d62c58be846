/*
 * Binds one chapter bubble row for the map. The same binder serves both the left and right bubble
 * layouts. It checks which generated binding the holder carries and hands the chapter, plan name,
 * plan id and first/last flags to `PlanItemWrapper`.
 */
package com.pribenex.home.planmap

import androidx.databinding.ViewDataBinding
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapBubbleLeftBinding
import com.pribenex.home.databinding.HomeItemMapBubbleRightBinding

internal class PlanMapBubbleBinder(
    val chapter: PlanMapViewModel.ChapterUIState,
    val state: LoadingState<PlanMapViewModel.UIState>,
    val activity: PlanMapActivity,
    val isFirst: Boolean,
    val isLast: Boolean
) : (DataBindingHolder<out ViewDataBinding>) -> Unit {
    override fun invoke(it: DataBindingHolder<out ViewDataBinding>) {
        val leftBinding = it.dataBinding
        // Each check is independent, so a holder whose binding is neither bubble type is left
        // untouched.
        if (leftBinding is HomeItemMapBubbleLeftBinding)
            PlanItemWrapper(leftBinding)
                .wrapData(chapter,
                    state.data.planName,
                    activity.planId,
                    isFirst,
                    isLast)
        val rightBinding = it.dataBinding
        if (rightBinding is HomeItemMapBubbleRightBinding)
            PlanItemWrapper(rightBinding)
                .wrapData(chapter,
                    state.data.planName,
                    activity.planId,
                    isFirst,
                    isLast)
    }
}
