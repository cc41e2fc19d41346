package com.talrera.compose.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * Weibo request for the logged-in user's profile (url is the whole address; the other fields are
 * its parameters).
 */
public class WbOpenApi implements IRequestApi, IRequestHost {

    @HttpIgnore
    public String url;
    public String access_token;
    public String uid;

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public String getHost() {
        return "";
    }
}
