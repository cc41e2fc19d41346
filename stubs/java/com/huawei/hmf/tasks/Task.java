// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks), not rebuilt: an asynchronous result of an HMS call.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final boolean mSuccessful;
    private final Exception mException;

    private Task(boolean successful, Exception exception) {
        mSuccessful = successful;
        mException = exception;
    }

    /** A task that has already failed with e. */
    public static <T> Task<T> failed(Exception e) {
        return new Task<>(false, e);
    }

    public boolean isSuccessful() {
        return mSuccessful;
    }

    /** The listener hears the outcome on the main thread. */
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
