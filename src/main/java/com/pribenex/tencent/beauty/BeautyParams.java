package com.pribenex.tencent.beauty;

/**
 * 美颜参数 (上麦时的默认值)
 */
public class BeautyParams {
    // 美颜风格: 0 光滑, 1 自然
    public int mBeautyStyle = 0;
    // 各级别 0-9
    public int mBeautyLevel = 4;
    public int mWhiteLevel = 1;
    public int mRuddyLevel = 0;
}
