package com.pribenex.base.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.pribenex.base.mediaselect.config.PictureMimeType;
import com.pribenex.base.mediaselect.entity.MediaExtraInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从图片、视频文件读出宽高
 */
public class MediaUtils {

    public static MediaExtraInfo getImageSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (PictureMimeType.isContent(path)) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                KLog.e(e.getMessage());
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }
        info.setWidth(Math.max(options.outWidth, 0));
        info.setHeight(Math.max(options.outHeight, 0));
        return info;
    }

    public static MediaExtraInfo getVideoSize(Context context, String path) {
        MediaExtraInfo info = new MediaExtraInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            info.setWidth(width == null ? 0 : Integer.parseInt(width));
            info.setHeight(height == null ? 0 : Integer.parseInt(height));
        } catch (Exception e) {
            KLog.e(e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                KLog.e(e.getMessage());
            }
        }
        return info;
    }
}
