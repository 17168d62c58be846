/*
 * Shows the shared footer layout below a dynamic home section and keeps no state, so its
 * visibility comes only from the latest setData call.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pribenex.home.databinding.HomeDynamicCommonFooterBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.isPending

class EpoxyCommonFooter : FrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        HomeDynamicCommonFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: PendingItem<Any, Any>) {
        // GONE rather than INVISIBLE, so a pending footer also takes no layout space.
        visibility = if (data.isPending()) View.GONE else View.VISIBLE
    }

}
