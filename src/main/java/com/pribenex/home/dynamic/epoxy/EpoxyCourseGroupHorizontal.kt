/*
 * Shows a titled horizontal course list for a PendingItem with CourseGroup meta and a
 * CourseGroupResource. setData triggers the item's task, mirrors its pending flag, and rebuilds
 * only when the resource or the meta changed. A rebuild sets the title, wires the more button to
 * ModuleAllActivity with the meta, and fills the recycler with clickable course rows or an empty
 * placeholder.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.CourseGroup
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicCourseGroupHorizontalBinding
import com.pribenex.home.databinding.HomeDynamicCourseGroupHorizontalItemBinding
import com.pribenex.home.dynamic.ModuleAllActivity
import com.pribenex.home.dynamic.models.CourseGroupResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import java.io.Serializable

class EpoxyCourseGroupHorizontal : PendingFrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HomeDynamicCourseGroupHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_course_group_horizontal)!!
    }

    private val binding: HomeDynamicCourseGroupHorizontalBinding
    private var cached: CourseGroupResource? = null
    /**
     * Tracked beside cached because the title and the more button use meta, which can change while
     * the resource stays equal.
     */
    private var cachedMeta: Any? = null

    fun setData(data: PendingItem<CourseGroup, CourseGroupResource>) {
        data.triggerTaskIfNeeded()
        pending = data.isPending()

        // Skip rebinding when the loaded resource and the meta have not changed
        if (cached != null && cached == data.dataOrNull() && cachedMeta == data.meta) return
        cached = data.dataOrNull()
        cachedMeta = data.meta

        // Falls back to a fixed title when the meta has no config or the config has no title.
        binding.title.text = data.meta.config?.title ?: "课程"
        binding.more.setOnClickListener {
            context.also {
                val intent = Intent(context, ModuleAllActivity::class.java)
                // The meta is sent under the "meta" key, so at runtime it must implement
                // Serializable, or this cast throws ClassCastException.
                intent.putExtra("meta", data.meta as Serializable)
                it.startActivity(intent)
            }
        }

        // The block declares the rows, and its last expression decides whether emptyText replaces
        // the list.
        binding.recycler.buildUIWithEmptyPlaceholder(
                layoutManager = LinearLayoutManager(context)
                        .also { it.orientation = RecyclerView.HORIZONTAL },
                emptyText = "暂无课程"
        ) {
            // One view-holder creator per rebuild, shared by every course row.
            val creator = register {
                DataBindingVH(
                        HomeDynamicCourseGroupHorizontalItemBinding.inflate(
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                                binding.recycler, false)
                )
            }

            // A null resource or null content adds no rows, so the block ends with true and only
            // the placeholder shows.
            for (content in data.dataOrNull()?.content ?: emptyList()) {
                item(creator) {
                    it.binding.title.text = content.name
                    GlideImageLoadManager.originImage(context, content.imageResource?.preview, it.binding.icon)
                    it.binding.root.setOnClickListener {
                        // A course with a null id opens CourseDetail with an empty string.
                        CourseDetail(content.id ?: "").handle(context)
                    }
                }
            }
            binding.more.visibility = if (data.dataOrNull()?.content?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // true shows the empty placeholder
            data.dataOrNull()?.content.isNullOrEmpty()
        }
        // With no courses the more button is hidden, so an empty section offers no link to the
        // full list.
        binding.more.visibility = if (data.dataOrNull()?.content?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * setData never touches the header, so this setting persists across rebinds.
     */
    fun setHeaderVisible(isVisible : Boolean){
        binding.header.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

}
