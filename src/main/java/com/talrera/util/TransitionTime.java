package com.talrera.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels. An instance holds a reference time ("now", in ms) that twoDateDistanceOfDay
 * measures from.
 */
public class TransitionTime {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private final long currentTime;

    public TransitionTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * How long before the reference time a moment (ms) was: "刚刚" under a minute, then minutes,
     * hours and days ago; from 30 days on, the date "yyyy-MM-dd". A moment after the reference
     * time counts as "刚刚".
     */
    public String twoDateDistanceOfDay(long time) {
        long distance = currentTime - time;
        if (distance < MINUTE) {
            return "刚刚";
        } else if (distance < HOUR) {
            return distance / MINUTE + "分钟前";
        } else if (distance < DAY) {
            return distance / HOUR + "小时前";
        } else if (distance < 30 * DAY) {
            return distance / DAY + "天前";
        }
        return formartTime(time);
    }

    /**
     * The day of a moment (ms), "yyyy-MM-dd"; equal strings mean the same calendar day.
     */
    public static String formartTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * The time of day to the millisecond, "HH:mm:ss.SSS", for logs.
     */
    public static String formartMillSecondTime(long time) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date(time));
    }

    /**
     * A pre-sale date as "M月d日"; isSecond tells that the time is in seconds rather than ms.
     */
    public static String formartPreSaleTime(long time, boolean isSecond) {
        long millis = isSecond ? time * 1000L : time;
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whether a pop-up is due again. lastTime is when it last showed, in seconds ("" for never);
     * frequency is how many days must pass between showings, where "" or 0 and less mean every
     * time. type 0 counts calendar days (a new day since the last showing counts as one); type 1
     * counts full 24-hour periods. A value that does not parse as a number means it is due.
     */
    public static boolean needShowAct(String lastTime, String frequency, int type) {
        if (TextUtils.isEmpty(lastTime) || TextUtils.isEmpty(frequency)) {
            return true;
        }
        long last;
        int days;
        try {
            last = Long.parseLong(lastTime.trim()) * 1000L;
            days = Integer.parseInt(frequency.trim());
        } catch (NumberFormatException e) {
            return true;
        }
        if (days <= 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        if (type == 1) {
            return now - last >= days * DAY;
        }
        return dayNumber(now) - dayNumber(last) >= days;
    }

    /**
     * Days since the epoch in the local time zone.
     */
    private static long dayNumber(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        long offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return Math.floorDiv(millis + offset, DAY);
    }
}
