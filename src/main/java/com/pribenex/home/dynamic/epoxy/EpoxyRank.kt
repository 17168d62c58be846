/*
 * Renders a three-tab leaderboard card with learning time, credit and integral tabs, fed by a
 * PendingItem that may still be loading. setData starts the load if needed and mirrors the pending
 * flag. If the container differs from the cached one, it derives one RankResource per tab by
 * rewriting each entry's rank_value, then rebuilds the time list. Title clicks rebuild the
 * recycler through buildUI with that tab's list and recolour the titles. buildUI makes one row per
 * entry, or shows the empty placeholder.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.destination.RankList
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicRankBinding
import com.pribenex.home.databinding.HomeDynamicRankItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.RankResource
import com.pribenex.home.dynamic.models.RankResourceContainer
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import kotlin.math.ceil

class EpoxyRank(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : PendingFrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    val binding = HomeDynamicRankBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_rank)!!

        binding.more.setOnClickListener {
            // pending is refreshed on every setData call, so the more link does nothing until data
            // has arrived.
            if (!pending) {
                RankList().handle(context)
            }
        }
    }

    /**
     * Rebuilds the whole list from scratch on each call; each tab click calls it with that tab's
     * precomputed list.
     */
    private fun buildUI(recycler: RecyclerView, data: RankResource?) {
        recycler.buildUIWithEmptyPlaceholder(emptyText = "暂时无人上榜") {
            // One row type is registered, and every entry is bound through this creator.
            val creator = register {
                DataBindingVH(
                    HomeDynamicRankItemBinding.inflate(
                        recycler.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        binding.recycler,
                        false
                    )
                )
            }
            // A null resource or null content adds no rows, which leaves the list empty.
            data?.content
                ?.forEachIndexed { index, content ->
                    item(creator) {
                        val itemBinding = it.binding
                        itemBinding.rankOrder.text = content.ranking ?: "-"
                        GlideImageLoadManager.headImage(recycler.context, "", itemBinding.avatar)
                        itemBinding.rankIcon.setImageResource(
                            when (index + 1) {
                                1 -> R.mipmap.icon_rank_first
                                2 -> R.mipmap.icon_rank_second
                                else -> R.mipmap.icon_rank_third
                            }
                        )
                        // Positions 1 to 3 each get their own avatar ring tint; every other
                        // position is white.
                        itemBinding.avatarBox.backgroundTintList = ColorStateList.valueOf(
                            when (index + 1) {
                                1 -> Color.parseColor("#FFFED355")
                                2 -> Color.parseColor("#FFDCDEE0")
                                3 -> Color.parseColor("#FFE7BFA4")
                                else -> Color.WHITE
                            }
                        )
                        // These two flags are exact complements: rows 1 to 3 show an icon, and
                        // rows 4 and up show the text rank.
                        itemBinding.rankOrder.isVisible = (index + 1) > 3
                        itemBinding.rankIcon.isVisible = (index + 1) < 4
                        itemBinding.nickname.text = content.name
                        itemBinding.trail.text = content.rank_value ?: "0"
                        GlideImageLoadManager.headImage(
                            recycler.context,
                            content.user?.avatarResource?.preview,
                            itemBinding.avatar
                        )
                        // Only the last row hides its divider.
                        itemBinding.divider.isGone = data.content?.lastIndex == index
                    }
                }
            // The block ends with true when there are no entries, which the empty-placeholder
            // builder receives.
            data?.content.isNullOrEmpty()
        }
    }

    /**
     * Holds the last container that was rendered, so repeated binds with equal data skip the
     * rebuild.
     */
    private var cached: RankResourceContainer? = null
    fun setData(data: PendingItem<EpoxyRank, RankResourceContainer>) {
        // Triggering and the pending update run before the equality check, so they still take
        // effect when the data is unchanged.
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        // While data is still null, cached is null too, so each call falls through and rebuilds
        // with empty lists.
        if (cached != null && cached == data.dataOrNull()) {
            return
        }
        cached = data.dataOrNull()
        val container = data.dataOrNull()
        //修改时间内容,秒换算为分钟并向上取整
        val timeRank = container?.learn?.copy(content = container.learn.content?.map {
            // Seconds are rounded up to whole minutes: "125" gives 125/60f ≈ 2.08, then ceil gives
            // "3". A null or non-numeric duration becomes "0".
            val min =
                ceil(((it.duration?.toLongOrNull() ?: 0L) / 60f).toDouble()).toLong().toString()
            it.copy(
                ranking = if (it.ranking == "0") "-" else it.ranking,
                rank_value = min,
            )
        })
        // The credit and integral tabs copy their own score field into rank_value, which each row
        // shows as its trailing value.
        val creditRank = container?.credit?.copy(content = container.credit.content?.map {
            it.copy(
                rank_value = it.credit,
            )
        })
        val integralRank = container?.integral?.copy(content = container.integral.content?.map {
            it.copy(
                rank_value = it.integral,
            )
        })
        binding.apply {
            // Each listener captures this local, and every setData call resets the card to the
            // time tab.
            var currentIndex = 0
            val selectedColor = Color.parseColor("#262626")
            val defaultColor = Color.parseColor("#FF9297A6")
            fun updateIndex() {
                titleTime.setTextColor(if (currentIndex == 0) selectedColor else defaultColor)
                titleCredit.setTextColor(if (currentIndex == 1) selectedColor else defaultColor)
                titleIntegral.setTextColor(if (currentIndex == 2) selectedColor else defaultColor)
                unit.text = when (currentIndex) {
                    1 -> "学分"
                    2 -> "积分"
                    else -> "学习时长（分钟）"
                }
            }
            // Applies the initial colours and unit before any click happens.
            updateIndex()
            titleTime.setOnClickListener {
                buildUI(recycler, timeRank)
                currentIndex = 0
                updateIndex()
            }
            titleCredit.setOnClickListener {
                buildUI(recycler, creditRank)
                currentIndex = 1
                updateIndex()
            }
            titleIntegral.setOnClickListener {
                buildUI(recycler, integralRank)
                currentIndex = 2
                updateIndex()
            }
            // Shows the time tab first, matching currentIndex 0.
            buildUI(recycler, timeRank)
        }
    }

}
