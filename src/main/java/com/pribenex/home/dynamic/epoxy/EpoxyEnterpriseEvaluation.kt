/*
 * Shows an enterprise evaluation entry card that, once loaded, opens the evaluation's url as an H5
 * page on tap. setData starts the item's task if needed, mirrors its pending flag and replaces the
 * click listener. The listener reads the data at click time, so taps before loading finishes, or
 * when there is no url, do nothing.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.handle
import com.pribenex.base.ui.home.EnterpriseEvaluation
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicEnterpriseEvaluationBinding
import com.pribenex.home.dynamic.models.EnterpriseEvaluationResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyEnterpriseEvaluation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PendingFrameLayout(context, attrs, defStyle) {

    private val binding = HomeDynamicEnterpriseEvaluationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The non-null assertion throws during construction if the drawable cannot be resolved.
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_enterprise_evaluation)!!
        binding.root.setOnClickListener {

        }
    }

    fun setData(data: PendingItem<EnterpriseEvaluation, EnterpriseEvaluationResource>) {
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        binding.root.setOnClickListener {
            data.dataOrNull()?.let {
                it.url?.let {
                    // The url is passed together with a fixed page title string.
                    H5(it, "企业能力测评").handle(context)
                }
            }
        }
    }
}
