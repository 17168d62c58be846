package com.pribenex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the screens show them. Times are milliseconds unless a name says
 * seconds.
 */
public class DateUtil {

    public static String longToString(long time, String format) {
        return dateToString(new Date(time), format);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * A date given in seconds, in the pattern (yyyy-MM-dd when null).
     */
    public static String getStrTime2(long seconds, String pattern) {
        return longToString(seconds * 1000L, pattern == null ? "yyyy-MM-dd" : pattern);
    }

    public static String form_yyyy_line_MM_line_dd(long time) {
        return longToString(time, "yyyy-MM-dd");
    }

    /**
     * A countdown: 01:05:09, or 05:09 under an hour.
     */
    public static String stringForTime1(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * Whole minutes of a span in seconds, a started minute counting as one.
     */
    public static int convertSecond2M(int seconds) {
        return (seconds + 59) / 60;
    }

    public static String convertUnlockTime(long time) {
        return longToString(time, "MM月dd日 HH:mm") + "解锁";
    }

    public static String convertUnlock2Time(long time) {
        return longToString(time, "MM月dd日 HH:mm");
    }

    public static String convertPlaybackTime(long time) {
        return longToString(time, "MM月dd日 HH:mm") + "回放";
    }

    public static String convertLiveTime(long time) {
        return longToString(time, "MM月dd日 HH:mm") + "直播";
    }

    /**
     * The open class's day; its caller adds the time.
     */
    public static String convertPlanOpenClassTime(long time) {
        return longToString(time, "MM月dd日");
    }
}
