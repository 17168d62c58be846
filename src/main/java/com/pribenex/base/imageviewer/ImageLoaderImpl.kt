/*
 * Loads viewer images with Glide. Plain ImageView items get the URL of a PhotoImpl, while the
 * subsampling and video overloads defer to the interface's default methods.
 */
package com.pribenex.base.imageviewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

internal class ImageLoaderImpl : ImageLoader {

    override fun load(view: SubsamplingScaleImageView, photo: Photo, holder: RecyclerView.ViewHolder) {
        super.load(view, photo, holder)
    }

    override fun load(view: ExoVideoView2, photo: Photo, holder: RecyclerView.ViewHolder) {
        super.load(view, photo, holder)
    }

    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        // A photo that is not a PhotoImpl yields a null URL, which is handed to Glide as is.
        Glide.with(view.context).load((data as? PhotoImpl)?.url).into(view)
    }

}
