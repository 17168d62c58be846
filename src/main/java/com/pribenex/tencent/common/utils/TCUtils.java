package com.pribenex.tencent.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class TCUtils {

    /**
     * 超过 len 个字符时截断并加省略号
     */
    public static String getLimitString(String source, int len) {
        if (source == null) {
            return "";
        }
        return source.length() > len ? source.substring(0, len) + "..." : source;
    }

    /**
     * 加载网络图片, 地址为空时显示默认图
     */
    public static void showPicWithUrl(Context context, ImageView imageView, String url, int defResId) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defResId);
        } else {
            Glide.with(context).load(url).apply(RequestOptions.placeholderOf(defResId).error(defResId)).into(imageView);
        }
    }
}
