/*
 * The Logger calls in d, e and both i overloads run only while AppConfig.IS_SHOW_LOG is true. dx
 * skips that check and always hands its object to LogService.writeLogx. The two-argument i passes
 * its varargs to Logger as format arguments.
 */
package com.talrera.util;

import com.talrera.module.app.AppConfig;
import com.talrera.service.LogService;
import com.orhanobut.logger.Logger;

public class LogUtil {

    public static final String TAG = "LOCAL";

    public static void d(String str) {
        if (AppConfig.IS_SHOW_LOG) {
            Logger.d(str);
        }
    }

    public static void e(String str) {
        if (AppConfig.IS_SHOW_LOG) {
            Logger.e(str);
        }
    }

    public static void i(String str, Object... i) {
        if (AppConfig.IS_SHOW_LOG) {
            Logger.i(str, i);
        }
    }

    public static void i(String str) {
        if (AppConfig.IS_SHOW_LOG) {
            Logger.i(str);
        }
    }

    public static void dx(Object strLog) {
        LogService.writeLogx(strLog);
    }
}
