package com.pribenex.me.level

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemLevelHeadCardBinding

/**
 * 等级卡片: 头部横向列表里每个等级一张
 */
class LevelCardAdapter : BaseQuickAdapter<LevelHeadCard, DataBindingHolder<MeItemLevelHeadCardBinding>>(0) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<LevelHeadCard>() {
            override fun areItemsTheSame(oldItem: LevelHeadCard, newItem: LevelHeadCard): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LevelHeadCard, newItem: LevelHeadCard): Boolean = oldItem == newItem
        })
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<MeItemLevelHeadCardBinding> {
        return DataBindingHolder(MeItemLevelHeadCardBinding.inflate(context.getInflater(), parent, false))
    }

    override fun convert(holder: DataBindingHolder<MeItemLevelHeadCardBinding>, item: LevelHeadCard) {
        val binding = holder.dataBinding
        // 字体颜色解析失败时用黑色
        val color = try {
            Color.parseColor(item.textColor)
        } catch (e: Throwable) {
            Color.BLACK
        }
        if (item.backgroundUrl.isBlank()) {
            binding.background.setImageResource(R.drawable.bg_gradient_golden)
        } else {
            GlideImageLoadManager.originImage(context, item.backgroundUrl, binding.background)
        }
        binding.bgHighlight.setImageDrawable(null)
        binding.name.text = item.name
        binding.name.setTextColor(color)
        binding.current.isVisible = item.isCurrent
        binding.progress.progress = item.progress
        binding.progress.isVisible = !item.achievedLastLevel
        binding.durationTips.text = item.durationTips
        binding.durationTips.setTextColor(color)
        binding.taskTips.text = item.taskTips
        binding.taskTips.setTextColor(color)
    }
}
