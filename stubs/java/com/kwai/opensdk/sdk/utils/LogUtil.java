// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: the SDK's log, on android.util.Log.
package com.kwai.opensdk.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
