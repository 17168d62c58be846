// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.source;

/** A live stream that can be shifted back in time along its time line. */
public class LiveShift {
    private String mUrl;
    private String mTimeLineUrl;
    private String mTitle;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getTimeLineUrl() {
        return mTimeLineUrl;
    }

    public void setTimeLineUrl(String timeLineUrl) {
        mTimeLineUrl = timeLineUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
