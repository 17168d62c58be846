package com.pribenex.base.player.im.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/**
 * 聊天界面的图片加载
 */
public class GlideEngine {

    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        Glide.with(imageView)
                .load(filePath)
                .transform(new CenterCrop(), new RoundedCorners((int) radius))
                .listener(listener)
                .into(imageView);
    }
}
