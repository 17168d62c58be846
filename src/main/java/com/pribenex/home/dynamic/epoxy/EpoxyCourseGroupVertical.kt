/*
 * Shows a vertical card listing courses from a loadable item. setData first calls
 * triggerTaskIfNeeded and sets the inherited pending flag from the item. It then rebuilds the
 * title, the "more" button and the recycler rows, unless the loaded content equals the content
 * last shown. Each row shows one course and opens its detail on click. The "more" button opens
 * ModuleAllActivity with the item's meta attached.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.CourseGroup
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicCourseGroupVerticalBinding
import com.pribenex.home.databinding.HomeDynamicCourseGroupVerticalItemBinding
import com.pribenex.home.dynamic.ModuleAllActivity
import com.pribenex.home.dynamic.models.CourseGroupResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyCourseGroupVertical : PendingFrameLayout {
    private val binding =
        HomeDynamicCourseGroupVerticalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Delegates to the three-argument constructor, as the two-argument one does, so
     * pendingDrawable is set however the view is created.
     */
    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The !! throws if the drawable resource resolves to null.
        pendingDrawable = (
            ContextCompat.getDrawable(
                context,
                R.drawable.home_dynamic_pending_course_group_vertical
            )!!
        )
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    fun setHeaderVisible(isVisible: Boolean) {
        binding.header.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Loaded content from the last rebuild, compared with equals in setData. While it is null,
     * every call rebuilds, including repeated calls whose data is still null.
     */
    private var cached: CourseGroupResource? = null

    fun setData(data: PendingItem<CourseGroup, CourseGroupResource>) {
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        // Skip rebuilding when the loaded content is unchanged
        if (cached != null && cached == data.dataOrNull()) return
        cached = data.dataOrNull()
        binding.run {
            // Uses the fallback literal when either config or its title is null.
            title.text = data.meta.config?.title ?: "课程"
            more.setOnClickListener {
                val intent = Intent(context, ModuleAllActivity::class.java)
                intent.putExtra("meta", data.meta)
                context.startActivity(intent)
            }
             // The block's last expression, true when content is null or empty, is the value this
             // builder receives.
             recycler.buildUIWithEmptyPlaceholder(emptyText = "暂无课程") {
                // A single creator is registered and reused by every course row below.
                val creator = register {
                    val inflater = context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val binding = HomeDynamicCourseGroupVerticalItemBinding.inflate(
                        inflater,
                        recycler,
                        false
                    )
                    DataBindingVH(binding)
                }
                data.dataOrNull()?.content?.forEachIndexed { index, course ->
                    item(creator) {
                        val itemBinding = it.binding
                        itemBinding.title.text = course.name
                        itemBinding.desc.text = course.describe
                        GlideImageLoadManager.originImage(context, course.imageResource?.preview, itemBinding.icon)
                        itemBinding.root.setOnClickListener {
                            // A null course id is passed on as an empty string.
                            CourseDetail(course.id.orEmpty())
                                .handle(context)
                        }
                        // Hides the divider only on the last row. With 3 courses lastIndex is 2,
                        // so rows 0 and 1 show a divider and row 2 does not.
                        itemBinding.divider.visibility =
                            if (index == (data.dataOrNull()?.content ?: emptyList()).lastIndex) View.GONE else View.VISIBLE
                    }
                }
                data.dataOrNull()?.content.isNullOrEmpty()
            }
            // Shown only when at least one course is loaded.
            more.visibility =
                if (data.dataOrNull()?.content?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
    }

}
