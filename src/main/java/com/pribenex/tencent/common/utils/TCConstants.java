package com.pribenex.tencent.common.utils;

/**
 * 直播间用到的常量: 路由参数名与连麦信令 (观众发给主播的单聊文本)
 */
public class TCConstants {
    // PPT 路径 (JSON 数组)
    public static final String PPT = "ppt";

    // 观众举手申请连麦
    public static final String AUDINCE_HAND = "audience_hand";
    // 观众取消举手
    public static final String AUDINCE_HAND_CANCEL = "audience_hand_cancel";
    // 观众拒绝上麦邀请
    public static final String AUDINCE_HAND_REFUSE = "audience_hand_refuse";
    // 上麦邀请超时未处理
    public static final String AUDINCE_HAND_TIMEOUT = "audience_hand_timeout";
}
