package com.talrera.common.share.core;

import com.talrera.compose.main.ComposeManager;

/**
 * The older share core's view of the platform settings: the app ids the app registered with.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * "wechat" gives WeChat's app id; there is no config under any other name (null).
     */
    public ShareCofig getConfig(String platform) {
        if ("wechat".equals(platform)) {
            return new ShareCofig(ComposeManager.getInstance().getWechatAppId());
        }
        return null;
    }
}
