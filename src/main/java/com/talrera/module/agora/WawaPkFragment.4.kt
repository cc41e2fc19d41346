package com.talrera.module.agora

import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.PKVirturalRoomPlayerInfo
import com.talrera.bean.account.Account
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.GameRestoreMode
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.GameStartQuery
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.module.wawajiLive.GameState
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import org.json.JSONObject

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener,
    ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {
    internal var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null

    private var audioPlayer: V2TXLivePlayer? = null

    private var livePlayer: V2TXLivePlayer? = null

    private var mStarted = false

    private var ordered = false

    private var enterRoomTime: Long = 0

    private var infos: EnterRoomInfo? = null

    private var shouldReload = false

    private var inventId: String = ""

    private var gameUserList: MutableList<OrganizeAvatarEntity> = ArrayList()

    // 本地静音 麦上玩家的id
    internal var localForbidUserList: MutableList<String> = ArrayList()

    private var room: EnterRoomInfo.RoomInfo? = null

    // 是否是我玩的娃娃
    private var isMyGame: Boolean = false

    private var isForbidByAnchor: Boolean = false


    private var mState: GameState? = null

    internal val handler: Handler = Handler()
    /**
     * The message `what` value for the delayed restore check sent in reqNextHttp.
     */
    private val MsgReqNext = 0

    private var describe: String = ""

    private fun playVideo() {
        getViewBinding()?.apply {
            if (infos != null) {
                if (!TextUtils.isEmpty(infos?.roomInfo?.sid1)) {
                    // 游戏中优先播放游戏流，没有则退回到默认流
                    var gameSid = if (infos!!.isGaming) infos?.roomInfo?.gameSid else infos?.roomInfo?.sid1
                    if (TextUtils.isEmpty(gameSid)) {
                        gameSid = infos?.roomInfo?.sid1
                    }
                    // A player that is already playing is stopped before the new stream starts, so
                    // switching between the game stream and sid1 restarts playback cleanly.
                    if (livePlayer!!.isPlaying() == 1) {
                        livePlayer!!.stopPlay()
                    }
                    livePlayer!!.startLivePlay(gameSid)
                }
            }
            if (infos?.user != null) {
                // Only users with role 0 get the machine's separate audio stream and the visible
                // audio view.
                if (infos?.user!!.role == 0) {
                    audioVideo.visibility = View.VISIBLE
                    audioPlayer?.startLivePlay("http://media.example/live/" + infos?.roomInfo?.machineId + "_audio.flv")
                }
            }
        }
    }

    private fun refuseGame(roomId: String) {
        // Leaves the state untouched while a game is in progress, so a refusal cannot reset a
        // round that is already running.
        if (mState!!.isPlaying) {
            return
        }

        ordered = false
        isMyGame = false
        handleMsgColorAlpha(false)
        mState!!.status = (GameState.GameStatus.IDLE)

        showStartKeyboard(true)//恢复显示可投屏
        showPlayingPeople(false)
        showClock(false)

        hide(getViewBinding()?.ivOnePut)
    }

    private fun reloadVideo(pause: Boolean) {
        if (pause) {
            livePlayer?.pauseVideo()
            audioPlayer?.pauseAudio()
            return
        }

        // Video resumes only after playback has started once. Audio is resumed on every unpause.
        if (mStarted) {
            livePlayer?.resumeVideo()
            this.shouldReload = false
        }
        audioPlayer?.resumeAudio()
    }

    private fun reqGameResult(flow: String?) {
        var flow = flow

        // When no flow is passed, the key is taken from the current game info.
        if (TextUtils.isEmpty(flow)) {
            flow = mState!!.getFlowKey(mState?.gameInfo)
        }

        if (mState == null || TextUtils.isEmpty(flow)) return

        // A flow key of "0" means the round is over, so no result is queried.
        if (TextUtils.equals(flow, "0")) {
            LogUtil.dx("当前这一局已经结束了,无需查询结果")
            return
        }
        val call = App.retrofit.create(DollService::class.java).reqGameResult(flow!!)
        call.enqueue(ReqGameResultCallback(flow, this).showToast(false))
    }

    //查询百家捕获的玩家
    private fun reqGameUser() {
        val call = App.retrofit.create(DollService::class.java).getPlayersAvatar(inventId)
        call.enqueue(object: Tcallback<BaseEntity<PKVirturalRoomPlayerInfo>>() {
            override fun onCallback(result: BaseEntity<PKVirturalRoomPlayerInfo>?, code: Int) {
                if (code > 0) {
                    result ?: return
                    if (null != result.data) {
                        gameUserList.clear()
                        // Marks each returned player whose id is in the local mute list. The
                        // current user is also flagged as self-muted.
                        if (!localForbidUserList.isNullOrEmpty()) {
                            result.data.playUserList.forEach { ui ->
                                localForbidUserList.forEach { userId ->
                                    if (ui.userId == userId) {
                                        ui.isLocalMuted = true
                                        if (ui.userId == Account.curUid()) ui.isSelfMuted = true
                                    }
                                }
                            }
                        }
                        // gameUserList is cleared above and refilled with the same list the
                        // adapter shows, so the two stay in step.
                        gameUserList.addAll(result.data.playUserList)
                        agoraAdapter?.setNewData(result.data.playUserList)
                        handRankTip()
                    }
                }
            }
        })
    }

    private fun reqNextHttp() {
        val call = App.retrofit.create(DollService::class.java).reqGameRestore()
        call.enqueue(object : Tcallback<BaseEntity<GameRestoreMode>>() {
            override fun onCallback(result: BaseEntity<GameRestoreMode>?, code: Int) {
                if (code > 0) {
                    // With acceptNullData, a null body still reaches here and counts as not status
                    // 6. In that case the check is posted again through MsgReqNext after 30000 ms.
                    val isNest = result?.data != null && result.data?.status == 6
                    if (isNest) {
                        showNestDialog()
                    } else {
                        handler.sendEmptyMessageDelayed(MsgReqNext, 30000)
                    }
                }
            }
        }.acceptNullData(true))
    }

    private fun reqPlayType() {
        val call = App.retrofit.create(DollService::class.java).getPlayDescribe(0)
        call.enqueue(NetCallback { baseEntity, code ->
            if (baseEntity != null && baseEntity.code == 200) {
                val map = baseEntity.data as Map<String, Any>
                val value = map["describe"]
                // describe is replaced only when the response has a "describe" entry, and keeps
                // its old text otherwise.
                if (value != null) {
                    describe = value.toString()
                }
            }
        })
    }

    private fun requestEnterRoom() {
        // Uses the elapsed-realtime clock, so the time is not affected by changes to the wall
        // clock.
        enterRoomTime = SystemClock.elapsedRealtime()

        val call = App.retrofit.create(DollService::class.java)
            .reqEnterRoom(infos?.roomInfo?.dollId, infos?.roomInfo?.roomId, inventId)
        call.enqueue(object : Tcallback<BaseEntity<EnterRoomInfo>>() {
            override fun onCallback(t: BaseEntity<EnterRoomInfo>?, code: Int) {
                if (code > 0) {
                    setInfos(t?.data)
                    showEnterRoom()
                }
            }
        })
    }

    private fun resetCanPlayStatus() {
        showStartKeyboard(true)//恢复显示可以投币
        mState?.status = GameState.GameStatus.IDLE
        hide(getViewBinding()?.clBegin)
        getViewBinding()?.tvBeginText?.text = "30S"
        showPlayingPeople(false)
    }

    private fun restartGame() {
        val iq = GameStartSendIq()
        val query = GameStartQuery()
        query.xmlns = "jabber:iq:doll:gameStart"
        query.req = "StartNew"

        // A random 8-character id for this start request.
        iq.id = APPUtils.getRandomCharAndNumr(8)
        // The sender is the user id with "@mk" and the receiver is the machine id with "@doll".
        iq.from = App.myAccount.data.userId + "@mk"
        iq.to = infos!!.roomInfo?.machineId + "@doll"
        iq.type = "set"
        iq.roomid = infos!!.roomInfo?.roomId
        iq.dollId = infos!!.roomInfo?.dollId
        iq.interactId = inventId

        iq.query = query

        IMClient.getIns().sendMessageV2(iq)
    }

    //重启游戏
    private val restartRunner = Runnable {
        // Skips the restart if a game has started since this was posted.
        if (!mState!!.isPlaying) {
            restartGame()
        }
    }

    private fun restoreBaojiaValue() {
        if (room != null) {
            // A total of 0 shows "X/X" instead of a count.
            if (room!!.totalTradingValue == 0) {
                getViewBinding()?.tvBaojia?.text = "抓取次数：X/X"
            } else {
                getViewBinding()?.tvBaojia?.text = "抓取次数：X/" + room!!.totalTradingValue
            }
        }
    }

    private fun restoreMicStatus() {
        getViewBinding()?.apply {
            if (isForbidByAnchor) {
                ivCloseMic.isSelected = true
                ivCloseMic2.isSelected = true
                TencentAgoraManager.getInstance().muteSelfMic(true)
            } else {
                ivCloseMic.isSelected = false
                ivCloseMic2.isSelected = false
                TencentAgoraManager.getInstance().muteSelfMic(false)
            }
        }
    }

    //下爪， 顶娃娃
    private fun settleDoll(callType: Int) {
        val activity = activity as BaseActivity?
        if (room != null) {
            activity!!.getApi().reqPutDoll(room?.dollId, room?.roomId, callType)
                .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                    override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                        if (context != null && code > 0) {
                            ToastUtil.show(t?.msg)
                            when (callType) {
                                // Types 1 and 2 remove the one-put button. Type 3 restarts the
                                // settle clock from its full limit.
                                1, 2 -> {//1:下  2：顶
                                    hide(getViewBinding()?.ivOnePut)
                                }
                                3 -> {
                                    getViewBinding()?.settleClock?.setLeftSecs(getViewBinding()?.settleClock?.getMax()!!)
                                    getViewBinding()?.settleClock?.start()
                                }
                            }
                        } else {
                            // On server code 8007 the message is shown and the one-put button is
                            // hidden, as on success.
                            if (t?.code == 8007) {
                                ToastUtil.show(t.msg)
                                hide(getViewBinding()?.ivOnePut)
                            }
                        }
                    }
                }.acceptNullData(true))
        }
    }

    private fun showClock(show: Boolean) {
        getViewBinding()?.apply {
            // The clock shows only when a room exists, isPutDoll is 1, and show is true.
            clockFrame.visibility = if (room != null && room!!.isPutDoll == 1 && show) View.VISIBLE else View.GONE
            // The maximum is set before the remaining seconds so the clock starts within the
            // room's call limit.
            settleClock.max = room!!.callLimitTime
            if (clockFrame.visibility == View.VISIBLE) {
                settleClock.setLeftSecs(room!!.callLeftTime)
                settleClock.start()
            } else {
                settleClock.cancel()
            }
        }
    }
}
