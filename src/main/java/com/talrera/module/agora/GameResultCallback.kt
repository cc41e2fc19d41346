/*
 * Turns the HTTP reply for a finished round into a GameResultIq and hands it to WawaPkFragment as
 * if it had come over IM. When the reply can't be used, it schedules another request instead. The
 * fragment supplies the room info, the retry counter resultReqCount and the handler that re-sends
 * MsgReqResult.
 */
package com.talrera.module.agora

import com.talrera.bean.live.GameResultIq
import com.talrera.bean.other.ResultInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.service.LogService

/**
 * 游戏结果回调
 */
class GameResultCallback(private val finalFlow: String, private val fragment: WawaPkFragment) :
    Tcallback<BaseEntity<ResultInfo>>() {
    override fun onCallback(result: BaseEntity<ResultInfo>?, code: Int) {
        if (result == null) return
        // The data check runs only when code > 0. A negative result value takes the retry branch,
        // while 0 is still delivered and becomes ret = false.
        if (code > 0 && result.data!!.result!! >= 0) {
            LogService.writeLogx("http已请求到结果:$finalFlow")
            val data = result.data!!
            val resultIq = GameResultIq()
            resultIq.flow = finalFlow
            resultIq.hit = GameResultIq.Hit()
            val r = resultIq.hit
            r.dollname = fragment.infos!!.roomInfo?.name
            val myUser = App.myAccount.data
            r.nick = myUser.nick
            r.avatar = myUser.avatar
            r.userid = myUser.userId
            r.postage = data.postage
            r.ret = data.result!! > 0
            r.roomid = fragment.infos!!.roomInfo?.roomId
            r.dollId = fragment.infos!!.roomInfo?.dollId
            resultIq.integral = data.integral!!
            r.leftTime = data.leftTime!!
            r.rank = data.rank!!
            r.grab = data.grab!!

            val gc = GameStartSendIq.GuaranteeCatch()
            resultIq.guaranteeCatch = gc

            // The guarantee-catch block is always sent with all three counters at zero, whatever
            // the reply held.
            gc.currentTradingValue = 0
            gc.totalTradingValue = 0
            gc.tradingCatch = 0
            r.catchType = data.catchType
            r.awards = data.gameTrialAward
            LogService.writeLog(fragment.context, "请求结果成功，发送手动发送IM：$resultIq")
            fragment.onEventMainThread(resultIq)
        } else {
            // The post-increment compares before counting: at 19 the check passes and the counter
            // becomes 20, so there are at most 20 retries, each 3000 ms apart.
            if (fragment.resultReqCount++ < 20) {
                fragment.handler.sendEmptyMessageDelayed(fragment.MsgReqResult, 3000)
            }
        }
    }
}
