/*
 * Header row for a plan group. It takes its title from the item's config and its count and "more"
 * button from the loaded plan list, and it follows the pending flag. There is no cache, so every
 * bind rewrites all views and the click listener.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.destination.PlanList
import com.pribenex.base.destination.handle
import com.pribenex.base.ui.home.PlanGroup
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicPlanGroupBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.PlanGroupResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyPlanHeader : PendingFrameLayout {

    private val binding = HomeDynamicPlanGroupBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_plan_group)!!
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @ModelProp
    fun setData(data: PendingItem<PlanGroup, PlanGroupResource?>) {
        pending = data.isPending()

        // Falls back to an empty title when either config or its title is null.
        binding.title.text = data.meta.config?.title ?: ""

        val planData = data.dataOrNull()?.content?.data
        // With three plans this reads "（共3个）". With a null list the string is still built, but the
        // next line hides the view.
        binding.subtitle.text = "（共${planData?.size}个）"
        binding.subtitle.isVisible = planData != null

        binding.more.setOnClickListener { PlanList().handle(context) }

        // An empty but non-null list shows "（共0个）" yet hides "more", while a null list hides both.
        binding.more.isVisible = data.dataOrNull()?.content?.data.orEmpty().isNotEmpty()
    }
}
