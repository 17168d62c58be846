// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves.
package com.alibaba.sdk.android.vod.upload.model;

/** A file queued for upload, with the credentials and address it goes up with. */
public class UploadFileInfo {
    private final String mFilePath;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath) {
        mFilePath = filePath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }
}
