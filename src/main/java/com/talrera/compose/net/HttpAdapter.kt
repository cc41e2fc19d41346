/*
 * Casts EasyHttp's untyped success result to String for subclasses; a non-String result makes the
 * cast throw.
 */
package com.talrera.compose.net

import com.hjq.http.listener.OnHttpListener

open class HttpAdapter : OnHttpListener<Any> {
    override fun onHttpSuccess(result: Any?) {
        onHttpSuccess(result as String?)
    }

    override fun onHttpFail(throwable: Throwable?) {
    }

    open fun onHttpSuccess(result: String?) {

    }
}
