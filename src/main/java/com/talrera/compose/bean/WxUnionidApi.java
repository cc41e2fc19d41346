package com.talrera.compose.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * WeChat request for the logged-in user's profile and union id (url is the whole address; the
 * other fields are its parameters).
 */
public class WxUnionidApi implements IRequestApi, IRequestHost {

    @HttpIgnore
    public String url;
    public String access_token;
    public String openid;

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public String getHost() {
        return "";
    }
}
