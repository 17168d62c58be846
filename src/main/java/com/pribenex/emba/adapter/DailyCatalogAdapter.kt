/*
 * Binds content entries of a catalog list with load-more support, styling the entry whose id
 * equals currentId as the one playing. When type is "1" a mark label is also shown on one entry.
 * The learn status "2" turns the title grey and appends a finished label, but never for the
 * playing entry. currentId is mutable, so callers can reassign it; rows only pick up the change
 * when they are rebound.
 */
package com.pribenex.emba.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.player.util.TimeFormater
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.emba.R

/**
 * emba-目录
 */
class DailyCatalogAdapter(val type: String, var currentId: String? = "") :
    BaseQuickAdapter<ContentBean, BaseViewHolder>(
        R.layout.emba_item_daily_catalog
    ), LoadMoreModule {
    init {
        // Replaces the default load-more footer with a line-style footer in fixed grey colours.
        loadMoreModule.loadMoreView = CommonLineFooter(
            textColor = Color.parseColor("#aaaaaa"),
            textBackgroundColor = Color.parseColor("#f6f7f9"),
            lineColor = Color.parseColor("#aaaaaa")
        )
    }

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        val image = holder.getView<ImageView>(R.id.ivPlayState)
        val title = holder.getView<TextView>(R.id.tvTitle)
        val status = holder.getView<TextView>(R.id.tvState)
        val learned = holder.getView<TextView>(R.id.tvMark)
        val devider = holder.getView<View>(R.id.devider)
        // Only the first row hides its divider.
        devider.visibility = if (getItemPosition(item) != 0) View.VISIBLE else View.GONE

        title.text = item.title

        //仅type为1时显示标记：当前播放项，或没有当前id时接口标记的当前项
        val isLearned = !currentId.isNullOrEmpty() && currentId != "null"||item.is_current!="1"
        val showLearned = ((item.id.toString() == currentId) || !isLearned) && ("1" == type)
        learned.visibility = if (showLearned) View.VISIBLE else View.GONE
        // The status text's selected state follows the same id match as the playing icon.
        status.isSelected = item.id.toString() == currentId
        val state = item.learn?.status
        //学习状态 2为学习完成

        var learnStatus = ""
        // Only status "2" yields a label; "1", null or any other value leaves learnStatus empty.
        if (state=="2")//已学完
        {
            learnStatus="已学完"
        }else if (state=="1"){
            learnStatus=""
        }
        var shownStatus = ""
        // id is turned into a string to compare with currentId, so a null currentId never matches.
        if (item.id.toString() == currentId) {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.audio_icon_playing))
            title.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.audio_daily_pause))
            if ("已学完" == learnStatus) {
                title.setTextColor(ContextCompat.getColor(context, R.color.color_9297a6))
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            }
            // shownStatus is only filled for non-playing items, so the playing item never gets the
            // finished suffix.
            shownStatus = learnStatus
        }
        if ("已学完"==(shownStatus)){
            // The duration is passed to formatMsString, which takes milliseconds, and it is
            // followed by learn_num and, when finished, the label, each separated by a bar.
            status.text = TimeFormater.formatMsString(item.duration) + "  |  ${item.learn_num}人已学习  |  ${shownStatus}"
        }else{
            status.text = TimeFormater.formatMsString(item.duration) + "  |  ${item.learn_num}人已学习"
        }

    }
}
