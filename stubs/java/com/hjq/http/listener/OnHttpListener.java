// Stand-in for EasyHttp (com.hjq.http): hears a request's result on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {
    default void onHttpStart(Call call) {
    }

    void onHttpSuccess(T result);

    default void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    default void onHttpFail(Throwable throwable) {
    }

    default void onHttpEnd(Call call) {
    }
}
