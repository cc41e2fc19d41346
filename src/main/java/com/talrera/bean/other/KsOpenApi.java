package com.talrera.bean.other;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * Kuaishou request that trades a login code for the open id and access token (KsOpenIdInfo).
 */
public class KsOpenApi implements IRequestApi, IRequestHost {
    @HttpIgnore
    private String url;
    private String app_id;
    private String app_secret;
    private String code;
    private final String grant_type = "authorization_code";

    @Override
    public String getApi() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getHost() {
        return "";
    }
}
