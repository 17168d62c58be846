package com.pribenex.base.mediaselect.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * 选择界面的图片加载
 */
public interface ImageEngine {
    void loadGridImage(Context context, String url, ImageView imageView);
}
