/*
 * Returns true within spaceTime ms of the last accepted click; only accepted clicks update the
 * shared static timestamp.
 */
package com.talrera.util;

public class NoFastClickStartNewUtils {

    private static long lastClickTime;
    private static int defaultSpaceTime = 50;

    public static boolean isFastClick(int spaceTime) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > spaceTime) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

}
