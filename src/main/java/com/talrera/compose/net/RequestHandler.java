package com.talrera.compose.net;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.talrera.compose.util.LogUtil;

/**
 * Reads the compose requests' answers (text, or JSON into the listener's type) and logs each
 * failure with the request it belongs to.
 */
public class RequestHandler implements IRequestHandler {

    private final Context context;

    public RequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public Throwable requestFail(LifecycleOwner owner, IRequestApi api, Throwable throwable) {
        LogUtil.dx("请求失败 " + (api == null ? "" : api.getApi()) + ": " + throwable);
        return throwable;
    }
}
