package com.talrera.lib.http;

/**
 * Events of one TalreraHttp download, in order: onStart, onProgress as the percentage grows, then
 * onFinish with the file's path, or onDownloadError. onCancel is reported instead of an error
 * when the call was cancelled.
 */
public interface TalreraDownloadListener {

    void onStart(boolean isRangeSupported, long localFileLength, TalreraHeaders headers, long fileSize);

    void onProgress(int progress, long total);

    void onFinish(String filePath);

    void onDownloadError(Exception e);

    void onCancel();
}
