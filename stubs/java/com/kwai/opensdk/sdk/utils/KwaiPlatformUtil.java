// Stand-in for the Kwai open SDK (com.kwai.opensdk), not rebuilt: the installed Kwai app that a request's platforms name.
package com.kwai.opensdk.sdk.utils;

import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class KwaiPlatformUtil {
    /** The package of the first installed app among the request's platforms ("kwai_app", "nebula_app"), or null. */
    public static String getPackageNameByReq(Context context, BaseReq req) {
        String[] platforms = req.getPlatformArray() != null ? req.getPlatformArray() : new String[]{"kwai_app", "nebula_app"};
        for (String platform : platforms) {
            String pkg = "nebula_app".equals(platform) ? "com.kuaishou.nebula"
                    : "kwai_app".equals(platform) ? "com.smile.gifmaker" : null;
            if (pkg != null && AppPackageUtil.isAppPackageInstalled(context, pkg)) return pkg;
        }
        return null;
    }
}
