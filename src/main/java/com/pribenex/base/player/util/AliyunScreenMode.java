package com.pribenex.base.player.util;

/**
 * How a player is shown: in its place, full screen landscape, or full screen portrait.
 */
public enum AliyunScreenMode {
    Small,
    Full,
    Por
}
