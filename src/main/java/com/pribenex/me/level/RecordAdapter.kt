/*
 * Binds level record items into list rows showing a time, a title and a right-hand value, with the
 * constructor's type choosing the display mode. Type 0 shows a signed amount and a label from the
 * source type. Any other type shows a label from the record type and the level name. Rows are
 * inflated through data binding.
 */
package com.pribenex.me.level

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.bean.LevelRecordResource
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemRecordBinding

internal class RecordAdapter(val type: Int) : BaseQuickAdapter<LevelRecordResource,
        DataBindingHolder<MeItemRecordBinding>>(R.layout.me_item_record), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: DataBindingHolder<MeItemRecordBinding>, item: LevelRecordResource) {
        // Any exception while binding is swallowed, so the row stays partly filled instead of
        // crashing the list.
        runCatching {
            holder.dataBinding.tvTime.text = item.created_at
            if (type == 0) {
                // Only the exact type "reduce" gets a minus sign and every other type gets a plus,
                // so a number of 5 shows "-5" or "+5".
                if ("reduce" == item.type) {
                    holder.dataBinding.tvRight.text = "-" + item.number
                } else {
                    holder.dataBinding.tvRight.text = "+" + item.number
                }
                holder.dataBinding.tvTitle.text = getGrowTitle(item.source_type)
            } else {
                holder.dataBinding.tvTitle.text = getTitle(item.type)
                holder.dataBinding.tvRight.text = item.level_name
            }
        }

    }

    /**
     * Maps a record type to its label, each ending in a space; unrecognised types give an empty
     * label.
     */
    private fun getTitle(type: String): CharSequence {
        return when (type) {
            "auto_upgrade" -> "自动升级 "
            "manual_upgrade" -> "手动升级 "
            "manual_downgrade" -> "手动降级 "
            "auto_downgrade" -> "自动降级 "
            "evaluate_downgrade" -> "周期评定-降级 "
            "evaluate_relegation" -> "周期评定-保级 "
            else -> ""
        }
    }

    /**
     * Works like getTitle but is keyed on the source type and is used only when type is 0.
     */
    private fun getGrowTitle(sourceType: String): CharSequence {
        return when (sourceType) {
            "exercise" -> "练习完成 "
            "base" -> "基础奖励 "
            "learn" -> "学习奖励 "
            "live" -> "直播课学习 "
            "lesson" -> "课程学习 "
            "plan" -> "计划学习 "
            "exam" -> "考试通过 "
            "manual_upgrade" -> "调整升级 "
            "manual_downgrade" -> "调整降级 "
            "evaluate_downgrade" -> "评定降级 "
            "integral" -> "调整积分 "
            "credit" -> "调整学分 "
            "evaluate_relegation" -> "评定保级 "
            else -> ""
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<MeItemRecordBinding> {
        return DataBindingHolder(MeItemRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
