/*
 * Creates view holders for the progress header row, inflating its layout with the activity's
 * layout inflater.
 */
package com.pribenex.home.planmap

import android.content.Context
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeActivityMapTaskBinding
import com.pribenex.home.databinding.HomeItemMapTaskProgressBinding

class PlanMapTaskProgressCreator(
        private val activity: PlanMapTaskActivity,
        private val binding: HomeActivityMapTaskBinding) : (Context) -> DataBindingHolder<HomeItemMapTaskProgressBinding> {
    override fun invoke(it: Context): DataBindingHolder<HomeItemMapTaskProgressBinding> {
        // Inflating against the RecyclerView without attaching gives the row correct layout
        // params; the Context argument is ignored.
        return DataBindingHolder(HomeItemMapTaskProgressBinding.inflate(activity.layoutInflater,
                binding.recyclerView, false))
    }
}
