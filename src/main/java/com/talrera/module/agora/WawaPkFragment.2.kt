package com.talrera.module.agora

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.bean.im.Message
import com.talrera.bean.other.AudienceBaseInfo
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.AudienceAdapter
import com.talrera.net.DollService
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.DateUtils
import com.talrera.util.LogUtil
import com.talrera.util.SensitiveWordsUtils
import com.talrera.util.ToastUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.mmkv.MMKV

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener{

    private var room: EnterRoomInfo.RoomInfo? = null//房间信息
    private var infos: EnterRoomInfo? = null //加入房间返回的信息
    var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null//语音链接房间的外adapter参与者 逻辑复用 自己对属性进行区分

    private var audienceAdapter: AudienceAdapter? = null
    private var inventId: String = ""
    private lateinit var userList: MutableList<AudienceBaseInfo.AudienceUser>

    private var gameUserList: MutableList<OrganizeAvatarEntity> = mutableListOf()//游戏列表

    private var isForbidByAnchor = false //是否被房主禁麦

    private var canTimer: Boolean = false //能否出现倒计时
    private var pkPlayTime = 0
    private val PKGAMETIMER = 0 //pk计时的 handler 消息

    private var joinSuccess: Boolean = false

    private var musicType: Int = 0//背景音乐 0=播放 其他=暂停

    private var messageDialog: MessageDialog? = null

    lateinit var localForbidUserList: MutableList<String>//本地禁麦列表

    val handler: Handler = Handler()

    /**
     *function : 进入游戏前的等待提示
     */
    private fun dealGameReadyDialog(show: Boolean, time: Long) {
        // The restart task lives exactly as long as the loading hint, so hiding the hint always
        // removes the task.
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
        App.retrofit.create(DollService::class.java).reqAudienceList(roomId)
                .enqueue(object : Tcallback<BaseEntity<AudienceBaseInfo>>() {

                    override fun onCallback(result: BaseEntity<AudienceBaseInfo>?, code: Int) {

                        // Only a positive code updates the views. Otherwise the previous audience
                        // state stays on screen.
                        if (code > 0) {
                            val audience = result?.data?.audience
                            val list = result?.data?.list
                            // Cleared before refilling so avatars from an earlier response never
                            // linger. At most the first 3 users are kept.
                            userList.clear()
                            if (list != null && list.isNotEmpty()) {
                                if (list.size > 3) {
                                    val mutableList = list.subList(0, 3)
                                    userList.addAll(mutableList)
                                } else {
                                    userList.addAll(list)
                                }
                            }

                            // The count is set even when the list is empty or null. A null
                            // audience gives a null text.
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
                        // Counts every entry in the whole list with status above 1, wherever it
                        // sits. For example, at index 4 with two such entries, aheadNum is 4 - 1 -
                        // 2 = 1, which shows "前面1个人".
                        var currenLoadIndex: Int = 0
                        gameUserList.forEach { item ->
                            if (item.status > 1) {
                                currenLoadIndex++
                            }
                        }
                        // 前面的人数按从0开始的位置计算
                        val aheadNum = index - 1 - currenLoadIndex
                        // When first in line, or when the count leaves nobody waiting, only the
                        // number is shown, never "前面0个人".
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
        room.let {
            // Nothing is shown when there is no trading limit (total 0 or less).
            if (it!!.totalTradingValue <= 0) {
                return
            }
            // The counter is shown only to the current gamer. That check compares gamers.username
            // with the account userId. Everyone else gets the restored value.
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
        if (viewBinding == null) {
            return
        }
        // Role 0 is the creator, and roles 1 and 2 share the audience layout. Any other role, or a
        // null role, leaves the layout unchanged.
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
        // Dialogs are closed first, then the stream and timer are stopped, and the come-again
        // state is handled last.
        closeDialogWithoutAction()
        switchPlayStream(false)
        handleDefaultPlayTime(false)
        handleComeAgain()
    }

    /**
     *function : pk倒计时归位
     */
    private fun handleDefaultPlayTime(isResult: Boolean) {
        // Drops any queued PKGAMETIMER message, and canTimer = false below makes handlePlayTime a
        // no-op, so the countdown cannot tick again until canTimer is set back to true.
        handler.removeMessages(PKGAMETIMER)
        // On a result the elapsed pkPlayTime is kept. Otherwise it restarts at 1.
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
        viewBinding
                ?: return
        // The anchor ban is checked before mic permission, so a banned user always gets the ban
        // toast.
        if (isForbidByAnchor) {
            ToastUtil.show("您已被房主禁麦，无法操作！")
            return
        }
        if (!joinSuccess) {
            ToastUtil.show("请在手机设置打开星潮联盟的麦克风权限")
            return
        }
        // Both mic icons are flipped together so they stay in sync. ivCloseMic's new state is the
        // mute value sent to the engine.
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
                dataList[i].localMuted = viewBinding?.ivCloseMic!!.isSelected //本地禁麦
                dataList[i].selfMuted = dataList[i].localMuted//自己知道自己是否被禁麦置为true，其他人只知真实禁麦状态
                if (dataList[i].localMuted) {
                    // localForbidUserList holds each userId at most once.
                    if (!localForbidUserList.contains(dataList[i].userId)) {
                        localForbidUserList.add(dataList[i].userId)
                    }
                } else {
                    if (localForbidUserList.contains(dataList[i].userId)) {
                        localForbidUserList.remove(dataList[i].userId)
                    }
                }
                agoraAdapter?.notifyItemChanged(i)
                // Only the first entry matching the current uid is updated.
                break
            }
        }

    }

    /**
     *function : 发送IM聊天消息
     */
    private fun handleMessageSend() {
        val content = viewBinding?.editMessage?.text
        // Empty input is rejected before the sensitive-word check runs.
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
        // The sender's own id goes in exceptUser. The message is also added to the list locally,
        // so it shows at once without waiting for IM.
        message.exceptUser = App.myAccount.data.userId
        IMClient.getIns().sendMessageV2(message)
        getMessageAdapter().add(message)
        // Scrolls to the message just added at the end of the list.
        viewBinding?.rvChat?.smoothScrollToPosition(getMessageAdapter().dataSize - 1)
        viewBinding?.editMessage?.setText("")

        handChatLayout(false)
    }


    /**
     *function : 处理背景音乐
     */
    private fun handleMusic() {
        handleMusicType()
        // Stored per user under uid + "wwj_music", so each account keeps its own choice.
        MMKV.defaultMMKV().encode(Account.curUid() + "wwj_music", musicType)
        // Only 0 plays. Any other value pauses.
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
        // 1 and 2 get their own icons. 0 and any other value share the default icon.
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
        if (!canTimer) {
            return
        }
        // Each call schedules a single tick one second later, carrying the current pkPlayTime in
        // arg1. The countdown continues only if the PKGAMETIMER handling calls this again.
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
        // callType changes only the log wording. It is passed unchanged to settleDoll.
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
        // A system tip is only added to the local chat list. It is never sent through IMClient.
        val message = Message()
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = activity?.resources?.getString(R.string.qu)
        message.nick = "系统消息"
        message.newstype = "text"
        message.type = "system"
        getMessageAdapter().add(message)
    }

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
}
