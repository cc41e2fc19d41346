/*
 * Implements the app's HTTP service on EasyHttp. registerHttp is expected to run first: it stores
 * the context that download reads and configures EasyHttp globally with an OkHttp client, server,
 * retry count and request handler. download saves a GET response under the app's external
 * "compose" files directory. upload first fetches a Qiniu token through UploadApi, then puts the
 * file with the Qiniu UploadManager and reports the file name from the returned key to an
 * HttpAdapter. get forwards a typed request unchanged.
 */
package com.talrera.compose.net

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.talrera.compose.bean.QiniuInfo
import com.talrera.compose.bean.UploadApi
import com.talrera.compose.bean.UploadType
import com.talrera.compose.util.LogUtil
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

import java.io.File

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * 目前项目中使用EasyHttp框架
 */
class HttpManager : IHttpService {
    /**
     * Set only by registerHttp; download uses it to find the target directory.
     */
    private var mContext: Context? = null

    override fun download(lifecycleOwner: LifecycleOwner?, url: String, fileName: String, adapter: HttpDownloadAdapter?) {
        // If registerHttp has not run or external storage is unavailable, dir is null and
        // File(null, fileName) treats fileName as a plain relative path.
        val dir = mContext?.getExternalFilesDir("compose")?.absolutePath
        val file = File(dir, fileName)
        // Progress, success and failure go to the given adapter; the request is tied to
        // lifecycleOwner.
        EasyHttp.download(lifecycleOwner)
            .method(HttpMethod.GET)
            .file(file)
            .url(url)
            .listener(adapter)
            .start()
    }

    override fun registerHttp(context: Context?) {
        mContext = context
        EasyConfig.with(OkHttpClient.Builder().build()) // 是否打印日志
            .setLogEnabled(false) // 设置服务器配置
            .setServer(RequestServer()) // 设置请求重试次数
            .setRetryCount(1) // 设置请求处理策略
            .setHandler(RequestHandler(context))
            .into()
    }

    override fun upload(lifecycleOwner: LifecycleOwner?, type: UploadType, adapter: HttpAdapter?) {
        // The first step is a GET through UploadApi for this type. Its QiniuInfo result supplies
        // the token for the second step, the Qiniu put of type.filePath under type.key.
        EasyHttp.get(lifecycleOwner)
            .api(UploadApi().setUploadType(type))
            .request(object : OnHttpListener<QiniuInfo?> {
                override fun onHttpSuccess(result: QiniuInfo?) {
                    if (result != null) {
                        var uploadManager = UploadManager()
                        if (TextUtils.equals("wawaji", "foreign")) { //  针对海外
                            val config = Configuration.Builder()
                                .useHttps(true).build()
                            uploadManager = UploadManager(config)
                        }
                        // The Qiniu SDK calls this handler when the put completes; the trailing
                        // null is the upload options argument.
                        uploadManager.put(type.filePath, type.key, result.token,
                            { key, info, response ->
                                //            @key 上传文件保存的文件名
                                //            @info 上传文件时的状态信息，是 ResponseInfo 类的对象
                                //            @response 上传成功后返回的 Json 数据
                                LogUtil.d("七牛返回key $key info的信息为$info")
                                if (response != null) {
                                    try {
                                        // A response without "key" makes getString throw; the
                                        // catch reports that exception to the adapter as a
                                        // failure.
                                        val key2 = response.getString("key")
                                        if (key2 != null) {
                                            val ls = key2.split("/")
                                            // Keeps the text after the last '/', so
                                            // "img/avatar/a.jpg" gives "a.jpg".
                                            val rs = if (ls.isNotEmpty()) ls[ls.size-1] else key2
                                            // A key that ends in '/' leaves an empty last segment,
                                            // which is reported as a failure with a null
                                            // throwable.
                                            if (rs.isEmpty()) {
                                                adapter?.onHttpFail(null)
                                            }
                                            else {
                                                adapter?.onHttpSuccess(rs)
                                            }
                                        }
                                    }
                                    catch (e: Exception) {
                                        adapter?.onHttpFail(e)
                                    }
                                }
                                // A null response body is reported as its own failure with a
                                // descriptive exception, separate from the JSON errors above.
                                if (response == null) {
                                    if (adapter != null) {
                                        adapter.onHttpFail(Exception("返回值：response=null"))
                                    }
                                }
                            }, null
                        )
                    }
                    // A token request that succeeds without a body fails the upload before any
                    // Qiniu call is made.
                    if (result == null) {
                        adapter?.onHttpFail(Exception("返回值：result=null"))
                    }
                }

                // Failures and the start event are forwarded only for the token request. The Qiniu
                // put reports just success or failure through the handler above.
                override fun onHttpFail(throwable: Throwable?) {
                    adapter?.onHttpFail(throwable)
                }

                override fun onHttpStart(call: Call?) {
                    adapter?.onHttpStart(call)
                }
            })
    }

    /**
     * Pure pass-through: the API and listener go to EasyHttp unchanged.
     */
    override fun <T> get(lifecycleOwner: LifecycleOwner?, requestApi: IRequestApi?, listener: OnHttpListener<T>?) {
        EasyHttp.get(lifecycleOwner).api(requestApi)
            .request(listener)
    }

}
