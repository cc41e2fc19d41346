package com.talrera.module.agora

import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.im.Message
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.pay.PayUtils
import com.talrera.module.wawajiLive.GameStartQuery
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.module.wawajiLive.GameState
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.NoFastClickUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import de.greenrobot.event.EventBus

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {
    private val MsgReqNext = 0
    private var mState: GameState? = null
    private var cacheLogFlow: String? = null
    private var infos: EnterRoomInfo? = null
    private var room: EnterRoomInfo.RoomInfo? = null
    lateinit var messageAdapter: RecyclerAdapter<Message>
    internal val handler: Handler = Handler()
    lateinit var inventId: String
    private var pkFailDialog: PKFailDialog? = null
    private var morePeopleSuccessDialog: MorePeopleSuccessDialog? = null
    private var morePeopleFailDialog: MorePeopleFailDialog? = null
    private var musicType = 0
    private var leftTime: Long = 0
    private var isForbidByAnchor = false
    private var joinSuccess = false
    private var mHasEnterRoom = false
    private var mStarted = false

    override fun onStop() {
        super.onStop()
        mStarted = false
        // mStarted is cleared before the video reload so later steps see the fragment as stopped.
        reloadVideo(true)
        if (musicType == 0) {
            TencentAgoraManager.getInstance().pausePlayMusic()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            // Presses within 50 ms of the last one are dropped, but ACTION_UP still sends
            // ButtonRelease.
            if (NoFastClickUtils.isFastClick(50)) {
                return false
            }
            when (v!!.id) {
                R.id.v4 -> {
                    playBg(0)
                    control("MoveUp")
                    viewBinding?.incluePkB2?.ivUp?.isPressed = true
                }
                R.id.su -> {
                    playBg(0)
                    control("MoveLeft")
                    viewBinding?.incluePkB2?.ivLeft?.isPressed = true
                }
                R.id.u8 -> {
                    playBg(0)
                    control("MoveRight")
                    viewBinding?.incluePkB2?.ivRight?.isPressed = true
                }
                R.id.q8 -> {
                    playBg(0)
                    viewBinding?.incluePkB2?.ivBottom?.isPressed = true
                    control("MoveDown")
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            control("ButtonRelease")
            viewBinding?.incluePkB2?.ivLeft?.postDelayed({
                // Runs 50 ms after release to restore background music: pressType 0 falls back to
                // track 2, any other value plays that track.
                val pressType = mState!!.pressType
                if (pressType == 0) {
                    playBg(2)
                } else {
                    playBg(pressType)
                }
            }, 50)
        }
        // Consuming the event is required so this view also receives the ACTION_UP.
        return true
    }

    /**
     * 发送游戏log
     */
    fun sendGameLog(logType: Int, msg: String?) {
        // Requires cacheLogFlow and infos to be set, which happens once a flow is known.
        APPUtils.sendGameLog(cacheLogFlow!!, infos!!.roomInfo?.machineId, logType, msg)
    }

    fun showEnterRoom() {
        room = infos?.roomInfo
        PayUtils.reqWxConfig()
        getAudienceList(infos?.roomInfo?.roomId)
        if (!TextUtils.isEmpty(room?.fullBottomImg) && MyContext.gameState.screenType != GameState.ScreenType.SMALL) {
            ImageUtil.loadInto(this, room?.fullBottomImg, viewBinding?.ivDianpian)
        }

        if (musicType == 0 && infos?.user != null && infos?.user?.role == 2) {
            playSong()
            show(viewBinding?.ivMusic)
        } else {
            hide(viewBinding?.ivMusic)
        }

        // A non-null role is required here. Clearing pending MsgReqNext first keeps repeated calls
        // from stacking more than one 30 s request.
        if (infos?.user?.role!! > 0) {
            handler.removeMessages(MsgReqNext)
            handler.sendEmptyMessageDelayed(MsgReqNext, 30000L)
            isForbidByAnchor = infos?.user?.muted!!
        } else {
            reqAgoraPlayer()
        }

        // The channel is joined at most once per fragment: mHasEnterRoom is set at the end of this
        // method and joinSuccess after joining.
        if (!mHasEnterRoom && infos?.user?.role!! > 0 && !joinSuccess) {
            TencentAgoraManager.getInstance().joinChannel(activity, infos?.roomInfo?.roomId, room?.machineId, TRTCCloudImplListener(activity), room?.tencentSign, this)
        }

        try {
            viewBinding?.tvName?.text = "PK抓娃娃"
            ImageUtil.loadInto(this, room?.icon, viewBinding?.civImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted sticky so subscribers registering later still receive the current room.
        EventBus.getDefault().postSticky(room)
        viewBinding?.tvRoomNum?.text = "NO：" + infos?.roomInfo?.machineId
        MyContext.gameState.roomId = infos?.roomInfo?.roomId
        MyContext.gameState.dollId = infos?.roomInfo?.dollId

        // totalTradingValue must be non-null. The catch counter is shown only when it is positive.
        if (room?.totalTradingValue!! > 0) {
            show(viewBinding?.baoClipWindow)
            // Only the current gamer sees live counts; other viewers get the restored value.
            if (this.room != null && TextUtils.equals(infos?.gamers?.username, App.myAccount.data.userId)) {
                viewBinding?.tvBaojia?.text = "抓取次数：" + room?.currentTradingValue + "/" + this.room?.totalTradingValue
            } else {
                restoreBaojiaValue()
            }
        } else {
            invisiable(viewBinding?.baoClipWindow)
        }

        if (infos?.gamers != null) {
            showPlayingPeople(true)
            ImageUtil.loadImg(viewBinding?.cvAvatar, infos?.gamers?.avatar)
        } else {
            showPlayingPeople(false)
        }

        if (infos?.user != null) {// 账户余额信息
            val data = App.myAccount.data
            data.amount = infos?.user?.amount
            data.silverCoin = infos?.user?.silverCoin
        }

        val status = infos!!.user?.status
        when (status) {
            0 -> resetCanPlayStatus()
            1 -> mState!!.setStatus(GameState.GameStatus.WATCH)
            2 -> {
            }
            3 -> {
                // The user is already playing on entry but local state is not PLAY, so a start iq
                // is rebuilt from room data and handled as a result.
                if (!mState!!.isPlaying) {
                    showStartKeyboard(false)
                    val iq = GameStartSendIq()
                    iq.roomid = room!!.roomId
                    iq.dollId = room!!.dollId
                    val query = GameStartQuery()
                    iq.query = query
                    query.flow = infos!!.user.flow
                    query.guaranteeCatch = GameStartSendIq.GuaranteeCatch()
                    query.guaranteeCatch.currentTradingValue = room!!.currentTradingValue
                    query.guaranteeCatch.totalTradingValue = room!!.totalTradingValue
                    iq.type = "result"
                    query.callMachineLeftTime = room!!.callLeftTime
                    // Server time is in seconds, e.g. 30 becomes 30000 ms.
                    leftTime = infos!!.user.leftTime * 1000L
                    if (infos!!.user.leftTime == 0) {
                        showPlayingText(true)
                    }
                    onEventMainThread(iq)
                } else {
                    mState!!.setStatus(GameState.GameStatus.PLAY)
                }
                LogUtil.d("retro LOG:getFlowKey:---ccc--")
                cachePlayInfo(infos!!.user?.flow)
            }
            4, 5 -> {
                // Status 5 restarts automatically only when the entry info asks for it; otherwise
                // 4 and 5 both wait for the catch result.
                if ((status == 5) && infos!!.autoStart) {
                    autoStartGame()
                } else {
                    clearRestartTask()
                    showStartKeyboard(false)
                    mState!!.setStatus(GameState.GameStatus.CATCHING)
                    showPlayingText(true)
                    // When a result dialog is already open the result is not requested again; the
                    // state just moves to RESULT.
                    if (morePeopleSuccessDialog == null && morePeopleFailDialog == null && pkFailDialog == null) {
                        cacheLogFlow = infos!!.user?.flow
                        val flowKey = mState!!.gameInfo.flow
                        LogUtil.d("retro LOG:getFlowKey:---setFlowKey-aa-" + flowKey + "------" + infos!!.user?.flow)
                        mState!!.setFlowKey(mState!!.gameInfo, infos!!.user?.flow)
                        reqGameResult(infos!!.user?.flow)
                    } else {
                        mState!!.setStatus(GameState.GameStatus.RESULT)
                    }
                }
            }
            6 -> autoStartGame()
            7 -> {
            }
            else -> {
            }
        }
        if (mState!!.isWatching) {
            showStartKeyboard(true)
        }
        showClock(mState!!.isPlaying)
        checkOnePut(room!!.isPutDoll == 2)
        // Cleared so a later call with the same infos does not auto-start again.
        infos!!.autoStart = false
        mHasEnterRoom = true
    }


}
