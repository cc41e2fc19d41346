/*
 * Generic extensions callable on any receiver: most post events to the default EventBus, show and
 * log toasts, or open URLs, ignoring the receiver itself.
 */
package com.talrera.kt

import android.content.Context
import com.hjq.toast.ToastUtils
import com.talrera.bean.EventTypes
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.app.App
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import de.greenrobot.event.EventBus

fun <T> T.obtainMsg(msgEvent: Int) {
    EventBus.getDefault().post(MsgEvent.obtain(msgEvent))
}

fun <T> T.obtainMsgAny(msgEvent: Int,obj:Any) {
    EventBus.getDefault().post(MsgEvent.obtain(msgEvent,obj))
}

fun <T> T.sendGameLog(logType:Int) {
    val log = EventTypes.SendGameLog()
    log.logType = logType
    EventBus.getDefault().post(log)
}

fun <T> T.showToast(toast:String?){
    toast?.apply {
        // Inside apply, this is the toast string, so null or empty text shows nothing and logs
        // nothing.
        if (this.isNotEmpty()) ToastUtils.show(this).also {
            LogService.writeLogx("Toast:"+this)
        }
    }
}

/**
 * Logs the receiver's toString and returns it unchanged, so it can sit mid-chain.
 */
fun <T> T.writeLog(): T {
    LogUtil.d(this.toString())
    LogService.writeLog(App.mContext, this)
    return this
}

fun <T> T.jumpUrl(ctx: Context?, url:String?){
    APPUtils.jumpUrl(ctx,url)
}
