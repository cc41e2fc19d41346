// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): keeps the application that the OAID readers use.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private static Application sApplication;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        sApplication = application;
    }

    static Application application() {
        return sApplication;
    }
}
