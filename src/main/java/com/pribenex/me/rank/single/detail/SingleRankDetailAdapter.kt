/*
 * Binds a sectioned plan list of title, chapter and episode rows, where each entity's item type
 * picks the row's layout. onCreateDefViewHolder inflates one binding per view type, and convert
 * casts the holder back to that binding before filling it. setNewInstance swaps the list and
 * re-attaches one shared sticky-header decoration. Episode rows work out lock, expiry, completion
 * and score or progress text from string status flags on the task. Each bind sets the visibility
 * of every conditional view, so a recycled row does not keep stale state.
 */
package com.pribenex.me.rank.single.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemSingleRankDetailEpisodeBinding
import com.pribenex.me.databinding.MeItemSingleRankDetailGroupBinding
import com.pribenex.me.databinding.MeItemSingleRankDetailTitleBinding
import com.pribenex.me.rank.single.StickHeader
import com.pribenex.me.rank.single.VerticalStickyHeaderItemDecoration

class SingleRankDetailAdapter(
    private val episodePadding: Int? = null
) : BaseMultiItemQuickAdapter<SingleRankDetailAdapterEntity, DataBindingHolder<*>>(null),
    LoadMoreModule {
    
    /**
     * One decoration instance for the adapter's lifetime, so setNewInstance can remove it before
     * adding it again.
     */
    private val itemDecoration = VerticalStickyHeaderItemDecoration()
    
    override fun convert(holder: DataBindingHolder<*>, item: SingleRankDetailAdapterEntity) {
        // The casts below are unchecked and only hold because onCreateDefViewHolder inflates the
        // matching binding for itemType 0 (Chapter) and 1 (Episode).
        when(item) {
            is SingleRankDetailAdapterEntity.Chapter -> convertChapter(
                holder as DataBindingHolder<MeItemSingleRankDetailGroupBinding>,
                item
            )
            is SingleRankDetailAdapterEntity.Episode -> convertEpisode(
                holder as DataBindingHolder<MeItemSingleRankDetailEpisodeBinding>,
                item
            )
            // Title rows show only their inflated layout and bind no data.
            SingleRankDetailAdapterEntity.Title -> return
        }
    }
    
    private fun convertChapter(holder: DataBindingHolder<MeItemSingleRankDetailGroupBinding>, item: SingleRankDetailAdapterEntity.Chapter) {
        holder.dataBinding.order.text = item.order
        holder.dataBinding.title.text = item.title
    }
    
    private fun convertEpisode(holder: DataBindingHolder<MeItemSingleRankDetailEpisodeBinding>, item: SingleRankDetailAdapterEntity.Episode) {
        // When episodePadding is null the layout's own horizontal padding stays. Top and bottom
        // padding are always copied from the current view.
        episodePadding?.let { padding ->
            holder.dataBinding.root.setPadding(
                padding,
                holder.dataBinding.root.paddingTop,
                padding,
                holder.dataBinding.root.paddingBottom
            )
        }
        //判断任务是否到期
        val isExpire = item.task.expireStatus == "1"
        //判断任务是否解锁 未到期的情况显示
        val isUnlock = !isExpire && item.task.unlockStatus == "1"
        //判断是否结束
        val isEnd = item.task.userPlanTask?.status == "1" && item.task.task_type != "exam" && item.task.task_type != "exercise"
        // Maps the task type code to a display label. An unknown or null type shows an empty
        // label.
        holder.dataBinding.listItemType.text = when (item.task.task_type) {
            "cret" -> "证书"
            "audio" -> "音频"
            "question" -> "问卷"
            "exam" -> "考试"
            "exercise" -> "练习"
            "video" -> "视频"
            "article" -> "图文"
            else -> ""
        }
        holder.dataBinding.listItemType.isSelected = isUnlock
        holder.dataBinding.listItemChildName.text = item.task.name
        holder.dataBinding.listItemChildName.setTextColor(
            Color.parseColor(if (isUnlock) "#333333" else "#c3c8cc")
        )
        // Exam rows only get scores and a pass/fail label once they are unlocked and have a user
        // plan task.
        val isPlanExam = isUnlock && item.task.task_type == "exam" && item.task.userPlanTask != null
        // The label is visible only when completionStatus is non-null. A "1" shows the passed text
        // in green, and any other value shows the failed text in grey.
        holder.dataBinding.listItemTextCompletion.isVisible = isPlanExam && item.task.userPlanTask?.completionStatus != null
        if (isPlanExam){
            holder.dataBinding.listItemTextCompletion.text =
                if (item.task.userPlanTask?.completionStatus == null) {
                    ""
                } else if (item.task.userPlanTask?.completionStatus == "1") {
                    "已通过"
                } else "未通过"
            holder.dataBinding.listItemTextCompletion.setTextColor(
                if (item.task.userPlanTask?.completionStatus == "1") Color.parseColor("#52C41A")
                else Color.parseColor("#9297A6")
            )
        }
        //练习任务计划
        val isPlanExercise =  isUnlock && item.task.task_type == "exercise" && item.task.userPlanTask != null
        holder.dataBinding.listItemState.isVisible = !isEnd
        // Worked cases: an unlocked video with progress "40" shows "40%". An exam with a plan task
        // and null progress shows "0分". An exercise with commentStatus "2" shows the
        // pending-review text. A locked or ended task shows "".
        holder.dataBinding.listItemState.text = if (!isUnlock || isEnd) "" else
            if (isPlanExam) {
                "${item.task.userPlanTask?.progress ?: "0"}分"
            } else if (isPlanExercise) {
                if (item.task.userPlanTask?.commentStatus == "2") {
                    "待批阅"
                } else {
                    "${item.task.userPlanTask?.progress ?: "0"}分"
                }
            } else if (item.task.userPlanTask != null) {
                "${item.task.userPlanTask?.progress ?: "0"}%"
            } else {
                if (item.task.task_type == "exam" || item.task.task_type == "exercise") ""
                else "0%"
            }
        
        // The colour is chosen by comparing the shown text, so it must stay identical to the
        // literal set for commentStatus "2".
        if (holder.dataBinding.listItemState.text.toString() == "待批阅") {
            holder.dataBinding.listItemState.setTextColor(
                context.getColor(R.color.color_9297a6)
            )
        }else {
            holder.dataBinding.listItemState.setTextColor(
                context.getColor(R.color.color_2254f4)
            )
        }
        // The date shows only on locked rows whose unlockTime is not "0".
        holder.dataBinding.listItemTime.isVisible = !isUnlock && item.task.unlockTime != "0"
        // unlockTime is read as seconds and scaled to milliseconds, so "60" becomes 60000. A null
        // or unparsable value falls back to the current time.
        holder.dataBinding.listItemTime.text = DateUtil.form_yyyy_line_MM_line_dd(
            item.task.unlockTime?.toLongOrNull()?.times(1000L) ?: System.currentTimeMillis()
        )
        holder.dataBinding.listItemChildName.apply {
            // Reserves 120dp on the right when the date is shown and 40dp otherwise, keeping the
            // name clear of the trailing views.
            setPadding(
                0,
                0,
                DensityUtils.dip2px(
                    this@SingleRankDetailAdapter.context,
                    if (holder.dataBinding.listItemTime.isVisible) 120f else 40f
                ),
                0
            )
        }
        // A locked row shows the lock icon even if isEnd is true, because !isUnlock is checked
        // first. The completion icon appears only on unlocked, ended rows.
        val showLock = !isUnlock || isEnd
        holder.dataBinding.listItemLock.isGone = !showLock
        if (!isUnlock) {
            holder.dataBinding.listItemLock.setImageResource(R.mipmap.icon_lock)
        } else if (isEnd) {
            holder.dataBinding.listItemLock.setImageResource(R.drawable.ic_completion_ok)
        }
    }
    
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // View types must match SingleRankDetailAdapterEntity.itemType. Any other value throws
        // IllegalStateException.
        return when (viewType) {
            0 -> {
                val binding = MeItemSingleRankDetailGroupBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Only chapter rows carry the StickHeader tag. Episode and title rows stay
                // untagged.
                binding.root.setTag(StickHeader)
                DataBindingHolder(binding)
            }
            1 -> {
                val binding = MeItemSingleRankDetailEpisodeBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                DataBindingHolder(binding)
            }
            2 -> {
                val binding = MeItemSingleRankDetailTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                DataBindingHolder(binding)
            }
            else -> error("Unexpected view type $viewType detected.")
        }
    }
    
    
    override fun setNewInstance(list: MutableList<SingleRankDetailAdapterEntity>?) {
        super.setNewInstance(list)
        // Removing before adding keeps repeated list replacements from stacking duplicate
        // decorations on the attached RecyclerView.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }
}
