/*
 * Binds each TaskLivingExam to a row showing the live title, cover image, exam name and an action
 * button. The button's look, text and click behaviour depend on the live status and the user's
 * exam result. Live status "4" unlocks the exam. Within that state, no result shows a start
 * button, result status 2 shows an awaiting-review label, and any other result shows the highest
 * score. All three unlocked cases open the exam detail route. Any other live status shows a locked
 * button that only displays a toast. Implementing LoadMoreModule supplies the `loadMoreModule`
 * that the fragment drives.
 */
package com.pribenex.me.special_exam

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.TaskLivingExam
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import android.widget.TextView

class TaskLivingExamListAdapter :
    BaseQuickAdapter<TaskLivingExam, BaseViewHolder>(R.layout.me_item_task_living),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TaskLivingExam) {
        val name = holder.getView<TextView>(R.id.tv_title)
        val examName = holder.getView<TextView>(R.id.tv_exam_title)
        val exam = holder.getView<TextView>(R.id.btnExam)
        val cover = holder.getView<RoundedImageView>(R.id.iv_icon)
        name.text = item.live.name
        val preview: String? = item.live?.imageResource?.preview
        GlideImageLoadManager.originImage11(context, preview, cover)
        examName.text = item.exam?.name
        // Rows are recycled, and only the awaiting-review branch sets a tint. Clearing the tint
        // first stops one item's tint from colouring another item's background.
        exam.backgroundTintList = null
        // Only the exact string "4" unlocks the exam; any other status, including null, falls to
        // the locked branch.
        if ("4" == item.live.status) {
            //考试已开放
            if (item.exam.userExamResult != null) {
                // Result status 2 means awaiting review. The text colour is set twice here, and
                // the later `#FAAB0C` value is the one that shows.
                if (item.exam.userExamResult.status == 2) {
                    exam.background = ContextCompat.getDrawable(
                        context, R.drawable.shape_full_round_rect
                    )
                    exam.setTextColor(Color.WHITE)
                    exam.text = "待批阅"
                    exam.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.color_FFF6F7F9
                        )
                    )
                    exam.setTextColor(Color.parseColor("#FAAB0C"))
                } else {
                    exam.background = ContextCompat.getDrawable(
                        context, R.drawable.blue_line_bg50
                    )
                    // Any result other than status 2 shows the user's highest score on a blue
                    // outline background.
                    exam.text = "得分:" + item.exam
                        .userExamResult?.highest_score
                    exam.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.theme_color
                        )
                    )
                }
            } else {
                exam.background = ContextCompat.getDrawable(
                    context, R.drawable.blue_50
                )
                exam.setTextColor(Color.WHITE)
                exam.text = "去完成"
            }
            // The listener is set again on every bind so that a recycled button always acts for
            // its current item.
            exam.setOnClickListener {
                // Rapid repeated taps are dropped, so the detail screen is not opened twice.
                if (FastClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/user/me/exam/detail")
                    .withString("type", "task")
                    .withString("id", item.task_id)
                    .withString("planId", "")
                    .withString("live_id", item.live_id)
                    .withBoolean(
                        "needReview",
                        item.exam?.userExamResult != null && 2 == item.exam
                            .userExamResult.status
                    )
                    .navigation()
            }
        } else { //未解锁状态
            // This replaces any navigation listener left from a previous bind, so a locked row
            // only shows a toast.
            exam.setOnClickListener {
                ToastUtils.showShort("待直播结束，可解锁任务")
            }
            exam.setTextColor(ContextCompat.getColor(context, R.color.color_c3c8cc))
            exam.text = "未解锁"
            exam.background =
                ContextCompat.getDrawable(context, R.drawable.gray_line_bg50)
        }
    }
}
