/*
 * Fills the plan map screen from one loaded UI state: the header's text, progress and detail
 * button, then a RecyclerView list built with five registered holder types. The list holds a title
 * row, then one bubble per chapter on the side its icon gravity picks, then an empty row when a
 * successful load has no chapters, then a certificate footer. While the list is built, the list
 * position of the recent chapter is written into the caller's shared IntRef. After layout, the
 * footer pads itself downward when the whole list fits on screen.
 */
package com.pribenex.home.planmap

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.resource.MapFooter
import com.pribenex.base.resource.MapFooterActive
import com.pribenex.base.resource.MapIconView
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.buildUI
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import com.pribenex.home.databinding.HomeItemMapBubbleLeftBinding
import com.pribenex.home.databinding.HomeItemMapBubbleRightBinding
import com.pribenex.home.databinding.HomeItemMapEmptyBinding
import com.pribenex.home.databinding.HomeItemMapFooterBinding
import com.pribenex.home.databinding.HomeItemMapTitleBinding
import kotlin.jvm.internal.Ref

class PlanMapStateBinder {
    /** The plan's name, figures and detail button above the map. */
    fun bindHeader(binding: HomeActivityPlanMapBinding, activity: PlanMapActivity, state: LoadingState<PlanMapViewModel.UIState>) {
        binding.title.text = state.data.planName
        binding.subtitle1.text = state.data.planProgressDisplay
        binding.subtitle2.text = state.data.planCreditDisplay
        binding.progressBar.progress = state.data.planProgress
        binding.sunshine.translationY = 0F
        // 显示计划详情
        binding.detail.setDullOnClickListener {
            // The tag here matches the one passed to show, so repeated taps never stack a second
            // dialog.
            if (activity.supportFragmentManager.findFragmentByTag("planDetail") != null) return@setDullOnClickListener
            PlanDetailDialog().apply {
                arguments = Bundle().apply {
                    putString("title", state.data.planName)
                    putString("content", state.data.planDetail)
                }
            }.show(activity.supportFragmentManager, "planDetail")
        }
    }

    /**
     * Runs bindHeader first and then rebuilds the whole list, so each call reflects only the given
     * state.
     */
    fun bind(binding: HomeActivityPlanMapBinding, activity: PlanMapActivity, recentIndex: Ref.IntRef, state: LoadingState<PlanMapViewModel.UIState>) {
        bindHeader(binding, activity, state)
        // 显示章节
        binding.recyclerView.buildUI {
            val titleType = register { DataBindingHolder(HomeItemMapTitleBinding.inflate(activity.layoutInflater, binding.recyclerView, false)) }
            val bubbleLeftType = register { DataBindingHolder(HomeItemMapBubbleLeftBinding.inflate(activity.layoutInflater, binding.recyclerView, false)) }
            val bubbleRightType = register { DataBindingHolder(HomeItemMapBubbleRightBinding.inflate(activity.layoutInflater, binding.recyclerView, false)) }
            val footerType = register { DataBindingHolder(HomeItemMapFooterBinding.inflate(activity.layoutInflater, binding.recyclerView, false)) }
            val emptyType = register { DataBindingHolder(HomeItemMapEmptyBinding.inflate(activity.layoutInflater, binding.recyclerView, false)) }
            this.item(titleType, PlanMapTitleBinder(state))
            // Resets the value before the scan so it stays -1 when no chapter is recent, rather
            // than keeping a stale position.
            recentIndex.element = -1
            state.data.chapters.forEachIndexed { index, chapter ->
                if (chapter.isRecent) {
                    // The +1 skips the title row at position 0, so the chapter at index 2 sits at
                    // position 3. If several chapters are recent, the last one wins.
                    recentIndex.element = index + 1
                }
                val firstFlag = index == 0
                // A single chapter is both first and last.
                val lastFlag = index == (state.data.chapters.size - 1)
                // Any gravity other than LEFT, not just RIGHT, uses the right-hand bubble.
                val type = when (chapter.iconGravity) {
                    PlanMapViewModel.IconGravity.LEFT -> bubbleLeftType
                    else -> bubbleRightType
                }
                item(type, PlanMapBubbleBinder(chapter, state, activity, firstFlag, lastFlag))
            }
            if (state.data.chapters.isEmpty()) {
                // The empty row appears only for a Succeed state. Other states with no chapters
                // show just the title and footer.
                when (state) {
                    is LoadingState.Succeed -> {
                        item(emptyType, PlanMapEmptyBinder)
                    }
                    else -> {}
                }
            }
            item(footerType) {
                // 显示证书图标
                MapIconView.fileOrNull?.let { file ->
                    it.dataBinding.unlocked.setImageURI(Uri.fromFile(file))
                }
                // 显示证书
                val certConfig = state.data.certConfigResource
                val certGain = certConfig != null
                it.dataBinding.credentialTitle.isVisible = certGain
                it.dataBinding.credentialTitle.text = "结业证书"
                // 显示已经解锁还是未解锁
                it.dataBinding.unlocked.isVisible = certGain && certConfig?.gainStatus == "1"
                it.dataBinding.locked.isVisible = certGain && certConfig?.gainStatus == "2"
                // If the chosen file is null, the background image is left as it was.
                val img = if (it.dataBinding.unlocked.isVisible) MapFooterActive.fileOrNull else MapFooter.fileOrNull
                // 显示背景
                img?.let { file ->
                    it.dataBinding.background.setImageURI(Uri.fromFile(file))
                }
                // 设置点击事件
                val certDisplayClick = View.OnClickListener {
                    ARouter.getInstance().build("/user/me/cert")
                        .withInt("planId", activity.planId).navigation()
                }
                val certHiddenClick = View.OnClickListener {
                    ToastUtils.showShort("您的证书暂未解锁")
                }
                it.dataBinding.unlocked.setOnClickListener(certDisplayClick)
                it.dataBinding.locked.setOnClickListener(certHiddenClick)
                // The title's click follows whichever icon is shown, and uses the locked toast
                // when neither is.
                it.dataBinding.credentialTitle.setOnClickListener(if (it.dataBinding.unlocked.isVisible) certDisplayClick else certHiddenClick)
                // 列表不足一屏时，用顶部内边距把页脚推到底部
                it.itemView.post {
                    // Runs only when the list cannot scroll either way, that is, when it fits on
                    // screen.
                    if (!binding.recyclerView.canScrollVertically(-1) && !binding.recyclerView.canScrollVertically(1)) {
                        val bottomSpace = DensityUtil.dip2px(it.itemView.context, 85F)
                        val childrenHeight = binding.recyclerView.children.sumBy { child -> child.measuredHeight }
                        // Example: with an 85dp bottom space of 170px, a 2000px list gives
                        // topSpace 1830. If the children total 1200px, the footer gets 630px of
                        // top padding. Otherwise the padding is left unchanged.
                        val topSpace = binding.recyclerView.measuredHeight - bottomSpace
                        if (topSpace > childrenHeight) {
                            val remainSpace = topSpace - childrenHeight
                            it.itemView.setPadding(it.itemView.paddingLeft, remainSpace, it.itemView.paddingRight, it.itemView.paddingBottom)
                        }
                    }
                }
            }
        }
    }
}
