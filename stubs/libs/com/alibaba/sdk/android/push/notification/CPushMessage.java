// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: the push service
// is a server of someone else's, so nothing is ever pushed here.
package com.alibaba.sdk.android.push.notification;

/** A message pushed to the app (not shown as a notification). */
public class CPushMessage {
    private final String mTitle;
    private final String mContent;

    public CPushMessage(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}
