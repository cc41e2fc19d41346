package com.talrera.common.share.core;

/**
 * The app id of one share platform, as the older share core hands it out (getConfig("wechat")).
 */
public class ShareCofig {

    private final String appid;

    public ShareCofig(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }
}
