/*
 * Static helpers that load images into ImageViews with Glide. They use a gray placeholder and
 * error image, or an avatar image for heads, and disable animation. wrapImage and oneWrapImage
 * also decode the image once as a bitmap to read its size. They then set the view to 208×140 dp
 * for landscape images or 140×208 dp otherwise. wrapImage caches each measured size by list
 * position in ImgDataSize. It also records each view's latest url in boundUrls, so that a
 * measurement arriving late does not resize a view that now shows another image.
 */
package com.pribenex.base.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribenex.base.R;
import com.pribenex.base.bean.ImgDataSize;
import com.pribenex.base.mediaselect.ucrop.util.DensityUtil;
import com.pribenex.base.player.util.GlideApp;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class GlideImageLoadManager {

    /**
     * Keyed by position only, never by url. If the image at a position changes, the size cached
     * for the old image is still applied. The field name shadows the ImgDataSize type, so code in
     * this class names the type by its full package path.
     */
    public static ConcurrentHashMap<Integer, ImgDataSize> ImgDataSize = new ConcurrentHashMap<>();

    /** The URL most recently requested by wrapImage for each view. */
    private static final Map<ImageView, String> boundUrls = new WeakHashMap<>();

    /**
     * 加载图片 自适应
     */
    public static void originImage(final Context context, String url, final ImageView view) {
        // Gray_bg serves both as the placeholder and as the error image. dontAnimate shows the
        // result without a cross-fade.
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载图片 100%自适应
     */
    public static void wrapImage(final Context context, String url, final ImageView view,int position) {
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);

        // On the first call for a position, the image is decoded once as a bitmap only to measure
        // it. The view is resized when that load finishes, possibly after the display load below
        // has already started, unless it has been bound to another url meanwhile.
        boundUrls.put(view, url);
        // For a position with a cached size, the view is resized right away, before the display
        // load starts.
        if (!ImgDataSize.containsKey(position)) {
            // The CustomTarget is created without a size, so Glide decodes the bitmap at its
            // original dimensions. That gives the true width and height.
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // The size is cached even when the view has since been rebound, so a later
                    // call for this position can skip measuring.
                    ImgDataSize.put(position,new com.pribenex.base.bean.ImgDataSize(width,height));
                    // If wrapImage has bound this view to a different url since this load started,
                    // resizing is skipped.
                    if (!TextUtils.equals(boundUrls.get(view), url)) {
                        return;
                    }
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // For example, a 1200×800 image is wider than tall and gets 208 dp wide by 140
                    // dp high. A square 500×500 image is not wider, so it gets the portrait
                    // 140×208 dp box.
                    if (width>height){
                        params.height = DensityUtil.dip2px(context, 140);
                        params.width = DensityUtil.dip2px(context, 208);
                    }else {
                        params.height = DensityUtil.dip2px(context, 208);
                        params.width = DensityUtil.dip2px(context, 140);
                    }
                    view.setLayoutParams(params);
                }
                // Nothing holds the bitmap after onResourceReady, so there is nothing to release
                // here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            com.pribenex.base.bean.ImgDataSize dataSize = ImgDataSize.get(position);
            if (dataSize!=null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (dataSize.getWidth()>dataSize.getHeight()) {
                    params.height = DensityUtil.dip2px(context, 140);
                    params.width = DensityUtil.dip2px(context, 208);
                }else {
                    params.height = DensityUtil.dip2px(context, 208);
                    params.width = DensityUtil.dip2px(context, 140);
                }
                view.setLayoutParams(params);
            }
        }



        // The display load runs in both branches, independently of the measuring load.
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }


    /**
     * 加载图片 100%自适应
     */
    public static void oneWrapImage(final Context context, String url, final ImageView view) {
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);

        // Unlike wrapImage, there is no size cache and no bound-url check. Every call measures
        // again and resizes the view when that decode finishes.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (width>height){
                    params.height = DensityUtil.dip2px(context, 140);
                    params.width = DensityUtil.dip2px(context, 208);
                }else {
                    params.height = DensityUtil.dip2px(context, 208);
                    params.width = DensityUtil.dip2px(context, 140);
                }
                view.setLayoutParams(params);
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * The string second is used as a local file path. new File(second) throws NullPointerException
     * when it is null.
     */
    public static void loadFile(final Context context, String second, final ImageView view) {
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
        GlideApp.with(context)
                .load(new File(second))
                .apply(options)
                .dontAnimate()
                .into(view);
    }


    /**
     * 加载banner图片
     */
    public static void bannerImage(final Context context, String url, final ImageView view) {
        // Same options and load as originImage; only the method name differs.
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    public static void originPic(final Context context, String url, final ImageView view) {
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }


    /**
     * 加载图片
     */
    public static void originImage11(final Context context, String url, final ImageView view) {
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * 加载头像
     */
    public static void headImage(final Context context, String url, final ImageView view) {
        // The avatar drawable replaces gray_bg as both the placeholder and the error image.
        RequestOptions options =
                RequestOptions.placeholderOf(R.drawable.touxiang)
                        .error(R.drawable.touxiang);
        GlideApp.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

}
