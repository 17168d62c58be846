package com.pribenex.base.widget.bigimageview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * 区域解码器接口。
 */

public interface ImageRegionDecoder {
    /**
     * 初始化解码器。
     * @param context  一个Android应用程序的上下文
     * @param uri  要显示的图像的URI
     * @return 图像的尺寸
     * @throws Exception  如果无法初始化解码器，那么应该抛出一个异常。
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * 把一个基于指定输入大小采样的图像区域解码
     * @param sRect 原始图片中的矩形
     * @param sampleSize 可选样本大小解码参数
     *
     * @return 解码位图
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * 判断解码器是否可用。
     * @return 如果解码器已经可以安全访问则为真
     */
    boolean isReady();

    /**
     * 释放解码器使用的内存，并做必要的清理工作。
     */
    void recycle();
}
