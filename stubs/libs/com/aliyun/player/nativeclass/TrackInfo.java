// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int mIndex;

    public TrackInfo(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
