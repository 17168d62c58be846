package com.pribenex.tencent.audience;

/**
 * 点赞频率控制: 每 interval 秒内最多 count 次
 */
public class TCLikeFrequencyControl {
    private int mCount;
    private long mInterval;
    private int mTriggered;
    private long mWindowStart;

    public void init(int count, int intervalSeconds) {
        mCount = count;
        mInterval = intervalSeconds * 1000L;
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        if (now - mWindowStart >= mInterval) {
            mWindowStart = now;
            mTriggered = 0;
        }
        if (mTriggered < mCount) {
            mTriggered++;
            return true;
        }
        return false;
    }
}
