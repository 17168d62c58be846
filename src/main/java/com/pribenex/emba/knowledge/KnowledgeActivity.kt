/*
 * Shows a two-column grid of knowledge items loaded by KnowledgeViewModel, and opens the
 * single-video screen for the item that is tapped. onCreate does all the work in order: it
 * inflates the layout, pads it for the status bar, sets up the grid and its empty view, observes
 * the list, and only then calls loadData. Each list the view model posts replaces the adapter's
 * data, and a tap routes the item's id as the videoId extra.
 */
package com.pribenex.emba.knowledge

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ContentBean
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.TimeFormater
import com.pribenex.base.player.view.roundimg.RoundedImageView
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.GridAverageGapItemDecoration
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaActivityKnowledgeBinding

class KnowledgeActivity : AppCompatActivity() {
    private val vm by viewModels<KnowledgeViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EmbaActivityKnowledgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setLightStatusBar(this,true)
        binding.root.run {
            // Only the top padding changes, set to the status bar height so the header sits below
            // it; the other paddings keep their layout values.
            setPadding(paddingLeft, NewStatusUtil.getStatusBarHeight(this@KnowledgeActivity),
                paddingRight, paddingBottom)
        }
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark){ finish() }
        binding.headTitle.setTitle("精华知识点")
        val adapter = KnowledgeAdapter()
        binding.gv.run {
            // There are two columns, filled row by row as the grid scrolls vertically.
            layoutManager = GridLayoutManager(this@KnowledgeActivity, 2, RecyclerView.VERTICAL, false)
            isFocusableInTouchMode = false
            // The gap sizes are given in dp and converted to pixels for the screen's density.
            addItemDecoration(
                GridAverageGapItemDecoration(
                    DensityUtil.dip2px(this@KnowledgeActivity, 1f),
                    DensityUtil.dip2px(this@KnowledgeActivity, 1f),
                    DensityUtil.dip2px(this@KnowledgeActivity, 4f)
                )
            )
            setHasFixedSize(true)
        }
        binding.gv.adapter = adapter
        val emptyView =
            layoutInflater.inflate(R.layout._loading_layout_empty, binding.gv, false)
        // The view is inflated against the grid but not attached, so its height is fixed here at
        // 450dp converted to pixels.
        emptyView.layoutParams = emptyView.layoutParams.apply {
            height =DensityUtil.dip2px(this@KnowledgeActivity,450f)
        }
        emptyView.setBackgroundColor(Color.TRANSPARENT)

        val emptyImage = emptyView.findViewById<ImageView>(R.id.empty_image)

        emptyImage.apply {
            setImageResource(R.mipmap.no_lesson)
            visibility = View.VISIBLE
        }
        // The adapter shows this view whenever its data is empty, such as before the first load
        // finishes or when the server returns no items.
        adapter.setEmptyView(emptyView)
        vm.KnowledgeList.observe(this){
            // The list is copied because the view model refills the same instance it posts, and
            // the adapter should not share it.
            adapter.setNewInstance(it.toMutableList())
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).run {
                ARouter.getInstance().build("/emba/singlevideo")
                    .withString("videoId", id.toString())
                    .navigation()
            }

        }
        // The observer is registered before this call, and the result reaches the grid only
        // through KnowledgeList.
        vm.loadData()
    }
    class KnowledgeAdapter() : BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.emba_item_knowledge) {
        override fun convert(holder: BaseViewHolder, item: ContentBean) {

            holder.getView<TextView>(R.id.title).text = item.title
            holder.getView<TextView>(R.id.type).text = item.tag
            // The duration is passed to the formatter unchanged, with no conversion here.
            holder.getView<TextView>(R.id.tvTime).text = TimeFormater.formatMsString(item.duration)
            // Glide loads the cover image into the rounded view, using the adapter's context.
            GlideImageLoadManager.originImage(context, item.image,
                holder.getView<RoundedImageView>(R.id.icon))
        }
    }
}
