package com.talrera.module.agora

import android.content.Intent
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.NewAppealInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.module.agora.pk.PKPlayCreateRoomActivity
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.customerService.AppealActivity
import com.talrera.module.wawajiLive.AppealDialog
import com.talrera.module.wawajiLive.GameState
import com.talrera.module.wawajiLive.LivePlayShowDialog
import com.talrera.net.DollService
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.NoFastClickUtils
import com.talrera.util.ToastUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic
import retrofit2.Call

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding?>(),
    View.OnTouchListener,
    View.OnClickListener, ITwoBtnClick2Listener,
    TencentAgoraManager.JoinListener {
    private var needRepush = false

    private var describe = "" // 玩法说明
    private var appealDialog: AppealDialog? = null

    private var shouldReload = false

    internal val handler = Handler()

    private var pkGiveupDialog: PKGiveUpDialog? = null // 游戏结束弹框
    private var pkFailDialog: PKFailDialog? = null //PK赛超时失败

    internal var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null

    private var mState: GameState? = null

    private var livePlayer: V2TXLivePlayer? = null // 播放器

    private var audioPlayer: V2TXLivePlayer? = null // 音频正在直播播放器

    private var moreAgoraPlayerHeight: Int = 0 //更多PK小窗口播放高度

    private var oneAgoraPlayerHeight: Int = 0 //主窗口高度

    //音乐类型 背景音乐 钢琴音乐
    private var musicType = 0

    //接口返回数据
    private var infos: EnterRoomInfo? = null

    private var room: EnterRoomInfo.RoomInfo? = null

    private var pressMediaPlayer: MediaPlayer? = null

    private fun reqGameUser() {
        // Without a room id nothing is requested. The view is refreshed only when code is positive
        // and a result came back.
        val roomId = infos?.roomInfo?.roomId ?: return
        loadData(
            (App.retrofit.create(DollService::class.java)
                .reqGameUser(roomId)) as Call<*>, EnterRoomInfo::class.java as Class<Any>
        ) { result, code ->
            if (code > 0 && result != null) {
                setInfos(result as EnterRoomInfo?)
                setUserData()
            }
        }
    }

    //进入游戏大厅清除所有状态 再初始化
    private fun initEnterPlayView() {
        //清除副窗口数据
        getViewBinding()?.llPkStatesContainer?.visibility = View.GONE
        //清除所有前端状态 reset 过程足够快 无感知

        handleDefaultLayout()
    }

    fun setInfos(infos: EnterRoomInfo?) {
        // A null leaves the previous infos and room in place.
        if (infos == null) return
        this.infos = infos
        initEnterPlayView()
        if (infos.roomInfo != null) {
            describe = infos.roomInfo.description
            addUserTrack(MobUtil.INTO_GAMEROOM)
        }
        // Assigned even when roomInfo is null, clearing the previous room.
        this.room = infos.roomInfo
    }

    fun getInfos(): EnterRoomInfo? {
        return infos
    }

    //初始化agora sdk
    private fun initAgoraSdk() {
        TencentAgoraManager.getInstance().joiner = this
    }

    private var mStarted = false

    private var isReEnterRoom = false

    private var timer: CommonTimer? = null

    private var isFirst = false
    private var inventId = ""

    private var chatShow = false

    private val pHandler = Handler()

    //抓结束 菜单图标
    private fun showGameOverMenuImg() {
        val dm = DisplayMetrics()
        // Width is the screen width minus 83 dp. Height copies clTopPkLeft, which reads 0 before
        // that view is laid out.
        fragmentActivity.windowManager.defaultDisplay.getMetrics(dm)
        val binding = getViewBinding() ?: return
        val lp = ConstraintLayout.LayoutParams(
            dm.widthPixels - CustomUtils.dip2px(App.mContext, 83.0f),
            binding.clTopPkLeft.height
        )
        binding.ctlLeft.layoutParams = lp
    }

    private var handType = 0 // 人的动作状态  0 空 1向前 2向后 3向左 4向右 5原地踏步 6抓

    //手柄
    private fun handChatLayout(isShow: Boolean) {
        chatShow = isShow
        getViewBinding()?.let {
            if (isShow) {
                it.llHandChatContainer.visibility = View.VISIBLE
                it.clGameHand.visibility = View.GONE
                // The catch button is disabled and greyed while howlPlayer is playing, and enabled
                // again otherwise.
                if (howlPlayer.isPlaying) {
                    it.btHandCatch.isEnabled = false
                    it.btHandCatch.setTextColor(App.mContext.resources.getColor(R.color.hj))
                    it.btHandCatch.background =
                        ResourceUtils.getDrawable(R.drawable.b1g)
                } else {
                    it.btHandCatch.isEnabled = true
                    it.btHandCatch.setTextColor(App.mContext.resources.getColor(R.color.w))
                    it.btHandCatch.background = ResourceUtils.getDrawable(R.drawable.b1)
                }
            } else {
                it.llHandChatContainer.visibility = View.GONE
                it.clGameHand.visibility = View.VISIBLE
            }
        }
    }


    private fun reloadVideo(pause: Boolean) {
    }

    //取消定时
    private fun cancelTimer() {
        try {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun finishCatch(auto: Boolean) {
        // Calls within 500 ms of the last one are dropped, and a blank room id sends nothing.
        if (!CommonUtils.isFastDoubleClick(500)) {
            val roomId = infos?.roomInfo?.roomId ?: return
            if (TextUtils.isEmpty(roomId)) return
            loadData(
                DollService::class.java,
                "finishCatch",
                roomId,
                BaseEntity::class.java as Class<Any>
            ) { _, _ ->
                handleDefaultLayout()
                // The layout is reset and the game restarted after 200 ms whatever the server
                // answered.
                startGame(200L)

            }
        }
    }

    fun setInventId(inventId: String) {
        this.inventId = inventId
    }

    fun showOffRecord(isFlaunt: Boolean) {
        loadData(
            DollService::class.java,
            "offRecord",
            infos?.roomInfo?.roomId!!,
            BaseEntity::class.java as Class<Any>
        ) { result, code ->
            if (code > 0 && result != null) {
                ToastUtil.showToast(activity, result.msg)
                if (isFlaunt) {
                    MyApplication.sendDelayedMsgEvent(MyConstants.EVENT_LOOK_BAG, 200)
                }
            }
        }
    }

    private fun finishCatchPK() {
        loadData(
            DollService::class.java,
            "normalFingerCatch",
            room?.roomId!!,
            BaseEntity::class.java as Class<Any>
        ) { result, code ->
            if (code > 0 && result != null) {
                TXCloudVideoView.sPushMonitor()
                ToastUtil.showToast(activity, result.msg)
                // A catch is confirmed only when code is positive and a result exists. Only then
                // does the timer start.
                startTimer(0L, 1L)
            }
        }
    }

    private fun handleMessageSend() {
        addUserTrack(MobUtil.LIVE_CHAT)
    }

    private fun handleMusic() {

        getViewBinding()?.let {
            when (musicType) {

                1 -> {
                    TencentAgoraManager.getInstance().stopPlayMusic()
                    it.ivMusic.setImageResource(R.drawable.u1)
                }

                0 -> {
                    //背景音乐
                    if (mStarted)
                        playSong()
                    it.ivMusic.setImageResource(R.drawable.u_)
                }

                else -> {
                    //静音
                }
            }
        }
    }

    private fun playSong() {
        if (!TextUtils.isEmpty("")) {
            TencentAgoraManager.getInstance().playMusic("")
        } else {
            TencentAgoraManager.getInstance().playMusic(MyConstants.NET_SONG_URL, 2)
        }
    }

    /**
     * 媒体控制UI的touch事件
     * 复写这个事件之后，只会响应这个view范围内的事件
     * 如果不复写，监听该view以外的touch事件
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches are checked only while the chat panel is shown. A touch outside the bounds
        // closes the panel and is consumed.
        var intercept = false
        if (chatShow) {
            getViewBinding()?.let {
                for (view in arrayListOf(
                    v,
                )) {
                    if (view.isVisible) {
                        val r = RectF()
                        r.left = view.x
                        r.top = view.y
                        r.right = view.x + view.width
                        r.bottom = view.y + view.height
                        // The bounds are built from the view's position in its parent plus its
                        // size.
                        if (r.contains(event.x, event.y)) {
                            intercept = true
                            break
                        }
                    }
                }
                if (!intercept) {
                    //点击在范围外则收起聊天
                    handChatLayout(false)
                    return true
                }
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //展开/收起连麦列表
            R.id.t5 -> {
                val viewBinding = getViewBinding() ?: return
                val agoraAdapter = agoraAdapter ?: return
                // An empty list returns early, which also keeps the division below from dividing
                // by zero.
                if (agoraAdapter.dataSize == 0) return
                // The selected state of the arrow is the only record of whether the list is
                // collapsed. Selected means shrink to one item.
                viewBinding.ivMicJiantou.isSelected = !viewBinding.ivMicJiantou.isSelected
                if (viewBinding.ivMicJiantou.isSelected) {
                    if (oneAgoraPlayerHeight > 0) {
                        viewBinding.rvMicGroup.layoutParams.height = oneAgoraPlayerHeight
                    } else {
                        // No stored single height: divide the current height by the item count,
                        // e.g. 600 px with 3 items gives 200.
                        viewBinding.rvMicGroup.layoutParams.height =
                            viewBinding.rvMicGroup.height / agoraAdapter.dataSize
                    }
                } else if (moreAgoraPlayerHeight > 0) {
                    viewBinding.rvMicGroup.layoutParams.height = moreAgoraPlayerHeight
                } else {
                    // No stored full height: multiply back, e.g. 200 px with 3 items gives 600.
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
                    // A second tap within 50 ms does not send another finish request.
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
                // mState is filled in onCreate from MyContext.gameState, so it must be set there
                // before any click.
                if (mState!!.isPlaying()) {
                    handleSettleDialog(1)
                } else {
                    handleSettleDialog(2)
                }
            }

            //申诉
            R.id.pp -> {
                val room = this.room
                if (room != null && room.dollType == 2) {
                    ToastUtil.show("免费玩机器不支持申诉！")
                    return
                }
                val flowKey = mState!!.getFlowKey(mState?.gameInfo)
                if (mState!!.isPlaying()) {
                    // A flow key of "0" returns without any message.
                    if (TextUtils.equals(flowKey, "0")) return
                    // The same round can be appealed only once. appealedFlow holds the last
                    // appealed key.
                    if (TextUtils.equals(mState!!.appealedFlow, flowKey)) {
                        ToastUtil.showToast(context, "本局游戏已经申诉过了")
                        return
                    }
                    mActivity.showLoadingProgress()
                    App.retrofit.create(DollService::class.java).reqAppealInfo(flowKey)
                        .enqueue(object : Tcallback<BaseEntity<NewAppealInfo>?>() {
                            override fun onCallback(result: BaseEntity<NewAppealInfo>?, code: Int) {
                                // Dismissed before the code check so a failed request does not
                                // leave the spinner up.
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
                    // Outside a game the appeal opens as a full activity instead of the in-game
                    // dialog.
                    startActivity(Intent(context, AppealActivity::class.java))
                }
            }

            //显示/隐藏聊天消息
            R.id.amh -> {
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
                PKPlayCreateRoomActivity.start(requireContext())
                // The current activity finishes so the create-room screen replaces it.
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
                // Cycles 0 -> 1 -> 2 -> 0. handleMusic stops the music on 1, plays the song on 0
                // once started, and leaves 2 untouched.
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
        when (dialogType) {
            //pk超时赛失败确认
            -2 -> {
                //默认值
                handleDefaultLayout()
                pkFailDialog?.dismissAllowingStateLoss()
            }

            -1 -> {
                // Only one give-up dialog may exist at a time. The field is cleared only in case
                // 101, so a second -1 is ignored until that runs.
                if (pkGiveupDialog != null || fragmentActivity == null) {
                    return
                }
                // Passing this makes the dialog's button clicks come back through onClickLeftBtn
                // and onClickRightBtn.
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
            101 -> {
                if (pkGiveupDialog != null) {
                    //置空才能 做到仅让 第二次显示
                    pkGiveupDialog?.setOnDismissListening(null)
                    pkGiveupDialog?.dismissAllowingStateLoss()
                    // Nulling the field is what lets the next -1 create and show a fresh give-up
                    // dialog.
                    pkGiveupDialog = null
                }
            }

            else -> {}
        }
    }

    override fun onClickRightBtn(dialogType: Int, dialog: DialogFragment?) {
        when (dialogType) {
            222 -> {
                // Restarts the game after 10 ms.
                startGame(10L)
            }

            //pk超时赛
            111 -> {
                //重玩 pk超时赛失败
                startGame(10L)
            }

            //正常
            100 -> {
                //重玩
                //默认值
                handleDefaultLayout()
                reqGameUser()
            }

            0 -> {
                //默认值
                handleDefaultLayout()
                // With isFlaunt true, showOffRecord also posts EVENT_LOOK_BAG 200 ms after a
                // successful reply.
                showOffRecord(true)
                reqGameUser()
            }

            else -> {}
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var healthDialog: SubscribeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mState = MyContext.gameState
    }

    override fun onDestroy() {
        // Cleared first so nothing still running during teardown repushes the stream.
        needRepush = false
        super.onDestroy()
        // Pairs with the registration in onCreate so no further MsgEvents reach a destroyed
        // fragment.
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
        // Drops every runnable still queued on both handlers so none touches views after destroy.
        handler.removeCallbacksAndMessages(null)
        pHandler.removeCallbacksAndMessages(null)
    }

    fun onEventMainThread(event: MsgEvent) {
        val what = event.what

        // Re-entry is requested only once room info exists. isReEnterRoom is set first so the
        // request can tell it apart from a first entry.
        if (what == 1004) {
            if (infos != null) {
                isReEnterRoom = true
                requestEnterRoom()
            }
        } else if (what == MyConstants.EVENT_NetWork_Change) {
            val hasNetWork = event.obj as Boolean
            // shouldReload holds "had no network last time", so video reloads only on a change
            // from none to available, not on every event.
            if (shouldReload && hasNetWork) {
                //网络从无到有
                reloadVideo(false)
            }

            //获得有无网络
            shouldReload = !hasNetWork
        }
    }

    override fun onStart() {
        super.onStart()
        if (musicType == 0) {
            //默认音乐
            playSong()
        }
        mStarted = true
        // reloadVideo is skipped only on a start where isFirst is set. The flag is cleared right
        // after, so later starts always reload.
        if (!isFirst) {
            reloadVideo(false)
        }
        isFirst = false
        // Playback is resumed only while default music is selected and the user's role is 2.
        if (musicType == 0 && infos?.user?.role == 2) {
            TencentAgoraManager.getInstance().resumePlayMusic()
        }
    }

    var isChanging = false

    private val curCount = -1 //没用

    private var isDynamic = false //是否支持动态变脸

    companion object {
        @JvmStatic
        fun newInstance(info: EnterRoomInfo, inventId: String): WawaPkFragment {
            val args = Bundle()
            val fragment = WawaPkFragment()
            fragment.arguments = args
            // The argument bundle stays empty. Info and inventId are held only in fields set here.
            fragment.setInfos(info)
            fragment.setInventId(inventId)
            return fragment
        }
    }

}
