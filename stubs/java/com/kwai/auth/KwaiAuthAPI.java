// Stand-in for the Kwai open SDK (com.kwai.auth), not rebuilt: Kwai sign-in. The app id comes from the manifest's KWAI_APP_ID meta-data; sign-in needs the Kwai app, which cannot be reached from this build, so it reports a failure.
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.utils.AppPackageUtil;

public class KwaiAuthAPI {
    private static final int ERROR_NOT_INSTALLED = -1005;
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static KwaiAuthAPI sInstance;
    private final Application mApplication;
    private final String mAppId;

    private KwaiAuthAPI(Application application) {
        mApplication = application;
        String appId = null;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get("KWAI_APP_ID") != null) appId = String.valueOf(meta.get("KWAI_APP_ID"));
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        mAppId = appId;
    }

    public static synchronized void init(Application application) {
        if (sInstance == null) sInstance = new KwaiAuthAPI(application);
    }

    public static synchronized KwaiAuthAPI getInstance() {
        if (sInstance == null) throw new IllegalStateException("KwaiAuthAPI.init(application) was not called");
        return sInstance;
    }

    public String getAppId() {
        return mAppId;
    }

    /** Returns false; listener hears onFailed (the Kwai app is not installed, or not reachable). */
    public boolean sendRequest(Activity activity, final KwaiAuthRequest request, final ILoginListener listener) {
        boolean installed = AppPackageUtil.isAppPackageInstalled(mApplication, "com.smile.gifmaker")
                || AppPackageUtil.isAppPackageInstalled(mApplication, "com.kuaishou.nebula");
        final int code = installed ? ERROR_NOT_AVAILABLE : ERROR_NOT_INSTALLED;
        final String message = installed ? "Kwai app not reachable" : "Kwai app not installed";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onFailed(request.getState(), code, message);
        });
        return false;
    }
}
