// Stand-in for EasyHttp (com.hjq.http): turns a response into the listener's result type, and a failure into the error it hears.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public interface IRequestHandler {
    /** The body as text for String (or untyped) listeners, else the body's JSON read into type. */
    default Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (type == null || type == String.class || type == Object.class || type == CharSequence.class) {
            return text;
        }
        return new Gson().fromJson(text, type);
    }

    default Throwable requestFail(LifecycleOwner owner, IRequestApi api, Throwable throwable) {
        return throwable;
    }
}
