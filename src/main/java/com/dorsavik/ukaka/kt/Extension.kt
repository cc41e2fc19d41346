/*
 * Generic extensions callable on any receiver that wrap URL jumping, EventBus posting, toasts and
 * logging; the receiver itself is only used by writeLog.
 */
package com.dorsavik.ukaka.kt

import android.content.Context

import com.hjq.toast.ToastUtils
import com.talrera.bean.EventTypes
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil

import de.greenrobot.event.EventBus

/**
 * 项目中常用的第三方库的接口二次封装
 */

fun <T> T.jumpUrl(ctx: Context?, url: String?) {
    APPUtils.jumpUrl(ctx, url)
}

fun <T> T.obtainMsg(msgEvent: Int) {
    EventBus.getDefault()
        .post(MsgEvent.obtain(msgEvent))
}

fun <T> T.obtainMsgAny(msgEvent: Int, obj: Any) {
    EventBus.getDefault()
        .post(MsgEvent.obtain(msgEvent, obj))
}

/**
 * Posts a SendGameLog event carrying the given type to the default EventBus.
 */
fun <T> T.sendGameLog(logeType: Int) {
    val log = EventTypes.SendGameLog()
    log.logType = logeType
    EventBus.getDefault().post(log)
}

fun <T> T.showToast(toast: String?) {
    toast.let {
        // A null or empty text returns from showToast, so nothing is shown or logged.
        if (it.isNullOrEmpty()) {
            return
        }
        ToastUtils.show(it)
        LogService.writeLogx("Toast:$it")
    }
}

/**
 * Returns the receiver unchanged, so it can be logged inside a call chain.
 */
fun <T> T.writeLog(): T {
    LogUtil.d(this.toString())
    LogService.writeLog(App.mContext, this)
    return this
}
