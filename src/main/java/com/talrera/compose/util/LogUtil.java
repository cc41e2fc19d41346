package com.talrera.compose.util;

import android.util.Log;

import com.talrera.compose.bean.LogInfo;

import de.greenrobot.event.EventBus;

/**
 * d and i go to logcat only. dx also posts the line as a LogInfo, which the app writes into its
 * own log file.
 */
public class LogUtil {

    public static final String TAG = "compose";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void dx(Object msg) {
        String text = String.valueOf(msg);
        Log.d(TAG, text);
        EventBus.getDefault().post(new LogInfo(text));
    }
}
