// Stand-in for QQ Connect (com.tencent.connect), not rebuilt: the QQ union id request; QQ's servers are not reached, so the listener hears an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {
    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(new UiError(-6, "QQ Connect is not available", null));
        });
    }
}
