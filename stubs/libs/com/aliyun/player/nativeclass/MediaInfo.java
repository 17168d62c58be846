// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private String mVideoId;
    private String mTitle;
    private int mDuration;

    public MediaInfo(String videoId, String title, int duration) {
        mVideoId = videoId;
        mTitle = title;
        mDuration = duration;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
