/*
 * Connects WebView pages to a full-screen image viewer. The appended script reports every img src
 * once the page loads and calls the bridge on each image click. The bridge keeps that list and, on
 * a click, opens browseImage at the clicked URL's position. browseImage builds the viewer from the
 * loader, provider and transformer and makes taps on the overlay and photos dismiss it.
 * setOnClickCallback ignores repeat taps that come within an interval.
 */
package com.pribenex.base.imageviewer

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.pribenex.base.R

/**
 * ImageViewer 配置
 */


/**
 * 图片加载可点击Webview
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
internal fun WebView.configureImageBrowsableWebView(context: ComponentActivity) {
    settings.javaScriptEnabled = true
    // The name AndroidImageCallback must match the object that the appended script calls.
    addJavascriptInterface(object {
        private var urls: Array<String>? = null

        @JavascriptInterface
        fun onImageUrlListResolved(urls: Array<String>) {
            this.urls = urls
        }

        @JavascriptInterface
        fun onImageClicked(url: String) {
            // Until the page reports its list, urls is null and the list is empty, so indexOf
            // gives -1, as it does for any URL not in the list.
            val imageList = urls.orEmpty().toList()
            // Bridge methods are called off the UI thread, so the viewer is opened on the UI
            // thread.
            context.runOnUiThread {
                browseImage(context, imageList, imageList.indexOf(url))
            }
        }
    }, "AndroidImageCallback")
}

/**
 * 监听图片点击
 */
fun appendImageClickDetectorJs(html: String): String = html + """
<script>
    window.addEventListener("load", () => {
        const images = document.querySelectorAll("img")
        console.log(images);
        const urls = [];
        images.forEach((item) => {
            const url = item.getAttribute("src");
            urls.push(url);
            item.addEventListener("click", () => {
                console.log("clickedUrl:" + url);
                AndroidImageCallback.onImageClicked(url);
            })
        })
        AndroidImageCallback.onImageUrlListResolved(urls);
        console.log("urlList:" + urls);
    })
</script>
"""




/**
 * 图片加载大图浏览
 */
fun browseImage(
    context: ComponentActivity,
    imageUrls: List<String>,
    currentPosition: Int = 0,
    anchorViews: List<ImageView>? = null
) {
    val builder = ImageViewerBuilder(
        context = context,
        loader = ImageLoaderImpl(),
        provider =DataProviderImpl(imageUrls),
        container = TransformerImpl(anchorViews = anchorViews?: emptyList()),
        openPosition = currentPosition
    )
    val vm = ViewModelProvider(context).get(ImageViewerActionViewModel::class.java)
    // Created before the callback, because the callback's lambdas read the indicator and close the
    // overlay through this instance.
    val overlayCustomizer = OverlayCustomizerImpl { vm.dismiss() }
    builder
        .setOverlayCustomizer(overlayCustomizer)
        .setViewerCallback(ViewerCallbackImpl(
            imageUrls.size,
            textView = { overlayCustomizer.getIndicator() },
            onRelease = { overlayCustomizer.closeOverlay() }
        ))
        .setVHCustomizer(object : VHCustomizer {
            override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
                super.initialize(type, viewHolder)
                // Both holder kinds close the viewer on a tap, debounced by setOnClickCallback's
                // default 500 ms.
                when (viewHolder) {
                    is SubsamplingViewHolder -> viewHolder.binding.root.setOnClickCallback {
                        vm?.dismiss()
                    }
                    is PhotoViewHolder -> viewHolder.binding.root.setOnClickCallback {
                        vm?.dismiss()
                    }
                }
            }
        }).show()
}

/**
 * 重复点击问题
 */
internal fun View.setOnClickCallback(interval: Long = 500, callback: ((View) -> Unit)) {
    if (!isClickable) isClickable = true
    if (!isFocusable) isFocusable = true
    setOnClickListener { v ->
        if (v == null) return@setOnClickListener
        val now = System.currentTimeMillis()
        // The last accepted click time is kept in a view tag. With no tag stored it reads as 0, so
        // the first click always passes.
        val last = v.getTag(R.id.view_last_click_timestamp)?.toString()?.toLongOrNull() ?: 0L
        // Example: after a click accepted at 1000, a tap at 1300 (300 < 500) is dropped and the
        // tag is not updated. A tap at 1600 then fires and stores 1600.
        if ((now - last) < interval) return@setOnClickListener
        v.setTag(R.id.view_last_click_timestamp, now)
        callback(v)
    }
}
