// Stand-in for EasyHttp (com.hjq.http): a GET request built from a request object's host, path and fields.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    public GetRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public GetRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public <T> void request(final OnHttpListener<T> listener) {
        final EasyConfig config = EasyConfig.getInstance();
        final Request request;
        try {
            request = new Request.Builder().url(url(config)).get().build();
        } catch (RuntimeException e) {
            post(() -> {
                if (listener != null) listener.onHttpFail(config.getHandler().requestFail(mOwner, mApi, e));
            });
            return;
        }
        if (config.isLogEnabled()) Log.d("EasyHttp", "GET " + request.url());
        final Type type = resultType(listener);
        enqueue(config, config.getClient().newCall(request), listener, type, config.getRetryCount());
    }

    private <T> void enqueue(final EasyConfig config, final Call call, final OnHttpListener<T> listener,
                             final Type type, final int retriesLeft) {
        post(() -> {
            if (listener != null) listener.onHttpStart(call);
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    enqueue(config, failed.clone(), listener, type, retriesLeft - 1);
                    return;
                }
                fail(config, call, listener, e);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call done, Response response) {
                final Object result;
                try {
                    result = config.getHandler().requestSucceed(mOwner, mApi, response, type);
                } catch (Exception e) {
                    fail(config, call, listener, e);
                    return;
                } finally {
                    response.close();
                }
                post(() -> {
                    if (listener == null) return;
                    listener.onHttpSuccess((T) result, false);
                    listener.onHttpEnd(call);
                });
            }
        });
    }

    private <T> void fail(EasyConfig config, final Call call, final OnHttpListener<T> listener, Throwable e) {
        final Throwable error = config.getHandler().requestFail(mOwner, mApi, e);
        post(() -> {
            if (listener == null) return;
            listener.onHttpFail(error);
            listener.onHttpEnd(call);
        });
    }

    private String url(EasyConfig config) {
        String host = mApi instanceof IRequestHost ? ((IRequestHost) mApi).getHost()
                : config.getServer() != null ? config.getServer().getHost() : "";
        HttpUrl url = HttpUrl.get((host == null ? "" : host) + mApi.getApi());
        HttpUrl.Builder builder = url.newBuilder();
        for (Class<?> c = mApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(mApi);
                    if (value != null) builder.addQueryParameter(field.getName(), String.valueOf(value));
                } catch (IllegalAccessException ignored) {
                    // setAccessible(true) above makes every field readable
                }
            }
        }
        return builder.build().toString();
    }

    /** The T of the listener's OnHttpListener&lt;T&gt;, from its class. */
    private static Type resultType(Object listener) {
        if (listener == null) return String.class;
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : String.class;
                }
            }
        }
        return String.class;
    }

    private void post(final Runnable runnable) {
        MAIN.post(() -> {
            if (mOwner != null && mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            runnable.run();
        });
    }
}
