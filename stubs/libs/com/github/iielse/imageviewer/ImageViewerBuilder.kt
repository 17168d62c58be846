// Stand-in for the image viewer library (com.github.iielse.imageviewer), which no registry serves.
// The viewer: a full-screen dialog paging through the provider's photos (starting at openPosition), each
// loaded by the loader, with the overlay on top; the page events go to the ViewerCallback, and
// ImageViewerActionViewModel.dismiss() closes it.
package com.github.iielse.imageviewer

import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.viewholders.PhotoBinding
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingBinding
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.matchParent

/** container tells the view each photo opens from; the viewer opens without that animation. */
class ImageViewerBuilder(
    private val context: ComponentActivity,
    private val loader: ImageLoader,
    private val provider: DataProvider,
    private val container: Transformer,
    private val openPosition: Int,
) {
    private var overlayCustomizer: OverlayCustomizer? = null
    private var viewerCallback: ViewerCallback? = null
    private var vhCustomizer: VHCustomizer? = null

    fun setOverlayCustomizer(overlayCustomizer: OverlayCustomizer) = apply { this.overlayCustomizer = overlayCustomizer }

    fun setViewerCallback(viewerCallback: ViewerCallback) = apply { this.viewerCallback = viewerCallback }

    fun setVHCustomizer(vhCustomizer: VHCustomizer) = apply { this.vhCustomizer = vhCustomizer }

    fun show() {
        val photos = provider.loadInitial().toMutableList()
        val adapter = PhotoAdapter(photos)
        val pager = ViewPager2(context)
        pager.adapter = adapter
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlayCustomizer?.provideView(root)?.let { root.addView(it) }

        photos.lastOrNull()?.let { last ->
            provider.loadAfter(last.id()) { more -> adapter.insert(photos.size, more) }
        }
        photos.firstOrNull()?.let { first ->
            provider.loadBefore(first.id()) { more -> adapter.insert(0, more) }
        }

        var initialized = false
        var shown = -1
        // A page is told once its view holder is there, which may be only after the first layout.
        fun selected(position: Int) {
            val holder = adapter.holderAt(pager, position) ?: return
            if (!initialized) {
                initialized = true
                viewerCallback?.onInit(holder)
            }
            if (shown != position) {
                shown = position
                viewerCallback?.onPageSelected(position, holder)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewerCallback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // It may come during the pager's layout: the page is told after it, so that the views it changes get laid out.
                pager.post { selected(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                viewerCallback?.onPageScrollStateChanged(state)
            }
        })
        pager.setCurrentItem(openPosition.coerceIn(0, maxOf(photos.size - 1, 0)), false)

        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(root)
        val vm = ViewModelProvider(context).get(ImageViewerActionViewModel::class.java)
        vm.onDismiss = { dialog.dismiss() }
        dialog.setOnDismissListener {
            vm.onDismiss = null
            adapter.holderAt(pager, pager.currentItem)?.let { viewerCallback?.onRelease(it, it.itemView) }
        }
        dialog.show()
        pager.post { selected(pager.currentItem) }
    }

    private inner class PhotoAdapter(private val photos: MutableList<Photo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun insert(at: Int, more: List<Photo>) {
            photos.addAll(at, more)
            notifyItemRangeInserted(at, more.size)
        }

        fun holderAt(pager: ViewPager2, position: Int): RecyclerView.ViewHolder? =
            (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

        override fun getItemCount() = photos.size

        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = if (viewType == Photo.ITEM_SUBSAMPLING) {
                SubsamplingViewHolder(SubsamplingBinding(SubsamplingScaleImageView(parent.context).apply { layoutParams = matchParent() }))
            } else {
                PhotoViewHolder(PhotoBinding(ImageView(parent.context).apply {
                    layoutParams = matchParent()
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }))
            }
            vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val photo = photos[position]
            when (holder) {
                is SubsamplingViewHolder -> loader.load(holder.binding.root, photo, holder)
                is PhotoViewHolder -> loader.load(holder.binding.root, photo, holder)
            }
        }
    }
}
