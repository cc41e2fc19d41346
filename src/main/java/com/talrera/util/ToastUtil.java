package com.talrera.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.talrera.module.app.App;

/**
 * Short toasts, shown on the main thread whichever thread asks. Empty text shows nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        showToast(App.mContext, msg);
    }

    public static void showToast(Context context, int resId) {
        Context ctx = context != null ? context : App.mContext;
        if (ctx != null) {
            showToast(ctx, ctx.getString(resId));
        }
    }

    public static void showToast(Context context, String msg) {
        Context given = context != null ? context : App.mContext;
        if (given == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context, so that a toast never holds on to a finished activity.
        Context ctx = given.getApplicationContext() != null ? given.getApplicationContext() : given;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
