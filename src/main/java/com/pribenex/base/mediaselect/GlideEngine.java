package com.pribenex.base.mediaselect;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pribenex.base.mediaselect.engine.ImageEngine;

/**
 * 用 Glide 加载选择界面的图片
 */
public class GlideEngine implements ImageEngine {

    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
