package com.talrera.compose.bean;

import java.util.UUID;

/**
 * A file to put on the Qiniu store: the token is asked of url + api; the file at filePath goes
 * under key, "dir/unique-name.suffix", whose last part the caller gets back as the uploaded name.
 */
public class UploadType {

    public final String url;
    public final String api;
    public final String suffix;
    public final String dir;
    public final String filePath;
    public final String key;

    public UploadType(String url, String api, String suffix, String dir, String filePath) {
        this.url = url;
        this.api = api;
        this.suffix = suffix;
        this.dir = dir;
        this.filePath = filePath;
        this.key = dir + "/" + UUID.randomUUID().toString().replace("-", "") + "." + suffix;
    }
}
