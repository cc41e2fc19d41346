package com.talrera.compose.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;

/**
 * Request for a Qiniu upload token (QiniuInfo) for one UploadType; sends the key the file will be
 * stored under.
 */
public class UploadApi implements IRequestApi, IRequestHost {

    @HttpIgnore
    private UploadType uploadType;
    private String key;

    public UploadApi setUploadType(UploadType uploadType) {
        this.uploadType = uploadType;
        this.key = uploadType.key;
        return this;
    }

    @Override
    public String getApi() {
        return uploadType.api;
    }

    @Override
    public String getHost() {
        return uploadType.url;
    }
}
