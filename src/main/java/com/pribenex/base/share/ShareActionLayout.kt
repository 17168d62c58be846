/*
 * A vertical panel of share actions: copy the link, save the cover image to the gallery, or
 * cancel. The host sets url, cover, postAction and onCancel before the user taps. The link and
 * cover taps call postAction after their own work, while cancel calls only onCancel. Saving first
 * requests storage write permission through PermissionX on the hosting FragmentActivity. It then
 * writes the bitmap as a JPEG through MediaStore on an IO thread and reports the result with a
 * toast on the main thread.
 */
package com.pribenex.base.share

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.pribenex.base.R
import com.pribenex.base.databinding.LayoutShareActionBinding
import com.pribenex.base.extensions.app
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.utils.permissionx.PermissionX

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

class ShareActionLayout : LinearLayout {

    /**
     * Text copied by the link action; when it is null, the tap shows a failure toast instead.
     */
    var url: String? = null
    /**
     * Called after every link or cover tap whether or not the action succeeded; for the cover it
     * runs as soon as the permission request starts, before any result arrives.
     */
    var postAction: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Supplier of the bitmap to save, invoked on the cover tap; a null result makes the save end
     * in the error toast.
     */
    var cover: (() -> Bitmap?)? = null

    private var saveImageJob: Disposable? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        orientation = LinearLayout.VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.white_bg_top20)
        backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_FFF6F7F9))
        // attachToRoot is true, so the inflated action views become children of this layout.
        val binding = LayoutShareActionBinding.inflate(context.getInflater(), this, true)
        binding.link.setOnClickListener {
            url?.let { url ->
                if (url.saveToClipBoard()) {
                    context.shareToast(true, "已复制，快去粘贴吧")
                } else {
                    context.shareToast(false, "复制失败")
                }
            } ?: context.shareToast(false, "复制失败，链接不存在")
            postAction?.invoke()
        }
        binding.cover.setOnClickListener {
            // The millisecond timestamp keeps display names distinct between taps made in
            // different milliseconds.
            val name = "szsxy-share-${System.currentTimeMillis()}.jpg"
            saveImage(name, cover?.invoke())
            postAction?.invoke()
        }
        binding.cancel.setOnClickListener {
            onCancel?.invoke()
        }
        // Swallow clicks on the panel itself
        binding.root.setOnClickListener {
        }
    }

    private fun saveImage(name: String, bmp: Bitmap?) {
        // getHostActivity returns null when no FragmentActivity is found in the context chain, and
        // the !! then throws on the tap.
        PermissionX.init(getHostActivity()!!)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(deniedList, "", "允许", "取消")
            }
            .onForwardToSettings { scope, deniedList ->
                context.shareToast(false, "请在设置中开启存储权限")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Disposing the earlier job drops its result toast, so only the latest save
                    // reports back.
                    saveImageJob?.dispose()
                    // Single.just emits the name at once and doOnSuccess does the write on the IO
                    // scheduler. Any exception there, including a null bitmap, reaches the error
                    // callback instead of crashing.
                    saveImageJob = Single.just(name)
                        .doOnSuccess { narmal ->
                            (bmp ?: throw IllegalStateException("Cover bitmap is null")).let { bitmap ->
                                saveBitmapByMediaStore(bitmap, narmal ?: "share-cover.jpg")
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            context.shareToast(true, "图片已保存到本地相册")
                        }, { e ->
                            e.printStackTrace()
                            context.shareToast(false, "保存失败")
                        })
                } else {
                    context.shareToast(false, "请给予该权限")
                }
            }
    }

    /**
     * Inserts a new row into the shared external images collection, then streams the JPEG into it;
     * if the row cannot be created, it throws IOException.
     */
    private fun saveBitmapByMediaStore(bitmap: Bitmap, name: String) {
        val resolver = app.getOrThrow().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
        }
        // Create a new Media item
        val item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Failed to create media item")
        var os: OutputStream? = null
        try {
            os = resolver.openOutputStream(item)
            // Quality 100 is the highest JPEG quality setting, trading file size for the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Rethrown after logging so the Rx error callback shows the failure toast.
            throw e
        } finally {
            // Flush and close run even after a failure; errors here are only logged, so a close
            // error after a successful compress doesn't report the save as failed.
            try {
                os?.flush()
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows baseContext links from the view's context until it reaches a FragmentActivity, since
     * the view's context may wrap the activity rather than be it.
     */
    private fun getHostActivity(): FragmentActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

}
