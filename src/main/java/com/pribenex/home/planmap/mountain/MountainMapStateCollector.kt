/*
 * Collects loading states for the mountain plan map and redraws the screen on each one. It fills
 * the header texts and progress bar, sets a detail button that opens a dialog, and rebuilds the
 * recycler list through buildUI. The list has five registered row kinds: a title row, one row per
 * chapter chosen by icon gravity, an empty row, and a certificate footer. While building, it
 * writes the list position of the recent chapter into recentIndex, which is shared with the
 * caller. Footer stretching is posted to the footer's view, so it runs after the rows have been
 * measured.
 */
package com.pribenex.home.planmap.mountain

import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.resource.img_campsite
import com.pribenex.base.resource.img_rift_valley
import com.pribenex.base.resource.img_treasure
import com.pribenex.base.resource.img_treasure_unlock
import com.pribenex.base.resource.map_icon_view
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.buildUI
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.DisplayUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import com.pribenex.home.databinding.HomeItemMapEmptyBinding
import com.pribenex.home.databinding.HomeItemMapMountainLeftBinding
import com.pribenex.home.databinding.HomeItemMapMountainRightBinding
import com.pribenex.home.databinding.HomeItemMountainFooterBinding
import com.pribenex.home.databinding.HomeItemMountainTitleBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 *    desc: mountain 适配器一些ui更新
 */
