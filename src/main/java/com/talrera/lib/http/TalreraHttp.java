package com.talrera.lib.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A small file download client on OkHttp. All instances share one connection pool.
 */
public class TalreraHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TalreraHttp() {
    }

    public static TalreraHttp createHttp() {
        return new TalreraHttp();
    }

    /**
     * Downloads url into dirPath/fileName in the background; the folder is made when missing.
     * With override, an existing file is replaced; without it, an existing file is continued from
     * its length with a Range request (a server without range support sends the whole file, which
     * then replaces it). With mainThread the listener is called on the main thread, else on the
     * download thread.
     */
    public void download(String url, String dirPath, String fileName, boolean mainThread, boolean override,
                         TalreraDownloadListener listener) {
        File dir = new File(dirPath);
        File file = new File(dir, fileName);
        final Request request;
        final long localLength;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dirPath);
            }
            if (override && file.exists() && !file.delete()) {
                throw new IOException("cannot replace " + file);
            }
            localLength = file.exists() ? file.length() : 0;
            Request.Builder builder = new Request.Builder().url(url);
            if (localLength > 0) {
                builder.header("Range", "bytes=" + localLength + "-");
            }
            request = builder.build();
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
            deliver(mainThread, () -> listener.onDownloadError(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    deliver(mainThread, listener::onCancel);
                } else {
                    deliver(mainThread, () -> listener.onDownloadError(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // 416: the local file already holds every byte that was asked for.
                    if (response.code() == 416 && localLength > 0) {
                        String path = file.getAbsolutePath();
                        deliver(mainThread, () -> listener.onFinish(path));
                        return;
                    }
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    boolean ranged = response.code() == 206;
                    long start = ranged ? localLength : 0;
                    long contentLength = body.contentLength();
                    long total = contentLength < 0 ? -1 : start + contentLength;
                    TalreraHeaders headers = new TalreraHeaders(response.headers());
                    deliver(mainThread, () -> listener.onStart(ranged, start, headers, total));

                    long done = start;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, ranged)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    deliver(mainThread, () -> listener.onProgress(percent, total));
                                }
                            }
                        }
                    }
                    String path = file.getAbsolutePath();
                    deliver(mainThread, () -> listener.onFinish(path));
                } catch (IOException e) {
                    if (call.isCanceled()) {
                        deliver(mainThread, listener::onCancel);
                    } else {
                        deliver(mainThread, () -> listener.onDownloadError(e));
                    }
                }
            }
        });
    }

    private static void deliver(boolean mainThread, Runnable r) {
        if (mainThread) {
            MAIN.post(r);
        } else {
            r.run();
        }
    }
}
