// Stand-in for the image viewer library (com.github.iielse.imageviewer), which no registry serves.
// The pages: a plain photo, or a zoomable one.
package com.github.iielse.imageviewer.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class PhotoViewHolder(val binding: PhotoBinding) : RecyclerView.ViewHolder(binding.root)

class PhotoBinding(private val photoView: ImageView) : ViewBinding {
    override fun getRoot(): ImageView = photoView
}

class SubsamplingViewHolder(val binding: SubsamplingBinding) : RecyclerView.ViewHolder(binding.root)

class SubsamplingBinding(private val subsamplingView: SubsamplingScaleImageView) : ViewBinding {
    override fun getRoot(): SubsamplingScaleImageView = subsamplingView
}

internal fun matchParent() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
