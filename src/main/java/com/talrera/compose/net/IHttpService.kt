/*
 * Declares the network operations the app calls: registration with a context, file download,
 * upload through a token request, and typed GET requests. The @Helper annotation names
 * HttpManager, which implements all four.
 */
package com.talrera.compose.net

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.talrera.compose.anotation.Helper
import com.talrera.compose.bean.UploadType

@Helper("com.talrera.compose.net.HttpManager")
interface IHttpService {
    // 下载文件
    fun download(
        lifecycleOwner: LifecycleOwner?,
        url: String,
        fileName: String,
        adapter: HttpDownloadAdapter?
    )

    fun registerHttp(context: Context?)

    fun upload(lifecycleOwner: LifecycleOwner?, type: UploadType, adapter: HttpAdapter?)

    fun <T> get(lifecycleOwner: LifecycleOwner?, requestApi: IRequestApi?, listener: OnHttpListener<T>?)
}
