/*
 * A process-wide pair of executors, created lazily on the first get through double-checked
 * locking. diskIO returns an unbounded cached thread pool for background work. mainThread returns
 * an executor that posts tasks to a Handler on the main Looper, with a delayed variant.
 */
package com.talrera.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private static volatile AppExecutors app;
    private Executor ioExecutor;
    private MainExecutor mainExecutor;

    public static AppExecutors get(){
        if (app == null) {
            synchronized (AppExecutors.class) {
                if (app == null) {
                    app = new AppExecutors();
                }
            }
        }
        return app;
    }

    private AppExecutors() {
        // A cached pool starts threads on demand and reuses idle ones, with no upper limit on
        // thread count.
        this(Executors.newCachedThreadPool(), new MainExecutor());
    }

    private AppExecutors(Executor io, MainExecutor app) {
        this.ioExecutor = io;
        this.mainExecutor = app;
    }

    public static Executor diskIO() {
        return get().ioExecutor;
    }

    public static MainExecutor mainThread() {
        return get().mainExecutor;
    }

    public static class MainExecutor implements Executor {

        private Handler handler;

        public MainExecutor(){
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Runs the task later on the main thread, never inline, even when called from the main
            // thread.
            handler.post(command);
        }

        /**
         * delay is in milliseconds; for example 500 runs the task about half a second later on the
         * main thread.
         */
        public void post(@NonNull Runnable command, long delay) {
            handler.postDelayed(command, delay);
        }
    }
}
