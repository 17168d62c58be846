// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkRetryCount = 2;
    /** Loading longer than this (ms) ends in ERROR_LOADING_TIMEOUT. */
    public int mNetworkTimeout = 15000;
    public int mMaxDelayTime = 5000;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
}
