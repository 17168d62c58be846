/*
 * Shows a list of image strings in a RecyclerView, loading each one through
 * GlideImageLoadManager.originImage into an image view with a fixed aspect ratio. setData replaces
 * the whole list and redraws every item. The optional click listener receives the clicked image
 * string and its position.
 */
package com.pribenex.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.R
import com.pribenex.base.manager.GlideImageLoadManager

class BannerAdapter(val context: Context, private val ratio: Float) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemList: List<String>? = null

    fun setData(item: List<String>) {
        this.itemList = item
        notifyDataSetChanged()
    }

    private var mOnItemViewClickListener: OnItemViewClickListener? = null

    /**
     * 暴露接口
     */
    interface OnItemViewClickListener {
        fun onItemViewClick(img: String, position: Int)
    }

    fun setOnItemViewClickListener(onItemViewClickListener: OnItemViewClickListener?) {
        mOnItemViewClickListener = onItemViewClickListener
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.bannerImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.view_item_banner,
            parent, false)
        val img = layoutInflater.findViewById<View>(R.id.bannerImg)
        val params = img.layoutParams as ConstraintLayout.LayoutParams
        // For a ratio of 1.5 this gives "w,1.5:1"; the w prefix tells ConstraintLayout to derive
        // the width from the height.
        params.dimensionRatio = "w,${ratio}:1"
        img.layoutParams = params
        return ImageViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If no list has been set, or the list is empty, the holder is left unbound; getItemCount
        // returns 0 in both cases anyway.
        val item = itemList ?: return
        if (item.isEmpty()) return
        val imagRes = item[position]
        // The cast holds because onCreateViewHolder creates only ImageViewHolder. The click
        // handler reads the listener when the item is clicked, so a listener set after binding
        // still receives the string and the position captured at bind time.
        GlideImageLoadManager.originImage(context,
            imagRes,
            (holder as ImageViewHolder).image)
        //内部设置ViewHolder点击事件，用于回调出去
        holder.itemView.setOnClickListener { v ->
            if (mOnItemViewClickListener != null) mOnItemViewClickListener!!.onItemViewClick(
                imagRes, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
