/*
 * Renders pinned notices as a scrolling marquee and keeps a pending placeholder in step with the
 * bound item. Each bind triggers the item's task if needed and updates the pending flag. When the
 * resource equals the last one drawn, the bind stops there, so the marquee is not restarted.
 * Otherwise the bind rebuilds the list and sends clicks to the notice detail or the notice list.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.destination.NoticeDetail
import com.pribenex.base.destination.NoticeList
import com.pribenex.base.destination.handle
import com.pribenex.base.ui.home.Notice
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicNoticeBinding
import com.pribenex.home.dynamic.models.NoticeContent
import com.pribenex.home.dynamic.models.NoticeResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyNotice : PendingFrameLayout {

    /**
     * Holds the last resource drawn. While it is null the early return never fires, so every bind
     * with no data redraws.
     */
    private var cached: NoticeResource? = null

    private val binding = HomeDynamicNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The other two constructors delegate here, so every instance gets this drawable. The !!
        // throws if the lookup returns null.
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_notice)!!
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @ModelProp
    fun setData(data: PendingItem<Notice, NoticeResource?>) {
        // This runs before the cache check, so the task can still be triggered on binds that
        // redraw nothing.
        data.triggerTaskIfNeeded()

        pending = data.isPending()

        val current = cached
        // For example, binding an equal resource twice returns here the second time, and the
        // marquee keeps scrolling from where it was.
        if (current != null && current == data.dataOrNull()) return

        cached = data.dataOrNull()

        // With no notices, show a placeholder entry whose id "-1" marks it as not clickable
        val items = when(data.dataOrNull()?.content.orEmpty()) {
            emptyList<NoticeContent>() -> listOf(NoticeContent("无置顶公告", "-1"))
            else -> data.dataOrNull()?.content.orEmpty()
        }

        // The marquee receives only names, built from the same list the click listener indexes, so
        // a click's position maps to the same NoticeContent.
        binding.marqueeView.startWithList(items.map {it.name})

        binding.marqueeView.setOnItemClickListener { position, _ ->
            if (items[position].id != "-1") {
                // A null id is passed on as an empty string.
                NoticeDetail(items[position].id ?: "").handle(context)
            }
        }

        binding.moreContainer.setOnClickListener { NoticeList().handle(context) }
    }
}
