package com.talrera.module.agora

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.talrera.bean.Data
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.bean.agroa.MuteChangeIq
import com.talrera.bean.im.Message
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.live.StartNoticeIq
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.wawajiLive.NextUserRecvIq
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.GameStartError
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.module.wawajiLive.GameState
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.net.DollService
import com.talrera.service.LogService
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.TransitionTime
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import de.greenrobot.event.EventBus

class WawaPkFragment: BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {

    companion object {
        @JvmStatic
        fun newInstance(info: EnterRoomInfo, inventId: String): WawaPkFragment {
            val bundle = Bundle()
            // The room info is stored under the class's simple name, so any reader has to use the
            // same key.
            bundle.putSerializable(EnterRoomInfo::class.java.simpleName, info)
            bundle.putString("inventId", inventId)
            val fragment = WawaPkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null
    var cacheLogFlow: String? = null
    var gameResultIq: GameResultIq? = null
    var gamingUser: StartNoticeIq.GamingUser? = null
    var infos: EnterRoomInfo? = null

    private var isForbidByAnchor = false

    var isWaitingResult = false // 正在等待结果
    private var joinSuccess = false
    var mState: GameState? = null // 状态
    lateinit var messageAdapter: RecyclerAdapter<Message>
    var messageDialog: MessageDialog? = null
    var musicType = 0
    var room: EnterRoomInfo.RoomInfo? = null
    var timer: PlayTimer? = null
    val soundFiles = arrayOf("caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3")
    private val MsgTimeOutStartIq = 3
    private val MsgQuery = 2
    private val MsgRecommend = 1
    var isFirst = false
    /**
     * One game lasts 60 * 1000 = 60,000 ms.
     */
    private val TotalPlayTime = 60 * 1000L
    private var leftTime: Long = 0
    var inventId: String = ""
        private set
    private var chatShow = false
    private val MsgReqNext = 4
    lateinit var handler: Handler
    private lateinit var restartRunner: Runnable

    fun onEventMainThread(gameStartSendIq: GameStartSendIq) {
        try {
            LogService.writeLog(App.mContext, gameStartSendIq)
            handler.removeMessages(MsgTimeOutStartIq)
            handler.removeMessages(MsgReqNext)
            (fragmentActivity as BaseActivity<*, *>).dismissLoadingProgress()
            clearRestartTask()
            // Only notices for this room and this doll are handled; the pending timeout and
            // next-user messages above are still cleared for any notice.
            if (TextUtils.equals(gameStartSendIq.roomid, infos!!.roomInfo?.roomId) && TextUtils.equals(gameStartSendIq.dollId, infos!!.roomInfo?.dollId)) {
                LogUtil.d("retro LOG:" + "收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()))
                LogUtil.d("retro LOG:" + "getFlowKey:-----" + gameStartSendIq.query.flow + "------" + mState!!.getFlowKey(mState?.gameInfo))
                // A start notice whose flow matches the stored game's flow key was already
                // handled, so a repeat delivery is ignored.
                if (!TextUtils.isEmpty(gameStartSendIq.query.flow) && TextUtils.equals(mState!!.getFlowKey(mState?.gameInfo), gameStartSendIq.query.flow)) return
                LogService.writeLog(App.mContext, "游戏开始前,上一个状态为" + mState!!.status)
                // Once a game is playing, further start notices must not restart the countdown or
                // charge another trial.
                if (mState!!.isPlaying) return
                handler.removeMessages(MsgQuery)
                LogService.writeLog(App.mContext, "view_button:\u63a5\u6536\u5230\u5f00\u59cb\u6e38\u620f\u6210\u529f\uff0c\u5f00\u59cb\u6e38\u620f\u6309\u94ae\u53ef\u4ee5\u6309\uff0c")
                val type = gameStartSendIq.type
                val activity = fragmentActivity as WawaPkRoomActivity
                if (TextUtils.equals(type, "result")) {
                    handler.removeMessages(MsgRecommend)
                    switchPlayStream(true)
                    activity.startNetSpeed()
                    if (!TextUtils.isEmpty(gameStartSendIq.query.reverseMsg)) {
                        ToastUtil.show(gameStartSendIq.query.reverseMsg)
                    }
                    room!!.callLeftTime = gameStartSendIq.query.callMachineLeftTime
                    LogUtil.i("retro LOG:" + "显示按钮" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()))

                    // 设置游戏状态
                    mState!!.setStatus(GameState.GameStatus.PLAY)
                    // Only dollType 2 rooms use up a trial per start.
                    if (room!!.dollType == 2) {
                        room!!.trialLimitNum--
                    }
                    // The count never goes below zero, e.g. a trial start with trialLimitNum 0
                    // leaves 0 rather than -1.
                    room!!.trialLimitNum = Math.max(0, room!!.trialLimitNum)
                    cachePlayInfo(gameStartSendIq.query.flow)
                    showClock(true)

                    // 需要一次操作
                    checkOnePut(gameStartSendIq.query.onePutDoll > 0)
                    // Balances change only when the server sent an amount; otherwise the cached
                    // account stays as it is.
                    if (!TextUtils.isEmpty(gameStartSendIq.query.amount)) {
                        val data: Data = App.myAccount.data
                        data.amount = gameStartSendIq.query.amount
                        data.silverCoin = gameStartSendIq.query.silverAmount
                    }
                    showStartKeyboard(false)
                    getViewBinding()?.ivReadyGo?.visibility = View.VISIBLE
                    chatShow = true
                    getViewBinding()?.tvOpenMsg?.performClick()
                    handleMsgColorAlpha(true)

                    val animate = getViewBinding()?.ivReadyGo?.animate()!!
                    // Grows the Ready-Go image to three times its size over 1.5 s, then hides it.
                    animate.scaleX(3f).scaleY(3f).setDuration(1500)
                        .withEndAction {
                            getViewBinding()!!.ivReadyGo.visibility = View.GONE
                            // The same animator is reused, so the scale goes back to 1 at once and
                            // the next Ready-Go starts from normal size.
                            animate.scaleX(1f).scaleY(1f).duration = 0
                        }
                        .start()
                    cancelTimer()

                    // 抓取次数
                    room?.currentTradingValue = gameStartSendIq.query.guaranteeCatch.currentTradingValue
                    room?.totalTradingValue = gameStartSendIq.query.guaranteeCatch.totalTradingValue
                    getViewBinding()?.tvBaojia?.text = "抓取次数：${room!!.currentTradingValue}/${room!!.totalTradingValue}"
                    showPlayingText(false)
                    timer = PlayTimer(leftTime, 1000)
                    timer!!.start()
                    // PlayTimer keeps the length it was built with, so this reset affects only the
                    // next countdown, not the one just started.
                    leftTime = TotalPlayTime
                    playBg(2)
                    // A failing post must not undo the start that has already been applied above.
                    try {
                        EventBus.getDefault().post(App.myAccount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    switchPlayStream(false)
                    val error: GameStartError? = gameStartSendIq.error
                    showStartKeyboard(true)
                    // A failed start reverts to IDLE only if the user had just pressed start; any
                    // other state is left as it is.
                    if (mState!!.isJustClickStarting) {
                        mState!!.setStatus(GameState.GameStatus.IDLE)
                    }

                    // With no error object there is nothing more to show or undo.
                    if (error == null) return
                    val code = error.code
                    // Codes 506 and 1317 give up the machine; 536, 537 and 1324 end silently.
                    if (TextUtils.equals(code, "506")) {
                        LogService.writeLog(context, "开始游戏iq：$code")
                        giveUpForGameResult(null, false)
                        return
                    }
                    if (TextUtils.equals(code, "536") || TextUtils.equals(code, "537")) {
                        return
                    }
                    if (TextUtils.equals(code, "1317")) {
                        giveUpForGameResult(null, false)
                        return
                    }
                    if (TextUtils.equals(code, "1324")) {
                        return
                    }
                    // The toast, the log entry with type 30, and the refusal only happen while the
                    // fragment is attached.
                    if (isAdded) {
                        ToastUtil.show(error.msg)
                        sendGameLog(30, error.msg)
                        // For 1306, 1302 and 1305 the toast is enough and the room is not refused.
                        if (TextUtils.equals(code, "1306") || TextUtils.equals(code, "1302") || TextUtils.equals(code, "1305")) {
                            return
                        }
                        refuseGame(infos!!.roomInfo?.roomId)
                    }
                }
            }
        } catch (e: Exception) {
            // A null infos, mState or room hits a !! and ends up here, where it is only logged.
            LogUtil.dx(e.message)
        }
    }

    fun onEventMainThread(nextUserRecvIq: NextUserRecvIq) {
        // Only the account named as the next user gets the dialog; other users' notices are
        // ignored.
        if (TextUtils.equals(App.myAccount.data.userId, nextUserRecvIq.nextUserId)) {
            handler.removeMessages(MsgReqNext)
            showNestDialog()
        }
    }

    fun onEventMainThread(shareRespond: ShareRespond?) {
        // Posted for every share result, including null, before any toast.
        EventBus.getDefault().post(MsgEvent.obtain(2045))
        if (null != shareRespond) {
            // Codes other than 1 to 5 show nothing.
            when (shareRespond.code) {
                1 -> {
                    ToastUtil.show("分享成功")
                }
                2 -> {
                    ToastUtil.show("分享取消")
                }
                3 -> {
                    ToastUtil.show("分享失败")
                }
                4, 5 -> {
                    ToastUtil.show("分享出现错误")
                }
            }
        }
    }

    fun onEventMainThread(muteIq: MuteChangeIq) {
        // A positive isMuted means muted; the own mic and both mic buttons follow it.
        if (muteIq.query.userid == Account.curUid()) {
            isForbidByAnchor = muteIq.query.isMuted > 0
            TencentAgoraManager.getInstance().muteSelfMic(muteIq.query.isMuted > 0)
            getViewBinding()?.ivCloseMic?.isSelected = muteIq.query.isMuted > 0
            getViewBinding()?.ivCloseMic2?.isSelected = muteIq.query.isMuted > 0
        }

        agoraAdapter?.data?.let {
            if (it.isNotEmpty()) {
                val actualCount = it.size
                for (i in 0 until actualCount) {
                    // Only the first avatar with this user id is updated, and only that row is
                    // redrawn.
                    if (it[i].userId == muteIq.query.userid) {
                        it[i].setMuted(muteIq.query.isMuted)
                        agoraAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    private fun addRestartTask(time: Long) {
        App.restartGameRunner.addTask(restartRunner, time)
    }

    private fun deleteGameInfo() {
        mState!!.clearLocalGameInfo()
    }

    private fun giveUpForGameResult(dolId: String?, isChange: Boolean) {
        val doll = App.noRetryRetrofit.create(DollService::class.java)
        val code2Body = doll.giveUp(infos?.roomInfo?.machineId)
        code2Body.enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
                // The give-up result is handled only for positive codes.
                if (code > 0) {
                    this@WawaPkFragment.handleComeAgain(result, code)
                }
            }
        })
    }

    private fun handleMsgColorAlpha(colorAlpha: Boolean) {}

    private fun isControllerVisible(): Boolean {
        return getViewBinding()?.incluePkB2?.rlBottom2?.visibility == View.VISIBLE
    }

    private fun removeRestartTask() {
        App.restartGameRunner.removeTask(restartRunner)
    }

    private fun reqAgoraPlayer() {
        reqGameUser()
    }

    override fun joinSuccess() {
        restoreMicStatus()
    }

    inner class PlayTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, e.g. 59,999 ms shows as 59S.
            val time = millisUntilFinished / 1000
            LogUtil.d("倒计时:$time")
            getViewBinding()?.tvBeginText?.text = "${time}S"
        }

        /**
         * Running out of time ends the catch as if the user had pressed it.
         */
        override fun onFinish() {
            finishCatch(true)
        }
    }

}
