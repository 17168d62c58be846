/*
 * Binds credit entities into four row layouts for a paged list with a load-more footer.
 * onCreateDefViewHolder inflates a data binding chosen by view type, which
 * CreditAdapterEntity.itemType derives from the entity subclass. convert then casts the holder's
 * binding back to the matching type and fills it. A one-shot flag set by
 * requestReplayAmountAnimation forces the dashboard amounts to be reassigned on the next dashboard
 * bind, even when they are unchanged.
 */
package com.pribenex.me.credits

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemCreditDashboardBinding
import com.pribenex.me.databinding.MeItemCreditDetailBinding
import com.pribenex.me.databinding.MeItemCreditDetailTitleBinding
import com.pribenex.me.databinding.MeItemCreditPlaceholderBinding

class CreditAdapter :
    BaseMultiItemQuickAdapter<CreditAdapterEntity, DataBindingHolder<*>>(),
    LoadMoreModule {

    init {
        //显示到底了部分
        this.loadMoreModule.loadMoreView = CommonLineFooter(
            textBackgroundColor = Color.parseColor("#f6f7f9")
        )
    }

    override fun convert(holder: DataBindingHolder<*>, item: CreditAdapterEntity) {
        when (item) {
            is PlaceHolder -> {
                // End placeholders use the top-rounded background turned 180 degrees, so the
                // rounded edge faces down. Other placeholders reset to white with zero rotation,
                // because a recycled view may keep an earlier rotation.
                if (item.isEnd) {
                    holder.dataBinding.root.setBackgroundResource(R.drawable.white_bg_top8)
                    holder.dataBinding.root.rotation = 180f
                } else {
                    holder.dataBinding.root.setBackgroundColor(Color.WHITE)
                    holder.dataBinding.root.rotation = 0f
                }
            }

            is DashBoard -> {
                (holder.dataBinding as MeItemCreditDashboardBinding).apply {
                    annuallyGoalTitle.text = item.goalTitle
                    annuallyGainTitle.text = item.gainTitle
                    // A value that is not an Int string, such as "12.5" or "abc", shows as 0.
                    val totalScore = item.totalGain.toIntOrNull() ?: 0
                    // The total is the only amount that goes through the amount setter. The goal
                    // and gain amounts below use setAmountWithoutAnimation.
                    if ((totalScoreValue.amount != totalScore) || requestReplayAnimationFlag) {
                        totalScoreValue.amount = totalScore
                    }

                    val goalScore = item.goalValue.toIntOrNull() ?: 0
                    if ((goalValue.amount != goalScore) || requestReplayAnimationFlag) {
                        goalValue.setAmountWithoutAnimation(goalScore)
                    }

                    val gainValueScore = item.gainValue.toIntOrNull() ?: 0
                    if ((gainValue.amount != gainValueScore) || requestReplayAnimationFlag) {
                        gainValue.setAmountWithoutAnimation(gainValueScore)
                    }

                    // Cleared after the first dashboard bind, so a replay request takes effect
                    // only once.
                    requestReplayAnimationFlag = false
                }
            }

            is DetailTitle -> {
                (holder.dataBinding as MeItemCreditDetailTitleBinding).apply {
                    increase.text = item.increase
                    decrease.text = item.decrease
                }
            }

            is DetailItem -> {
                (holder.dataBinding as MeItemCreditDetailBinding).apply {
                    title.text = item.title
                    desc.text = item.subtitle
                    time.text = item.footer
                    score.setTextColor(
                        if (item.positive) Color.parseColor("#2254F4") else Color.parseColor(
                            "#F5222D"
                        )
                    )
                    // The sign comes from positive, so creditValue "5" with positive false shows
                    // "-5" in red.
                    score.text = "${(if (item.positive) "+" else "-")}${item.creditValue}"
                }
            }
        }
    }


    /**
     * Stays true from requestReplayAmountAnimation until convert next binds a DashBoard row.
     */
    private var requestReplayAnimationFlag = false
    fun requestReplayAmountAnimation() {
        requestReplayAnimationFlag = true
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is one of the constants in CreditAdapterEntity.kt, and any other value throws.
        val binding = when (viewType) {
            DASH_BOARD -> {
                MeItemCreditDashboardBinding.inflate(inflater, parent, false)
            }

            DETAIL_ITEM -> {
                MeItemCreditDetailBinding.inflate(inflater, parent, false)
            }

            DETAIL_TITLE -> {
                MeItemCreditDetailTitleBinding.inflate(inflater, parent, false)
            }

            PLACEHOLDER -> {
                MeItemCreditPlaceholderBinding.inflate(inflater, parent, false)
            }

            else -> {
                throw IllegalArgumentException("Unexpected view type!")
            }
        }
        // convert casts this binding according to the entity's type, so this mapping must agree
        // with itemType.
        return DataBindingHolder(binding)
    }
}
