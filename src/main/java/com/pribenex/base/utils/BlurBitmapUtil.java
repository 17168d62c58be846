/*
 * Makes a blurred, shrunk copy of a bitmap with RenderScript's Gaussian blur intrinsic, through a
 * lazily created single shared instance.
 */
package com.pribenex.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {

    private BlurBitmapUtil(){}
    private static BlurBitmapUtil sInstance;

    public static BlurBitmapUtil instance(){
        if(sInstance==null){
            synchronized (BlurBitmapUtil.class){
                if(sInstance==null){
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }
    private static final int BITMAP_SCALE = 16;

    public Bitmap blurBitmap(Context context,Bitmap bitmap,float blurRadius,int width,int height){
        //计算缩放后图片宽高

        int scaledWidth = width / BITMAP_SCALE;
        // Shrinking by 16 before blurring cuts the work; a 320x480 target gives a 20x30 result,
        // and the bitmap returned stays that small. Any side under 16 becomes 0, which
        // createScaledBitmap rejects.
        int scaledHeight =  height / BITMAP_SCALE;

        Bitmap overlay = Bitmap.createScaledBitmap(bitmap,scaledWidth,scaledHeight,false);

        Bitmap blurTemp = overlay.createBitmap(overlay);

        RenderScript rs = RenderScript.create(context);

        //创建高斯模糊对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs,Element.U8_4(rs));

        Allocation overlayAlloc = Allocation.createFromBitmap(rs,overlay);

        Allocation blurTempAlloc = Allocation.createFromBitmap(rs,blurTemp);

        // The radius is only set on API 17 and up; the library accepts radii above 0 up to 25.
        if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            blurScript.setRadius(blurRadius);
        }
        blurScript.setInput(overlayAlloc);

        blurScript.forEach(blurTempAlloc);

        blurTempAlloc.copyTo(blurTemp);

        // The allocations, script and context are freed only after copyTo has written the pixels
        // into blurTemp.
        overlayAlloc.destroy();
        blurTempAlloc.destroy();
        blurScript.destroy();
        rs.destroy();

        return blurTemp;
    }
}
