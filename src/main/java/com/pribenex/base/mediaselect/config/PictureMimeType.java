package com.pribenex.base.mediaselect.config;

/**
 * 媒体类型和路径的判断
 */
public final class PictureMimeType {
    public static final String MIME_TYPE_IMAGE = "image/jpeg";

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
