/*
 * Renders one course as a vertical card: a header with title, description, a preview image and a
 * blurred copy of it as background, then a list of the course's lesson chapters. setData first
 * starts the item's task when needed and mirrors its pending flag, then skips rebinding when the
 * loaded resource equals the one already shown. A loaded resource with no content collapses the
 * card to zero height. Each chapter row shows a type label and, on tap, opens a matching task
 * detail; tapping the header opens the course detail unless the card is pending.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.TaskDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.GlideApp
import com.pribenex.base.ui.home.Course
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.base.widget.GlideBlurTransformation
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicCourseSingleVerticalBinding
import com.pribenex.home.databinding.HomeDynamicCourseSingleVerticalItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.SingleCourseResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyCourseSingleVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    PendingFrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout is attached to this view and no addView is
     * needed.
     */
    val binding = HomeDynamicCourseSingleVerticalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The non-null assertion throws during construction if the drawable cannot be resolved.
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_course_vertical)!!
    }

    /**
     * Last resource bound by setData, compared with == (equals) to skip redundant rebinds.
     */
    private var cached: SingleCourseResource? = null

    fun setData(data: PendingItem<Course, SingleCourseResource>) {
        data.triggerTaskIfNeeded()
        // Set before the early return so the pending state follows the item even when the content
        // is unchanged.
        pending = data.isPending()
        // The skip needs a non-null cached value, so while no resource is loaded every call
        // rebinds the whole card.
        if (cached != null && cached == data.dataOrNull()) return
        cached = data.dataOrNull()

        layoutParams = layoutParams.apply {
            // takeIf yields null unless the item is pending or has content, and the elvis turns
            // that into height 0; e.g. a loaded resource whose content is null hides the card.
            height = ViewGroup.LayoutParams.WRAP_CONTENT.takeIf { data.isPending() || data.dataOrNull()?.content != null } ?: 0
        }

        val content = data.dataOrNull()?.content
        binding.title.text = content?.name ?: ""
        binding.desc.text = content?.describe ?: ""

        // The same preview source (empty string when missing) is loaded twice: plain into the
        // icon, and through the blur transformation into the background.
        GlideImageLoadManager.originImage(context, content?.imageResource?.preview ?: "", binding.icon)

        GlideApp.with(context).load(content?.imageResource?.preview ?: "")
            .apply(RequestOptions.bitmapTransform(GlideBlurTransformation()))
            .dontAnimate()
            .into(binding.boxBackground)

        // The lambda registers one row view type and adds one item per chapter; its final boolean
        // decides whether the empty placeholder shows.
        binding.recycler.buildUIWithEmptyPlaceholder(
            emptyText = "暂无课程",
        ) {
            val view = register {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // attachToRoot is false because the recycler attaches the row itself.
                DataBindingVH(HomeDynamicCourseSingleVerticalItemBinding.inflate(inflater, binding.recycler, false))
            }
            content?.lessonChapter?.forEachIndexed { index, lessonChapter ->
                item(view) { holder ->
                    with(holder.binding) {
                        title.text = lessonChapter.chapter?.name ?: ""
                        // The divider is hidden only on the last row; with 3 chapters, rows 0 and
                        // 1 show it and row 2 does not.
                        divider.visibility = if (index == content?.lessonChapter?.lastIndex) View.GONE else View.VISIBLE
                        // Reset on every bind so that a row hidden earlier by the else branch
                        // shows its label again.
                        type.visibility = View.VISIBLE
                        // The five known chapter types map to display labels; a null or unknown
                        // type hides the label and leaves it empty.
                        type.text = when (lessonChapter.chapter?.type) {
                            "article" -> {
                                "图文"
                            }
                            "exam" -> {
                                "考试"
                            }
                            "audio" -> {
                                "音频"
                            }
                            "video" -> {
                                "视频"
                            }
                            "exercise" -> {
                                "练习"
                            }
                            else -> {
                                type.visibility = View.GONE
                                ""
                            }
                        }
                        root.setOnClickListener {
                            // The same type switch picks the TaskDetail: all pass "lesson" and the
                            // chapter and lesson ids (empty string when null), and only article,
                            // audio and video also pass the chapter name.
                            val detail = when (lessonChapter.chapter?.type) {
                                "article" -> {
                                    TaskDetail.Article(
                                        "lesson",
                                        lessonChapter.chapter_id ?: "",
                                        lessonChapter.lesson_id?: "",
                                        lessonChapter.chapter?.name?: ""
                                    )
                                }
                                "exam" -> {
                                    TaskDetail.Exam(
                                        "lesson",
                                        lessonChapter.chapter_id ?: "",
                                        lessonChapter.lesson_id?: "",
                                    )
                                }
                                "audio" -> {
                                    TaskDetail.Audio(
                                        "lesson",
                                        lessonChapter.chapter_id ?: "",
                                        lessonChapter.lesson_id?: "",
                                        lessonChapter.chapter?.name?: ""
                                    )
                                }
                                "video" -> {
                                    TaskDetail.Video(
                                        "lesson",
                                        lessonChapter.chapter_id ?: "",
                                        lessonChapter.lesson_id?: "",
                                        lessonChapter.chapter?.name?: ""
                                    )
                                }
                                "exercise" -> {
                                    TaskDetail.Exercise(
                                        "lesson",
                                        lessonChapter.chapter_id ?: "",
                                        lessonChapter.lesson_id?: "",
                                    )
                                }
                                else -> null
                            }
                            // Unknown or null types give no detail, so the tap does nothing.
                            if (detail != null) {
                                detail.handle(context)
                            }
                        }
                    }
                }
            }
            // true shows the empty placeholder
            content?.lessonChapter.isNullOrEmpty()
        }

        // The listener is replaced on each rebind and captures that bind's content; a null id
        // becomes an empty string.
        binding.headerBox.setOnClickListener {
            // pending is read when the header is tapped, not when it was bound.
            if (pending) return@setOnClickListener
            CourseDetail(id = content?.id ?: "").handle(context)
        }
    }
}
