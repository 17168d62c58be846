package com.pribenex.home.planmap.mountain

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import kotlin.jvm.internal.Ref

/**
 *    desc: mountain 列表滚过最近学习的模组后显示“最近学习”按钮，滚回来则隐藏
 */
internal class MountainScrollListener(
    private val binding: HomeActivityPlanMapBinding,
    private val recentIndex: Ref.IntRef,
    private val activity: MountainMapActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val current = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findLastVisibleItemPosition() ?: return
        if (current > recentIndex.element) {
            activity.show(binding.recent)
        } else {
            activity.hide(binding.recent)
        }
    }
}
