/*
 * Shows a two-level list: each outer row is a CatlogDTO whose lessons appear in a nested vertical
 * RecyclerView driven by the inner RightAdapter. Tapping a lesson opens the "/lesson/detail" route
 * through ARouter, passing the lesson's id as the int extra planId. Every bind of an outer row
 * builds a fresh layout manager, adapter and click listener for its nested list, so no nested
 * state carries over when outer holders are reused.
 */
package com.pribenex.course.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CatlogDTO
import com.pribenex.base.bean.Lesson
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.course.R

class CatlogRightAdapter : BaseQuickAdapter<CatlogDTO, BaseViewHolder>(R.layout.item_right_catolog) {
    override fun convert(holder: BaseViewHolder, item: CatlogDTO) {
        val recycler = holder.getView<RecyclerView>(com.pribenex.base.R.id.recycler)
        val lla = LinearLayoutManager(context)
        recycler.layoutManager = lla
        val lessonAdapter = RightAdapter()
        recycler.adapter = lessonAdapter
        // The lesson list is copied into a mutable list, so the nested adapter does not share the
        // DTO's list.
        lessonAdapter.setNewInstance(item.lesson?.toMutableList())

        lessonAdapter.setOnItemClickListener { adapter, view, position ->
            val lesson = lessonAdapter.getItemOrNull(position)
            // getItemOrNull returns null for a position outside data, in which case the tap does
            // nothing.
            lesson?.let {
                ARouter
                    .getInstance()
                    .build("/lesson/detail")
                    .withInt("planId", it.id.toInt())
                    .navigation()
            }

        }
    }

    class RightAdapter : BaseQuickAdapter<Lesson, BaseViewHolder>(R.layout.item_course_catalog) {
        override fun convert(holder: BaseViewHolder, item: Lesson) {
            // The divider is hidden only for the first lesson, so separators appear between rows
            // and never above the top one.
            holder.getView<View>(R.id.divider).visibility = if (getItemPosition(item) != 0) View.VISIBLE else View.GONE
            val title = holder.getView<TextView>(R.id.title)
            val desc = holder.getView<TextView>(R.id.desc)
            val icon = holder.getView<RoundedImageView>(R.id.icon)
            title.text = item.name
            desc.text = item.describe
            // preview is read through a safe call, so a lesson without imageResource passes null
            // to the image loader.
            GlideImageLoadManager.originImage11(context,item.imageResource?.preview,icon)
        }
    }
}
