/*
 * Glide transformation that blurs the loaded bitmap in place of a plain center crop, handing the
 * bitmap, blur radius and target size to a shared blur helper. The radius is part of the disk
 * cache key, equals and hashCode, so instances with the same radius share cached results and
 * different radii do not.
 */
package com.pribenex.base.widget;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.utils.BlurBitmapUtil;

import java.security.MessageDigest;

public class GlideBlurTransformation extends CenterCrop {

    private final int radius;

    public GlideBlurTransformation() {
        // Defaults to a radius of 25 when none is given.
        this(25);
    }

    public GlideBlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        // The blurred, sized result comes entirely from the helper, which receives the application
        // instance as its context.
        return BlurBitmapUtil.instance().blurBitmap(BschoolApplication.getInstance(), bitmap, radius, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + radius).hashCode();
    }
}
