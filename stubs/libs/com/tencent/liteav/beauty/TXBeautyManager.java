// Stand-in for the Tencent live video SDK's beauty filter (com.tencent.liteav.beauty), which no registry serves:
// the filter works on camera frames, which this machine has none of, so it only keeps the levels it is given.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int mBeautyStyle;
    private int mBeautyLevel;
    private int mWhitenessLevel;
    private int mRuddyLevel;

    public void setBeautyStyle(int beautyStyle) {
        mBeautyStyle = beautyStyle;
    }

    public void setBeautyLevel(int beautyLevel) {
        mBeautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        mWhitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        mRuddyLevel = ruddyLevel;
    }
}
