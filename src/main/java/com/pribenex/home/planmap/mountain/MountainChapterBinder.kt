/*
 * Binds one chapter row of the mountain map by handing the chapter, the loaded plan name and the
 * activity's plan id to MountainItemWrapper, whether the row uses the left or the right layout.
 */
package com.pribenex.home.planmap.mountain

import androidx.databinding.ViewDataBinding
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapMountainLeftBinding
import com.pribenex.home.databinding.HomeItemMapMountainRightBinding

/**
 * The state and activity are read at bind time, so the plan name and plan id reflect their values
 * when the row is bound.
 */
internal class MountainChapterBinder(
    private val chapter: PlanMapMountainViewModel.ChapterUIState,
    private val state: LoadingState<PlanMapMountainViewModel.UIState>,
    private val activity: MountainMapActivity,
): (DataBindingHolder<out ViewDataBinding>) -> Unit {
    override fun invoke(holder: DataBindingHolder<out ViewDataBinding>) {
        holder.dataBinding.let {
            // Two separate type checks are needed because each wrapper call takes a different
            // binding type; a binding of neither type is left untouched.
            if (it is HomeItemMapMountainLeftBinding) {
                MountainItemWrapper(it).wrapData(chapter, state.data.planName, activity.planId)
            }
            if (it is HomeItemMapMountainRightBinding) {
                MountainItemWrapper(it).wrapData(chapter, state.data.planName, activity.planId)
            }
        }
    }
}
