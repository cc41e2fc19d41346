/*
 * Declares the contract for registering push handling, taking a context and message-click adapter
 * that may both be null.
 */
package com.talrera.compose.push

import android.content.Context
import com.talrera.compose.anotation.Helper
import com.dorsavik.push.MessageClickAdapter

@Helper("com.talrera.compose.push.PushManager")

interface IPushService {

    fun registerPush(
        context: Context?, iMessageClickListener: MessageClickAdapter?
    )

}
