package com.talrera.compose.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * WeChat request that trades a login code for the access token and open id (url is the whole
 * address; the other fields are its parameters).
 */
public class WxOpenApi implements IRequestApi, IRequestHost {

    @HttpIgnore
    public String url;
    public String appid;
    public String secret;
    public String code;
    public String grant_type;

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public String getHost() {
        return "";
    }
}