internal class MountainMapStateCollector(
    private val binding: HomeActivityPlanMapBinding,
    private val activity: MountainMapActivity,
    private val recentIndex: Ref.IntRef
) : FlowCollector<LoadingState<PlanMapMountainViewModel.UIState>> {
    /**
     * value.data is read for every state, not only success, so loading and failed states must
     * still carry data. Each emission sets a new click listener and calls buildUI again with the
     * full set of rows.
     */
    override suspend fun emit(value: LoadingState<PlanMapMountainViewModel.UIState>) {
        binding.title.text = value.data.planName
        binding.subtitle1.text = value.data.planProgressDisplay
        binding.subtitle2.text = value.data.planCreditDisplay
        binding.progressBar.progress = value.data.planProgress
        binding.detail.setDullOnClickListener{
            // The tag check stops a second tap from stacking another dialog while one tagged
            // "planDetail" is already attached.
            if (activity.supportFragmentManager.findFragmentByTag("planDetail") != null) return@setDullOnClickListener
            val dialog = PlanMountainDetailDialog()
            // Title and detail text travel as fragment arguments under the keys "title" and
            // "content", which the dialog has to use to read them back.
            dialog.arguments = Bundle().apply {
                putString("title", value.data.planName)
                putString("content", value.data.planDetail)
            }
            dialog.show(activity.supportFragmentManager, "planDetail")
        }
        // Holders are registered before any item call, because every item is tied to one of them.
        binding.recyclerView.buildUI {
            val titleHolder = register {
                DataBindingHolder(
                    HomeItemMountainTitleBinding.inflate(
                        activity.layoutInflater,
                        binding.recyclerView,
                        false
                    )
                )
            }
            val leftItemHolder = register {
                DataBindingHolder(
                    HomeItemMapMountainLeftBinding.inflate(
                        activity.layoutInflater, binding.recyclerView, false
                    )
                )
            }
            val rightItemHolder = register {
                DataBindingHolder(
                    HomeItemMapMountainRightBinding.inflate(
                        activity.layoutInflater, binding.recyclerView, false
                    )
                )
            }
            val footHolder = register {
                DataBindingHolder(
                    HomeItemMountainFooterBinding.inflate(
                        activity.layoutInflater, binding.recyclerView, false
                    )
                )
            }
            val emptyHolder = register {
                DataBindingHolder(
                    HomeItemMapEmptyBinding.inflate(
                        activity.layoutInflater, binding.recyclerView, false
                    )
                )
            }
            item(titleHolder, MountainTitleBinder(value))
            // Reset to -1 so that a list with no recent chapter does not keep the previous
            // emission's index.
            recentIndex.element = -1
            value.data.chapters.forEachIndexed { chapterIndex, chapter ->
                if (chapter.isRecent) {
                    // Plus one because the title row is at position 0: a recent chapter at
                    // chapterIndex 2 sits at list position 3. If several chapters are recent, the
                    // last one wins.
                    recentIndex.element = chapterIndex + 1
                }
                // Any gravity other than LEFT uses the right-hand row layout.
                val holder = if (chapter.iconGravity == PlanMapMountainViewModel.IconGravity.LEFT) {
                    leftItemHolder
                } else {
                    rightItemHolder
                }
                item(holder, MountainChapterBinder(chapter, value, activity = activity))
            }
            // The Succeed check keeps the empty row out while loading or after a failure, when an
            // empty chapter list only means there is no data yet.
            if (value.data.chapters.isEmpty() && value is LoadingState.Succeed) {
                item(emptyHolder, MountainEmptyBinder)
            }
            item(footHolder) { it.run {
                map_icon_view.fileOrNull?.let { dataBinding.unlocked.setImageURI(it.toUri()) }
                val hasCert = value.data.certConfigResource != null
                dataBinding.credentialTitle.isVisible = hasCert
                dataBinding.ivBox.isVisible = hasCert
                dataBinding.credentialTitle.text = "结业证书"
                // A gainStatus of "1" shows the unlocked image and "2" the locked one. Any other
                // value, or no certificate at all, hides both.
                dataBinding.unlocked.isVisible =
                    hasCert && value.data.certConfigResource?.gainStatus == "1"
                dataBinding.locked.isVisible =
                    hasCert && value.data.certConfigResource?.gainStatus == "2"
                img_rift_valley.fileOrNull?.let { dataBinding.background.setImageURI(it.toUri()) }
                img_campsite.fileOrNull?.let { dataBinding.ivRoom.setImageURI(it.toUri()) }
                // The box image depends on the unlocked visibility set just above, so it must come
                // after those assignments.
                val boxImage = if (dataBinding.unlocked.isVisible) {
                    img_treasure.fileOrNull
                } else {
                    img_treasure_unlock.fileOrNull
                }
                boxImage?.let { dataBinding.ivBox.setImageURI(it.toUri()) }
                val onUnlockClick = View.OnClickListener {
                    ARouter.getInstance().build("/user/me/cert").withInt("planId", activity.planId)
                        .navigation()
                }
                val onLockClick = View.OnClickListener {
                    ToastUtils.showShort("您的证书暂未解锁")
                }
                dataBinding.unlocked.setOnClickListener(onUnlockClick)
                dataBinding.locked.setOnClickListener(onLockClick)
                // Title and box follow the same state. When unlocked, they open the certificate
                // page for activity.planId; otherwise they show the toast.
                dataBinding.credentialTitle.setOnClickListener(
                    if (dataBinding.unlocked.isVisible) onUnlockClick else onLockClick
                )
                dataBinding.ivBox.setOnClickListener(
                    if (dataBinding.unlocked.isVisible) onUnlockClick else onLockClick
                )
                // Stretch the footer when the list is too short to scroll
                itemView.post {
                    // Stretching applies only when the list cannot scroll in either direction,
                    // which means every row fits on screen.
                    if (!binding.recyclerView.canScrollVertically(-1) &&
                        !binding.recyclerView.canScrollVertically(1)
                    ) {
                        val footHeight = DensityUtil.dip2px(itemView.context, 85F)
                        var totalHeight = 0
                        // Because the list does not scroll, every row is attached, so this sum
                        // covers the whole content.
                        binding.recyclerView.children.forEach {
                            totalHeight += it.measuredHeight
                        }
                        // For example, with a 2000 px list, an 85 dp margin of 255 px at 3x
                        // density, and rows totalling 1200 px: 1745 > 1200, so the footer
                        // stretches. With a 2400 px screen and 195 dp = 585 px, the new height is
                        // 2400 + 585 − 1200 = 1785 px.
                        if (binding.recyclerView.measuredHeight - footHeight > totalHeight) {
                            dataBinding.clContent.layoutParams =
                                dataBinding.clContent.layoutParams.apply {
                                    this.height =
                                        (DisplayUtil.getScreenHeight() + DensityUtil.dip2px(itemView.context, 195F) - totalHeight).toInt()
                                }
                        }
                    }
                }
            } }
        }
    }
}
