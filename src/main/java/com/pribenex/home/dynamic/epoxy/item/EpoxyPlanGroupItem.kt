/*
 * A FrameLayout that inflates its own layout and fills it from a SinglePlanContent in setData.
 * setData sets the title, a deadline text chosen by the expires code, a mode label, the icon, the
 * progress and a click target. Timestamps are read as epoch seconds and compared with the current
 * time divided by 1000. setDividerVisible works on its own, independent of setData.
 */
package com.pribenex.home.dynamic.epoxy.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pribenex.base.destination.PlanDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.utils.DateUtil
import com.pribenex.home.databinding.HomeDynamicPlanGroupItemBinding
import com.pribenex.home.dynamic.models.SinglePlanContent

class EpoxyPlanGroupItem(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(
    context,
    attrs,
    defStyle
) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout.
     */
    private val binding: HomeDynamicPlanGroupItemBinding =
        HomeDynamicPlanGroupItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDividerVisible(visible: Boolean) {
        binding.divider.isVisible = visible
    }

    fun setData(data: SinglePlanContent) {
        // 标题
        binding.title.text = data.name ?: ""

        // 截止时间
        // 1-固定时间、2-长期有效3-固定时长
        if (data.expires == "2") {
            binding.time.text = "长期有效"
        } else if (data.expires == "3") {
            // A missing or unparsable end time falls back to now, so the text shows today's date.
            val endTime = data.expiresEndTime?.toLongOrNull()
                ?: (System.currentTimeMillis() / 1000)
            binding.time.text =
                "${DateUtil.getStrTime2(endTime,"yyyy-MM-dd")} 结束"
        } else {
            // An unparsable or missing start time becomes 0, which is always earlier than now, so
            // the end branch below is taken.
            val startTime = data.start_time?.toLongOrNull() ?: 0L
            val curTime = System.currentTimeMillis()
            // When end_time, or start_time below, is null, the time text is left empty.
            binding.time.text = ""
            if (startTime < curTime/1000) {
                // end
                if (data.end_time!=null) {
                    binding.time.text = "${
                        DateUtil.getStrTime2(
                            data.end_time?.toLongOrNull() ?: System.currentTimeMillis() / 1000,
                            "yyyy-MM-dd HH:mm"
                        )
                    } 结束"
                }
            } else {
                // start
                if (data.start_time!=null) {
                    binding.time.text = "${
                        DateUtil.getStrTime2(
                            data.start_time?.toLongOrNull() ?: System.currentTimeMillis() / 1000,
                            "yyyy-MM-dd HH:mm"
                        )
                    } 开始"
                }
            }
        }
        // 类型
        // 1-自由模式2-闯关模式3-日期解锁
        binding.mode.text = when (data.unlock_mode) {
            "2" -> "闯关模式"
            "3" -> "日期解锁"
            else -> "自由模式"
        }
        GlideImageLoadManager.originImage(
            context,
            data.imageResource?.preview ?: "",
            binding.icon
        )
        // Unparsable progress becomes 0. Only exactly 100 shows the completed label; any other
        // value is shown as a percentage, for example "45" becomes "45%" and "120" becomes "120%".
        val progress = data.progress?.toIntOrNull()?:0
        binding.progress.progress = progress
        binding.tips.text = if (progress == 100) "已完成" else 
            "${progress}%"

        binding.root.setOnClickListener {
            // A missing id is passed on as an empty string.
            PlanDetail(data.id?:"").handle(context)
        }
    }
}
