/*
 * Binds one task row of the plan map from a TaskState and opens the matching screen when the row
 * is tapped. invoke first derives flags from the task (visible, clickable, scored exam, exercise,
 * finished) and then sets the type label, name colour, completion text, state text, unlock date,
 * lock icon and last-learned mark from them. The click listener reads flags computed at bind time,
 * so a changed task needs a fresh bind. Only clickable rows navigate; every route posts the task
 * on RxBus first, and a locked row shows a toast instead.
 */
package com.pribenex.home.planmap

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bus.RxBus
import com.pribenex.base.player.Constants
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeItemMapTaskBinding

class PlanMapTaskBindTaskItem(
        private val state: PlanMapTaskViewModel.TaskState,
        private val activity: PlanMapTaskActivity
) : (DataBindingHolder<HomeItemMapTaskBinding>) -> Unit {
    override fun invoke(it: DataBindingHolder<HomeItemMapTaskBinding>) {
        // A row counts as shown unless expireStatus is exactly "1", and it is clickable only when
        // it is also unlocked ("1").
        val canShow = state.o.expireStatus != "1"
        val canClick = canShow && state.o.unlockStatus == "1"
        // The exam and exercise flags also need a userPlanTask, so a task with no user record
        // never gets a score or a review label.
        val isPcExam = canClick && state.o.task_type == "exam" && state.o.userPlanTask != null
        // The completion text shows only for a scored exam that has a completionStatus and is not
        // awaiting review (reviewStatus 2); e.g. completionStatus "0" with reviewStatus 1 shows
        // the failed label in grey.
        val isPcCheckOk = isPcExam && state.o.userPlanTask?.completionStatus != null && state.o.userPlanTask?.reviewStatus != 2
        //在线练习
        val isExercise = canClick && state.o.task_type == "exercise" && state.o.userPlanTask != null
        // Unknown task types get an empty label rather than a fallback.
        it.dataBinding.listItemType.text = when (state.o.task_type) {
            "question" -> "问卷"
            "audio" -> "音频"
            "video" -> "视频"
            "article" -> "图文"
            "exam" -> "考试"
            "exercise" -> "练习"
            "cret" -> "证书"
            else -> ""
        }
        it.dataBinding.listItemType.isSelected = canClick
        it.dataBinding.listItemChildName.text = state.o.name
        it.dataBinding.listItemChildName.setTextColor(if (canClick) Color.parseColor("#333333") else Color.parseColor("#c3c8cc"))
        it.dataBinding.listItemTextCompletion.visibility = if (isPcCheckOk) View.VISIBLE else View.GONE
        if (isPcExam) {
            it.dataBinding.listItemTextCompletion.text =
                    if (state.o.userPlanTask?.completionStatus == null) "" else if (state.o.userPlanTask?.completionStatus == "1") "已通过" else "未通过"
            it.dataBinding.listItemTextCompletion.setTextColor(if (state.o.userPlanTask?.completionStatus == "1")
                Color.parseColor("#52C41A") else Color.parseColor("#9297A6"))
        }
        // Exams and exercises never count as finished, so they keep their score text and are never
        // given the completion icon.
        val isTaskFinished = state.o.userPlanTask?.status == "1" && state.o.task_type != "exam" &&  state.o.task_type != "exercise"

        // The state text is hidden both when there is no user record and when a non-exam task is
        // finished.
        it.dataBinding.listItemState.visibility = if (state.o.userPlanTask == null || isTaskFinished) View.GONE else View.VISIBLE
        // Worked case: a clickable video with progress "40" shows "40%", while an exercise with
        // commentStatus "2" shows the awaiting-review label instead of its score.
        it.dataBinding.listItemState.text = if (canClick && !isTaskFinished) {
            if (isPcExam) {
                if (state.o.userPlanTask?.reviewStatus == 2) "待批阅" else (state.o.userPlanTask?.progress + "分")
            } else {
                //在线练习：只在可点击状态下显示待批阅或分数
                if (isExercise) {

                    if (state.o.userPlanTask?.commentStatus == "2") {
                        "待批阅"
                    } else {
                        state.o.userPlanTask?.progress + "分"
                    }
                } else {
                    if (state.o.userPlanTask != null) state.o.userPlanTask?.progress + "%" else ""
                }
            }
        } else ""
        // This must run after the state text is set, because the colour is chosen by comparing
        // that text with the awaiting-review label.
        it.dataBinding.listItemState.setTextColor(ContextCompat.getColor(activity,
                if (it.dataBinding.listItemState.text == "待批阅") R.color.color_2254f4 else R.color.color_9297a6))

        // The unlock date appears only on locked rows that have a non-zero unlockTime; the stored
        // value is in seconds, hence the multiplication by 1000.
        it.dataBinding.listItemTime.visibility = if (!canClick && state.o.unlockTime != 0L) View.VISIBLE else View.GONE
        it.dataBinding.listItemTime.text = if (state.o.unlockTime == 0L) "" else DateUtil.form_yyyy_line_MM_line_dd(state.o.unlockTime!! * 1000)

        // The icon stays visible for locked rows (lock image) and finished rows (completion
        // image); clickable unfinished rows hide it.
        it.dataBinding.listItemLock.visibility = if (canClick && !isTaskFinished) View.GONE else View.VISIBLE
        if (!canClick) {
            it.dataBinding.listItemLock.setImageResource(R.mipmap.icon_lock)
        } else if (isTaskFinished) {
            it.dataBinding.listItemLock.setImageResource(R.drawable.ic_completion_ok)
        }

        // This reads the visibility set for listItemTime above, so the last-learned mark never
        // shares a row with an unlock date.
        it.dataBinding.tvMark.visibility = if (state.o.lastLearn == "1" && it.dataBinding.listItemTime.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        it.dataBinding.root.setOnClickListener {
            val task = state.o
            if (canClick) {
                val planName: String = activity.planName

                when (task.task_type) {

                    "video" -> {
                        RxBus.getDefault().post(task)
                        ARouter.getInstance().build("/home/chapter/detail").withString("reportType", "plan")
                                .withInt("chapterId", task.task_id?.toIntOrNull() ?: 0)
                                .withInt("planId", task.plan_id?.toIntOrNull() ?: 0)
                                .withString("reportName", planName).navigation()
                    }
                    "audio" -> {
                        RxBus.getDefault().post(task)
                        ARouter.getInstance().build("/home/chapter/audio").withString("reportType", "plan")
                                .withInt("chapterId", task.task_id?.toIntOrNull() ?: 0)
                                .withInt("planId", task.plan_id?.toIntOrNull() ?: 0)
                                .withString("reportName", planName).navigation()
                    }
                    "article" -> {
                        RxBus.getDefault().post(task)
                        ARouter.getInstance().build("/home/chapter/web").withString("reportType", "plan")
                                .withInt("chapterId", task.task_id?.toIntOrNull() ?: 0)
                                .withInt("planId", task.plan_id?.toIntOrNull() ?: 0)
                                .withString("type", task.task_type)
                                .withString("reportName", planName).navigation()
                    }
                    "exercise" -> {
                        RxBus.getDefault().post(task)
                        // The exercise page is a web view whose URL is filled in from the task id,
                        // the literal "plan" and the plan id.
                        ARouter.getInstance().build("/home/web")
                                .withString("url", String.format(Constants.beginExcirseUrl,
                                        task.task_id, "plan", task.plan_id
                                )).withString("title", "练习").withString("needRefresh", "need").navigation()
                    }
                    "exam" -> {
                        RxBus.getDefault().post(task)
                        ARouter.getInstance()
                                .build("/user/me/exam/detail")
                                .withString("type", "task")
                                .withString("id", task.task_id + "")
                                .withString("planId", task.plan_id + "")
                                .withBoolean("needReview", state.o?.userPlanTask?.reviewStatus == 2)
                                .navigation()
                    }
                    else -> {
                    }
                }
            } else {
                // Tapping a locked row only shows a toast.
                ToastUtils.showShort("暂未解锁，请学习其他课程")
            }
        }
    }
}
