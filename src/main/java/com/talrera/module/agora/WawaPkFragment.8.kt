package com.talrera.module.agora

import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.valvilix.dajiale.R
import com.talrera.bean.GameOver
import com.talrera.bean.SystemFailure
import com.talrera.bean.im.Message
import com.talrera.bean.im.OnePutWawa
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.live.StartNoticeIq
import com.talrera.bean.main.WebShareParam
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.kt.writeLog
import com.talrera.module.agora.pk.PKPlayOrganizeActivity
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.MessageDialog
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.module.wawajiLive.AppealDialog
import com.talrera.module.wawajiLive.GameState
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CustomPopWindow
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding

import de.greenrobot.event.EventBus

/**
 * Wawa PK 房间页
 */
class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener,
        View.OnClickListener, ITwoBtnClick2Listener, TencentAgoraManager.JoinListener {

    private var messageDialog: MessageDialog? = null
    private var gamingUser: StartNoticeIq.GamingUser? = null
    private var ordered = false
    private var isMyGame = false
    private var isWaitingResult: Boolean = false

    private var infos: EnterRoomInfo? = null
    private var mState: GameState? = null
    private var room: EnterRoomInfo.RoomInfo? = null
    private var gameResultIq: GameResultIq? = null

    private var popWindow: CustomPopWindow? = null
    private var appealDialog: AppealDialog? = null

    private lateinit var inventId:String

    internal lateinit var handler: Handler
    internal lateinit var localForbidMsgUserList:List<String>

    fun showOffRecord(isFlaunt: Boolean) {
        val param = WebShareParam()
        param.setTitle("他们在语音PK抓娃娃，进来观战吧！")
        param.setContent("新玩法啊，抓娃娃还可以PK，还能一边抓一边语音聊天，这也太好玩了吧！")
        // "2" marks a share of the player's result and "1" an invite to watch; the title and
        // content are replaced for "2".
        val c = if (isFlaunt) "2" else "1"
        if(isFlaunt){
            param.setTitle("这战绩不是我吹的，厉害吧")
            param.setContent("我在趣抓抓PK房，获得了第${gameResultIq?.hit?.rank}名，只用了${gameResultIq?.hit?.grab}把就抓中的娃娃")
        }
        var url = String.format(AppConfig.PK_SHARE_ENTER_ROOM, inventId, c, App.myAccount.data.userId,
                App.myAccount.data.avatar)
        // In the TEST environment only, "&debug=eruda" is appended to the link.
        url = if (AppConfig.environment == AppConfig.Environment.TEST) "$url&debug=eruda" else url
        param.setLinkurl(url)
        param.btp = BitmapFactory.decodeResource(resources, R.drawable.vs)
        param.setSharelist(arrayListOf("weixin"))
        ShareDialog.newInstance(context, param).show(childFragmentManager, "")
    }

    fun handleComeAgain(result: BaseEntity<GiveUpKeepEntity>?, resultCode: Int) {
        // Ignored while a round is in play. With null data the status is left as it is, but the
        // controls are still reset.
        if (mState!!.isPlaying) return
        ordered = false
        isMyGame = false
        handleMsgColorAlpha(false)
        if (result?.data != null) {
            // Queued players move the state to WATCH; with none it becomes IDLE, unless the state
            // is already watching.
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
        val nstype = message.newstype
        // Only text messages for this inventId reach the chat list.
        if (!TextUtils.equals(nstype, "text")) {
            return
        }
        if(!TextUtils.equals(message.inventId,inventId)){
            return
        }
        var isBand = false
        // Senders are matched by the user id taken from message.from.
        if(localForbidMsgUserList.isNotEmpty()){
            localForbidMsgUserList.forEach {
                if(TextUtils.equals(it,APPUtils.getUserIdFrom(message.from))){
                    isBand = true
                }
            }
        }
        if(isBand)return
        messageAdapter.add(message)
        // Scrolls to the newly added last item.
        viewBinding?.rvChat?.smoothScrollToPosition(messageAdapter.dataSize - 1)
    }

    //结果通知的回调
    internal val MsgReqResult = 0

    //游戏结果通知
    fun onEventMainThread(gameResultIq: GameResultIq) {
        (fragmentActivity as WawaPkRoomActivity).stopNetSpeed()
        // Results posted by the fragment itself are skipped.
        if(gameResultIq.isFormFragment) return
        // Results for another room or another doll are ignored.
        if (!TextUtils.equals(gameResultIq.hit.roomid, infos!!.roomInfo?.roomId)) {
            return
        }
        if (!TextUtils.equals(gameResultIq.hit.dollId, infos!!.roomInfo?.dollId)) {
            return
        }
        // This check comes after stopNetSpeed, so the speed display stops even when the page is
        // closing.
        if (activity == null || requireActivity().isFinishing) return
        this.gameResultIq = gameResultIq
        // The result has arrived, so any pending MsgReqResult message on the handler is dropped.
        handler.removeMessages(MsgReqResult)
        // Each dismissal has its own try, so one failing dismissal does not stop the others from
        // closing.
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


        if(TextUtils.equals(App.myAccount.data.userId,userId) ){

            val flow = mState!!.getFlowKey(mState!!.gameInfo)
            // Only the player's own result is handled, and only when no round key is cached or the
            // key matches this result's flow.
            if (TextUtils.isEmpty(flow) || TextUtils.equals(gameResultIq.flow, flow)) {

                writeLog("进入结果弹框: 缓存局号为 :$flow")

                // A result arriving while the state is not catching stops here, before the state
                // reset, dialog and deleteGameInfo run.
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
        // Every result for this room and doll is logged, including other players' results.
        LogService.writeLog(App.mContext, gameResultIq)
    }

    fun onEventMainThread(startNoticeIq: StartNoticeIq?) {
        // Notices for other rooms are dropped. A null notice only gets past here when room is
        // null, and then it is only logged.
        if (!TextUtils.equals(startNoticeIq?.roomid, room?.roomId)) return
        if (startNoticeIq != null) {
            reqGameUser()
            if(!mState!!.isPlaying) hide(viewBinding?.ivOnePut)
            isMyGame = false
            showPlayingPeople(true)

            gamingUser = startNoticeIq.query.gamingUser
            if (gamingUser != null) {
                // Someone else is playing, so this client switches to WATCH.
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
        if(!mState!!.isPlaying) hide(viewBinding?.ivOnePut)
    }

    fun onEventMainThread(event: GameOver?) {
        val pkTeamParameter = PKPlayOrganizeActivity.PKTeamParameter("game_end", inventId)
        PKPlayOrganizeActivity.start(fragmentActivity, pkTeamParameter)
        activity?.finish()
    }

    fun onEventMainThread(event: SystemFailure?) {
        // Posted sticky, so a subscriber that registers later still receives code 2101 with the
        // role.
        EventBus.getDefault().postSticky(MsgEvent.obtain(2101, infos?.user?.role))
        APPUtils.jumpUrl(requireContext(), "app://togetherPlayPage")
        activity?.finish()
    }

}
