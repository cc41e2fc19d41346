package com.talrera.module.agora

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.im.IMClient
import com.talrera.kt.writeLog
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.wawajiLive.GameStartQuery
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.module.wawajiLive.GameState
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.NoFastClickStartNewUtils
import com.talrera.util.ToastUtil
import com.talrera.view.SoftInputHelper
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import com.tencent.mmkv.MMKV

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener,
    ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {

    @JvmField
    var resultReqCount = 0

    private var livePlayer: V2TXLivePlayer? = null
    private var infos: EnterRoomInfo? = null
    private var room: EnterRoomInfo.RoomInfo? = null
    private var musicType = 0
    private var isWaitingResult = false
    private var isMyGame = false
    private var ordered = false
    private var pkSuccessDialog: PKSuccessDialog? = null
    private var pkFailDialog: PKFailDialog? = null
    private var morePeopleSuccessDialog: MorePeopleSuccessDialog? = null
    private var morePeopleFailDialog: MorePeopleFailDialog? = null
    private var softInputHelper: SoftInputHelper? = null
    private var mState: GameState? = null
    private val MsgTimeOutStartIq = 2
    private val MsgReqResult = 3
    private lateinit var inventId: String
    private lateinit var handler: Handler
    private lateinit var gameUserList: List<OrganizeAvatarEntity>
    private var gameResultIq: GameResultIq? = null

    private fun showHandlerResult(isSuccess: Boolean, catchCount: Int) {
        var isSuccess = isSuccess
        // A guaranteed catch (tradingCatch == 1) always counts as a success, whatever the caller
        // passed. gameResultIq must be set before this is called.
        val isGuarantee = gameResultIq!!.guaranteeCatch.tradingCatch == 1
        if (isGuarantee) {
            isSuccess = true
        }
        if (isSuccess) {
            // Only catchType "10" and "11" open a dialog. Any other value shows nothing, but the
            // result sound below still plays.
            if (TextUtils.equals(gameResultIq?.hit?.catchType, "10")) {
                // The null check means a dialog is built only while its field is empty, so a
                // repeated result does not stack a second copy.
                if (pkSuccessDialog == null && fragmentActivity != null) {
                    handleDefaultPlayTime(true)
                    pkSuccessDialog = PKSuccessDialog.newInstance(
                        gameResultIq?.hit!!,
                        room?.anyAward,
                        this
                    )
                    pkSuccessDialog?.showAllowingLossFixed(
                        pkSuccessDialog!! ,
                        childFragmentManager,
                        "pksuccess"
                    )
                }
            } else if (TextUtils.equals(gameResultIq?.hit?.catchType, "11")) {
                if (morePeopleSuccessDialog == null && fragmentActivity != null) {
                    morePeopleSuccessDialog =
                        MorePeopleSuccessDialog.newInstance(gameResultIq?.hit!!)
                    morePeopleSuccessDialog?.showAllowingLossFixed(
                        morePeopleSuccessDialog!! ,
                        childFragmentManager,
                        "morepeoplesuccess"
                    )
                }
            }
            // Sound 4 plays on success and sound 3 on failure, whether or not a dialog was shown.
            playBg(4)
        } else {
            if (TextUtils.equals(gameResultIq?.hit?.catchType, "10")) {
                if (pkFailDialog == null && fragmentActivity != null) {
                    pkFailDialog = PKFailDialog.newInstance(gameResultIq?.hit!!, this)
                    pkFailDialog?.showAllowingLossFixed(
                        pkFailDialog!! ,
                        childFragmentManager, "pkfail"
                    )
                }
            } else if (TextUtils.equals(gameResultIq?.hit?.catchType, "11")) {
                if (morePeopleFailDialog == null && fragmentActivity != null) {
                    morePeopleFailDialog = MorePeopleFailDialog.newInstance(gameResultIq?.hit!!)
                    morePeopleFailDialog?.showAllowingLossFixed(
                        morePeopleFailDialog!! ,
                        childFragmentManager, "morepeoplefail"
                    )
                }
            }
            playBg(3)
        }
    }

    private fun showInputManager(editText: EditText?) {
        // editText请求焦点
        editText!!.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        softInputHelper = activity?.let { SoftInputHelper(it) }
        // The chat bar jumps up by the keyboard height at once (duration 0) and slides back when
        // the keyboard hides.
        softInputHelper!!.setKeyboardListener { isKeyBoardShow, heightOrKeyboard ->
            val viewBinding = viewBinding
            if (isKeyBoardShow) {
                viewBinding?.llChatBottom?.animate()?.translationY(-heightOrKeyboard.toFloat())?.setDuration(0)?.start()
            } else {
                viewBinding?.llChatBottom?.animate()?.translationY(0f)?.start()
            }
        }
        // 开启软键盘
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 显示下一位玩家排队
     */
    private fun showNestDialog() {
        handleDefaultPlayTime(false)
        val fragment = PKNextUserDialog.newInstance(this)
        fragment?.showAllowingLossFixed(
            fragment,
            childFragmentManager,
            "pknextuser"
        )
    }

    /**
     * 显示下一位游戏的玩家信息
     */
    private fun showPlayingPeople(visible: Boolean) {
        if (visible) {
            show(
                viewBinding?.cvAvatar,
                viewBinding?.ivGame,
                viewBinding?.baoClipWindow
            )
        } else {
            hide(
                viewBinding?.cvAvatar,
                viewBinding?.ivGame,
                viewBinding?.baoClipWindow
            )
        }
    }

    private fun showPlayingText(wait: Boolean) {
        show(
            viewBinding?.clBegin
        )
        if (wait) {
            viewBinding?.tvBeginText?.text = "等待游戏结果..."
        } else {
            viewBinding?.tvBeginText?.text = "30S"
        }
    }

    /**
     * 只处理房主和主播的开始键盘显示
     * 不影响在麦上用户
     */
    private fun showStartKeyboard(show: Boolean) {
        val dipRef = viewBinding
        if (dipRef == null) {
            return
        }
        // && binds tighter than ||, so this is true for role 1 with a non-null user, or for role
        // 2.
        val isZhuBoOrLt =
            infos?.user != null && infos?.user?.role == 1 || infos?.user?.role == 2
        if (!isZhuBoOrLt) {
            return
        }
        if (show) {
            show(
                dipRef.clBm2,
                dipRef.tvNumDesc
            )
            hide(
                dipRef.clGameLayout,
                dipRef.clMoreLayout,
                dipRef.clCreatLayout,
                dipRef.ivCloseMic
            )
        } else {
            show(
                dipRef.clGameLayout,
                dipRef.ivCloseMic
            )
            hide(
                dipRef.clCreatLayout,
                dipRef.clBm2,
                dipRef.tvNumDesc,
                dipRef.clMoreLayout
            )
        }
    }

    /**
     * 开始游戏发送指令
     */
    private fun startGame(time: Long) {
        var time = time
        // A second start within 1000 ms is dropped. The loading spinner is dismissed so it does
        // not stay on screen.
        if (NoFastClickStartNewUtils.isFastClick(1000)) {
            (fragmentActivity as BaseActivity<*, *>).dismissLoadingProgress()
            return
        }
        // A time of 0 falls back to 10 for the ready dialog.
        if (time == 0L) {
            time = 10
        }
        // Any pending start-timeout message is cleared so an older one cannot fire against this
        // request.
        handler.removeMessages(MsgTimeOutStartIq)
        val iq = GameStartSendIq()
        val query = GameStartQuery()
        query.xmlns = "jabber:iq:doll:gameStart"
        query.req = "StartNew"
        iq.id = APPUtils.getRandomCharAndNumr(8)
        iq.from = App.myAccount.data.userId + "@mk"
        iq.to = infos!!.roomInfo?.machineId.toString() + "@doll"
        iq.type = "set"
        iq.roomid = infos!!.roomInfo?.roomId
        iq.dollId = infos!!.roomInfo?.dollId
        iq.interactId = inventId
        iq.query = query
        // The status becomes START before the request is sent and before dialogs close, so a fast
        // reply sees the new state.
        mState!!.setStatus(GameState.GameStatus.START)
        closeDialogWithoutAction()
        IMClient.getIns().sendMessageV2(iq)
        dealGameReadyDialog(true, time)
        // When the restart runner fires and the state is still just-click-starting, the game drops
        // back to IDLE and the ready dialog closes.
        App.restartGameRunner.setTaskListener {
            if (mState!!.isJustClickStarting) {
                mState!!.status = GameState.GameStatus.IDLE
            }
            (fragmentActivity as BaseActivity<*, *>).dismissLoadingProgress()
            dealGameReadyDialog(false, 0)
        }
        App.restartGameRunner.execute()
    }

    /**
     * 游戏开始切换流
     */
    private fun switchPlayStream(isGameStream: Boolean) {
        // The current stream is stopped before the room switches between the game stream and sid1.
        livePlayer?.stopPlay()
        livePlayer?.startLivePlay(
            if (isGameStream) infos?.roomInfo?.gameSid else infos?.roomInfo?.sid1
        )
    }

    /**
     * 游戏指令
     */
    fun control(command: String) {
        val flowInfo = mState!!.getFlowKey(mState?.gameInfo)
        // A flow key that is empty or "0" means there is no round to send to, so the command is
        // not sent.
        if (mState == null || TextUtils.equals(flowInfo, "0") || TextUtils.isEmpty(flowInfo)) {
            LogUtil.dx("游戏指令flowInfo 为空")
            return
        }
        if (infos == null) return
        val id = APPUtils.getRandomCharAndNumr(8)
        // The command and flow key are placed into the XML as they are, with no escaping.
        IMClient.getIns().sendMessage(
            "<iq id=\"" + id
                    + "\" type=\"set\" from=\"" + App.myAccount.data.userId + "@mk"
                    + "\" to=\"" + infos!!.roomInfo?.machineId + "@doll"
                    + "\" roomid=\"" + infos!!.roomInfo?.roomId + "\">"
                    + "\t<query xmlns=\"jabber:iq:doll:operatDoll\">"
                    + "\t\t<req>" + command + "</req>"
                    + "\t\t<flow>" + flowInfo + "</flow>"
                    + "\t</query></iq>"
        )
        LogService.writeLog(App.mContext, "游戏指令$command")
    }

    /**
     * 具体操作 下抓
     */
    fun finishCatch(auto: Boolean) {
        if (infos != null) {
            val flowInfo = mState!!.getFlowKey(mState?.gameInfo)
            writeLog("下抓缓存局号为：$flowInfo")
            // The state moves to CATCHING only when a flow key exists. The Catch command below is
            // still attempted either way.
            if (flowInfo.isNotEmpty()) {
                mState?.setStatus(GameState.GameStatus.CATCHING)
            }
        }
        (fragmentActivity as WawaPkRoomActivity).stopNetSpeed()
        control("Catch")
        playBg(1)
        showPlayingText(true)
        // Result polling starts from a zero count, and the first result request goes out 10 s
        // later unless the activity is finishing.
        isWaitingResult = true
        resultReqCount = 0
        if (!fragmentActivity.isFinishing)
            handler.sendEmptyMessageDelayed(MsgReqResult, 10000)
        cancelTimer()
    }

    /**
     * 根据userId取出用户状态
     */
    fun getGameUserStatus(): Int {
        // Returns 0 when the current user is not in the list. If the user appears twice, the last
        // entry wins. The list must be initialised before this is called.
        var status = 0
        if (gameUserList.isNotEmpty()) {
            for (user in gameUserList) {
                if (TextUtils.equals(App.myAccount.data.userId, user.userId)) {
                    status = user.status
                }
            }
        }
        return status
    }

    /**
     * 收到游戏结算房间内再来一局重置ui
     */
    fun handleComeAgain() {
        // A replay reset is ignored while a game is in progress.
        if (mState!!.isPlaying()) return
        ordered = false
        isMyGame = false
        handleMsgColorAlpha(false)
        showStartKeyboard(true)
        showPlayingPeople(false)
        showClock(false)
        hide(
            viewBinding?.ivOnePut
        )
    }

    override fun initData() {
        super.initData()
        // mState may still be null here, in which case no status is set.
        mState?.setStatus(GameState.GameStatus.IDLE)
        // The music setting is stored per user under uid + "wwj_music". MMKV returns 0 when the
        // key is absent.
        musicType = MMKV.defaultMMKV().decodeInt(Account.curUid() + "wwj_music")
        handleMusicType()
        initVideo()
        initUIStyle()
        playVideo()
        handleBottomLayout()
        showEnterRoom()
        initOthers()
    }

    override fun joinFail() {
        ToastUtil.show("麦克风权限被拒绝，无法使用连麦功能！")
    }
}
