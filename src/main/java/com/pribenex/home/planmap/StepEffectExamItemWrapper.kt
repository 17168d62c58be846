package com.pribenex.home.planmap

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.home.databinding.HomeItemMapEffectExamBinding

/**
 * An effect-exam row under the sea map: the chapter's title and whether its exam scored full marks; a tap opens the
 * chapter's tasks, as its bubble does.
 */
class StepEffectExamItemWrapper(
    private val activity: PlanMapActivity,
    private val chapter: PlanMapViewModel.ChapterUIState
) {
    fun wrapData(holder: ViewBindingHolder<HomeItemMapEffectExamBinding>, model: PlanMapViewModel.ChapterUIState) {
        holder.binding.examTitle.text = model.title
        holder.binding.examState.text = if (model.fullScore20) "满分 20" else "去测评"
        holder.binding.examState.setTextColor(Color.parseColor(if (model.fullScore20) "#999999" else "#2254F4"))
        holder.itemView.setDullOnClickListener {
            ARouter.getInstance()
                .build("/home/learnlist/map/task")
                .withString("planId", activity.planId.toString())
                .withString("planName", (chapter as? PlanMapViewModel.ChapterUIState.StepEffectExamChapterUIState)?.planName)
                .withString("chapterName", chapter.title)
                .withString("chapterId", chapter.id)
                .navigation()
        }
    }
}
