/*
 * Binds ranking rows into a RecyclerView list, one SingleRankingResource per row. The rank comes
 * from the row's adapter position, and it picks the medal icon, the order number and the avatar
 * ring tint. The rest of the row comes from its flattened user fields and its progress. The
 * load-more module is attached only for its footer. Tapping a row opens SingleRankDetailActivity
 * only when navigateEnabled is true.
 */
package com.pribenex.me.rank.single.allorpersonal

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemSingleRankBinding
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankingResource
import com.pribenex.me.rank.single.detail.SingleRankDetailActivity

class SingleRankAdapter(private val type: RankType, private val navigateEnabled: Boolean) :
    BaseQuickAdapter<SingleRankingResource, DataBindingHolder<MeItemSingleRankBinding>>(R.layout.me_item_single_rank),
    LoadMoreModule {
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<MeItemSingleRankBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val dataBinding =
            MeItemSingleRankBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingHolder(dataBinding)
    }

    init {
        loadMoreModule.loadMoreView = CommonLineFooter()
        // Any load-more trigger ends at once, so the footer goes straight to its end state.
        loadMoreModule.setOnLoadMoreListener {
            // 不分页，直接结束加载更多
            loadMoreModule.loadMoreEnd()
        }
    }

    override fun convert(
        holder: DataBindingHolder<MeItemSingleRankBinding>,
        item: SingleRankingResource
    ) {
        // runCatching drops any exception thrown while binding, so a failure leaves the row only
        // partly filled instead of crashing.
        kotlin.runCatching {
            // Adapter positions start at 0, so ranks are 1-based and the first row is rank 1.
            val position = holder.bindingAdapterPosition + 1
            holder.dataBinding.rankOrder.text = position.toString()
            // Positions 3 and above all map to the third icon, but the icon is only shown up to
            // rank 3.
            holder.dataBinding.rankIcon.setImageResource(
                when (position) {
                    1 -> R.mipmap.icon_rank_first
                    2 -> R.mipmap.icon_rank_second
                    else -> R.mipmap.icon_rank_third
                }
            )
            holder.dataBinding.avatarBox.backgroundTintList = ColorStateList.valueOf(
                when (position) {
                    1 -> "#FFFED355".toColorInt()
                    2 -> "#FFDCDEE0".toColorInt()
                    3 -> "#FFE7BFA4".toColorInt()
                    else -> Color.WHITE
                }
            )

            // Exactly one of the number or the icon shows. Rank 5 shows the text "5" with no icon
            // and a white ring, while rank 2 shows only the icon.
            holder.dataBinding.rankOrder.isVisible = position > 3
            holder.dataBinding.rankIcon.isVisible = position < 4

            holder.dataBinding.nickname.text = item.name
            holder.dataBinding.desc.text = item.jobs?.name.orEmpty()
            holder.dataBinding.desc.isVisible = holder.dataBinding.desc.text.isNotBlank()
            holder.dataBinding.descLeading.isVisible = !holder.dataBinding.desc.text.isBlank()
            holder.dataBinding.department.text = item.department?.firstOrNull()?.name.orEmpty()
            holder.dataBinding.trail.text = item.progress ?: "0"
            holder.dataBinding.trail.typeface = Typeface.createFromAsset(
                context.assets,
                "SanFranciscoDisplay-Semibold.otf"
            )
            GlideImageLoadManager.headImage(
                context,
                item.avatarResource?.preview.orEmpty(),
                holder.dataBinding.avatar
            )
            holder.dataBinding.root.setOnClickListener {
                if (!navigateEnabled) return@setOnClickListener
                val intent = Intent(context, SingleRankDetailActivity::class.java)
                // The detail screen gets the plan id, or the lesson id if there is none, plus the
                // row's user id and the rank type.
                intent.putExtra("id", item.plan_id ?: item.lesson_id)
                intent.putExtra("userId", item.id)
                intent.putExtra("type", type)
                context.startActivity(intent)
            }

            // The nickname is hidden here and shown again from a post on the title container, so
            // it only appears after the container's queued work has run.
            holder.dataBinding.nickname.isVisible = false
            holder.dataBinding.titleContainer.post {
                holder.dataBinding.nickname.isVisible = true
            }
        }
    }
}
