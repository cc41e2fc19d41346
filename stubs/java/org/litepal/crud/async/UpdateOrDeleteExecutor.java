// Stand-in for LitePal (org.litepal): an update or delete running off the main thread; listen hears its row count on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateOrDeleteExecutor {
    private static final ExecutorService DISK = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object lock = new Object();
    private boolean done;
    private int rows;
    private UpdateOrDeleteCallback callback;

    public UpdateOrDeleteExecutor(final Callable<Integer> work) {
        DISK.execute(() -> {
            int result;
            try {
                result = work.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            UpdateOrDeleteCallback target;
            synchronized (lock) {
                done = true;
                rows = result;
                target = callback;
            }
            if (target != null) MAIN.post(() -> target.onFinish(result));
        });
    }

    public void listen(UpdateOrDeleteCallback callback) {
        int result;
        synchronized (lock) {
            this.callback = callback;
            if (!done) return;
            result = rows;
        }
        MAIN.post(() -> callback.onFinish(result));
    }
}
