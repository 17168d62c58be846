/*
 * Binds ProjectListResource items to item_home_list rows in a list that can load more pages. The
 * init block sets the load-more footer and registers the child views whose clicks reach the
 * adapter's child-click listener. For each row, convert hides the header and tag views, fills in
 * the title and description, and styles the unlock tag from unlockStatus. It then shows either a
 * one-image or a two-image layout depending on how many videoTask entries there are. Images come
 * from each task's task_imageResource preview through GlideImageLoadManager.
 */
package com.pribenex.emba.newproject.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.emba.R
import com.pribenex.emba.newproject.ProjectListResource

class CatoryListAdapter : BaseQuickAdapter<ProjectListResource, BaseViewHolder>(
        R.layout.item_home_list, null), LoadMoreModule {

    init {
        loadMoreModule.loadMoreView = (
            CommonLineFooter(Color.parseColor("#9297A6"),
                Color.parseColor("#ffffff"),
            Color.parseColor("#9297A6")))
        // Only the views listed here report clicks to the child-click listener; taps on other
        // views in the row do not.
        addChildClickViewIds(
                R.id.rl_radio,
                R.id.rl_play_back,
                R.id.tv_come_in,
                R.id.rl_exam,
                R.id.rl_exercise,
                R.id.rl_exam_big,
                R.id.rl_exercise_big,
                R.id.iv_radio_big,
                R.id.tv_apply
                )
    }

    override fun convert(helper: BaseViewHolder, item: ProjectListResource) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvAuther = helper.getView<TextView>(R.id.tv_auther)
        val rlHead = helper.getView<RelativeLayout>(R.id.rl_head)
        val ivRadio = helper.getView<ImageView>(R.id.iv_radio)
        val ivPlayBack = helper.getView<ImageView>(R.id.iv_play_back)
        val ivRadioPlay = helper.getView<ImageView>(R.id.iv_radio_play)
        val ivPlayBackPlay = helper.getView<ImageView>(R.id.iv_play_back_play)
        val tvCome = helper.getView<TextView>(R.id.tv_come_in)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val rlTag = helper.getView<RelativeLayout>(R.id.rl_tag)
        val tvTopRightTitle = helper.getView<TextView>(R.id.tv_top_right_title)
        val tvBottom = helper.getView<TextView>(R.id.tv_bottom)
        val ivLiving = helper.getView<ImageView>(R.id.iv_living)
        val ivCliping = helper.getView<ImageView>(R.id.iv_cliping)
        val llTwo = helper.getView<LinearLayout>(R.id.ll_two)
        val cltOne = helper.getView<ConstraintLayout>(R.id.cl_one)
        val ivRadioBig = helper.getView<ImageView>(R.id.iv_radio_big)
        val ivRadioPlayBig = helper.getView<ImageView>(R.id.iv_radio_play_big)

        // These views are hidden for every row because RecyclerView reuses row views, and a reused
        // row could otherwise keep a view shown for an earlier item.
        rlHead.visibility = View.GONE
        tvBottom.visibility = View.GONE
        ivLiving.visibility = View.GONE
        ivCliping.visibility = View.GONE
        tvTopRightTitle.visibility = View.GONE
        tvAuther.text = item.describe
        tvTitle.text = item.name
        // unlockTime is multiplied by 1000 before it goes to DateUtil.convertUnlock2Time, so
        // 1700000000 becomes 1700000000000; since it is declared Long, unlockTime must itself be a
        // Long, so the multiplication happens in Long.
        var unlock: Long = item.unlockTime*1000
        // With "1" on the left, a null unlockStatus falls into the else branch without error; both
        // branches set the play icons, tag background, text color and time so that a reused row
        // never keeps the other state's styling.
        if (  "1" == item.unlockStatus  ){
            ivRadioPlay.visibility = View.VISIBLE
            ivRadioPlayBig.visibility = View.VISIBLE

            rlTag.background = context.resources.getDrawable(R.mipmap.emba_pic_tag_jin)
            tvTime.setTextColor(context.resources.getColor(R.color.color_4E2306))
            tvTime.setText(DateUtil.convertUnlock2Time(unlock))
        } else {
            ivRadioPlay.visibility = View.GONE
            ivRadioPlayBig.visibility = View.GONE
            rlTag.background = context.resources.getDrawable(R.mipmap.emba_pic_tag_yin)
            tvTime.setTextColor(context.resources.getColor(R.color.color_282D4C))
            tvTime.setText(DateUtil.convertUnlock2Time(unlock))
        }
        // With zero or one task the large single-image layout is shown; with three or more, only
        // the first two tasks are displayed.
        if (item.videoTask.size < 2) {
            llTwo.visibility = View.GONE
            cltOne.visibility = View.VISIBLE
            // The early return only skips image loading, because every other view in the row has
            // already been set by this point.
            if (item.videoTask.isEmpty()) {
                ivRadioBig.setImageDrawable(null)
                return
            }
            // A task without task_imageResource leaves the image view empty.
            val res0 = item.videoTask.get(0).task_imageResource
            if (res0 != null) GlideImageLoadManager.originImage(context, res0.preview, ivRadioBig) else ivRadioBig.setImageDrawable(null)
        } else {
            // The hidden layout's image views are not cleared in either branch, but their parent
            // stays hidden until a later bind switches layouts and reloads them.
            llTwo.visibility = View.VISIBLE
            cltOne.visibility = View.GONE
            val res0 = item.videoTask.get(0).task_imageResource
            val res1 = item.videoTask.get(1).task_imageResource
            // Each image view is cleared when it has no resource so that a reused row does not
            // show the previous item's picture.
            if (res0 != null) GlideImageLoadManager.originImage(context, res0.preview, ivRadio) else ivRadio.setImageDrawable(null)
            if (res1 != null) GlideImageLoadManager.originImage(context, res1.preview, ivPlayBack) else ivPlayBack.setImageDrawable(null)
        }


    }


}
