/*
 * Request description for the HTTP library: it supplies the full address through getApi and
 * returns an empty host, so the request target comes entirely from url.
 */
package com.talrera.bean.other;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

public class KsUserApi implements IRequestApi, IRequestHost {
    /**
     * Excluded from the request parameters by the annotation, while app_id and access_token are
     * not excluded.
     */
    @HttpIgnore
    public String url;
    public String app_id;
    public String access_token;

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

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String getHost() {
        // Empty host, so getApi alone decides where the request goes.
        return "";
    }
}
