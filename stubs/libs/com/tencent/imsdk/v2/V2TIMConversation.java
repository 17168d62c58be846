// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    /** A one-to-one conversation. */
    public static final int V2TIM_C2C = 1;
    /** A group conversation. */
    public static final int V2TIM_GROUP = 2;
}
