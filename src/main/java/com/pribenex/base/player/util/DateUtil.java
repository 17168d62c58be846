package com.pribenex.base.player.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the players: a timestamp in a pattern and a countdown.
 */
public class DateUtil {

    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * A countdown in milliseconds: 01:05:09, or 05:09 under an hour.
     */
    public static String stringForTime1(long timeMs) {
        return com.pribenex.base.utils.DateUtil.stringForTime1(timeMs);
    }
}
