/*
 * Runs the screen for one PK claw-machine room. It plays the machine's live stream, and for roles
 * above 0 it joins a voice channel through TencentAgoraManager. It sends start, move and catch
 * commands as IQ messages over IMClient, and takes server pushes through the EventBus
 * onEventMainThread overloads. Game progress lives in the shared MyContext.gameState, held as
 * mState, whose status moves through START, PLAY and CATCHING and back to IDLE or WATCH. Two
 * Handlers drive timed work: result polling, queue polling, the elapsed-time display and a
 * 15-second audience refresh. onCreate must run first, because it reads the arguments and sets
 * mState; initData then builds the players and views and applies the room info in showEnterRoom.
 */
package com.talrera.module.agora

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrera.bean.Data
import com.talrera.bean.GameOver
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.PKVirturalRoomPlayerInfo
import com.talrera.bean.SystemFailure
import com.talrera.bean.account.Account
import com.talrera.bean.agroa.MuteChangeIq
import com.talrera.bean.im.Message
import com.talrera.bean.im.OnePutWawa
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.live.StartNoticeIq
import com.talrera.bean.main.WebShareParam
import com.talrera.bean.other.AudienceBaseInfo
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.GameRestoreMode
import com.talrera.bean.other.NewAppealInfo
import com.talrera.bean.wawajiLive.NextUserRecvIq
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.kt.writeLog
import com.talrera.module.agora.pk.PKPlayCreateRoomActivity
import com.talrera.module.agora.pk.PKPlayOrganizeActivity
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.customerService.AppealActivity
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.module.pay.PayUtils
import com.talrera.module.wawajiLive.AppealDialog
import com.talrera.module.wawajiLive.AudienceAdapter
import com.talrera.bean.wawajiLive.GameStartError
import com.talrera.module.wawajiLive.GameStartQuery
import com.talrera.module.wawajiLive.GameStartSendIq
import com.talrera.module.wawajiLive.GameState
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.module.wawajiLive.LivePlayShowDialog
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.repository.AppExecutors
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.DateUtils
import com.talrera.util.LogUtil
import com.talrera.util.MyLinearLayoutManager
import com.talrera.util.NoFastClickStartNewUtils
import com.talrera.util.NoFastClickUtils
import com.talrera.util.SensitiveWordsUtils
import com.talrera.util.ToastUtil
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.view.CustomPopWindow
import com.talrera.view.SoftInputHelper
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.mmkv.MMKV
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.valvilix.dajiale.R
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.buildins.UIUtil
import org.json.JSONObject
import retrofit2.Call

/**
 * Wawa PK 房间页
 */
