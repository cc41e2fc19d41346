package com.talrera.module.agora

import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.bean.im.Message
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.AudienceAdapter
import com.talrera.module.wawajiLive.GameState
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.MyLinearLayoutManager
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import net.lucode.hackware.magicindicator.buildins.UIUtil

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener,
    ITwoBtnClick2Listener,
    TencentAgoraManager.JoinListener {
    private var deviceId: String? = null

    /**
     * Handler message codes must stay distinct from each other and from MsgCatchFrag (0).
     */
    private val MsgPkBottle = 200

    private val MsgStartMusic = 201

    private val MsgPlayVideo = 202
    private val MsgStopVideo = 203

    var infos: EnterRoomInfo? = null
    var inventId: String = ""
    var livePlayer: V2TXLivePlayer? = null
    var audioPlayer: V2TXLivePlayer? = null
    private var audienceAdapter: AudienceAdapter? = null

    private var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null
    lateinit var messageAdapter: RecyclerAdapter<Message>
    var rejoinCount = 0//拉流失败次数

    private val MsgCatchFrag = 0


    private var gameUserList: MutableList<OrganizeAvatarEntity> = mutableListOf()
    var localForbidUserList: MutableList<String> = mutableListOf()
    private val DELAY_TIME: Long = 0
    private lateinit var pHandler: Handler
    lateinit var handler: Handler
    private lateinit var runnable: Runnable
    private lateinit var micGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    var mState: GameState? = null

    private var pressMediaPlayer: MediaPlayer? = null
    private val soundFiles = arrayOf("caozuodianji.mp3", "xiazhua.mp3", "readygo.mp3", "shibai.mp3", "shengli.mp3")
    private var musicType = 0

    companion object {
        @JvmStatic
        fun newInstance(info: EnterRoomInfo, inventId: String): WawaPkFragment {
            val bundle = Bundle()
            val fragment = WawaPkFragment()
            fragment.arguments = bundle
            fragment.infos = info
            fragment.inventId = inventId
            return fragment
        }
    }

    private fun initOthers() {
        initListener()

        viewBinding?.run {
            // Kept laid out but pushed far off screen, because it only serves as the render target
            // for audioPlayer.
            audioVideo.translationX = 10000f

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
                    // neighbours overlap.
                    if (itemPosition != audienceAdapter!!.getDataSize() - 1) {
                        outRect.right = -UIUtil.dip2px(App.mContext, 8.0)
                    }
                }
            })

            agoraAdapter = MicAdapter(this@WawaPkFragment, context)
            rvMicGroup.adapter = agoraAdapter
            rvMicGroup.addItemDecoration(LinearDivider(0, App.mContext.resources.getDimensionPixelSize(R.dimen.yl)))
            // micGlobalLayoutListener, pHandler, handler and runnable are lateinit and must be
            // assigned before this point, or access throws.
            rvMicGroup.viewTreeObserver.addOnGlobalLayoutListener(micGlobalLayoutListener)

            // DELAY_TIME is 0, so runnable runs on the next looper pass rather than inline.
            pHandler.postDelayed(runnable, DELAY_TIME)
            handler.sendEmptyMessageDelayed(MsgCatchFrag, 500L)
            initMsgAdapter()
            reqPlayType()
        }
    }

    private fun initMsgAdapter() {
        messageAdapter = object : RecyclerAdapter<Message>(context, R.layout.l5) {
            override fun convert(helper: BaseViewHolder, item: Message) {
                // The converted body is written back into the item, so later binds convert it
                // again.
                item.body = APPUtils.toDBC(item.body)
                val tvMsg = helper.getView<View>(R.id.alf) as TextView
                val nickColor: Int = App.mContext.getResources().getColor(R.color.cs)
                val contentColor: Int = if (TextUtils.equals(
                        item.type,
                        "system"
                    )
                ) App.mContext.getResources().getColor(R.color.gz) else nickColor
                // The +1 counts the full-width colon added after the nick.
                val index: Int = item.nick.length + 1
                val content: String = item.nick.toString() + "：" + item.body
                val colorString = SpannableString(content)
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Only the nick and the separator get
                // contentColor, and the body keeps the TextView's own colour. For nick "abc" the
                // span covers 0..4, which is "abc：".
                colorString.setSpan(ForegroundColorSpan(contentColor), 0, index, 18)
                tvMsg.text = colorString
                helper.setOnItemClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The report dialog never opens during play, for messages with no sender,
                        // or for the user's own messages.
                        if (mState != null && mState!!.isPlaying) return
                        if (TextUtils.isEmpty(item.from)) return
                        val userId = APPUtils.getUserIdFrom(item.from)
                        val curUid = Account.curUid()
                        if (TextUtils.equals(userId, curUid)) return
                        var isForbid = false
                        if (localForbidUserList.isNotEmpty()) {
                            for (user in gameUserList) {
                                if (TextUtils.equals(user.userId, userId)) {
                                    isForbid = true
                                }
                            }
                        }
                        // Role 2 sets both flags, role 1 only isAnchor, and role 0 neither. A null
                        // infos throws here.
                        val isAdmin = if (infos!!.user.role != 2) 0 else 1
                        val isAnchor = if (infos!!.user.role > 0) 1 else 0
                        val roomId: String = infos?.roomInfo?.roomId ?: ""
                        val paramater = EvidentiaryReportDialog.Paramater(
                            4001, isAdmin, isAnchor, userId,
                            roomId, inventId, isForbid
                        )
                        val evidentiaryReportDialog: EvidentiaryReportDialog =
                            EvidentiaryReportDialog.newInstance(paramater)
                        evidentiaryReportDialog.setOnclickListener_2(ReportClickListener(this@WawaPkFragment, userId, item))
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
        viewBinding?.let {
            val lp = it.txVideoView.layoutParams as ConstraintLayout.LayoutParams
            // A SMALL screen fills the full constrained height with no ratio. Otherwise the video
            // is fixed at 9:16 and ivDianpian is shown.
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
        livePlayer = V2TXLivePlayerImpl(fragmentActivity)
        livePlayer?.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(player: V2TXLivePlayer, code: Int, msg: String, extraInfo: Bundle) {
                super.onError(player, code, msg, extraInfo)
                LogUtil.d("腾讯播放器：视频加载失败")
                // Stream switching on error only happens while a game is being played. A null
                // mState throws.
                if (mState!!.isPlaying) switchPlayStream(false)
            }

            override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
                super.onVideoLoading(player, extraInfo)
                LogUtil.d("腾讯播放器：视频加载中")
                // The preview covers the video while it loads and is hidden once frames play.
                show(viewBinding?.preview)

            }

            override fun onVideoPlaying(player: V2TXLivePlayer, firstPlay: Boolean, extraInfo: Bundle) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                LogUtil.d("腾讯播放器：视频播放中")
                hide(viewBinding?.preview)
            }
        })


        // Reconnects up to 20 times before giving up. With clearLastImage false the last frame
        // stays on screen meanwhile.
        livePlayer?.setProperty("maxNumberOfReconnection", 20)
        livePlayer?.setProperty("clearLastImage", false)
        livePlayer?.setRenderView(viewBinding?.txVideoView)


        audioPlayer = V2TXLivePlayerImpl(fragmentActivity)
        audioPlayer?.setObserver(AudioObserver())
        audioPlayer?.setProperty("maxNumberOfReconnection", 20)
        audioPlayer?.setRenderView(viewBinding?.audioVideo)
    }


    /*隐藏readyGo图片，并恢复缩放*/

    private fun hideReadyGo(that: WawaPkFragment, scale: ViewPropertyAnimator) {
        that.viewBinding?.run {
            ivReadyGo.visibility = View.GONE
        }
        scale.apply {
            // Animates the scale back to normal size after the enlarged ReadyGo effect.
            scaleX(1f)
            scaleY(1f)
        }
    }

    /**
     * 松开所有按钮事件
     */
    private fun releasePressedButtons(that: WawaPkFragment) {
        that.viewBinding?.run {
            incluePkB2.ivLeft.isPressed = false
            incluePkB2.ivRight.isPressed = false
            incluePkB2.ivUp.isPressed = false
            incluePkB2.ivBottom.isPressed = false
        }

    }

    private fun playBg(soundIndex: Int) {
        // Press sounds play only for musicType 0 or 1.
        if (musicType == 0 || musicType == 1) {
            if (pressMediaPlayer == null) pressMediaPlayer = MediaPlayer()
            // soundIndex must be 0..4. For example, 2 gives "readygo.mp3".
            val str = soundFiles[soundIndex]
            TencentAgoraManager.getInstance().playPressMusic(fragmentActivity, str)
        }
    }


    private fun playSong() {
        // The music type is settled before playback starts.
        handleMusicType()
        TencentAgoraManager.getInstance().playMusic(fragmentActivity)
    }

}
