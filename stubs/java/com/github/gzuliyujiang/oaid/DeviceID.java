// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): reads the OAID from the system's own provider where the device has one (Xiaomi's IdProvider, vivo's content provider); elsewhere it reports an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class DeviceID {
    private DeviceID() {
    }

    /** Reads off the main thread; getter hears the result on the main thread. */
    public static void getOAID(Context context, final IGetter getter) {
        final Context app = DeviceIdentifier.application() != null ? DeviceIdentifier.application() : context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String oaid = null;
            Exception error = null;
            try {
                oaid = read(app != null ? app : context);
            } catch (Exception e) {
                error = e;
            }
            final String result = oaid;
            final Exception failure = error != null ? error
                    : TextUtils.isEmpty(oaid) ? new Exception("OAID is not supported on this device (" + Build.MANUFACTURER + ")") : null;
            main.post(() -> {
                if (failure != null) getter.onOAIDGetError(failure);
                else getter.onOAIDGetComplete(result);
            });
        }, "oaid").start();
    }

    private static String read(Context context) throws Exception {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("xiaomi") || maker.contains("redmi")) {
            Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
            Object instance = provider.getDeclaredConstructor().newInstance();
            return (String) provider.getMethod("getOAID", Context.class).invoke(instance, context);
        }
        if (maker.contains("vivo")) {
            Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow("value"));
            }
        }
        return null;
    }
}
