package com.talrera.compose.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.talrera.compose.main.ComposeManager;

/**
 * Short toasts from any thread, shown on the main thread with the compose context.
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg) || ComposeManager.mContext == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ComposeManager.mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(ComposeManager.mContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
