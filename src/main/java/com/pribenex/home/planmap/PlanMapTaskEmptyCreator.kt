/*
 * Creates view holders for the empty-list row by inflating its layout with the activity's
 * inflater.
 */
package com.pribenex.home.planmap

import android.content.Context
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeActivityMapTaskBinding
import com.pribenex.home.databinding.HomeItemMapEmptyBinding

class PlanMapTaskEmptyCreator(private val activity: PlanMapTaskActivity,
                              private val binding: HomeActivityMapTaskBinding) : (Context) -> DataBindingHolder<HomeItemMapEmptyBinding> {
    override fun invoke(it: Context): DataBindingHolder<HomeItemMapEmptyBinding> {
        // The RecyclerView is passed as parent only for layout params; with attachToRoot false the
        // list attaches the view itself. The Context argument is not used.
        return DataBindingHolder(HomeItemMapEmptyBinding.inflate(activity.layoutInflater, binding.recyclerView, false))
    }
}