class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener,
    View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {

    /**
     * Counts down one turn at the machine. When the time runs out it sends the catch itself,
     * through finishCatch(true). A new instance is made for each game start, with leftTime as its
     * length, and cancelTimer stops it.
     */
    inner class PlayTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Each tick shows the whole seconds left, rounded down by integer division. For example,
         * 29800 ms left gives 29 and shows "29S".
         */
        override fun onTick(millis: Long) {
            val second = millis / 1000
            LogUtil.d("倒计时:$second")
            viewBinding?.tvBeginText?.text = "${second}S"
        }

        /**
         * The countdown reached zero without a manual catch, so the catch is sent for the player.
         */
        override fun onFinish() {
            finishCatch(true)
        }

    }

    /**
     * Length in milliseconds of the next PlayTimer. When a game already in progress is restored on
     * entry, showEnterRoom sets it from the server's remaining seconds. Once a timer has started
     * with it, it is reset to TotalPlayTime, so the next game gets the full turn.
     */
    private var leftTime: Long = 30150L
    var room: EnterRoomInfo.RoomInfo? = null//房间信息
    // 标记本地是否已经在房间中
    private var mHasEnterRoom = false
    // 是否是我玩的娃娃
    private var isMyGame = false
    /**
     * Set by finishCatch and cleared when this user's result IQ is accepted.
     */
    private var isWaitingResult = false // 正在等待结果
    /**
     * Last result IQ that matched this room and doll. showHandlerResult reads its hit and
     * guarantee data, and showOffRecord puts its rank and grab count into the share text.
     */
    private var gameResultIq: GameResultIq? = null
    /**
     * Reset to 0 on every catch, together with the start of the 10-second result fallback.
     */
    internal var resultReqCount = 0
    private var mStarted = false
    //音乐类型 背景音乐 钢琴音乐
    private var musicType = 0//背景音乐 0=播放 其他=暂停
    lateinit var messageAdapter: RecyclerAdapter<Message>
    private var popWindow: CustomPopWindow? = null
    private var isFirst = true
    var timer: PlayTimer? = null
    private var softInputHelper: SoftInputHelper? = null
    private var isReEnterRoom = false
    private val songArray = arrayOf(
        "carefree.mp3", "fretless.mp3", "rainbows.mp3"
    )
    /**
     * Filled from reqGameUser with the players of this invite. handleForbidMic, the mute IQ
     * handler and the voice-volume callback change its rows in place and then notify the adapter.
     */
    internal var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null//语音链接房间的外adapter参与者 逻辑复用 自己对属性进行区分
    /**
     * oneAgoraPlayerHeight and moreAgoraPlayerHeight are measured once by micGlobalLayoutListener,
     * and only when there are more than 3 mic rows. They stay 0 otherwise, and the expand/collapse
     * click then falls back to scaling the current height.
     */
    private var oneAgoraPlayerHeight = 0 //主窗口高度
    private var moreAgoraPlayerHeight = 0 //更多PK小窗口播放高度
    private var gamingUser: StartNoticeIq.GamingUser? = null
    private var needRepush = false

    //接口返回数据
    @JvmField var infos: EnterRoomInfo? = null //加入房间返回的信息
    /**
     * Flow id attached to game logs by sendGameLog. It is an empty string until a start, restore
     * or result query caches one.
     */
    private var cacheLogFlow: String? = null
    private var ordered = false
    /**
     * handlePlayTime schedules the next elapsed-time tick only while this is true.
     * handleDefaultPlayTime sets it to false, which ends the tick chain.
     */
    private var canTimer = false //能否出现倒计时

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

    /**
     * Set in onCreate to the app-wide MyContext.gameState, so status changes here can be seen
     * outside this fragment. Most methods dereference it with !!, so they must not run before
     * onCreate.
     */
    var mState: GameState? = null // 状态

    private var morePeopleFailDialog: MorePeopleFailDialog? = null
    private var morePeopleSuccessDialog: MorePeopleSuccessDialog? = null

    /**
     * These values are used only as Handler message codes. startGame and the start-reply handler
     * remove pending MsgTimeOutStartIq messages by this code, and no branch here does work for it.
     */
    private val MsgSwitchStream = 200
    private val MsgTimeOutStartIq = 10 * 1000

    // 向服务器请求result
    //结果通知的回调
    internal val MsgReqResult = 1000
    /**
     * When handled, it restarts the IM session if the network is up and marks the video for reload
     * on the next network-change event.
     */
    private val MsgQuery = 1020
    private val OrderHandler = 1021
    private val IqGameOutTime = 10 * 1000

    //一局游戏计时
    private val PKGAMETIMER = 2233 //pk计时的 handler 消息
    private val MsgCatchFrag = 1030

    private val MsgRecommend = 1040

    private var pkSuccessDialog: PKSuccessDialog? = null
    private var pkFailDialog: PKFailDialog? = null //PK赛超时失败
    private var pkGiveupDialog: PKGiveUpDialog? = null // 游戏结束弹框

    /**
     * Full turn length used to reset leftTime after each start. At the first tick, 30150 ms shows
     * as "30S".
     */
    private val TotalPlayTime = 30150L

    private var messageDialog: MessageDialog? = null
    private var enterRoomTime: Long = 0

    private var userList = mutableListOf<AudienceBaseInfo.AudienceUser>()

    private var audioPlayer: V2TXLivePlayer? = null // 音频正在直播播放器
    private var livePlayer: V2TXLivePlayer? = null // 播放器

    /**
     * Interval of the audience-list refresh loop run by pHandler.
     */
    private val DELAY_TIME: Long = 15 * 1000
    /**
     * Set from the entry info for roles above 0 and from MuteChangeIq for this user. While it is
     * true, handleForbidMic refuses to toggle and restoreMicStatus keeps the mic muted.
     */
    private var isForbidByAnchor = false //是否被房主禁麦
    /**
     * Set by TRTCCloudImplListener when entering the voice room succeeds or fails. handleForbidMic
     * needs it before toggling, and showEnterRoom joins the channel only while it is false.
     */
    private var joinSuccess = false

    /**
     * Read from the arguments in onCreate, where newInstance puts it.
     */
    var inventId: String = ""
    /**
     * Elapsed seconds for the PK timer display, starting at 1. handleDefaultPlayTime resets it to
     * 1 except when it is called for a result.
     */
    private var pkPlayTime = 1
    private var chatShow = true
    private var describe: String = "" // 玩法说明
    /**
     * Local copy of the player list from reqGameUser. It is replaced whole on each successful
     * response and used for the queue-position text and getGameUserStatus.
     */
    private var gameUserList = mutableListOf<OrganizeAvatarEntity>()//游戏列表

    // 本地静音 麦上玩家的id
    internal var localForbidUserList: MutableList<String> = mutableListOf()//本地禁麦列表

    /**
     * Chat messages whose sender id is in this list are dropped by the Message handler before they
     * reach the chat list.
     */
    internal var localForbidMsgUserList: MutableList<String> = mutableListOf()

    private val MsgReqNext = 1050

    /**
     * Restarts a game without a tap: it caches the entry flow for logs, then calls startGame with
     * leftTime. If the entry info has no user, nothing is sent.
     */
    private fun autoStartGame() {
        cacheLogFlow = infos?.user?.flow
        infos?.user?.apply {
            startGame(leftTime.toLong())
        }
    }

    /**
     * Records the current round in the shared gameInfo: flow, room, doll, machine, share award and
     * a start stamp from elapsedRealtime, which does not change when the wall clock does.
     * getFlowKey later returns this flow to tag control commands, result queries and appeals.
     * Integer.parseInt throws if dollId is null or not numeric, and room!! requires that
     * showEnterRoom has set room.
     */
    private fun cachePlayInfo(flow: String?) {
        mState?.gameInfo?.flow = flow
        cacheLogFlow = flow

        mState?.gameInfo?.apply {
            this.roomId = room?.roomId
            this.dollId = Integer.parseInt(room?.dollId)
            this.machineId = room?.machineId
            this.roomFirstCatchShareAwardNumber = room!!.roomFirstCatchShareAwardNumber
            this.startTime = SystemClock.elapsedRealtime()
        }

        LogUtil.d("retro LOG:getFlowKey:---setFlowKey-bb-${mState!!.gameInfo.flow}------${infos!!.user?.flow}")
        mState?.apply {
            setFlowKey(gameInfo, flow)
        }

    }

    /**
     * Stops the turn countdown and drops the reference, so a later start creates a fresh timer.
     * Calling it when no timer exists does nothing.
     */
    private fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

    }

    /**
     * @param onePut true 显示出爪按钮，false 隐藏；计时框显示时不处理
     */
    private fun checkOnePut(onePut: Boolean) {
        // The one-put button is changed only while the settle clock frame is hidden. While that
        // frame is visible, the call leaves the button as it is.
        val showProgressBar = viewBinding?.clockFrame?.visibility == View.VISIBLE
        if (!showProgressBar) {
            if (onePut) {
                show(viewBinding?.ivOnePut)
            } else {
                hide(viewBinding?.ivOnePut)
            }
        }

    }

    /**
     * Clears every task in the app-wide restartGameRunner, not only this fragment's, and hides the
     * "entering game" text. That hide step also removes restartRunner.
     */
    private fun clearRestartTask() {
        App.restartGameRunner.clear()
        dealGameReadyDialog(false, 0)
    }

    /**
     * Each PK dialog's dismiss listener is cleared before dismissing, so closing it here does not
     * run its follow-up callback. The state-loss variant works even after the state is saved.
     * Nulling the fields lets the "== null" checks in showHandlerResult and onClickLeftBtn open
     * new dialogs.
     */
    private fun closeDialogWithoutAction() {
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

        morePeopleSuccessDialog?.dismissAllowingStateLoss()
        morePeopleSuccessDialog = null
        morePeopleFailDialog?.dismissAllowingStateLoss()
        morePeopleFailDialog = null
    }

    /**
     * Shows a non-focusable popup under baoClipWindow, shifted left by the anchor's width minus
     * 4dp and down by 2dp, so its right side lines up near the anchor's left edge. The !! on the
     * width throws if the binding is gone.
     */
    private fun configPopWindow() {
        popWindow = CustomPopWindow.PopupWindowBuilder(fragmentActivity).setView(R.layout.on)
            .setFocusable(false).create()
        popWindow?.showAsDropDown(
            viewBinding?.baoClipWindow,
            -viewBinding?.baoClipWindow?.width!! + UIUtil.dip2px(App.mContext, 4.0),
            UIUtil.dip2px(App.mContext, 2.0)
        )
    }

    /**
     * True while the network is known to be down, or after MsgQuery. The next network-change event
     * that reports a connection then reloads the video, and reloadVideo clears the flag only when
     * the fragment is started.
     */
    private var shouldReload: Boolean = false

    // 麦位多于3个时，按前3项的高度限制列表高度
    private val micGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass until the mic list has items. It then unregisters itself, so
        // the heights are measured once. With more than 3 rows it limits the list to the first
        // three. For example, rows with h0 height 100 and space 8 give itemHeight 108 and 324 plus
        // the ql dimension in total. With 3 or fewer rows it only unregisters and leaves both
        // heights at 0.
        override fun onGlobalLayout() {
            val itemCount = (viewBinding?.rvMicGroup?.adapter as RecyclerAdapter<*>).itemCount
            if (itemCount == 0) return

            viewBinding?.rvMicGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            val space = App.mContext.resources.getDimensionPixelSize(R.dimen.yl)
            if (itemCount > 3) {
                var totalHeight = 0
                var itemHeight = 0
                for (i in 0..2) {
                    if (i == 0) {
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
     * Runs the audience refresh loop: it is first posted from initOthers, reposts itself every
     * DELAY_TIME, and is stopped only by removeCallbacksAndMessages in onDestroy. It skips the
     * request while infos is null but keeps rescheduling.
     */
    private val pHandler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            infos?.let { getAudienceList(it.roomInfo?.roomId) }
            pHandler.postDelayed(this, DELAY_TIME)
        }
    }

    //重启游戏
    private val restartRunner = Runnable {
        // Queued in restartGameRunner by startGame with its delay. It sends the start IQ again
        // only if the game has not reached a playing state by then.
        if (!mState!!.isPlaying) {
            restartGame()
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that builds the fragment, the main thread here. It removes nothing on its own, and onDestroy
     * clears it.
     */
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
                    // Clears any duplicate MsgQuery messages before reconnecting, so several
                    // queued queries cause one reconnect.
                    removeMessages(MsgQuery)
                    if (APPUtils.isNetworkAvailable(App.mContext))
                        IMClient.getIns().start(App.myAccount.data.sessionId)
                    shouldReload = true
                }

                MsgCatchFrag -> {
                }

                PKGAMETIMER -> {
                    // The text uses msg.arg1, the value captured when the tick was posted.
                    // pkPlayTime is then advanced for the next tick, so the displayed seconds run
                    // 1, 2, 3 while canTimer stays true.
                    viewBinding?.incluePkB2?.tvPlayTimeDesc?.text =
                            "已用时长：${DateUtils.getPkPlayTime(msg.arg1)}"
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
            // info and inventId go into the arguments, so a fragment the system recreates reads them
            // back in onCreate.
            val args = Bundle()
            args.putSerializable("info", info)
            args.putString("inventId", inventId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     *function : 进入游戏前的等待提示
     */
    private fun dealGameReadyDialog(show: Boolean, time: Long) {
        // Showing the text schedules restartRunner after `time`; hiding it cancels that runner.
        // The text and the retry always change together.
        if (show) {
            addRestartTask(time)
        } else {
            removeRestartTask()
        }
        if (show) {
            show(viewBinding?.tvLoadingGame)
            LogUtil.dx("GameReadyDialog:显示 “不要走开，正在进入游戏...”")
        } else {
            hide(viewBinding?.tvLoadingGame)
            LogUtil.dx("GameReadyDialog:关闭 “不要走开，正在进入游戏...”")
        }
    }
    /**
     *function : 进入房间观众人数
     */
    private fun getAudienceList(roomId: String?) {
        // Asks the server for the room audience and shows at most the first three avatars. For
        // example, a list of 5 shows entries 0–2, while the head count comes from the separate
        // audience field. The current list is cleared only when the reply has a positive code, so
        // a failed call leaves the last result on screen.
        App.retrofit.create(DollService::class.java).reqAudienceList(roomId)
                .enqueue(object : Tcallback<BaseEntity<AudienceBaseInfo>>() {

                    override fun onCallback(result: BaseEntity<AudienceBaseInfo>?, code: Int) {

                        if (code > 0) {
                            val audience = result?.data?.audience
                            val list = result?.data?.list
                            userList.clear()
                            if (list != null && list.isNotEmpty()) {
                                if (list.size > 3) {
                                    val mutableList = list.subList(0, 3)
                                    userList.addAll(mutableList)
                                } else {
                                    userList.addAll(list)
                                }
                            }

                            viewBinding?.tvPeopleNum?.text = audience?.toString()
                            audienceAdapter?.setNewData(userList)
                        }
                    }
                })
    }

    /**
     *function : 对于聊天布局的展示对应隐藏
     */
    private fun handChatLayout(isShow: Boolean) {
        // Opening shows the chat bar and raises the keyboard through showInputManager. Closing
        // hides the bar and the keyboard.
        if (isShow) {
            show(viewBinding?.llChatBottom)
            viewBinding?.editMessage?.let { showInputManager(it) }
        } else {
            hide(viewBinding?.llChatBottom)
            APPUtils.hideInputMethod(requireContext(), viewBinding?.editMessage)
        }
    }

    /**
     *function : 对于排队名次的提示
     */
    private fun handRankTip() {
        // Finds the current user in gameUserList, using a one-based position. The first entry is
        // "1号", and a user at the head, or with no one counted ahead, gets no "前面N个人" suffix. Once
        // the user has a catch time, the text shows that time and the rank instead of the queue
        // count. If the user is not in the list, the text is left unchanged.
        if (gameUserList.isNotEmpty()) {
            var index = 0
            gameUserList.forEach {
                index++
                if (TextUtils.equals(App.myAccount.data.userId, it.userId)) {
                    if (it.catchTime > 0) {
                        viewBinding?.tvNumDesc?.let { it1 ->
                            it1.text = "你是" + index + "号，" + DateUtils.getPkPlayTime(it.catchTime) + "（目前第" + it.rank + "名）"
                        }
                    } else {
                        // Counts only the entries ahead of the user with status above 1. For
                        // example, at index 4 with two such entries ahead, aheadNum is 4 - 1 - 2 =
                        // 1, which shows "前面1个人".
                        var currenLoadIndex: Int = 0
                        gameUserList.take(index - 1).forEach { item ->
                            if (item.status > 1) {
                                currenLoadIndex++
                            }
                        }
                        // 前面的人数按从0开始的位置计算
                        val aheadNum = index - 1 - currenLoadIndex
                        if (index - 1 == 0 || aheadNum == 0) {
                            viewBinding?.tvNumDesc?.let { it1 ->
                                it1.text = "你是" + index + "号"
                            }
                        } else {
                            viewBinding?.tvNumDesc?.let { it1 ->
                                it1.text = "你是" + index + "号，前面" + aheadNum + "个人"
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     *function : 对于爆夹显示的提示
     */
    private fun handleBaojiaState() {
        // `room.let` does not guard against null here: room!! throws when it is unset. With no
        // trading target (total ≤ 0) it does nothing. For anyone but the current gamer it shows
        // the X placeholders. For the gamer it shows current/total, for example "抓取次数：2/5".
        room.let {
            if (it!!.totalTradingValue <= 0) {
                return
            }
            if (infos?.gamers == null || !TextUtils.equals(infos?.gamers?.username, App.myAccount.data.userId)) {
                restoreBaojiaValue()
                return
            }
            viewBinding?.tvBaojia?.text = "抓取次数：" + room!!.currentTradingValue + "/" + room!!.totalTradingValue
        }
    }

    /**
     *function : 对于底部信息显示
     */
    private fun handleBottomLayout() {
        // Role 0 sees the creator bar and roles 1 and 2 see clBm2. The game and "more" panels are
        // hidden for both. Any other role value leaves all four layouts as they are.
        if (viewBinding == null) {
            return
        }
        when (infos?.user?.role) {
            0 -> {
                //创建者
                show(viewBinding?.clCreatLayout)
                hide(viewBinding?.clBm2)
                hide(viewBinding?.clGameLayout)
                hide(viewBinding?.clMoreLayout)
            }
            1, 2 -> {
                //观众 或者 参与者
                show(viewBinding?.clBm2)
                hide(viewBinding?.clCreatLayout)
                hide(viewBinding?.clGameLayout)
                hide(viewBinding?.clMoreLayout)
            }
        }
    }

    /**
     *function : 关闭网络连接关闭界面
     */
    private fun handleDefaultLayout() {
        // Resets to the idle room view in this order: close result dialogs without their
        // callbacks, go back to the default stream, stop and reset the elapsed timer, then restore
        // the queue UI. That last step returns early while a game is playing.
        closeDialogWithoutAction()
        switchPlayStream(false)
        handleDefaultPlayTime(false)
        handleComeAgain()
    }

    /**
     *function : pk倒计时归位
     */
    private fun handleDefaultPlayTime(isResult: Boolean) {
        // Stops pending ticks and hides the timer text. With isResult true, pkPlayTime keeps its
        // value. showHandlerResult uses this before a PK success dialog, while the other reset
        // paths start over at 1.
        handler.removeMessages(PKGAMETIMER)
        if (!isResult) {
            pkPlayTime = 1
        }
        canTimer = false //关闭计时
        viewBinding?.tvNumDesc?.let {
            it.visibility = View.GONE
        }
    }

    /**
     *function : 处理禁麦操作
     */
    private fun handleForbidMic() {
        // Toggles both mic icons together and mutes the voice mic to match. It then updates this
        // user's row and localForbidUserList, so a later reqGameUser reload can apply the mute
        // again. Nothing changes if the anchor has muted the user or the voice channel was never
        // joined.
        viewBinding
                ?: return
        if (isForbidByAnchor) {
            ToastUtil.show("您已被房主禁麦，无法操作！")
            return
        }
        if (!joinSuccess) {
            ToastUtil.show("请在手机设置打开星潮联盟的麦克风权限")
            return
        }
        viewBinding!!.ivCloseMic.isSelected = !viewBinding!!.ivCloseMic.isSelected
        viewBinding!!.ivCloseMic2.isSelected = !viewBinding!!.ivCloseMic2.isSelected
        TencentAgoraManager.getInstance().muteSelfMic(viewBinding?.ivCloseMic!!.isSelected)

        val dataList = agoraAdapter?.data
        if (dataList == null || dataList.isEmpty()) {
            return
        }
        val curUid = Account.curUid()
        for (i in 0 until dataList.size) {
            if (dataList[i].userId == curUid) {
                dataList[i].isLocalMuted = viewBinding?.ivCloseMic!!.isSelected //本地禁麦
                // A row for this user shows the local toggle as self-muted. Other users' rows are
                // driven only by isMuted from MuteChangeIq.
                dataList[i].isSelfMuted = dataList[i].isLocalMuted//自己知道自己是否被禁麦置为true，其他人只知真实禁麦状态
                if (dataList[i].isLocalMuted) {
                    if (!localForbidUserList.contains(dataList[i].userId)) {
                        localForbidUserList.add(dataList[i].userId)
                    }
                } else {
                    if (localForbidUserList.contains(dataList[i].userId)) {
                        localForbidUserList.remove(dataList[i].userId)
                    }
                }
                agoraAdapter?.notifyItemChanged(i)
                break
            }
        }

    }

    /**
     *function : 发送IM聊天消息
     */
    private fun handleMessageSend() {
        // Rejects empty text and text that SensitiveWordsUtils flags. Otherwise it sends a
        // groupchat message tagged with the room and inventId, with exceptUser set to the sender's
        // own id. The message is added to the local list at once, scrolled into view, and then the
        // input is cleared and the chat bar closed.
        val content = viewBinding?.editMessage?.text
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入内容后发送")
            return
        }

        if (SensitiveWordsUtils.contains("$content")) {
            ToastUtil.show("聊天内容包含垃圾信息")
            return
        }


        val message = Message()
        message.from = App.myAccount.data.userId + "@mk"
        message.to = "live_route.mk"
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = "$content"
        message.nick = App.myAccount.data.nick
        message.newstype = "text"
        message.type = "groupchat"
        message.roomid = infos?.roomInfo?.roomId
        message.inventId = inventId
        message.exceptUser = App.myAccount.data.userId
        IMClient.getIns().sendMessageV2(message)
        messageAdapter.add(message)
        viewBinding?.rvChat?.smoothScrollToPosition(messageAdapter.dataSize - 1)
        viewBinding?.editMessage?.setText("")

        handChatLayout(false)
    }


    /**
     *function : 处理背景音乐
     */
    private fun handleMusic() {
        // Saves the new choice before acting on it, so the next initData reads the same value.
        // Type 0 starts the background music and any other value pauses it.
        handleMusicType()
        MMKV.defaultMMKV().encode(Account.curUid() + "wwj_music", musicType)
        if (musicType == 0) {
            playSong()
        } else {
            TencentAgoraManager.getInstance().pausePlayMusic()
        }
    }

    /**
     *function : 按音乐状态显示图标
     */
    private fun handleMusicType() {
        // Picks the music icon: type 1 and type 2 have their own icons, and every other value,
        // including 0, uses the third.
        if (musicType == 1) {
            viewBinding?.ivMusic?.setImageResource(R.drawable.ab0)
        } else if (musicType == 2) {
            viewBinding?.ivMusic?.setImageResource(R.drawable.aaz)
        } else {
            viewBinding?.ivMusic?.setImageResource(R.drawable.aay)
        }

    }

    /**
     *function : 处理pk倒计时
     */
    private fun handlePlayTime() {
        // Schedules exactly one tick one second from now, carrying the current pkPlayTime. The
        // PKGAMETIMER handler calls this again after each tick, which makes the chain run once per
        // second until canTimer is false.
        if (!canTimer) {
            return
        }
        handler.postDelayed({
            val message = android.os.Message()
            message.what = PKGAMETIMER
            message.arg1 = pkPlayTime
            handler.sendMessage(message)
        }, 1000)
    }


    /**
     *function : 处理摆娃娃 结算弹框
     */
    private fun handleSettleDialog(callType: Int) {
        // Asks for confirmation before calling staff to place a doll. callType 1 comes from the
        // in-game button, 2 from the same button while not playing, and 3 from the settle clock.
        // Only the confirm button calls settleDoll with the same type. Each step is written to the
        // log.
        val str = when (callType) {
            1 -> "游戏中一次性摆娃娃"
            2 -> "观众端一次性摆娃娃"
            else -> "摆娃娃"
        }
        messageDialog = MessageDialog.newInstance()
                .setLayoutRes(R.layout.g9)
                .setOnClickListener {
                    settleDoll(callType)
                    LogService.writeLog(context, "召唤${str}弹窗：点击召唤小哥哥")
                }
                .setOnCancelListener {
                    LogService.writeLog(context, "召唤${str}弹窗：点击取消召唤")

                }
                .setCanceledOnOutside(false)
                .setButton("取消召唤", "召唤摆货")
        messageDialog?.show(childFragmentManager, "PUT")
        LogService.writeLog(context, "弹出召唤${str}弹窗")

    }

    /**
     *function : 插入一个系统消息
     */
    private fun handleSystmeMsgTip() {
        // Adds a local system line to the chat. It has no `from`, so the item's click handler
        // returns without opening the report dialog.
        val message = Message()
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = activity?.resources?.getString(R.string.qu)
        message.nick = "系统消息"
        message.newstype = "text"
        message.type = "system"
        messageAdapter.add(message)
    }

    /**
     * Every control routes to onClick, which dispatches on the view id. The direction pads are
     * wired for touch separately in initOthers.
     */
    private fun initListener() {
        viewBinding?.run {

            ivClose.setOnClickListener(this@WawaPkFragment)
            baoClipWindow.setOnClickListener(this@WawaPkFragment)
            civImg.setOnClickListener(this@WawaPkFragment)
            ivCloseMic.setOnClickListener(this@WawaPkFragment)
            settleClock.setOnClickListener(this@WawaPkFragment)
            ivOnePut.setOnClickListener(this@WawaPkFragment)
            ivApply.setOnClickListener(this@WawaPkFragment)
            tvOpenMsg.setOnClickListener(this@WawaPkFragment)
            //底部公共按钮
            incluePkB1.ivCreatRoom.setOnClickListener(this@WawaPkFragment)
            incluePkB1.ivMsg.setOnClickListener(this@WawaPkFragment)
            incluePkB1.ivShare.setOnClickListener(this@WawaPkFragment)
            incluePkB1.ivCharge.setOnClickListener(this@WawaPkFragment)
            incluePkB1.ivMore.setOnClickListener(this@WawaPkFragment)
            ivMsg2.setOnClickListener(this@WawaPkFragment)
            ivShare2.setOnClickListener(this@WawaPkFragment)
            ivCloseMic2.setOnClickListener(this@WawaPkFragment)
            ivCharge2.setOnClickListener(this@WawaPkFragment)
            ivMore2.setOnClickListener(this@WawaPkFragment)
            moreClose.setOnClickListener(this@WawaPkFragment)
            ivStatement.setOnClickListener(this@WawaPkFragment)
            ivMusic.setOnClickListener(this@WawaPkFragment)
            viewFront.setOnClickListener(this@WawaPkFragment)
            tvMessageSend.setOnClickListener(this@WawaPkFragment)
            ivMicJiantou.setOnClickListener(this@WawaPkFragment)

        }


    }
    private var deviceId: String? = null

    private val MsgPkBottle = 200

    private val MsgStartMusic = 201

    private val MsgPlayVideo = 202
    private val MsgStopVideo = 203
    var rejoinCount = 0//拉流失败次数

    private fun initOthers() {
        // initListener must run first, because its click handlers are set before the lists and
        // adapters exist.
        initListener()

        viewBinding?.run {
            // Moves the audio player's render view 10000 px sideways. The view stays attached for
            // the audio player, out of sight; playVideo makes it VISIBLE for role 0 without moving
            // it back.
            audioVideo.translationX = 10000f

            // The direction pads use touch, so onTouch can send a press command on down and a
            // release on up. The go button only needs a click.
            incluePkB2.ivLeft.setOnTouchListener(this@WawaPkFragment)
            incluePkB2.ivBottom.setOnTouchListener(this@WawaPkFragment)
            incluePkB2.ivRight.setOnTouchListener(this@WawaPkFragment)
            incluePkB2.ivUp.setOnTouchListener(this@WawaPkFragment)
            incluePkB2.ivGo.setOnClickListener(this@WawaPkFragment)

            tvRoomNum.text = App.mContext.resources.getString(R.string.hh, infos?.roomInfo?.machineId)

            audienceAdapter = AudienceAdapter(context, R.layout.i7)
            val linearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
            rvPeople.layoutManager = linearLayoutManager
            rvPeople.adapter = audienceAdapter
            rvPeople.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPosition: Int = parent.getChildAdapterPosition(view)
                    // Every avatar except the last gets a negative right offset of 8dp, so
                    // neighbouring avatars overlap.
                    if (itemPosition != audienceAdapter!!.getDataSize() - 1) {
                        outRect.right = -UIUtil.dip2px(App.mContext, 8.0)
                    }
                }
            })

            agoraAdapter = OthersAdapter(this@WawaPkFragment, requireContext())
            rvMicGroup.adapter = agoraAdapter
            rvMicGroup.addItemDecoration(LinearDivider(0, App.mContext.resources.getDimensionPixelSize(R.dimen.yl)))
            // The listener stays registered until the mic list has items; see
            // micGlobalLayoutListener.
            rvMicGroup.viewTreeObserver.addOnGlobalLayoutListener(micGlobalLayoutListener)

            // Starts the audience loop one interval from now. showEnterRoom has already fetched
            // the first list.
            pHandler.postDelayed(runnable, DELAY_TIME)
            handler.sendEmptyMessageDelayed(MsgCatchFrag, 500L)
            initMsgAdapter()
            reqPlayType()
        }
    }

    private fun initMsgAdapter() {
        // Each bind colours the nick and the full-width colon; system lines use a separate colour.
        // For example, nick "Amy" gives index 4, which covers "Amy：". The flag value 18 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE. toDBC rewrites item.body in place on every bind.
        messageAdapter = object : RecyclerAdapter<Message>(context, R.layout.l5) {
            override fun convert(helper: BaseViewHolder, item: Message) {
                item.body = APPUtils.toDBC(item.body)
                val tvMsg = helper.getView<View>(R.id.alf) as TextView
                val nickColor: Int = App.mContext.getResources().getColor(R.color.cs)
                val contentColor: Int = if (TextUtils.equals(
                        item.type,
                        "system"
                    )
                ) App.mContext.getResources().getColor(R.color.gz) else nickColor
                val index: Int = item.nick.length + 1
                val content: String = item.nick.toString() + "：" + item.body
                val colorString = SpannableString(content)
                colorString.setSpan(ForegroundColorSpan(contentColor), 0, index, 18)
                tvMsg.text = colorString
                helper.setOnItemClickListener(object : View.OnClickListener {
                    // Tapping a message opens the report dialog for its sender. It does nothing
                    // while playing, for lines without a sender, or for the user's own lines.
                    // isAdmin is 1 only for role 2, and isAnchor is 1 for any role above 0;
                    // isForbid tells the dialog whether that sender is already muted locally.
                    override fun onClick(view: View) {
                        if (mState != null && mState!!.isPlaying) return
                        if (TextUtils.isEmpty(item.from)) return
                        val userId = APPUtils.getUserIdFrom(item.from)
                        val curUid = Account.curUid()
                        if (TextUtils.equals(userId, curUid)) return
                        var isForbid = false
                        if (localForbidUserList.isNotEmpty()) {
                            for (user in localForbidUserList) {
                                if (TextUtils.equals(user, userId)) {
                                    isForbid = true
                                }
                            }
                        }
                        val isAdmin = if (infos!!.user.role != 2) 0 else 1
                        val isAnchor = if (infos!!.user.role > 0) 1 else 0
                        val roomId: String = infos?.roomInfo?.roomId ?: ""
                        val paramater = EvidentiaryReportDialog.Paramater(
                            EvidentiaryReportDialog.TYPE_PLAY_ROOM, isAdmin, isAnchor, userId,
                            roomId, inventId, isForbid
                        )
                        val evidentiaryReportDialog: EvidentiaryReportDialog =
                            EvidentiaryReportDialog.newInstance(paramater)
                        evidentiaryReportDialog.setOnclickListener(MsgAdapterDialogListener(this@WawaPkFragment, userId, item))
                        evidentiaryReportDialog.showAllowingLoss(getChildFragmentManager(), "")
                    }
                })
            }
        }
        viewBinding?.rvChat?.layoutManager = MyLinearLayoutManager(requireContext())
        viewBinding?.rvChat?.adapter = messageAdapter
        handleSystmeMsgTip()
    }


    private fun initUIStyle() {
        // The SMALL screen type lets the video fill the full height, with no aspect ratio and no
        // decor image. Any other type uses a 9:16 ratio and shows the bottom image that
        // showEnterRoom loads.
        viewBinding?.let {
            val lp = it.txVideoView.layoutParams as ConstraintLayout.LayoutParams
            if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
                lp.matchConstraintPercentHeight = 1.0f
                lp.dimensionRatio = null
                hide(it.ivDianpian)
            } else {
                lp.matchConstraintPercentHeight = 0.00f
                lp.dimensionRatio = "9:16"
                show(it.ivDianpian)
            }
        }

    }

    private fun initVideo() {
        // The main player renders the machine stream into txVideoView. The preview cover is shown
        // while loading and hidden once frames play. An error during a game switches back to the
        // default stream.
        livePlayer = V2TXLivePlayerImpl(fragmentActivity)
        livePlayer?.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(player: V2TXLivePlayer, code: Int, msg: String, extraInfo: Bundle) {
                super.onError(player, code, msg, extraInfo)
                LogUtil.d("腾讯播放器：视频加载失败")
                if (mState!!.isPlaying) switchPlayStream(false)
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
                super.onVideoLoading(player, extraInfo)
                LogUtil.d("腾讯播放器：视频加载中")
                show(viewBinding?.preview)

            }

            override fun onVideoPlaying(player: V2TXLivePlayer, firstPlay: Boolean, extraInfo: Bundle) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                LogUtil.d("腾讯播放器：视频播放中")
                hide(viewBinding?.preview)
            }
        })


        // Up to 20 automatic reconnects are allowed, and clearLastImage false keeps the last frame
        // visible while reconnecting.
        livePlayer?.setProperty("maxNumberOfReconnection", 20)
        livePlayer?.setProperty("clearLastImage", false)
        livePlayer?.setRenderView(viewBinding?.txVideoView)


        // The second player is for the audio stream that playVideo starts for role 0. It renders
        // into the off-screen audioVideo view.
        audioPlayer = V2TXLivePlayerImpl(fragmentActivity)
        audioPlayer?.setObserver(VideoPlayerObserver())
        audioPlayer?.setProperty("maxNumberOfReconnection", 20)
        audioPlayer?.setRenderView(viewBinding?.audioVideo)
    }


    /*隐藏readyGo图片，并恢复缩放*/

    private fun hideReadyGo(that: WawaPkFragment, scale: ViewPropertyAnimator) {
        // Hides the ready-go image and sets the given animator back to scale 1.
        that.viewBinding?.run {
            ivReadyGo.visibility = View.GONE
        }
        scale.apply {
            scaleX(1f)
            scaleY(1f)
        }
    }

    /**
     * 松开所有按钮事件
     */
    private fun releasePressedButtons(that: WawaPkFragment) {
        // Clears the pressed look on all four direction pads.
        that.viewBinding?.run {
            incluePkB2.ivLeft.isPressed = false
            incluePkB2.ivRight.isPressed = false
            incluePkB2.ivUp.isPressed = false
            incluePkB2.ivBottom.isPressed = false
        }

    }

    private fun playBg(soundIndex: Int) {
        // Effects play only when musicType is 0 or 1. The sound goes through TencentAgoraManager
        // with the file name from soundFiles, so soundIndex must be within 0..4. That includes the
        // pressType value used on button release.
        if (musicType == 0 || musicType == 1) {
            if (pressMediaPlayer == null) pressMediaPlayer = MediaPlayer()
            val str = soundFiles[soundIndex]
            TencentAgoraManager.getInstance().playPressMusic(fragmentActivity, str)
        }
    }


    private fun playSong() {
        // Refreshes the icon, then starts the background music through TencentAgoraManager.
        handleMusicType()
        TencentAgoraManager.getInstance().playMusic(fragmentActivity)
    }

    private fun playVideo() {
        // With a default stream configured, it plays the game stream during a game and falls back
        // to the default stream when no game stream is set. Any stream already playing is stopped
        // first, since isPlaying returns 1 while playing. For role 0 it also shows the audio view
        // and starts the machine's audio stream.
        getViewBinding()?.apply {
            if (infos != null) {
                if (!TextUtils.isEmpty(infos?.roomInfo?.sid1)) {
                    // 游戏中优先播放游戏流，没有则退回到默认流
                    var gameSid = if (infos!!.isGaming) infos?.roomInfo?.gameSid else infos?.roomInfo?.sid1
                    if (TextUtils.isEmpty(gameSid)) {
                        gameSid = infos?.roomInfo?.sid1
                    }
                    if (livePlayer!!.isPlaying() == 1) {
                        livePlayer!!.stopPlay()
                    }
                    livePlayer!!.startLivePlay(gameSid)
                }
            }
            if (infos?.user != null) {
                if (infos?.user!!.role == 0) {
                    audioVideo.visibility = View.VISIBLE
                    audioPlayer?.startLivePlay("http://media.example/live/" + infos?.roomInfo?.machineId + "_audio.flv")
                }
            }
        }
    }

    private fun refuseGame(roomId: String?) {
        // Returns the UI to the idle queue state after a start is refused, unless a game is
        // already playing.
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
        // Pausing pauses both players. Resuming restarts the video only while the fragment is
        // started, and only then clears shouldReload, so a network-change event while stopped
        // keeps the reload pending. Audio resumes in both cases.
        if (pause) {
            livePlayer?.pauseVideo()
            audioPlayer?.pauseAudio()
            return
        }

        if (mStarted) {
            livePlayer?.resumeVideo()
            this.shouldReload = false
        }
        audioPlayer?.resumeAudio()
    }

    private fun reqGameResult(flow: String?) {
        // An empty argument uses the flow cached in gameInfo. "0" marks a finished round, and no
        // query is sent for it. GameResultCallback handles the reply, with its toast disabled.
        var flow = flow

        if (TextUtils.isEmpty(flow)) {
            flow = mState!!.getFlowKey(mState?.gameInfo)
        }

        if (mState == null || TextUtils.isEmpty(flow)) return

        if (TextUtils.equals(flow, "0")) {
            LogUtil.dx("当前这一局已经结束了,无需查询结果")
            return
        }
        val call = App.retrofit.create(DollService::class.java).reqGameResult(flow!!)
        call.enqueue(GameResultCallback(flow, this).showToast(false))
    }

    //查询百家捕获的玩家
    private fun reqGameUser() {
        // Loads the players for this inventId and replaces gameUserList and the mic rows. Before
        // the new rows reach the adapter, users in localForbidUserList are flagged locally muted
        // again, and this user's own row is also marked self-muted, so a refresh does not undo a
        // local mute.
        val call = App.retrofit.create(DollService::class.java).getPlayersAvatar(inventId)
        call.enqueue(object: Tcallback<BaseEntity<PKVirturalRoomPlayerInfo>>() {
            override fun onCallback(result: BaseEntity<PKVirturalRoomPlayerInfo>?, code: Int) {
                if (code > 0) {
                    result ?: return
                    if (null != result.data) {
                        gameUserList.clear()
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
                        gameUserList.addAll(result.data.playUserList)
                        agoraAdapter?.setNewData(result.data.playUserList)
                        handRankTip()
                    }
                }
            }
        })
    }

    private fun reqNextHttp() {
        // Polls the restore state every 30 seconds. Status 6 opens the "your turn" dialog and ends
        // polling; any other status schedules the next poll. A failed call (code ≤ 0) stops the
        // chain until something posts MsgReqNext again.
        val call = App.retrofit.create(DollService::class.java).reqGameRestore()
        call.enqueue(object : Tcallback<BaseEntity<GameRestoreMode>>() {
            override fun onCallback(result: BaseEntity<GameRestoreMode>?, code: Int) {
                if (code > 0) {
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
        // Fetches the rules text and stores it only when the reply's code is 200 and the data map
        // has "describe". setInfos later overwrites describe with the room's description.
        val call = App.retrofit.create(DollService::class.java).getPlayDescribe(0)
        call.enqueue(NetCallback { baseEntity, code ->
            if (baseEntity != null && baseEntity.code == 200) {
                val map = baseEntity.data as Map<String, Any>
                val value = map["describe"]
                if (value != null) {
                    describe = value.toString()
                }
            }
        })
    }

    private fun requestEnterRoom() {
        // Reloads the room info and runs the entry flow again on success. setInfos resets the UI
        // before showEnterRoom applies the new state.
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
        // Puts the user back in the queue state: idle status, countdown hidden with its text reset
        // to "30S", and no current player shown.
        showStartKeyboard(true)//恢复显示可以投币
        mState?.status = GameState.GameStatus.IDLE
        hide(getViewBinding()?.clBegin)
        getViewBinding()?.tvBeginText?.text = "30S"
        showPlayingPeople(false)
    }

    private fun restartGame() {
        // Sends the same StartNew IQ as startGame, but without the fast-click guard, status change
        // or retry scheduling. restartRunner uses it for a quiet resend.
        val iq = GameStartSendIq()
        val query = GameStartQuery()
        query.xmlns = "jabber:iq:doll:gameStart"
        query.req = "StartNew"

        iq.id = APPUtils.getRandomCharAndNumr(8)
        iq.from = App.myAccount.data.userId + "@mk"
        iq.to = infos!!.roomInfo?.machineId + "@doll"
        iq.type = "set"
        iq.roomid = infos!!.roomInfo?.roomId
        iq.dollId = infos!!.roomInfo?.dollId
        iq.interactId = inventId

        iq.query = query

        IMClient.getIns().sendMessageV2(iq)
    }

    private fun restoreBaojiaValue() {
        // Shows X placeholders: "X/X" when the total is 0, otherwise "X/total", for example "X/5".
        // It does nothing when room is null.
        if (room != null) {
            if (room!!.totalTradingValue == 0) {
                getViewBinding()?.tvBaojia?.text = "抓取次数：X/X"
            } else {
                getViewBinding()?.tvBaojia?.text = "抓取次数：X/" + room!!.totalTradingValue
            }
        }
    }

    private fun restoreMicStatus() {
        // Applies the anchor's mute state to both icons and the voice mic after the channel join
        // succeeds. Any earlier local toggle is overridden.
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
        // Calls staff for a doll using the room's ids. Types 1 and 2 hide the one-put button on
        // success. Type 3 restarts the settle clock from its maximum, which also makes the a85
        // click ignore repeats while it counts. A failure with code 8007 hides the one-put button
        // too.
        val activity = activity as BaseActivity<*, *>?
        if (room != null) {
            activity!!.getApi().reqPutDoll(room?.dollId, room?.roomId, callType)
                .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                    override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                        if (context != null && code > 0) {
                            ToastUtil.show(t?.msg)
                            when (callType) {
                                1, 2 -> {//1:下  2：顶
                                    hide(getViewBinding()?.ivOnePut)
                                }
                                3 -> {
                                    getViewBinding()?.settleClock?.setLeftSecs(getViewBinding()?.settleClock?.getMax()!!)
                                    getViewBinding()?.settleClock?.start()
                                }
                            }
                        } else {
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
        // The clock frame is visible only when the room allows doll placing (isPutDoll 1) and
        // `show` is true. It then counts down from callLeftTime out of callLimitTime; otherwise
        // the clock is cancelled. room!! throws if room is unset, even when hiding.
        getViewBinding()?.apply {
            clockFrame.visibility = if (room != null && room!!.isPutDoll == 1 && show) View.VISIBLE else View.GONE
            settleClock.max = room!!.callLimitTime
            if (clockFrame.visibility == View.VISIBLE) {
                settleClock.setLeftSecs(room!!.callLeftTime)
                settleClock.start()
            } else {
                settleClock.cancel()
            }
        }
    }

    private fun showHandlerResult(isSuccess: Boolean, catchCount: Int) {
        // A guarantee catch (tradingCatch 1) counts as a win whatever `isSuccess` says. catchType
        // "10" uses the PK dialogs and "11" the multi-player dialogs. Each dialog opens only if
        // its field is null, so a repeated result does not stack dialogs. The win or fail sound
        // plays for any catch type.
        var isSuccess = isSuccess
        val isGuarantee = gameResultIq!!.guaranteeCatch.tradingCatch == 1
        if (isGuarantee) {
            isSuccess = true
        }
        if (isSuccess) {
            if (TextUtils.equals(gameResultIq?.hit?.catchType, "10")) {
                if (pkSuccessDialog == null && fragmentActivity != null) {
                    // Keeps pkPlayTime for the success dialog while stopping the ticks.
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
        // Stops the elapsed timer, then shows the dialog that offers to start now. Its right
        // button calls startGame.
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
        // Shows or hides the current player's avatar, the game badge and the catch-count window as
        // one group.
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
        // The result wait and the fresh countdown share one label. false resets it to "30S" for
        // the next PlayTimer.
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
        // Acts only for roles 1 and 2; for role 0 the creator bar stays as handleBottomLayout set
        // it. true shows the queue bar and position text and hides the game controls and mic
        // button. false does the reverse for playing, and hides the creator and "more" panels.
        val dipRef = viewBinding
        if (dipRef == null) {
            return
        }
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
        // Starts within one second of the last start are dropped, and only the loading progress is
        // dismissed. A time of 0 becomes 10 before it is used as the retry delay.
        if (NoFastClickStartNewUtils.isFastClick(1000)) {
            (fragmentActivity as BaseActivity<*, *>).dismissLoadingProgress()
            return
        }
        if (time == 0L) {
            time = 10
        }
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
        // Status is set to START before the IQ is sent, so a reply handled right away finds the
        // right state. Any PK dialog still open is closed silently.
        mState!!.setStatus(GameState.GameStatus.START)
        closeDialogWithoutAction()
        IMClient.getIns().sendMessageV2(iq)
        dealGameReadyDialog(true, time)
        // If the task runner finishes before any start reply, this listener puts a status still
        // stuck at the just-clicked stage back to IDLE and hides the loading text and progress. A
        // start reply does the same through clearRestartTask.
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
        // Stops and restarts the main player on the game stream when `true`, or on the default
        // stream when `false`.
        livePlayer?.stopPlay()
        livePlayer?.startLivePlay(
            if (isGameStream) infos?.roomInfo?.gameSid else infos?.roomInfo?.sid1
        )
    }

    /**
     * 游戏指令
     */
    fun control(command: String) {
        // Sends one machine command (MoveUp, MoveLeft, MoveRight, MoveDown, ButtonRelease or
        // Catch) as a hand-built XML IQ tagged with the current flow. Nothing is sent without a
        // cached flow, when the flow is "0", or before infos is set. The command is logged after
        // sending.
        val flowInfo = mState!!.getFlowKey(mState?.gameInfo)
        if (mState == null || TextUtils.equals(flowInfo, "0") || TextUtils.isEmpty(flowInfo)) {
            LogUtil.dx("游戏指令flowInfo 为空")
            return
        }
        if (infos == null) return
        val id = APPUtils.getRandomCharAndNumr(8)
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
        // Moves to CATCHING only when a flow is cached. The catch command is sent anyway, and
        // control drops it when no flow is cached. The wait label is shown, and a result query is
        // scheduled 10 seconds later in case no result IQ arrives. The turn timer is cancelled
        // last.
        if (infos != null) {
            val flowInfo = mState!!.getFlowKey(mState?.gameInfo)
            "下抓缓存局号为：$flowInfo".writeLog()
            if (flowInfo.isNotEmpty()) {
                mState?.setStatus(GameState.GameStatus.CATCHING)
            }
        }
        (fragmentActivity as WawaPkRoomActivity).stopNetSpeed()
        control("Catch")
        playBg(1)
        showPlayingText(true)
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
        // Returns this user's status from the last loaded player list, or 0 when the list is empty
        // or the user is not in it.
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
        // Does nothing during a game. Otherwise it restores the queue UI, with the current player,
        // settle clock and one-put button hidden, and leaves the game status unchanged.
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
        // Setup order matters. The saved music choice is read first; decodeInt gives 0 when
        // nothing is stored, so music starts on. The players are created before playVideo starts
        // them. showEnterRoom applies the room before initOthers builds the lists, and initOthers
        // also starts the timed audience loop.
        mState?.setStatus(GameState.GameStatus.IDLE)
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

    //进入游戏大厅清除所有状态 再初始化
    private fun initEnterPlayView() {
        //清除所有前端状态 reset 过程足够快 无感知

        handleDefaultLayout()
    }

    /**
     * A null argument is ignored. The current screen is reset before the new info is applied, and
     * the room's description replaces any rules text loaded earlier.
     */
    fun setInfos(infos: EnterRoomInfo?) {
        if (infos == null) return
        this.infos = infos
        initEnterPlayView()
        if (infos.roomInfo != null) {
            describe = infos.roomInfo.description
        }
        this.room = infos.roomInfo
    }

    private var handType = 0 // 人的动作状态  0 空 1向前 2向后 3向左 4向右 5原地踏步 6抓

    override fun onClick(v: View?) {
        when (v?.id) {
            //展开/收起连麦列表
            R.id.t5 -> {
                // Toggling the arrow collapses the mic list to one row or expands it back. The
                // heights come from micGlobalLayoutListener. For example, with 3 rows of 108 px,
                // collapsing sets 108. If nothing was measured, the current height is divided or
                // multiplied by the row count instead.
                val viewBinding = getViewBinding() ?: return
                val agoraAdapter = agoraAdapter ?: return
                if (agoraAdapter.dataSize == 0) return
                viewBinding.ivMicJiantou.isSelected = !viewBinding.ivMicJiantou.isSelected
                if (viewBinding.ivMicJiantou.isSelected) {
                    if (oneAgoraPlayerHeight > 0) {
                        viewBinding.rvMicGroup.layoutParams.height = oneAgoraPlayerHeight
                    } else {
                        viewBinding.rvMicGroup.layoutParams.height =
                            viewBinding.rvMicGroup.height / agoraAdapter.dataSize
                    }
                } else if (moreAgoraPlayerHeight > 0) {
                    viewBinding.rvMicGroup.layoutParams.height = moreAgoraPlayerHeight
                } else {
                    viewBinding.rvMicGroup.layoutParams.height =
                        viewBinding.rvMicGroup.height * agoraAdapter.dataSize
                }
                viewBinding.rvMicGroup.requestLayout()
            }

            R.id.s4 -> {
                //点击抓取
                try {
                    //网络不可用
                    if (!APPUtils.isNetworkAvailable(App.mContext) || !IMClient.getIns().isIMConnected()) {
                        return
                    }
                    if (!NoFastClickUtils.isFastClickNoDelay(50)) {
                        LogService.writeLog(context, "我自己要下抓了")
                        finishCatch(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //返回
            R.id.qm -> fragmentActivity.onBackPressed()

            //娃娃机详情
            R.id.ft -> {
                val room = room ?: return
                PKDollsDetailDialog.newInstance(room.dollId, room.roomId, 0)
                    .showAllowingLoss(childFragmentManager, null)
            }

            //点击结束游戏
            R.id.a85 -> {
                //防止连点
                if (getViewBinding()?.settleClock?.isCounting == true) return
                handleSettleDialog(3)
            }

            //结算大弹窗
            R.id.tf -> {
                // The same button sends type 1 during a game and type 2 otherwise, so settleDoll
                // can tell the server which case applies.
                if (mState!!.isPlaying()) {
                    handleSettleDialog(1)
                } else {
                    handleSettleDialog(2)
                }
            }

            //申诉
            R.id.pp -> {
                // Free machines (dollType 2) cannot be appealed. During a game the appeal needs
                // the current flow and is allowed once per flow, matched against appealedFlow; the
                // reasons are fetched before the dialog opens. Outside a game it opens the general
                // appeal screen.
                val room = this.room
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("免费玩机器不支持申诉！")
                    return
                }
                val flowKey = mState!!.getFlowKey(mState?.gameInfo)
                if (mState!!.isPlaying()) {
                    if (TextUtils.equals(flowKey, "0")) return
                    if (TextUtils.equals(mState!!.appealedFlow, flowKey)) {
                        ToastUtil.showToast(context, "本局游戏已经申诉过了")
                        return
                    }
                    mActivity.showLoadingProgress()
                    App.retrofit.create(DollService::class.java).reqAppealInfo(flowKey)
                        .enqueue(object : Tcallback<BaseEntity<NewAppealInfo>?>() {
                            override fun onCallback(result: BaseEntity<NewAppealInfo>?, code: Int) {
                                mActivity.dismissLoadingProgress()
                                if (code > 0) {
                                    appealDialog =
                                        AppealDialog.newInstance(flowKey, infos!!.roomInfo?.roomId)
                                            .setData(result?.data?.appealCatalog)
                                    appealDialog?.showAllowingLoss(childFragmentManager, null)
                                    LogService.writeLog(context, "弹出游戏中申诉弹窗")
                                }
                            }
                        })
                } else {
                    startActivity(Intent(context, AppealActivity::class.java))
                }
            }

            //显示/隐藏聊天消息
            R.id.amh -> {
                // Swaps the arrow icon and chat visibility. The start handler sets chatShow true
                // and clicks this view, so the chat is hidden when a game begins.
                chatShow = !chatShow
                var dwClose = App.mContext.resources.getDrawable(R.drawable.u_)
                if (chatShow) {
                    dwClose = App.mContext.resources.getDrawable(R.drawable.u_)
                    show(getViewBinding()?.rvChat)
                } else {
                    dwClose = App.mContext.resources.getDrawable(R.drawable.u7)
                    hide(getViewBinding()?.rvChat)
                }
                getViewBinding()?.let { viewBindings ->
                    viewBindings.tvOpenMsg.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        dwClose,
                        null
                    )
                }
            }

            //创建房间
            R.id.r8 -> {
                // Opens room creation and closes this screen.
                PKPlayCreateRoomActivity.start(requireContext())
                activity?.finish()
            }

            //聊天
            R.id.t8,
            R.id.t9 -> {
                handChatLayout(true)
            }

            //关闭聊天
            R.id.auv -> {
                handChatLayout(false)
                if (getViewBinding()?.clMoreLayout?.visibility == View.VISIBLE) {
                    hide(getViewBinding()?.clMoreLayout)
                }
            }

            //发送消息
            R.id.al9 -> handleMessageSend()

            //战绩
            R.id.ui, R.id.uj -> showOffRecord(false)

            //禁言
            R.id.qr, R.id.qs -> handleForbidMic()

            //充值
            R.id.qf, R.id.qg -> APPUtils.jumpUrl(
                fragmentActivity,
                "app://myWallet"
            )

            //更多
            R.id.t6, R.id.t7 -> show(getViewBinding()?.clMoreLayout)

            //结束更多
            R.id.zl -> {
                hide(getViewBinding()?.clMoreLayout)
            }

            //玩法说明
            R.id.uq -> {
                if (TextUtils.isEmpty(describe)) {
                    com.talrera.compose.util.ToastUtil.show("该台娃娃机尚未配置玩法说明!")
                } else {
                    LivePlayShowDialog.newInstance(
                        describe,
                    ).showAllowingLoss(childFragmentManager, null)
                }
            }

            //切换音乐
            R.id.t_ -> {
                // Moves to the next music type, 0 → 1 → 2 → 0, saves and applies it, then plays
                // the press sound. That sound is heard only if the new type is 0 or 1.
                musicType = when (musicType) {
                    1 -> 2
                    0 -> 1
                    else -> 0
                }
                handleMusic()
                playBg(0)
            }

            else -> {}
        }
    }

    override fun onClickLeftBtn(dialogType: Int, dialog: DialogFragment?) {
        // Left-button callbacks from the PK dialogs. Each dialog passes its own type constant,
        // which picks the branch.
        when (dialogType) {
            //pk超时赛失败确认
            PKGiveUpDialog.PKDIALOG_FAIL_GIVEUP_COMPE -> {
                //默认值
                handleDefaultLayout()
                pkFailDialog?.dismissAllowingStateLoss()
            }

            PKFailDialog.PKDIALOG_FAIL_GIVEUP_1 -> {
                // The give-up dialog opens only once at a time and only while the fragment has an
                // activity.
                if (pkGiveupDialog != null || fragmentActivity == null) {
                    return
                }
                pkGiveupDialog = PKGiveUpDialog.newInstance(
                    infos?.roomInfo?.roomId, room?.machineId, inventId, room?.anyAward, this
                )
                pkGiveupDialog?.showAllowingLossFixed(
                    pkGiveupDialog,
                    childFragmentManager,
                    "pkgiveup"
                )
            }

            //退出
            PKGiveUpDialog.PKDIALOG_FAIL_GIVEUP_CLOSE -> {
                // Clearing the dismiss listener before dismissing keeps the dialog's follow-up
                // from running when it is closed this way.
                if (pkGiveupDialog != null) {
                    //置空才能 做到仅让 第二次显示
                    pkGiveupDialog?.setOnDismissListening(null)
                    pkGiveupDialog?.dismissAllowingStateLoss()
                    pkGiveupDialog = null
                }
            }

            else -> {}
        }
    }

    override fun onClickRightBtn(dialogType: Int, dialog: DialogFragment?) {
        // Right-button callbacks. Both "start now" and "continue" start a game with a 10 retry
        // delay. PK success resets the room and reloads the players. Type 0 does the same and also
        // opens the share sheet for the result.
        when (dialogType) {
            PKNextUserDialog.PKDIALOG_START_GAME_NOW -> {
                startGame(10L)
            }

            //pk超时赛
            PKFailDialog.PKDIALOG_CONTINUE_CATCH -> {
                //重玩 pk超时赛失败
                startGame(10L)
            }

            //正常
            PKSuccessDialog.PKDIALOG_SUCCESS -> {
                //重玩
                //默认值
                handleDefaultLayout()
                reqGameUser()
            }

            0 -> {
                //默认值
                handleDefaultLayout()
                showOffRecord(true)
                reqGameUser()
            }

            else -> {}
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read here so a fragment the system recreates gets its room info back.
        // Registering with EventBus is what makes the onEventMainThread overloads receive events
        // on the main thread.
        super.onCreate(savedInstanceState)
        infos = requireArguments().getSerializable("info") as EnterRoomInfo?
        inventId = requireArguments().getString("inventId", "")
        EventBus.getDefault().register(this)
        mState = MyContext.gameState
    }

    override fun onDestroy() {
        // EventBus is unregistered so no event reaches a destroyed fragment. Both players are
        // stopped before their views are destroyed. All pending messages and runnables on both
        // handlers are removed, which ends the result, queue, timer and audience loops.
        needRepush = false
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        try {
            cancelTimer()
            if (pressMediaPlayer != null) {
                pressMediaPlayer!!.stop()
                pressMediaPlayer!!.release()
                pressMediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        livePlayer?.stopPlay()
        getViewBinding()?.txVideoView?.onDestroy()
        audioPlayer?.stopPlay()
        getViewBinding()?.audioVideo?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        pHandler.removeCallbacksAndMessages(null)
    }

    fun onEventMainThread(event: MsgEvent) {
        // EVENT_ENTERROOM_AGAIN reloads the room info, but only if entry info exists. For a
        // network change, the video reloads only on a down-to-up change, and shouldReload always
        // records whether the network is down now.
        val what = event.what

        if (what == MyConstants.EVENT_ENTERROOM_AGAIN) {
            if (infos != null) {
                isReEnterRoom = true
                requestEnterRoom()
            }
        } else if (what == MyConstants.EVENT_NetWork_Change) {
            val hasNetWork = event.obj as Boolean
            if (shouldReload && hasNetWork) {
                //网络从无到有
                reloadVideo(false)
            }

            //获得有无网络
            shouldReload = !hasNetWork
        }
    }

    override fun onStart() {
        // Music resumes when it was on. The first start skips the video reload, because initData
        // has only just started playback. Listeners (role 2) also get their music resumed.
        super.onStart()
        if (musicType == 0) {
            //默认音乐
            playSong()
        }
        mStarted = true
        if (!isFirst) {
            reloadVideo(false)
        }
        isFirst = false
        if (musicType == 0 && infos?.user?.role == 2) {
            TencentAgoraManager.getInstance().resumePlayMusic()
        }
    }

    var isChanging = false

    private val curCount = -1 //没用

    private var isDynamic = false //是否支持动态变脸

    override fun onStop() {
        // Pauses both players and, if music was on, the music, so nothing plays while the screen
        // is hidden.
        super.onStop()
        mStarted = false
        reloadVideo(true)
        if (musicType == 0) {
            TencentAgoraManager.getInstance().pausePlayMusic()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Pressing a pad plays the press sound, sends the matching move and shows it pressed.
        // Touches within 50 ms of the last are ignored and not consumed. Lifting sends
        // ButtonRelease, and 50 ms later plays the sound named by the shared pressType, where 0
        // means the ready sound. Returning true consumes the touch stream.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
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
                val pressType = mState!!.pressType
                if (pressType == 0) {
                    playBg(2)
                } else {
                    playBg(pressType)
                }
            }, 50)
        }
        return true
    }

    /**
     * 发送游戏log
     */
    fun sendGameLog(logType: Int, msg: String?) {
        // Requires infos to be set; a flow not yet cached is sent as empty.
        APPUtils.sendGameLog(cacheLogFlow ?: "", infos!!.roomInfo?.machineId, logType, msg)
    }

    fun showEnterRoom() {
        // Applies the room info to the screen. It fetches pay config and the first audience list,
        // loads images, picks the music state, starts queue polling or loads players, joins voice,
        // posts the room as a sticky event and stores room ids in the shared game state. It then
        // acts on the user's status from the server. It reads infos and room with !!, so both must
        // be set.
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

        // Roles above 0 restart the 30-second queue poll and take their mute state from the
        // server. Role 0 loads the player list instead.
        if (infos?.user?.role!! > 0) {
            handler.removeMessages(MsgReqNext)
            handler.sendEmptyMessageDelayed(MsgReqNext, 30000L)
            isForbidByAnchor = infos?.user?.muted!!
        } else {
            reqAgoraPlayer()
        }

        // The voice channel is joined only on the first entry, for roles above 0, and only while
        // no join has succeeded. TRTCCloudImplListener gets the result.
        if (!mHasEnterRoom && infos?.user?.role!! > 0 && !joinSuccess) {
            TencentAgoraManager.getInstance().joinChannel(activity, infos?.roomInfo?.roomId, room?.machineId, TRTCCloudImplListener(activity), room?.tencentSign, this)
        }

        try {
            viewBinding?.tvName?.text = "PK抓娃娃"
            ImageUtil.loadInto(this, room?.icon, viewBinding?.civImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted sticky so subscribers that register later still receive the current room.
        EventBus.getDefault().postSticky(room)
        viewBinding?.tvRoomNum?.text = "NO：" + infos?.roomInfo?.machineId
        MyContext.gameState.roomId = infos?.roomInfo?.roomId
        MyContext.gameState.dollId = infos?.roomInfo?.dollId

        if (room?.totalTradingValue!! > 0) {
            show(viewBinding?.baoClipWindow)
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

        // Copies the balances from the entry reply into the account cache.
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
            // Status 3 means a game is already running for this user. Unless already playing, it
            // builds a "result" start IQ from the entry data and sends it through the normal start
            // handler, which rebuilds the playing UI. The timer uses the server's remaining
            // seconds; for example, 12 becomes 12000 ms and shows "12S". With 0 left, it shows the
            // result-wait label.
            3 -> {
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
                // Status 5 with autoStart starts a new game directly. Otherwise it waits for a
                // result. If no result dialog is open, it caches the entry flow and asks for the
                // result; if one is open, the status is set to RESULT.
                if ((status == 5) && infos!!.autoStart) {
                    autoStartGame()
                } else {
                    clearRestartTask()
                    showStartKeyboard(false)
                    mState!!.setStatus(GameState.GameStatus.CATCHING)
                    showPlayingText(true)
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
        // autoStart is cleared so a later call of this method does not start a game again.
        infos!!.autoStart = false
        mHasEnterRoom = true
    }

    fun showOffRecord(isFlaunt: Boolean) {
        // Builds the share page link for this invite. c is "2" for showing off a result and "1"
        // for inviting viewers. A result share puts the rank and grab count from the last result
        // into its text. The test environment adds a debug parameter to the link, and only one
        // share channel is offered.
        val param = WebShareParam()
        param.setTitle("他们在语音PK抓娃娃，进来观战吧！")
        param.setContent("新玩法啊，抓娃娃还可以PK，还能一边抓一边语音聊天，这也太好玩了吧！")
        val c = if (isFlaunt) "2" else "1"
        if(isFlaunt){
            param.setTitle("这战绩不是我吹的，厉害吧")
            param.setContent("我在趣抓抓PK房，获得了第${gameResultIq?.hit?.rank}名，只用了${gameResultIq?.hit?.grab}把就抓中的娃娃")
        }
        var url = String.format(AppConfig.PK_SHARE_ENTER_ROOM, inventId, c, App.myAccount.data.userId,
                App.myAccount.data.avatar)
        url = if (AppConfig.environment == AppConfig.Environment.TEST) "$url&debug=eruda" else url
        param.setLinkurl(url)
        param.btp = BitmapFactory.decodeResource(resources, R.drawable.vs)
        param.setSharelist(arrayListOf("weixin"))
        ShareDialog.newInstance(context, param).show(childFragmentManager, "")
    }

    fun handleComeAgain(result: BaseEntity<GiveUpKeepEntity>?, resultCode: Int) {
        // Handles the give-up reply. Skipped during a game. A positive subscribeNum puts the user
        // in WATCH; otherwise the status goes to IDLE unless already watching. The queue UI is
        // restored in every case that gets past the first check.
        if (mState!!.isPlaying) return
        ordered = false
        isMyGame = false
        handleMsgColorAlpha(false)
        if (result?.data != null) {
            if (result.data.subscribeNum > 0) {
                mState!!.setStatus(GameState.GameStatus.WATCH)
            } else {
                if (!mState!!.isWatching) {
                    mState!!.setStatus(GameState.GameStatus.IDLE)
                }
            }
        }
        showStartKeyboard(true)
        showPlayingPeople(false)
        showClock(false)
        hide(viewBinding?.ivOnePut)
    }

    //房间聊天消息
    fun onEventMainThread(message: Message) {
        // Only text messages for this inventId are shown, and senders in localForbidMsgUserList
        // are dropped. Each accepted message is added and scrolled into view.
        val nstype = message.newstype
        if (!TextUtils.equals(nstype, "text")) {
            return
        }
        if(!TextUtils.equals(message.inventId,inventId)){
            return
        }
        var isBand = false
        if(localForbidMsgUserList.isNotEmpty()){
            localForbidMsgUserList.forEach {
                if(TextUtils.equals(it,APPUtils.getUserIdFrom(message.from))){
                    isBand = true
                }
            }
        }
        if(isBand)return
        messageAdapter.add(message)
        viewBinding?.rvChat?.smoothScrollToPosition(messageAdapter.dataSize - 1)
    }

    //游戏结果通知
    fun onEventMainThread(gameResultIq: GameResultIq) {
        (fragmentActivity as WawaPkRoomActivity).stopNetSpeed()
        // Results flagged isFormFragment and results for another room or doll are ignored. Net
        // speed display stops before these checks.
        if(gameResultIq.isFormFragment) return
        if (!TextUtils.equals(gameResultIq.hit.roomid, infos!!.roomInfo?.roomId)) {
            return
        }
        if (!TextUtils.equals(gameResultIq.hit.dollId, infos!!.roomInfo?.dollId)) {
            return
        }
        if (activity == null || requireActivity().isFinishing) return
        this.gameResultIq = gameResultIq
        // A matching result cancels the 10-second fallback query. Open popups, the call-staff
        // dialog and the appeal dialog are closed so they do not sit over the result.
        handler.removeMessages(MsgReqResult)
        try {
            if (popWindow != null) {
                popWindow?.dissmiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (messageDialog != null) {
                messageDialog?.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //删除申诉的弹框
        try {
            if (appealDialog != null) {
                appealDialog?.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val hit = gameResultIq.hit
        val userId = hit.userid
        val ret = hit.ret


        // Only this user's result is acted on, and only when no flow is cached or the flow
        // matches. The status must still be CATCHING, which keeps a duplicate result from opening
        // a second dialog. The state is set to IDLE, the result is shown, and the local game info
        // is cleared.
        if(TextUtils.equals(App.myAccount.data.userId,userId) ){

            val flow = mState!!.getFlowKey(mState!!.gameInfo)
            if (TextUtils.isEmpty(flow) || TextUtils.equals(gameResultIq.flow, flow)) {

                "进入结果弹框: 缓存局号为 :$flow".writeLog()

                if(!mState!!.isCatching) return

                this.isMyGame = false
                this.isWaitingResult = false
                mState!!.setStatus(GameState.GameStatus.IDLE)

                showPlayingText(false)
                hide(viewBinding?.clBegin)

                showHandlerResult(ret, gameResultIq.integral)
                deleteGameInfo()
            }
        }
        LogService.writeLog(App.mContext, gameResultIq)
    }

    fun onEventMainThread(startNoticeIq: StartNoticeIq?) {
        // Notices for another room are ignored. A start by someone else reloads the player list,
        // shows that player's avatar or a default image, resets the catch-count text and puts this
        // user in WATCH.
        if (!TextUtils.equals(startNoticeIq?.roomid, room?.roomId)) return
        if (startNoticeIq != null) {
            reqGameUser()
            if(!mState!!.isPlaying) hide(viewBinding?.ivOnePut)
            isMyGame = false
            showPlayingPeople(true)

            gamingUser = startNoticeIq.query.gamingUser
            if (gamingUser != null) {
                if (!TextUtils.equals(gamingUser?.userid, App.myAccount.data.userId)) {
                    restoreBaojiaValue()
                    mState!!.isWatching
                    showStartKeyboard(true)
                    mState!!.setStatus(GameState.GameStatus.WATCH)
                }
                if (TextUtils.isEmpty(gamingUser?.avatar)) {
                    viewBinding?.cvAvatar?.setImageResource(R.drawable.a8y)
                } else {
                    ImageUtil.loadImg(viewBinding?.cvAvatar, gamingUser?.avatar)
                }
            }
        }
        LogService.writeLog(App.mContext, startNoticeIq)
    }

    //一次性投放娃娃
    fun onEventMainThread(iq: OnePutWawa?) {
        // Hides the one-put button unless this user is playing.
        if(!mState!!.isPlaying) hide(viewBinding?.ivOnePut)
    }

    fun onEventMainThread(event: GameOver?) {
        // When the whole PK ends, it opens the organize screen with "game_end" for this invite and
        // closes this screen.
        val pkTeamParameter = PKPlayOrganizeActivity.PKTeamParameter("game_end", inventId)
        PKPlayOrganizeActivity.start(fragmentActivity, pkTeamParameter)
        activity?.finish()
    }

    fun onEventMainThread(event: SystemFailure?) {
        // Posts the failure sticky with the user's role so the next screen can read it, then jumps
        // to the together-play page and closes this screen.
        EventBus.getDefault().postSticky(MsgEvent.obtain(MyConstants.EVENT_SYSTEM_FAILURE, infos?.user?.role))
        APPUtils.jumpUrl(requireContext(), "app://togetherPlayPage")
        activity?.finish()
    }

    fun onEventMainThread(gameStartSendIq: GameStartSendIq) {
        // Any reply to a start ends the start retry and the queue poll and hides loading. Replies
        // for another room or doll are ignored after that.
        try {
            LogService.writeLog(App.mContext, gameStartSendIq)
            handler.removeMessages(MsgTimeOutStartIq)
            handler.removeMessages(MsgReqNext)
            (fragmentActivity as BaseActivity<*, *>).dismissLoadingProgress()
            clearRestartTask()
            if (TextUtils.equals(gameStartSendIq.roomid, infos!!.roomInfo?.roomId) && TextUtils.equals(gameStartSendIq.dollId, infos!!.roomInfo?.dollId)) {
                LogUtil.d("retro LOG:" + "收到开始游戏Iq:" + TransitionTime.formartMillSecondTime(System.currentTimeMillis()))
                LogUtil.d("retro LOG:" + "getFlowKey:-----" + gameStartSendIq.query?.flow + "------" + mState!!.getFlowKey(mState?.gameInfo))
                // A reply that carries the flow already cached is a duplicate of a handled start
                // and is ignored. A reply that arrives while already playing is ignored too.
                if (!TextUtils.isEmpty(gameStartSendIq.query?.flow) && TextUtils.equals(mState!!.getFlowKey(mState?.gameInfo), gameStartSendIq.query?.flow)) return
                LogService.writeLog(App.mContext, "游戏开始前,上一个状态为" + mState!!.status)
                if (mState!!.isPlaying) return
                handler.removeMessages(MsgQuery)
                LogService.writeLog(App.mContext, "view_button:\u63a5\u6536\u5230\u5f00\u59cb\u6e38\u620f\u6210\u529f\uff0c\u5f00\u59cb\u6e38\u620f\u6309\u94ae\u53ef\u4ee5\u6309\uff0c")
                val type = gameStartSendIq.type
                val activity = fragmentActivity as WawaPkRoomActivity
                // A "result" reply means the game has started. It switches to the game stream,
                // sets PLAY, caches the flow, starts the settle clock and applies the one-put flag
                // and balances. It shows the controls, hides the chat, plays the ready-go
                // animation and starts the turn timer.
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
                    // Free machines use up one trial per game, and the count is clamped at 0. For
                    // example, 0 becomes -1 and is then set back to 0.
                    if (room!!.dollType == 2) {
                        room!!.trialLimitNum--
                    }
                    room!!.trialLimitNum = Math.max(0, room!!.trialLimitNum)
                    cachePlayInfo(gameStartSendIq.query.flow)
                    showClock(true)

                    // 需要一次操作
                    checkOnePut(gameStartSendIq.query.onePutDoll > 0)
                    if (!TextUtils.isEmpty(gameStartSendIq.query.amount)) {
                        val data: Data = App.myAccount.data
                        data.amount = gameStartSendIq.query.amount
                        data.silverCoin = gameStartSendIq.query.silverAmount
                    }
                    showStartKeyboard(false)
                    getViewBinding()?.ivReadyGo?.visibility = View.VISIBLE
                    // Setting chatShow true and clicking the toggle flips it to false, so the chat
                    // is always hidden when play begins.
                    chatShow = true
                    getViewBinding()?.tvOpenMsg?.performClick()
                    handleMsgColorAlpha(true)

                    // The ready-go image grows to 3× over 1.5 seconds, then hides and snaps back
                    // to 1× so the next start begins from normal size.
                    val animate = getViewBinding()?.ivReadyGo?.animate()!!
                    animate.scaleX(3f).scaleY(3f).setDuration(1500)
                        .withEndAction {
                            getViewBinding()!!.ivReadyGo.visibility = View.GONE
                            animate.scaleX(1f).scaleY(1f).duration = 0
                        }
                        .start()
                    cancelTimer()

                    // 抓取次数
                    room?.currentTradingValue = gameStartSendIq.query.guaranteeCatch.currentTradingValue
                    room?.totalTradingValue = gameStartSendIq.query.guaranteeCatch.totalTradingValue
                    getViewBinding()?.tvBaojia?.text = "抓取次数：${room!!.currentTradingValue}/${room!!.totalTradingValue}"
                    showPlayingText(false)
                    // The timer runs from leftTime, which is the restored remaining time or the
                    // full turn. leftTime is then reset to the full turn for the next game.
                    timer = PlayTimer(leftTime, 1000)
                    timer!!.start()
                    leftTime = TotalPlayTime
                    playBg(2)
                    try {
                        EventBus.getDefault().post(App.myAccount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Any other reply type is a refusal. It goes back to the default stream and
                    // the queue controls, and resets a just-clicked status to IDLE. Codes 506 and
                    // 1317 call the give-up request. Codes 536, 537 and 1324 stop silently. Other
                    // codes are shown and logged with type 30, and all but 1306, 1302 and 1305
                    // reset the idle UI.
                    switchPlayStream(false)
                    val error: GameStartError? = gameStartSendIq.error
                    showStartKeyboard(true)
                    if (mState!!.isJustClickStarting) {
                        mState!!.setStatus(GameState.GameStatus.IDLE)
                    }

                    if (error == null) return
                    val code = error.code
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
                    if (isAdded) {
                        ToastUtil.show(error.msg)
                        sendGameLog(30, error.msg)
                        if (TextUtils.equals(code, "1306") || TextUtils.equals(code, "1302") || TextUtils.equals(code, "1305")) {
                            return
                        }
                        refuseGame(infos!!.roomInfo?.roomId)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.dx(e.message)
        }
    }

    fun onEventMainThread(nextUserRecvIq: NextUserRecvIq) {
        // Only a notice naming this user stops the queue poll and shows the start-now dialog.
        if (TextUtils.equals(App.myAccount.data.userId, nextUserRecvIq.nextUserId)) {
            handler.removeMessages(MsgReqNext)
            showNestDialog()
        }
    }

    fun onEventMainThread(shareRespond: ShareRespond?) {
        // Always asks share dialogs to close first, then shows a toast for result codes 1 to 5.
        // Other codes show nothing.
        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_SHARE_CLOSE_DIALOG))
        if (null != shareRespond) {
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
        // A mute change for this user sets the anchor-mute flag, the mic and both icons. For any
        // user it also updates isMuted on the first matching row.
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
                    if (it[i].userId == muteIq.query.userid) {
                        it[i].isMuted = muteIq.query.isMuted
                        agoraAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    private fun addRestartTask(time: Long) {
        // The runner calls restartRunner after `time` unless the task is removed first.
        App.restartGameRunner.addTask(restartRunner, time)
    }

    private fun deleteGameInfo() {
        mState!!.clearLocalGameInfo()
    }

    private fun giveUpForGameResult(dolId: String?, isChange: Boolean) {
        // Sends a give-up for this machine through the no-retry client and passes a successful
        // reply to handleComeAgain.
        val doll = App.noRetryRetrofit.create(DollService::class.java)
        val code2Body = doll.giveUp(infos?.roomInfo?.machineId)
        code2Body.enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
                if (code > 0) {
                    this@WawaPkFragment.handleComeAgain(result, code)
                }
            }
        })
    }

    private fun handleMsgColorAlpha(colorAlpha: Boolean) {}

    /**
     * True while the direction pad panel is visible.
     */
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

    /**
     * Receives voice-room callbacks. The activity is held weakly, so a finished activity can be
     * collected while the SDK still holds this listener.
     */
    inner class TRTCCloudImplListener(activity: FragmentActivity?) : TRTCCloudListener() {
        private val mContext: WeakReference<FragmentActivity?>

        init {
            mContext = WeakReference(activity)
        }

        /**
         * 进入房间
         *
         * @param result :  取值大于 0 则进房成功；否则为进房失败
         */
        override fun onEnterRoom(result: Long) {
            // A successful join enables mic toggling, starts the music for listeners when it is
            // on, and loads the player list.
            if (result > 0) {
                joinSuccess = true
                if (musicType == 0) {
                    if (infos?.user?.role == 2) {
                        playSong()
                    }
                }
                reqAgoraPlayer()
                LogUtil.dx("TRTCCloudImplListener->Enter room succeed")
            } else {
                joinSuccess = false
                LogUtil.dx("TRTCCloudImplListener->Enter room failed")
            }
        }

        /**
         * 错误回调，表示 SDK 不可恢复的错误。
         */
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle?) {
            // Any SDK error marks the join as failed, so the mic toggle is refused and the next
            // showEnterRoom may join again. With the activity gone it stops there. For error code
            // -3301 it also leaves the voice room.
            LogUtil.dx("TRTCCloudImplListener->sdk callback onError")
            joinSuccess = false
            if (mContext.get() == null) {
                return
            }
            if (errCode == -3301) {
                //进房失败
                TencentAgoraManager.getInstance().exitRoom()
            }
        }

        /**
         * 有用户开始说话
         *
         * @param userId    说话用户Id
         * @param available 此用户是否发出声音
         */
        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            LogUtil.dx("TRTCCloudImplListener->onUserAudioAvailable available $available userId $userId")
        }

        /**
         * 有用户画面可用
         *
         * @param userId    此用户的id
         * @param available 此用户是否有画面
         */
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            LogUtil.dx("TRTCCloudImplListener->onUserVideoAvailable available $available userId $userId")
        }

        /**
         * 用户音量回调，返回正在说话的用户信息，包括用户Id和音量大小
         *
         * @param userVolumes：每个用户的语音音量
         * @param totalVolume：总音量
         */
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            // Recomputes who is talking. An empty or null report clears every row. For this user's
            // own row, a local report counts only when the row is not muted and the volume is
            // above 10. A remote report marks a row talking only when the ids match, and the loop
            // stops at the first match. For example, a remote row B with reports [A, B] ends
            // talking. The adapter refresh is posted to the main thread.
            agoraAdapter?.data?.let {
                if (userVolumes.isNullOrEmpty()) {
                    it.forEach { bean ->
                        bean.isTalking = false
                    }
                } else {
                    it.forEach { bean ->
                        for (audio in userVolumes) {
                            // A report for the local user is skipped for every row but an unmuted
                            // own row, so it can never light up another user's row.
                            if (TextUtils.equals(audio.userId, Account.curUid())) {
                                //本地用户只有在未闭麦时才按音量显示说话状态
                                if (!(bean.userId == Account.curUid() && !bean.isLocalMuted && bean.isMuted == 0)) continue
                                bean.isTalking = audio.volume > 10
                                break
                            } else {
                                bean.isTalking = TextUtils.equals(audio.userId, bean.userId)
                                if (bean.isTalking) break
                            }
                        }
                    }
                }
                AppExecutors.mainThread().execute {
                    agoraAdapter?.notifyDataSetChanged()
                }
            }
        }


        /**
         * 有新的用户加入当前房间
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            LogUtil.dx("TRTCCloudImplListener->onRemoteUserEnterRoom userId:$userId")
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            LogUtil.dx("TRTCCloudImplListener->onRemoteUserLeaveRoom userId:$userId")
        }

    }
}
