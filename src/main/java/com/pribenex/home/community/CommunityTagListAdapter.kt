/*
 * Binds each PlateResp into a row with the plate name and a line showing its post and comment
 * counts. The name view's selected state marks the chosen plate. communityPlateId is a public var,
 * so the host can change the chosen plate, but rows bound earlier change only when they are
 * rebound.
 */
package com.pribenex.home.community

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.PlateResp
import com.pribenex.home.R

class CommunityTagListAdapter(
    var communityPlateId:String
) : BaseQuickAdapter<PlateResp, BaseViewHolder>(R.layout.home_item_tag_community, null) {

    private val highlightColor: Int by lazy { ContextCompat.getColor(context, R.color.theme_color) }

    override fun convert(holder: BaseViewHolder, item: PlateResp) {
        val tvItemName = holder.getView<TextView>(R.id.tvItemName)
        val tvInfo = holder.getView<TextView>(R.id.tvInfo)
        tvItemName.text = item.name
        // The two conditions are combined with OR, so a row is selected when its own select flag
        // is set or when its id matches communityPlateId. More than one row can therefore appear
        // selected at once.
        tvItemName.isSelected = item.select || item.id == communityPlateId
        // postNumber and commentNumber are placed as they are into one labelled line, with fixed
        // spacing between the two parts.
        tvInfo.text = "帖子：${item.postNumber}   评论：${item.commentNumber}"
    }

    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val specification = SpannableStringBuilder()

        var startPos = 0

        while (true) {
            val index = title.indexOf(keyword, startPos)
            if (index == -1) {
                specification.append(title.substring(startPos))
                break
            }

            specification.append(title.substring(startPos, index + keyword.length))
            specification.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startPos = index + keyword.length
        }

        return SpannedString(specification)
    }
}
