package com.pribenex.base.player.util;

import com.pribenex.base.utils.DateUtil;

/**
 * Play positions and durations as 05:09 or 01:05:09.
 */
public class TimeFormater {

    public static String formatMs(long ms) {
        return DateUtil.stringForTime1(ms);
    }

    /**
     * A duration given as text in seconds; "00:00" when it is missing or not a number.
     */
    public static String formatMsString(String seconds) {
        try {
            return DateUtil.stringForTime1(Long.parseLong(seconds) * 1000L);
        } catch (NumberFormatException | NullPointerException e) {
            return "00:00";
        }
    }
}
