package com.pribenex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text checks and relative times.
 */
public class StringUtils {

    public static boolean isInteger(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /**
     * How long ago a time was (刚刚, n分钟前, n小时前, n天前), or its date after a week. The time is
     * "yyyy-MM-dd HH:mm:ss" or seconds since 1970; anything else is returned as it is.
     */
    public static String formatSomeAgo(String time) {
        if (time == null) {
            return "";
        }
        long millis;
        try {
            millis = isInteger(time) ? Long.parseLong(time) * 1000L
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return time;
        }
        long seconds = (System.currentTimeMillis() - millis) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 86400) {
            return seconds / 3600 + "小时前";
        } else if (seconds < 7 * 86400) {
            return seconds / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
