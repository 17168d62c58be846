// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player;

import com.aliyun.player.source.LiveShift;

/** A player of a live stream that tells where on the stream's time line it plays. */
public interface AliLiveShiftPlayer extends IPlayer {
    void setDataSource(LiveShift source);

    void setOnTimeShiftUpdaterListener(OnTimeShiftUpdaterListener listener);

    interface OnTimeShiftUpdaterListener {
        /** Times in seconds: the first and last time the stream can be shifted to, and the play time. */
        void onUpdater(long startTime, long endTime, long currentTime);
    }
}
