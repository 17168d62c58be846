/*
 * Creates view holders for each task row, inflating the task item layout with the activity's
 * inflater.
 */
package com.pribenex.home.planmap

import android.content.Context
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeActivityMapTaskBinding
import com.pribenex.home.databinding.HomeItemMapTaskBinding

class PlanMapTaskTaskCreator(
        private val activity: PlanMapTaskActivity,
        private val binding: HomeActivityMapTaskBinding) : (Context) -> DataBindingHolder<HomeItemMapTaskBinding> {
    override fun invoke(it: Context): DataBindingHolder<HomeItemMapTaskBinding> {
        // The row is inflated against the RecyclerView but not attached, leaving attachment to the
        // list.
        return DataBindingHolder(HomeItemMapTaskBinding.inflate(activity.layoutInflater, binding.recyclerView, false))
    }
}
