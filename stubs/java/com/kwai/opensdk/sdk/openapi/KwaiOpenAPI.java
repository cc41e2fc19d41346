// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: sends share requests to the Kwai app; that app cannot be reached from this build, so each request is answered with a failure.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.utils.KwaiPlatformUtil;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwaiOpenAPI {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private final Context mContext;
    private final String mSessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> mListeners = new CopyOnWriteArrayList<>();
    private OpenSdkConfig mConfig;

    public KwaiOpenAPI(Context context) {
        mContext = context;
    }

    public void setOpenSdkConfig(OpenSdkConfig config) {
        mConfig = config;
    }

    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null) mListeners.add(listener);
    }

    public String getOpenAPISessionId() {
        return mSessionId;
    }

    /** Whether an installed Kwai app takes content URIs for this request. */
    public boolean isAppSupportUri(Context context, BaseReq req) {
        return KwaiPlatformUtil.getPackageNameByReq(context, req) != null;
    }

    /** Returns false; the listeners hear a failure. */
    public boolean sendReq(BaseReq req, Activity activity) {
        final String message = KwaiPlatformUtil.getPackageNameByReq(mContext, req) == null
                ? "Kwai app not installed" : "Kwai app not reachable";
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IKwaiAPIEventListener listener : mListeners) listener.onRespResult(new BaseResp(ERROR_NOT_AVAILABLE, message));
        });
        return false;
    }
}
