// Stand-in for EasyHttp (com.hjq.http): downloads a URL into a file, reporting progress.
package com.hjq.http.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private final LifecycleOwner mOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        final File file = mFile;
        final OnDownloadListener listener = mListener;
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(mUrl);
            if (mMethod == HttpMethod.POST) builder.post(RequestBody.create(null, new byte[0]));
            request = builder.build();
        } catch (RuntimeException e) {
            post(() -> {
                if (listener != null) listener.onDownloadFail(file, e);
            });
            return;
        }
        post(() -> {
            if (listener != null) listener.onDownloadStart(file);
        });
        EasyConfig.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(file, listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                post(() -> {
                                    if (listener != null) listener.onDownloadProgressChange(file, progress);
                                });
                            }
                        }
                    }
                    finish(file, listener, null);
                } catch (IOException e) {
                    if (file != null) file.delete();
                    finish(file, listener, e);
                }
            }
        });
    }

    private void finish(final File file, final OnDownloadListener listener, final Throwable error) {
        post(() -> {
            if (listener == null) return;
            if (error == null) listener.onDownloadSuccess(file, false);
            else listener.onDownloadFail(file, error);
            listener.onDownloadEnd(file);
        });
    }

    private void post(final Runnable runnable) {
        GetRequest.MAIN.post(() -> {
            if (mOwner != null && mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            runnable.run();
        });
    }
}
