// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not rebuilt: the SDK reads ids from the phone maker's services, which are not here, so InitSdk answers 1008611 (device maker not supported) and calls no listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20220815;
    /** InitSdk's answer: the device maker is not supported. */
    private static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;

    /** Loads the app's certificate; a missing or empty one is refused. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.trim().isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMs) {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_MANUFACTURER_NOSUPPORT;
    }
}
