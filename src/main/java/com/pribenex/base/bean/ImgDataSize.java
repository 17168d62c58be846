package com.pribenex.base.bean;

/**
 * The measured size of a loaded image, kept per list position by GlideImageLoadManager.
 */
public class ImgDataSize {
    private int width;
    private int height;

    public ImgDataSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
