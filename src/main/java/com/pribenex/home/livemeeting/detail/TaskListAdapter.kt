/*
 * Draws each live-session task row in one of three ways. Rows are locked for any adapter status
 * other than "4"; otherwise task_type makes them exam rows or practice rows. Exam rows take their
 * button state from item.exam.userExamResult and open the exam detail route, while practice rows
 * take it from item.userExercise and open a web page built from Constants.beginExcirseUrl. Because
 * rows are recycled, each branch resets the views it shares with the other branches.
 */
package com.pribenex.home.livemeeting.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.Task
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R

/**
 * status is fixed when the adapter is created and compared as the string "4".
 */
class TaskListAdapter(val status: String) :
    BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_task_living, null) {

    override fun convert(holder: BaseViewHolder, item: Task) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val clLayout = holder.getView<ConstraintLayout>(R.id.cl_layout)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvLock = holder.getView<TextView>(R.id.tv_lock)
        val btnExam = holder.getView<TextView>(R.id.btnExam)
        val ivLeft = holder.getView<ImageView>(R.id.iv_left)
        val imagePassing = holder.getView<ImageView>(R.id.imagePassing)


        tvTitle.text = item.name


        // Locked rows hide the action button and show the lock. Tapping the row only shows a toast
        // saying tasks unlock after the live stream ends. Any task_type other than "exam" is
        // labelled practice (练习).
        if (status != "4") {

            tvTitle.setTextColor(Color.parseColor("#9297A6"))
            tvLock.visibility = View.VISIBLE
            btnExam.visibility = View.GONE
            ivLeft.setImageResource(R.mipmap.icon_living_taskleft)
            tvLock.isSelected = false
            tvType.apply {
                text = if ("exam" == item.task_type) "考试" else "练习"
                isSelected = false
            }
            clLayout.apply {
                isSelected = false
                setOnClickListener {
                    ToastUtils.showShort("待直播结束，可解锁任务")
                }

            }

        } else {
            // A recycled row may still carry the toast listener from a locked row, so it is
            // cleared here.
            clLayout.setOnClickListener(null)
            clLayout.isSelected = true
            if ("exam" == item.task_type) {

                tvType.text = "考试"
                tvTitle.setTextColor(Color.parseColor("#595959"))
                tvLock.visibility = View.GONE
                btnExam.visibility = View.VISIBLE
                ivLeft.setImageResource(R.mipmap.icon_living_tasklefts)
                tvType.isSelected = true
                //去完成
                if (item.exam == null || item.exam.userExamResult == null) {
                    btnExam.background = ContextCompat.getDrawable(context, R.drawable.shape_full_round_rect)
                    imagePassing.visibility = View.GONE
                    btnExam.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color))
                    btnExam.setTextColor(Color.WHITE)
                    btnExam.text = "去完成"
                } else {//待批阅 得分
                    // The tint is cleared so the outlined drawable is not recoloured by a tint
                    // left from a recycled filled button.
                    btnExam.background = ContextCompat.getDrawable(context, R.drawable.blue_line_bg24)
                    btnExam.backgroundTintList = null
                    // Result status 2 shows "待批阅" (awaiting review) with no badge. Any other
                    // status shows the badge and the highest score. The badge is the pass image
                    // only when completion_status is "1". For example, completion_status "1" with
                    // highest_score 80 gives the pass badge and "得分:80".
                    if (item.exam.userExamResult?.status == 2) {
                        imagePassing.visibility = View.GONE
                        btnExam.text = ("待批阅")
                    } else {
                        imagePassing.visibility = View.VISIBLE
                        imagePassing.setImageResource(if ("1" == item.exam.userExamResult?.completion_status) R.drawable.pic_task_pass
                        else R.drawable.pic_task_unpass)

                        btnExam.text = ("得分:${item.exam.userExamResult?.highest_score}")
                    }
                    btnExam.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_color
                            )
                        )
                    )
                }

                btnExam.setOnClickListener {
                    // Rapid repeat taps are dropped so the route is not opened twice.
                    if (FastClickUtil.isFastClick()) return@setOnClickListener
                    // needReview is true only when a result exists with status 2, the same case
                    // that shows "待批阅"; planId is always sent empty.
                    ARouter.getInstance().build("/user/me/exam/detail")
                        .withString("type", "task")
                        .withString("id", item.task_id)
                        .withString("planId", "")
                        .withString("live_id", item.live_id)
                        .withBoolean("needReview", item.exam != null && item.exam.userExamResult != null && item.exam.userExamResult.status==2)
                        .navigation()
                }
            } else {
                // Practice rows never show the pass badge; it is hidden here, whatever the
                // exercise state.
                tvType.text = "练习"
                imagePassing.visibility = View.GONE
                tvTitle.setTextColor(Color.parseColor("#595959"))
                tvLock.visibility = View.GONE
                btnExam.visibility = View.VISIBLE
                ivLeft.setImageResource(R.mipmap.icon_living_tasklefts)
                tvType.isSelected = true
                //去完成
                if (item.userExercise == null) {
                    btnExam.background = ContextCompat.getDrawable(context, R.drawable.shape_full_round_rect)
                    btnExam.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_color))
                    btnExam.setTextColor(Color.WHITE)
                    btnExam.text = "去完成"
                } else {//待批阅 得分
                    btnExam.background = ContextCompat.getDrawable(context, R.drawable.blue_line_bg24)
                    btnExam.backgroundTintList = null
                    // A status of "1" shows the score, so score 90 gives "得分:90". Any other
                    // status, including null, shows "待批阅".
                    btnExam.text = if ("1" == item.userExercise!!.status) "得分:${item.userExercise?.score}" else "待批阅"
                    btnExam.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_color
                            )
                        )
                    )
                }
                btnExam.setOnClickListener {
                    if (FastClickUtil.isFastClick()) return@setOnClickListener
                    // The URL pattern is filled with task_id, "live" and live_id in that order, so
                    // it must take three arguments in that order.
                    val url = String.format(Constants.beginExcirseUrl, item.task_id, "live",item.live_id)
                    ARouter.getInstance().build("/home/web")
                        .withString("url", url)
                        .withString("title", "练习")
                        .withString("needRefresh", "need")
                        .navigation()

                }

            }
        }
    }
}
