/*
 * Renders one home-page course block: a title, a "more" link and a two-column grid of the course's
 * lesson chapters. Its data arrives as a PendingItem that may still be loading. setData is the
 * entry point. It first triggers any needed load and copies the pending flag, then rebuilds the
 * title, click handler and grid only when the loaded resource differs from the one last shown.
 * Each chapter's type string picks both its cell label and the TaskDetail destination opened on
 * tap.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.TaskDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.Course
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicCourseSingleGridBinding
import com.pribenex.home.databinding.HomeDynamicCourseSingleGridItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.SingleCourseResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyCourseSingleGrid(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : PendingFrameLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child during
     * construction, before the init block below runs.
     */
    internal val binding: HomeDynamicCourseSingleGridBinding =
        HomeDynamicCourseSingleGridBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The !! makes construction throw if the drawable cannot be loaded.
        pendingDrawable =
            ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_course_grid)!!
    }

    /**
     * Last resource rendered, compared by equality in setData so that an unchanged resource skips
     * the rebuild.
     */
    private var cached: SingleCourseResource? = null
    fun setData(data: PendingItem<Course, SingleCourseResource>) {
        data.triggerTaskIfNeeded()
        // Set before the cache check, so the pending state follows every call even when nothing is
        // rebuilt.
        pending = data.isPending()
        // Rebuilds when nothing is cached yet or the new resource is unequal to the cached one.
        // While the data stays null, cached stays null too, so every such call rebuilds.
        if (cached == null || cached != data.dataOrNull()) {
            cached = data.dataOrNull()
            // For example, a finished load whose content is null gets height 0, while a
            // still-pending item keeps WRAP_CONTENT.
            layoutParams = layoutParams.apply {
                // Collapse the view once loading finished without any content
                height = if (data.isPending() || data.dataOrNull()?.content != null)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    0
            }
            val content = data.dataOrNull()?.content
            binding.title.text = content?.name ?: ""
            binding.more.setOnClickListener {
                // The flag is read at click time, so taps are ignored while loading even though
                // content was captured when the view was built. A missing id is passed as an empty
                // string.
                if (pending) return@setOnClickListener
                CourseDetail(content?.id ?: "").handle(context)
            }
            binding.recycler.buildUIWithEmptyPlaceholder(
                GridLayoutManager(context, 2),
                "暂无课程"
            ) {
                // One factory is shared by every chapter cell. attachToParent is false because the
                // RecyclerView attaches each cell itself.
                val creator = register {
                    val itemBinding =
                        HomeDynamicCourseSingleGridItemBinding.inflate(
                            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                            binding.recycler,
                            false
                        )
                    DataBindingVH(itemBinding)
                }
                content?.lessonChapter?.forEach { item ->
                    item(creator) {
                        val itemBinding = it.binding
                        with(itemBinding) {
                            title.text = item.chapter?.name ?: ""
                            GlideImageLoadManager.originImage(
                                context,
                                item.chapter?.imageResource?.preview,
                                icon
                            )
                            // Reset to VISIBLE on every bind so that a reused cell, hidden earlier
                            // for an unknown type, shows its label again. Only the else branch
                            // below hides it.
                            type.visibility = View.VISIBLE
                            type.text =
                                when (item.chapter?.type) {
                                    "video" -> "视频"
                                    "audio" -> "音频"
                                    "exercise" -> "练习"
                                    "exam" -> "考试"
                                    "article" -> "图文"
                                    else -> {
                                        type.visibility = View.GONE
                                        ""
                                    }
                                }
                            // A null type does nothing because of the safe call, and unknown types
                            // fall into the empty else. Video, audio and article also pass the
                            // chapter name, while exercise and exam pass only the two ids.
                            root.setOnClickListener { _ ->
                                item.chapter?.type?.run {
                                    when (this) {
                                        "video" -> TaskDetail.Video(
                                            "lesson",
                                            item.chapter_id ?: "",
                                            item.lesson_id ?: "",
                                            item.chapter.name ?: ""
                                        ).handle(context)
                                        "audio" -> TaskDetail.Audio(
                                            "lesson",
                                            item.chapter_id ?: "",
                                            item.lesson_id ?: "",
                                            item.chapter.name ?: ""
                                        ).handle(context)
                                        "exercise" -> TaskDetail.Exercise(
                                            "lesson",
                                            item.chapter_id ?: "",
                                            item.lesson_id ?: ""
                                        ).handle(context)
                                        "exam" -> TaskDetail.Exam(
                                            "lesson",
                                            item.chapter_id ?: "",
                                            item.lesson_id ?: ""
                                        ).handle(context)
                                        "article" -> TaskDetail.Article(
                                            "lesson",
                                            item.chapter_id ?: "",
                                            item.lesson_id ?: "",
                                            item.chapter.name ?: ""
                                        ).handle(context)
                                        else -> {

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // True when the content or its chapter list is null, or when the list is empty.
                // All three cases count as an empty course.
                return@buildUIWithEmptyPlaceholder content?.lessonChapter?.isEmpty() ?: true
            }
        }
    }
}
