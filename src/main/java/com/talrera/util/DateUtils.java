package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration labels. Timestamps are in milliseconds unless a method says otherwise.
 */
public class DateUtils {

    /**
     * A countdown in milliseconds as "HH:mm:ss", each part at least two digits; for example
     * 3,909,000 ms gives "01:05:09". Hours are not wrapped at 24.
     */
    public static String getHMSTime(long millis) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * A message time, "yyyy-MM-dd HH:mm".
     */
    public static String parse(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The date alone, "yyyy-MM-dd"; bills are grouped under it.
     */
    public static String getFormatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Date and time to the second, "yyyy-MM-dd HH:mm:ss".
     */
    public static String getFormatTime2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A PK play time in seconds as "mm:ss"; minutes are not wrapped at 60.
     */
    public static String getPkPlayTime(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
