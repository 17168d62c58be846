/*
 * Shows a titled, horizontally scrolling strip of videos. setData sets the title, sends the "all"
 * button to the knowledge route, and rebuilds binding.recycler through buildUI. It registers one
 * cell creator and adds one item per entry in data.videos; each cell loads its cover and texts
 * and, on tap, opens the single-video route with that video's id.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.ui.buildUI
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.emba.databinding.EmbaDiscoverItemVideoGroupBinding
import com.pribenex.emba.databinding.EmbaDiscoverItemVideoGroupItemBinding

class ItemVideoGroup(context: Context, attrs: AttributeSet?, defStyle: Int)
    : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Internal rather than private, so other code in the same module can reach the inner views.
     */
    internal val binding = EmbaDiscoverItemVideoGroupBinding
        .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setData(data: DiscoverModel.VideoGroup) {
        binding.all.setOnClickListener { ARouter.getInstance().build("/emba/knowledge").navigation() }
        binding.title.text = data.title
        // A new horizontal LinearLayoutManager and item list are built on every setData call; an
        // empty videos list yields a strip with no cells.
        binding.recycler.buildUI(LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }) {
            // Cells are inflated against the RecyclerView with attachToRoot false, because the
            // RecyclerView attaches item views itself.
            val creator = register { DataBindingVH(EmbaDiscoverItemVideoGroupItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, binding.recycler, false)) }
            data.videos.forEach { video ->
                item(creator) {
                    GlideImageLoadManager.originImage(context, video.cover, it.binding.cover)
                    it.binding.title.text = video.title
                    it.binding.subtitle.text = video.subtitle
                    it.binding.time.text = video.hoverDisplay
                    it.binding.root.setOnClickListener {
                        ARouter.getInstance().build("/emba/singlevideo")
                            .withString("videoId",video.id).navigation();
                    }

                }
            }
        }
    }
}
