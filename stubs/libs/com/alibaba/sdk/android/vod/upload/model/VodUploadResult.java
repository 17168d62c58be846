// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String mVideoid;

    public VodUploadResult(String videoid) {
        mVideoid = videoid;
    }

    public String getVideoid() {
        return mVideoid;
    }
}
