// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves.
package com.alibaba.sdk.android.vod.upload.model;

/** How the uploaded video is to be listed. */
public class VodInfo {
    public String title;
    public String desc;
    public Integer cateId;
    /** Whether the video is transcoded after the upload. */
    public Boolean isProcess;
}
