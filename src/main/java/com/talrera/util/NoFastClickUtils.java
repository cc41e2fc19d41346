/*
 * isFastClick stamps every call, so taps every 40 ms with spaceTime 50 stay fast indefinitely.
 * isFastClickNoDelay stamps only accepted taps and treats a negative interval as not fast. Each
 * method keeps its own static timestamp.
 */
package com.talrera.util;

public class NoFastClickUtils {

    private static long lastNoDelayClickTime;
    private static long lastClickTime;
    private static int defaultSpaceTime = 50;

    public static boolean isFastClick(int spaceTime) {
        long time = System.currentTimeMillis();
        boolean isQuickClick = (time - lastClickTime <= spaceTime);
        lastClickTime = time;
        return isQuickClick;
    }

    public static boolean isFastClickNoDelay(int spaceTime) {
        long time = System.currentTimeMillis();
        long intervalTime = time - lastNoDelayClickTime;
        if (intervalTime >= 0 && intervalTime <= spaceTime) {
            return true;
        }
        lastNoDelayClickTime = time;
        return false;
    }
}
