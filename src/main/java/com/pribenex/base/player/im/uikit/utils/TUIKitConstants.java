package com.pribenex.base.player.im.uikit.utils;

public class TUIKitConstants {
    /**
     * 自定义消息 (CustomHelloMessage) 的版本, 只绘制这个版本的消息
     */
    public static final int version = 4;
}
