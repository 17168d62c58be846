package com.pribenex.me.rank.single.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.extensions.createViewModel
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivitySingleRankDetailBinding
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankDetailResource
import com.pribenex.me.rank.single.SingleRankPlanTaskResource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 排行里某个学员在这个计划或课程中的学习详情: 进度概况和各章任务
 */
class SingleRankDetailActivity : AppCompatActivity() {

    private val vm by createViewModel {
        SingleRankDetailViewModel(
            intent.getSerializableExtra("type") as RankType,
            intent.getStringExtra("id") ?: "",
            intent.getStringExtra("userId") ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivitySingleRankDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF4F6FE)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.exit.setOnClickListener { finish() }
        binding.durationTitle.text = "学习时长(分钟)"
        binding.progressTitle.text = "完成进度"
        binding.taskCountTitle.text = "完成任务"
        val adapter = SingleRankDetailAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.empty.setOnErrorInflateListener { error ->
            error.setOnClickListener { vm.fetchData() }
        }
        vm.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            when (state) {
                is LoadingState.Error -> binding.empty.showError()
                is LoadingState.Succeed -> {
                    binding.empty.showContent()
                    state.data?.let { show(binding, adapter, it) }
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)
        vm.fetchData()
    }

    private fun show(binding: MeActivitySingleRankDetailBinding, adapter: SingleRankDetailAdapter, data: SingleRankDetailResource) {
        val user = data.userInfo
        binding.nickname.text = user?.name.orEmpty()
        binding.department.text = user?.department?.firstOrNull()?.name.orEmpty()
        GlideImageLoadManager.headImage(this, user?.avatarResource?.preview ?: user?.avatar, binding.avatar)
        val target = data.plan ?: data.lesson
        binding.planName.text = target?.name.orEmpty()
        val progress = data.planProgress ?: data.lessonProgress
        binding.lastLearn.text = "最近学习：${progress?.latestLearnTime ?: "-"}"
        // 时长按秒下发, 显示分钟
        val seconds = (progress?.planLearnDuration ?: progress?.lessonLearnDuration)?.toLongOrNull() ?: 0L
        binding.durationValue.text = (seconds / 60).toString()
        binding.progressValue.text = "${progress?.progress ?: "0"}%"
        binding.taskCountValue.text = progress?.completeTaskNum ?: "0"
        val entities = mutableListOf<SingleRankDetailAdapterEntity>(SingleRankDetailAdapterEntity.Title)
        (data.planChapter ?: data.lessonChapter).orEmpty().forEachIndexed { index, chapter ->
            entities.add(SingleRankDetailAdapterEntity.Chapter("第${index + 1}章", chapter.name.orEmpty()))
            chapter.task.orEmpty().forEach { entities.add(SingleRankDetailAdapterEntity.Episode(it)) }
            // 课程的章节没有任务, 学员在这一章的学习记录 (userLessonChapter) 作一行
            chapter.userLessonChapter?.let {
                entities.add(SingleRankDetailAdapterEntity.Episode(SingleRankPlanTaskResource(chapter.id, chapter.corp_id,
                    null, null, chapter.name, chapter.name, null, chapter.type, chapter.id, chapter.credit, chapter.integral,
                    chapter.sort, chapter.created_at, chapter.updated_at, it, "0", "1", "0")))
            }
        }
        adapter.setNewInstance(entities)
    }
}
