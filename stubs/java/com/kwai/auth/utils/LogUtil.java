// Stand-in for the Kwai open SDK (com.kwai.auth), not rebuilt: the SDK's log, on android.util.Log.
package com.kwai.auth.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
