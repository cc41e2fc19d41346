/*
 * Declares how instant messaging is registered: callers pass a server host and port, handler and
 * user class names, and a protobuf message.
 */
package com.talrera.compose.im

import android.content.Context
import com.google.protobuf.MessageLite
import com.talrera.compose.anotation.Helper

/**
 *
 * @desc: 即时通讯服务
 */
@Helper("com.talrera.compose.im.IMClient")
interface IIMService {

    fun registerIM(
        context: Context?, host: String?, port: Int,
        msgHandlerClassName: String?, userClassName: String? ,messageLite: MessageLite?
    )
}
