package com.talrera.compose.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * diskIO runs work on a shared background pool; mainThread posts it to the main looper, now or
 * after a delay, and clear drops everything it has not run yet.
 */
public class AppExecutors {

    private static final ExecutorService diskIO = Executors.newCachedThreadPool();
    private static final MainExecutor mainThread = new MainExecutor();

    public static Executor diskIO() {
        return diskIO;
    }

    public static MainExecutor mainThread() {
        return mainThread;
    }

    public static class MainExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }

        public void post(@NonNull Runnable command, long delayMillis) {
            handler.postDelayed(command, delayMillis);
        }

        public void clear() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
