package com.pribenex.base.mediaselect.entity;

import java.io.Serializable;

/**
 * 选中的一个媒体文件
 */
public class LocalMedia implements Serializable {
    /** 打开用的路径 (content:// 或文件路径) */
    private String path;
    /** 文件的真实路径 */
    private String realPath;
    private String mimeType;
    private String fileName;
    private long size;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** 没有裁剪 */
    public boolean isCut() {
        return false;
    }

    /** 没有压缩 */
    public boolean isCompressed() {
        return false;
    }
}
