package com.talrera.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Device identifiers sent with requests.
 */
public class SystemUtil {

    /**
     * The phone's IMEI where the system still hands it out (it needs READ_PHONE_STATE and is
     * refused from Android 10 on); otherwise the ANDROID_ID; "" when neither can be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            // SecurityException without the permission, or on Android 10 and later.
        }
        if (TextUtils.isEmpty(imei)) {
            try {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                imei = null;
            }
        }
        return imei == null ? "" : imei;
    }
}
