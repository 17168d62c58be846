package com.pribenex.base.widget.bigimageview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 图像解码器接口。
 */

public interface ImageDecoder {
    /**
     * Decode an image into a bitmap.
     * @param context  一个Android应用程序的上下文
     * @param uri 一个Uri
     * @return  解码后的bitmap
     * @throws Exception 一个抛出的异常会导致加载操作因其加载错误返回错误
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
