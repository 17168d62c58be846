/*
 * Binds the integral screen's flat row list to five item layouts, picking a layout from each
 * entity's itemType and filling it in convert. It also supplies the load-more footer. It carries a
 * one-shot flag, set by the activity, that makes the next dashboard bind rewrite all three amounts
 * even if they are unchanged. The itemType numbers from MyIntegralAdapterEntity must match the
 * viewType branches in onCreateDefViewHolder, or creating a view throws.
 */
package com.pribenex.me.integral

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemCreditDetailBinding
import com.pribenex.me.databinding.MeItemCreditPlaceholderBinding
import com.pribenex.me.databinding.MeItemIntegralDashboardBinding
import com.pribenex.me.databinding.MeItemIntegralHeaderBinding
import com.pribenex.me.databinding.MeItemIntegralTitleBinding

class MyIntegralAdapter: BaseMultiItemQuickAdapter<MyIntegralAdapterEntity, DataBindingHolder<*>>(null),
    LoadMoreModule {

    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
            textBackgroundColor = Color.parseColor("#f6f7f9"),
        )
    }

    /**
     * Set by requestReplayAmountAnimation and cleared at the end of every DashBoard bind, so it
     * affects only one bind.
     */
    private var requestReplayAnimationFlag = false

    override fun convert(holder: DataBindingHolder<*>, item: MyIntegralAdapterEntity) {
        when (item) {
            is PlaceHolder -> {
                holder.dataBinding.root.apply {
                    // Normal gets white_bg, while Top and Bottom share white_bg_top8. Bottom is
                    // rotated 180 degrees so the same background faces the other way.
                    setBackgroundResource(when(item) {
                        PlaceHolder.Normal -> R.drawable.white_bg
                        else -> R.drawable.white_bg_top8
                    })
                    rotation = when(item) {
                        PlaceHolder.Bottom -> 180F
                        else -> 0F
                    }
                }
                return
            }
            is HeaderTitle -> {
                (holder.dataBinding as MeItemIntegralHeaderBinding).apply {
                    text.text = item.title
                }
            }
            is DashBoard -> {
                (holder.dataBinding as MeItemIntegralDashboardBinding).apply {
                    // The listener is reassigned on every bind and opens IntegralRuleDescActivity.
                    ruleBtn.setOnClickListener {
                        context.startActivity(
                            Intent(context, IntegralRuleDescActivity::class.java)
                        )
                    }

                    // Parsing uses toIntOrNull, so "120" becomes 120 while null or "12.5" becomes
                    // 0. A value is written only if it differs from the one shown or the flag is
                    // set. The total goes through the amount setter, while increase and decrease
                    // use setAmountWithoutAnimation.
                    val totalIntegralInt = item.total?.toIntOrNull() ?: 0
                    if (totalIntegralInt != totalIntegral.amount || requestReplayAnimationFlag) {
                        totalIntegral.amount = totalIntegralInt
                    }

                    val increaseIntegralInt = item.increase?.toIntOrNull() ?: 0
                    if (increaseIntegralInt != increaseValue.amount || requestReplayAnimationFlag) {
                        increaseValue.setAmountWithoutAnimation(increaseIntegralInt)
                    }

                    val decreaseIntegralInt = item.decrease?.toIntOrNull() ?: 0
                    if (decreaseIntegralInt != decreaseValue.amount || requestReplayAnimationFlag) {
                        decreaseValue.setAmountWithoutAnimation(decreaseIntegralInt)
                    }
                    // The flag is cleared after one dashboard bind, so later binds with the same
                    // values leave the widgets untouched.
                    requestReplayAnimationFlag = false
                }
            }
            is IntegralDetailItem -> {
                (holder.dataBinding as MeItemCreditDetailBinding).apply {
                    title.text = item.title
                    desc.text = item.subtitle
                    time.text = item.footer
                    score.text = item.value
                    // Both the colour and the sign follow positive, so a value of "5" shows as
                    // "+5" or "-5". The text set on the line above is replaced.
                    score.setTextColor(if (item.positive) Color.parseColor("#2254F4") else Color.parseColor("#F5222D"))
                    score.text = "${if (item.positive) "+" else "-"}${item.value}"
                }
            }
            // The title row has no data to bind.
            IntegralTitle -> {
                // 空数据条目
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // These viewType numbers equal the itemType values in MyIntegralAdapterEntity. Any other
        // number throws IllegalStateException through error.
        return when(viewType) {
            1 -> DataBindingHolder(MeItemIntegralHeaderBinding.inflate(inflater, parent, false))
            2 -> DataBindingHolder(MeItemIntegralDashboardBinding.inflate(inflater, parent, false))
            3 -> DataBindingHolder(MeItemCreditDetailBinding.inflate(inflater, parent, false))
            4 -> DataBindingHolder(MeItemIntegralTitleBinding.inflate(inflater, parent, false))
            5 -> DataBindingHolder(MeItemCreditPlaceholderBinding.inflate(inflater, parent, false))
            else -> {
                // 这里兜底，如果有类型没处理，程序直接崩溃
                error("Unknown viewType $viewType")
            }
        }
    }

    /**
     * The flag is read on the next DashBoard bind.
     */
    fun requestReplayAmountAnimation() {
        requestReplayAnimationFlag = true
    }

}
