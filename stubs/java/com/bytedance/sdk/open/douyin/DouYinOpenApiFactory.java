// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not rebuilt: tells whether the Douyin app is installed; no answer of that app can reach this build, so handleIntent reports every intent as not one.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static final String[] DOUYIN_PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite"};

    public static DouYinOpenApi create(final Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (handler != null) handler.onErrorIntent(intent);
                return false;
            }

            @Override
            public boolean isAppInstalled() {
                PackageManager pm = activity.getPackageManager();
                for (String pkg : DOUYIN_PACKAGES) {
                    try {
                        pm.getPackageInfo(pkg, 0);
                        return true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // try the next package
                    }
                }
                return false;
            }
        };
    }
}
