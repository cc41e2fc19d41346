package com.talrera.lib.http;

/**
 * A download listener for callers that only need the result: start, progress and cancel are
 * ignored.
 */
public abstract class CommonDownloadListener implements TalreraDownloadListener {

    @Override
    public void onStart(boolean isRangeSupported, long localFileLength, TalreraHeaders headers, long fileSize) {
    }

    @Override
    public void onProgress(int progress, long total) {
    }

    @Override
    public void onCancel() {
    }
}
