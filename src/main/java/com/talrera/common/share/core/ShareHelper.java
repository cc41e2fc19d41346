package com.talrera.common.share.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talrera.util.ToastUtil;

/**
 * Checks on the share platforms' apps.
 */
public class ShareHelper {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Whether WeChat is installed; with showTip, a missing WeChat is also told to the user.
     */
    public static boolean isWechatInstalled(Context context, boolean showTip) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (!installed && showTip) {
            ToastUtil.show("请先安装微信");
        }
        return installed;
    }
}
