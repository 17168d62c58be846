/*
 * Binds each RankItemResource into a ranking row, styling it by adapter position: the first three
 * rows get a medal icon and a tinted avatar frame, and later rows show the numeric rank instead. A
 * ranking of 0 marks an unranked entry, which hides both the icon and the number and shows a " - "
 * placeholder.
 */
package com.pribenex.me.rank

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.bean.RankItemResource
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemRankBinding

class RanksAdapter : BaseQuickAdapter<RankItemResource, DataBindingHolder<MeItemRankBinding>>(R.layout.me_item_rank) {
    override fun convert(holder: DataBindingHolder<MeItemRankBinding>, item: RankItemResource) {
        // Any exception thrown while binding is caught and discarded, so the row may stay partly
        // bound.
        runCatching {
            holder.dataBinding.rankOrder.text = item.ranking.toString()
            holder.dataBinding.rankIcon.setImageResource(
                    when (holder.bindingAdapterPosition) {
                        0 -> R.mipmap.icon_rank_first
                        1 -> R.mipmap.icon_rank_second
                        else -> R.mipmap.icon_rank_third
                    }
            )
            holder.dataBinding.avatarBox.backgroundTintList = ColorStateList.valueOf(
                    when (holder.bindingAdapterPosition) {
                        0 -> Color.parseColor("#FFFED355")
                        1 -> Color.parseColor("#FFDCDEE0")
                        2 -> Color.parseColor("#FFE7BFA4")
                        else -> Color.WHITE
                    }
            )

            // Example: position 1 with ranking 5 shows the icon and hides the number, position 4
            // shows the number, and ranking 0 hides both at any position.
            holder.dataBinding.rankOrder.isVisible = holder.bindingAdapterPosition > 2 && item.ranking != 0
            holder.dataBinding.rankIcon.isVisible = holder.bindingAdapterPosition < 3 && item.ranking != 0
            holder.dataBinding.fail.isGone = item.ranking != 0
            holder.dataBinding.fail.text = " - "

            holder.dataBinding.nickname.text = item.name
            holder.dataBinding.trail.text = item.rank_value
            // A missing avatar passes an empty string to the loader.
            GlideImageLoadManager.headImage(context, item.user.avatarResource?.preview.orEmpty(), holder.dataBinding.avatar)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<MeItemRankBinding> {
        return DataBindingHolder(MeItemRankBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
