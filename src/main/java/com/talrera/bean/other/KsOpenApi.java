package com.talrera.bean.other;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * Kuaishou request that trades a login code for the open id and access token (KsOpenIdInfo).
 */
public class KsOpenApi implements IRequestApi, IRequestHost {
    @HttpIgnore
    public String url;
    public String app_id;
    public String app_secret;
    public String code;
    public final String grant_type = "authorization_code";

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public String getHost() {
        return "";
    }
}
