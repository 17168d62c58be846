package com.pribenex.home.planmap.mountain

import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.databinding.HomeActivityPlanMapBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.TimeSource

/**
 *    desc: mountain 加载状态：加载失败时提示并关闭页面
 */
internal class MountainLoadingCollector(
    private val mark: TimeSource.Monotonic.ValueTimeMark,
    private val binding: HomeActivityPlanMapBinding,
    private val activity: MountainMapActivity
) : FlowCollector<LoadingState<PlanMapMountainViewModel.UIState>> {

    override suspend fun emit(value: LoadingState<PlanMapMountainViewModel.UIState>) {
        when (value) {
            is LoadingState.Succeed -> {
                // The list is bound by MountainMapStateCollector; here only the time since inflation is logged.
                KLog.e("mountain map loaded after ${mark.elapsedNow()}")
                binding.recyclerView.scrollToPosition(0)
            }
            is LoadingState.Error -> {
                ToastUtils.showShort("加载数据失败")
                activity.finish()
            }
            else -> {}
        }
    }
}
