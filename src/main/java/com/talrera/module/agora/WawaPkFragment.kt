package com.talrera.module.agora

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.im.Message
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.live.StartNoticeIq
import com.talrera.bean.other.AudienceBaseInfo
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.im.IMClient
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.AppealDialog
import com.talrera.module.wawajiLive.AudienceAdapter
import com.talrera.module.wawajiLive.GameState
import com.talrera.util.APPUtils
import com.talrera.util.DateUtils
import com.talrera.util.LogUtil
import com.talrera.view.CustomPopWindow
import com.talrera.view.SoftInputHelper
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import net.lucode.hackware.magicindicator.buildins.UIUtil

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener,
    View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {

    inner class PlayTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millis: Long) {
            // Integer division truncates, so with 30150 ms the first tick shows "30S" rather than
            // "29S"; the extra 150 ms pads the start of the count.
            val second = millis / 1000
            LogUtil.d("倒计时:$second")
            viewBinding?.tvBeginText?.text = "${second}S"
        }

        override fun onFinish() {
            finishCatch(true)
        }

    }

    private var leftTime: Long = 30150L
    private var room: EnterRoomInfo.RoomInfo? = null
    // 标记本地是否已经在房间中
    private var mHasEnterRoom = false
    private var isMyGame = false
    private var isWaitingResult = false
    private var gameResultIq: GameResultIq? = null
    internal var resultReqCount = 0
    private var mStarted = false
    private var musicType = 0
    lateinit var messageAdapter: RecyclerAdapter<Message>
    private var popWindow: CustomPopWindow? = null
    private var isFirst = true
    private var timer: PlayTimer? = null
    private var softInputHelper: SoftInputHelper? = null
    private var isReEnterRoom = false
    private val songArray = arrayOf(
        "carefree.mp3", "fretless.mp3", "rainbows.mp3"
    )

    private var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null
    private var oneAgoraPlayerHeight = 0
    private var moreAgoraPlayerHeight = 0
    private var gamingUser: StartNoticeIq.GamingUser? = null
    private var needRepush = false

    var infos: EnterRoomInfo? = null
    private var cacheLogFlow: String? = null
    private var ordered = false
    private var canTimer = false

    // 音效 - 按压，下爪，准备开始，失败，胜利
    private val soundFiles = arrayOf(
        "caozuodianji.mp3",
        "xiazhua.mp3",
        "readygo.mp3",
        "shibai.mp3",
        "shengli.mp3"
    )

    private var pressMediaPlayer: MediaPlayer? = null

    private var appealDialog: AppealDialog? = null

    private var audienceAdapter: AudienceAdapter? = null

    private var mState: GameState? = null

    private var morePeopleFailDialog: MorePeopleFailDialog? = null
    private var morePeopleSuccessDialog: MorePeopleSuccessDialog? = null

    /**
     * The message codes must stay distinct because one when dispatches on them; MsgTimeOutStartIq
     * equals 10000.
     */
    private val MsgSwitchStream = 200
    private val MsgTimeOutStartIq = 10 * 1000

    // 向服务器请求result
    private val MsgReqResult = 1000
    private val MsgQuery = 1020
    private val OrderHandler = 1021
    private val IqGameOutTime = 10 * 1000

    //一局游戏计时
    private val PKGAMETIMER = 2233
    private val MsgCatchFrag = 1030

    private val MsgRecommend = 1040

    private var pkSuccessDialog: PKSuccessDialog? = null
    private var pkFailDialog: PKFailDialog? = null
    private var pkGiveupDialog: PKGiveUpDialog? = null

    private val TotalPlayTime = 30150L

    private var messageDialog: MessageDialog? = null
    private var enterRoomTime: Long = 0

    private var userList = mutableListOf<AudienceBaseInfo.AudienceUser>()

    private var audioPlayer: V2TXLivePlayer? = null
    private var livePlayer: V2TXLivePlayer? = null

    private val DELAY_TIME: Long = 15 * 1000
    private var isForbidByAnchor = false
    private var joinSuccess = false

    var inventId: String = ""
    private var pkPlayTime = 1
    private var chatShow = true
    private var describe: String = ""
    private var gameUserList = mutableListOf<OrganizeAvatarEntity>()

    internal var localForbidUserList: MutableList<String> = mutableListOf()

    internal var localForbidMsgUserList: MutableList<String> = mutableListOf()

    private val MsgReqNext = 1050

    private fun autoStartGame() {
        // Caches the flow before starting; startGame runs only when user is non-null.
        cacheLogFlow = infos?.user?.flow
        infos?.user?.apply {
            startGame(leftTime)
        }
    }

    private fun cachePlayInfo(flow: String) {
        mState?.gameInfo?.flow = flow
        cacheLogFlow = flow

        mState?.gameInfo?.apply {
            this.roomId = room?.roomId
            // dollId must be a decimal integer string; null or non-numeric text throws
            // NumberFormatException.
            this.dollId = Integer.parseInt(room?.dollId)
            this.machineId = room?.machineId
            this.roomFirstCatchShareAwardNumber = room?.roomFirstCatchShareAwardNumber
            // elapsedRealtime is monotonic and counts deep sleep, so changing the wall clock does
            // not skew the game time.
            this.startTime = SystemClock.elapsedRealtime()
        }

        // Throws if mState or infos is null, so both must be set before a flow is cached.
        LogUtil.d("retro LOG:getFlowKey:---setFlowKey-bb-${mState!!.gameInfo.flow}------${infos!!.user?.flow}")
        mState?.apply {
            // Called after the game info fields are filled, so the stored key carries the room,
            // doll and machine.
            setFlowKey(gameInfo, flow)
        }

    }

    private fun cancelTimer() {
        // Nulls the field after cancelling, so repeated calls are harmless and a new timer can be
        // created.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

    }

    /**
     * @param onePut true 显示出爪按钮，false 隐藏；计时框显示时不处理
     */
    private fun checkOnePut(onePut: Boolean) {
        // While the countdown frame is visible, the one-put button is left as it is.
        val showProgressBar = viewBinding?.clockFrame?.visibility == View.VISIBLE
        if (!showProgressBar) {
            if (onePut) {
                show(viewBinding?.ivOnePut)
            } else {
                hide(viewBinding?.ivOnePut)
            }
        }

    }

    private fun clearRestartTask() {
        App.restartGameRunner.clear()
        dealGameReadyDialog(false, 0)
    }

    private fun closeDialogWithoutAction() {
        // The dismiss listener is cleared first so closing here triggers no follow-up;
        // dismissAllowingStateLoss also works after the state is saved.
        if (pkSuccessDialog != null) {
            pkSuccessDialog?.onDismissListening = null
            pkSuccessDialog?.dismissAllowingStateLoss()
            pkSuccessDialog = null
        }

        if (pkFailDialog != null) {
            pkFailDialog?.onDismissListening = null
            pkFailDialog?.dismissAllowingStateLoss()
            pkFailDialog = null
        }

        if (pkGiveupDialog != null) {
            pkGiveupDialog?.onDismissListening = null
            pkGiveupDialog?.dismissAllowingStateLoss()
            pkGiveupDialog = null
        }
    }

    private fun configPopWindow() {
        popWindow = CustomPopWindow.PopupWindowBuilder(fragmentActivity).setView(R.layout.on)
            .setFocusable(false).create()
        // The x offset is minus the anchor width plus 4 dp. A 120 px anchor at density 3 gives
        // −108 px.
        popWindow?.showAsDropDown(
            viewBinding?.baoClipWindow,
            -viewBinding?.baoClipWindow?.width!! + UIUtil.dip2px(App.mContext, 4.0),
            UIUtil.dip2px(App.mContext, 2.0)
        )
    }

    private var shouldReload: Boolean = false

    // 麦位多于3个时，按前3项的高度限制列表高度
    private val micGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Returns while the list is empty, so the listener stays registered until items exist.
            val itemCount = (viewBinding?.rvMicGroup?.adapter as RecyclerAdapter<*>).itemCount
            if (itemCount == 0) return

            // Removed after the first non-empty layout, so the height is measured once.
            viewBinding?.rvMicGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            val space = App.mContext.resources.getDimensionPixelSize(R.dimen.yl)
            if (itemCount > 3) {
                var totalHeight = 0
                var itemHeight = 0
                // Sums the first three rows, each plus the spacing, then adds the ql dimension.
                // Rows of 100 px with 10 px spacing give 330 px plus ql.
                for (i in 0..2) {
                    if (i == 0) {
                        // The first three view holders must already be laid out when this runs.
                        itemHeight = (viewBinding?.rvMicGroup?.findViewHolderForLayoutPosition(i) as BaseViewHolder)
                            .getView<View>(R.id.h0).height + space
                    }
                    totalHeight += (viewBinding?.rvMicGroup?.findViewHolderForLayoutPosition(i) as BaseViewHolder)
                        .getView<View>(R.id.h0).height + space
                }

                totalHeight += App.mContext.resources.getDimensionPixelSize(R.dimen.ql)
                val item = viewBinding?.rvMicGroup?.layoutParams
                item?.height = totalHeight
                viewBinding?.rvMicGroup?.requestLayout()
                moreAgoraPlayerHeight = totalHeight
                oneAgoraPlayerHeight = itemHeight
            }
        }
    }

    /**
     * Bound to the looper of the thread that builds the fragment.
     */
    private val pHandler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            infos?.let { getAudienceList(it.roomInfo?.roomId) }
            // Re-posts itself every 15 s until it is removed from pHandler.
            pHandler.postDelayed(this, DELAY_TIME)
        }
    }

    /**
     * Consumes the head of App.restartGameRunner, so the list must be non-empty when this runs;
     * the entry is removed only after postRestart.
     */
    private val restartRunner = Runnable {
        // Ids are replaced by the next entry's values only when they are already set; a null id
        // stays null.
        if (App.restartGameRunner[0].singleDaId != null)
            App.restartGameRunner[0].singleDaId = App.restartGameRunner[0].next.dollId

        if (App.restartGameRunner[0].singleMachineId != null) {
            App.restartGameRunner[0].singleMachineId = App.restartGameRunner[0].next.machineId
        }

        postRestart(false)

        App.restartGameRunner.removeAt(0)
    }

    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)

            when (msg.what) {
                0, 1 -> {
                }
                2 -> {
                    infos?.apply {
                        getAudienceList(this.roomInfo?.roomId)
                    }
                }
                3,
                MsgSwitchStream,
                MsgTimeOutStartIq -> {

                }

                MsgReqResult -> {
                    reqGameResult("")
                }

                MsgQuery -> {
                    // Drops any other pending MsgQuery so queued queries trigger only one restart
                    // of the IM client.
                    removeMessages(MsgQuery)
                    if (APPUtils.isNetworkAvailable(App.mContext))
                        IMClient.getIns().start(App.myAccount.data.sessionId)
                    // Set even when offline, so a reload is still flagged.
                    shouldReload = true
                }

                MsgCatchFrag -> {
                }

                PKGAMETIMER -> {
                    viewBinding?.incluePkB2?.tvPlayTimeDesc?.text =
                            "已用时长：${DateUtils.getPkPlayTime(msg.arg1)}"
                    // arg1 carries the time shown; pkPlayTime counts the ticks handled.
                    pkPlayTime++
                    handlePlayTime()
                }

                MsgReqNext -> {
                    reqNextHttp()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(info: EnterRoomInfo, inventId: String): WawaPkFragment {
            val fragment = WawaPkFragment()
            // The Bundle stays empty; info and inventId are held only in fields on this instance.
            val args = Bundle()

            fragment.arguments = args
            fragment.infos = info
            fragment.inventId = inventId
            return fragment
        }
    }
}
