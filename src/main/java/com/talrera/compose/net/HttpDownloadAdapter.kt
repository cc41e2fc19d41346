/*
 * Gives empty defaults for the download success, progress and failure callbacks, so subclasses
 * override only what they need.
 */
package com.talrera.compose.net

import com.hjq.http.listener.OnDownloadListener

import java.io.File

open class HttpDownloadAdapter : OnDownloadListener {
    override fun onDownloadSuccess(file: File?) {
    }

    override fun onDownloadProgressChange(file: File?, progress: Int) {
    }

    override fun onDownloadFail(file: File?, throwable: Throwable?) {
    }
}
