package com.pribenex.me.rank.single

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivitySingleRankingBinding
import com.pribenex.me.rank.single.allorpersonal.AllOrPersonalRankViewModel
import com.pribenex.me.rank.single.team.TeamRankViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 某个计划 (planId) 或课程 (lessonId) 的学习排行: 全部, 部门负责人另有 "我的团队"
 */
class SingleRankingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivitySingleRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF4F6FE)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.exit.setOnClickListener { finish() }

        // planId 优先, 否则按课程排行
        val planId = intent.getStringExtra("planId")
        val rankType = if (planId != null) RankType.PLAN else RankType.LESSON
        val id = planId ?: intent.getStringExtra("lessonId") ?: ""

        val vm: SingleRankViewModel by viewModels()
        val personalViewModel = viewModels<AllOrPersonalRankViewModel>(
            SingleRankingActivityOnCreateViewModelsExtras(null, this)
        ) { factory(SingleRankingActivityOnCreatePersonalViewModel(rankType, id)) }
        val teamViewModel = viewModels<TeamRankViewModel>(
            SingleRankingActivityOnCreateViewModelsExtras(null, this)
        ) { factory(SingleRankingActivityOnCreateTeamViewModel(rankType, id)) }
        // 页面在取到部门和用户信息后才建立 (是否为部门负责人决定页签)
        vm.state.flowWithLifecycle(lifecycle)
            .filterIsInstance<LoadingState.Succeed<UIState>>()
            .onEach(SingleRankingActivityOnCreateSetupPages(binding, this, personalViewModel, teamViewModel)::invoke)
            .launchIn(lifecycleScope)
        vm.state.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is LoadingState.Error -> binding.empty.showError()
                is LoadingState.Succeed -> binding.empty.showContent()
                else -> Unit
            }
        }.launchIn(lifecycleScope)
        binding.empty.setOnErrorInflateListener { error ->
            error.setOnClickListener { vm.fetchMeta() }
        }
        // 两个排行都加载完 (成功或失败) 才算完成一次刷新
        lifecycleScope.launch {
            val personalDeferred = CompletableDeferred<Boolean>()
            val teamDeferred = CompletableDeferred<Boolean>()
            personalViewModel.value.uiState.onEach(SingleRankingActivityOnCreatePersonalLoaded(personalDeferred)::invoke).launchIn(this)
            teamViewModel.value.uiState.onEach(SingleRankingActivityOnCreateTeamLoaded(teamDeferred)::invoke).launchIn(this)
        }
        vm.fetchMeta()
    }

    private fun <VM : ViewModel> factory(producer: () -> VM) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = producer() as T
    }
}
