// Stand-in for the Tencent live video SDK's view (com.tencent.rtmp.ui), which no registry serves: a video
// renderer, so a plain view that the streams would draw on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
