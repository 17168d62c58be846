// Stand-in for the image viewer library (com.github.iielse.imageviewer), which no registry serves.
// What the app hands the viewer: the photos, how to load them, the overlay and the callbacks.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

/** One page of the viewer; itemType ITEM_SUBSAMPLING shows it zoomable, any other as a plain photo. */
interface Photo {
    fun id(): Long
    fun itemType(): Int

    companion object {
        const val ITEM_PHOTO = 1
        const val ITEM_SUBSAMPLING = 2
    }
}

/** The photos: the first ones, then those after and before a photo, when there are more. */
interface DataProvider {
    fun loadInitial(): List<Photo>
    fun loadAfter(id: Long, callback: (List<Photo>) -> Unit) {}
    fun loadBefore(id: Long, callback: (List<Photo>) -> Unit) {}
}

interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
    fun load(view: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
    fun load(view: ExoVideoView2, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}

/** The view on screen each photo opens from, if any. */
interface Transformer {
    fun getView(key: Long): ImageView? = null
}

/** A view laid over the pages. */
interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View? = null
}

interface ViewerCallback {
    fun onInit(viewHolder: RecyclerView.ViewHolder) {}
    fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {}
    fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {}
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {}
    fun onPageScrollStateChanged(state: Int) {}
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {}
}

/** Lets the app change each page's view holder as it is made. */
interface VHCustomizer {
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {}
}
