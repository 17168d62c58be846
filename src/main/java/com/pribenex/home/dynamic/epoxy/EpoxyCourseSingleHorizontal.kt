/*
 * Shows a course card with a title, a "more" link and a horizontal list of chapters, all filled
 * from one pending-or-loaded item passed to setData. Each setData call first lets the item start
 * its load if needed and copies its pending state into the PendingFrameLayout. It skips all
 * rebuilding when the loaded resource equals the one last drawn. Otherwise it sizes the card, sets
 * the title and rebuilds the recycler, where each chapter row gets a type label and a click that
 * opens a TaskDetail.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.TaskDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.home.Course
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicCourseSingleHorizontalBinding
import com.pribenex.home.databinding.HomeDynamicCourseSingleHorizontalItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.SingleCourseResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyCourseSingleHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PendingFrameLayout(context, attrs, defStyle) {

    private val binding =
        HomeDynamicCourseSingleHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last loaded resource that was drawn, compared by equality. A null value never matches, so a
     * bind with no loaded data always rebuilds the view.
     */
    private var cached: SingleCourseResource? = null

    init {
        // The !! throws during construction if the drawable cannot be resolved.
        pendingDrawable =
            ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_course_horizontal)!!
    }

    fun setData(data: PendingItem<Course, SingleCourseResource>) {
        // These two steps run before the early return, so an unchanged item still triggers its
        // load and keeps the pending flag up to date.
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        if (cached != null && cached == data.dataOrNull()) {
            return
        }

        cached = data.dataOrNull()

        // Collapse the view once loaded data turns out to have no content
        updateLayoutParams<ViewGroup.LayoutParams> {
            // A pending item keeps WRAP_CONTENT so the pending drawable has room. A loaded
            // resource whose content is null gives height 0 and takes no space.
            height = if (data.isPending() || data.dataOrNull()?.content != null) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
        }

        val course = data.dataOrNull()?.content
        binding.title.text = course?.name ?: ""

        // The listener reads the pending field at click time, so clicks do nothing while the view
        // is pending. If course is null, orEmpty passes an empty id to CourseDetail.
        binding.more.setOnClickListener {
            if (pending) return@setOnClickListener
            val courseId = course?.id.orEmpty()
            val courseDetail = CourseDetail(courseId)
            courseDetail.handle(context)
        }

        val lm = LinearLayoutManager(context)
        lm.orientation = LinearLayoutManager.HORIZONTAL
        // A new horizontal layout manager is built on each rebuild. The block registers one row
        // type and adds one item per chapter, and its final Boolean chooses the empty placeholder.
        binding.recycler.buildUIWithEmptyPlaceholder(lm, "暂无课程") {
            // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
            val item = register<DataBindingVH<HomeDynamicCourseSingleHorizontalItemBinding>> {
                DataBindingVH(
                    HomeDynamicCourseSingleHorizontalItemBinding.inflate(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        binding.recycler,
                        false
                    )
                )
            }
            val chapters = course?.lessonChapter
            if (chapters != null) {
                for (chapter in chapters) {
                    item(item) {
                        val itemBinding = it.binding
                        itemBinding.title.text = chapter.chapter?.name ?: ""
                        GlideImageLoadManager.originImage(
                            context,
                            chapter.chapter?.imageResource?.preview,
                            itemBinding.icon
                        )
                        // Visibility is reset on every bind. The else branch below hides the label
                        // and clears its text for an unknown or null type.
                        itemBinding.type.isVisible = true
                        val type = when (chapter.chapter?.type) {
                            "video" -> "视频"
                            "audio" -> "音频"
                            "exercise" -> "练习"
                            "exam" -> "考试"
                            "article" -> "图文"
                            else -> {
                                itemBinding.type.isVisible = false
                                ""
                            }
                        }
                        itemBinding.type.text = type
                        itemBinding.root.setOnClickListener {
                            // The same five types as the label mapping are handled, and each uses
                            // the "lesson" source with the chapter and lesson ids (empty when
                            // null). Video, audio and article also pass the chapter name. Any
                            // other type gives null, so the click does nothing.
                            val detail: TaskDetail? = when (chapter.chapter?.type) {
                                "video" -> TaskDetail.Video(
                                    "lesson",
                                    chapter.chapter_id.orEmpty(),
                                    chapter.lesson_id.orEmpty(),
                                    chapter.chapter?.name ?: ""
                                )

                                "audio" -> TaskDetail.Audio(
                                    "lesson",
                                    chapter.chapter_id.orEmpty(),
                                    chapter.lesson_id.orEmpty(),
                                    chapter.chapter?.name ?: ""
                                )

                                "exercise" -> TaskDetail.Exercise(
                                    "lesson",
                                    chapter.chapter_id.orEmpty(),
                                    chapter.lesson_id.orEmpty()
                                )

                                "exam" -> TaskDetail.Exam(
                                    "lesson",
                                    chapter.chapter_id.orEmpty(),
                                    chapter.lesson_id.orEmpty()
                                )

                                "article" -> TaskDetail.Article(
                                    "lesson",
                                    chapter.chapter_id.orEmpty(),
                                    chapter.lesson_id.orEmpty(),
                                    chapter.chapter?.name ?: ""
                                )

                                else -> null
                            }
                            // A null detail skips navigation.
                            detail?.handle(context)
                        }
                    }
                }
            }
            // true shows the empty placeholder
            course?.lessonChapter.isNullOrEmpty()
        }
    }
}
