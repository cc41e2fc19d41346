// Stand-in for EasyHttp (com.hjq.http): hears a download's progress and outcome on the main thread.
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    default void onDownloadStart(File file) {
    }

    /** progress: 0 to 100. */
    void onDownloadProgressChange(File file, int progress);

    void onDownloadSuccess(File file);

    default void onDownloadSuccess(File file, boolean cache) {
        onDownloadSuccess(file);
    }

    void onDownloadFail(File file, Throwable throwable);

    default void onDownloadEnd(File file) {
    }
}
