// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: whether an app is installed.
package com.kwai.opensdk.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppPackageUtil {
    public static boolean isAppPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
