// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.source;

/** A video on demand, named by its id and the play auth the app's server handed out for it. */
public class VidAuth {
    private String mVid;
    private String mPlayAuth;
    private String mTitle;
    private String mQuality;
    private boolean mForceQuality;

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public String getPlayAuth() {
        return mPlayAuth;
    }

    public void setPlayAuth(String playAuth) {
        mPlayAuth = playAuth;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getQuality() {
        return mQuality;
    }

    public void setQuality(String quality, boolean forceQuality) {
        mQuality = quality;
        mForceQuality = forceQuality;
    }
}
