/*
 * Runs a team room for a multi-player PK game in two modes, chosen by the type string passed in
 * the intent. The prepare layout lets players sign up, lets the owner kick players, invite, toggle
 * room visibility and start, and shows the audience row. The game-end layout shows the settlement
 * and offers another round. initData reads PKTeamParameter and calls initView, which wires the
 * layout for the current mode, rebuilds the chat list and restarts the room-status poll. Shared
 * state (roomInfo, isHomeowner, curOrganizePeople, inventId) is refreshed from server calls and
 * from the onEventMainThread overloads, which mostly act only when the mode and inventId match. A
 * main-looper handler re-checks room status every 30 seconds until the server reports status 2.
 */
package com.talrera.module.agora.pk

import org.json.JSONObject
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.MessageAvatarEntity
import com.talrera.bean.OrgaizeRoomInfoEntity
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.PKGameEndResultEntity
import com.talrera.bean.PKVirturalRoomAudienceInfo
import com.talrera.bean.PKVirturalRoomPlayerInfo
import com.talrera.bean.PkStartGameInfo
import com.talrera.bean.TeamRoomEntity
import com.talrera.bean.account.Account
import com.talrera.bean.agroa.MuteChangeIq
import com.talrera.bean.im.Message
import com.talrera.bean.live.AudienceUpdateIq
import com.talrera.bean.live.InteractDismissIq
import com.talrera.bean.live.InteractFullIq
import com.talrera.bean.live.InteractKickIq
import com.talrera.bean.live.InteractPayIq
import com.talrera.bean.live.InteractPrivateIq
import com.talrera.bean.live.InteractQueue
import com.talrera.bean.live.InteractUpdateIq
import com.talrera.bean.main.WebShareParam
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.kt.showToast
import com.talrera.module.agora.CreateRoomDialog
import com.talrera.module.agora.EvidentiaryReportDialog
import com.talrera.module.agora.ParticipantPayDialog
import com.talrera.module.agora.SuccessfulTeamStartDialog
import com.talrera.module.agora.WawaPkRoomActivity
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.CommonItemDecoration
import com.talrera.module.common.MessageDialog
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.SensitiveWordsUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityPkPlayOrganizeBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV

import java.io.Serializable

/**
 * 组队游戏房间页面
 */
class PKPlayOrganizeActivity : BaseKtActivity<ActivityPkPlayOrganizeBinding>(), View.OnClickListener {


    /**
     * Asks the server to dismiss the room for the current inventId. Code 200 closes the screen.
     * Code 2002 restarts the status poll through resetHandlerTimer instead of showing an error.
     * Any other code shows the server message, and a null result does nothing. It is reached only
     * from the owner's confirmation in onBackPressed, right after ourTeamRoom.
     */
    private fun dismissTeamRoom() {
        val create = App.retrofit.create(DollService::class.java)
        create.dismissTeamRoom(parameter.inventId)
                .enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
                    override fun onResult(result: BaseEntity<*>?, code: Int) {
                        if (result != null) {
                            if (result.code == 200) {
                                finish()
                            } else if (result.code == 2002) {
                                resetHandlerTimer()
                            } else {
                                ToastUtil.show(result.msg)
                            }
                        }
                    }
                }))
    }

    /**
     * Works like dismissTeamRoom but for a registered non-owner, passing 0 as the first argument
     * to addOrExitOrganize. Code 200 closes the screen. Code 2003 restarts the status poll. Other
     * codes show the server message, and a null result does nothing.
     */
    private fun exitOrganize() {
        val create = App.retrofit.create(DollService::class.java)
        create.addOrExitOrganize(0, parameter.inventId).enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
            override fun onResult(result: BaseEntity<*>?, code: Int) {
                if (result != null) {
                    if (result.code == 200) {
                        finish()
                    } else if (result.code == 2003) {
                        resetHandlerTimer()
                    } else {
                        ToastUtil.show(result.msg)
                    }
                }
            }
        }))
    }

    /**
     * Appends a locally built message to the chat and scrolls to it. The scroll is posted so it
     * runs after the RecyclerView has laid out the inserted row. Used for the system message
     * produced when the queue dialog's button is tapped.
     */
    private fun flushLocaLastlMessage(entity: Message) {
        listMessage.add(entity)
        adapterMessage.notifyItemInserted(listMessage.size - 1)
        viewBinding?.rvMessage?.post {
            viewBinding?.rvMessage?.smoothScrollToPosition(listMessage.size - 1)
        }
    }

    /**
     * Loads the audience avatars for this inventId into the prepare layout's avatar row and shows
     * their count. For example, a list of 5 sets the counter to "5". The data is copied into a
     * fresh list before setNewData, so the adapter gets its own list. It also hides the loading
     * indicator that getOrganizeInfo shows. Only a 200 response updates the UI; anything else
     * leaves the previous avatars in place.
     */
    private fun getAudenceAvatar() {
        val create = App.retrofit.create(DollService::class.java)
        create.getVirturalRoomAudienceAvatar(parameter.inventId).enqueue(NetCallback { entity: BaseEntity<PKVirturalRoomAudienceInfo>?, _: Int ->
            dismissLoadingProgress()
            if (entity != null && entity.code == 200) {
                viewBinding?.run {
                    layoutPrepare?.run {
                        val audienceList = arrayListOf<MessageAvatarEntity>()
                        audienceList.addAll(entity.data.list)
                        adapterAvatar.setNewData(audienceList)
                        tvChatPeopleNumber.text = audienceList.size.toString()
                    }
                }
            }
        })
    }

    /**
     * Shows the pay dialog for a new round, opened from the InteractPayIq handler after roomInfo
     * has been replaced with the new round's info. On OK the screen switches to prepare mode in
     * place: it adopts the new inventId and re-runs initView, which rebuilds the lists and
     * restarts the poll. CANCEL only logs.
     */
    private fun getAwardInfo(inventId:String){
        val parameter = ParticipantPayDialog.Parameter(roomInfo, true)
        ParticipantPayDialog.newInstance(parameter).setOnclickListener(object : CompatDialogK.OnclickListener {
            override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                if (code === CompatDialogK.ChooseCode.OK) {
                    mType = "prepare"
                    // Qualified with the activity because the local val named parameter, the
                    // dialog's parameter, shadows the activity's field here.
                    this@PKPlayOrganizeActivity.parameter.inventId = inventId
                    initView()
                    LogUtil.dx("PK组队房间页：房主再来一局通知支付 互动id:${inventId}");
                }else if(code === CompatDialogK.ChooseCode.CANCEL){
                    LogUtil.dx("PK组队房间页：房主再来一局通知支付 不玩了");
                }
            }
        }).showAllowingLoss(supportFragmentManager, "")
    }

    /**
     * Loads the game-end data with two chained requests: first room info, with 0 as the second
     * argument, then the settlement. roomInfo and isHomeowner must be set before updateGameEndView
     * runs, because it reads roomInfo's player list and picks the buttons by isHomeowner. The
     * settlement request is sent only when the room info call succeeds with a body.
     */
    private fun getGameEndInfo() {
        val create = App.retrofit.create(DollService::class.java)
        create.getOrgaizeRoomInfo(parameter.inventId, 0)
                .enqueue(object : Tcallback<BaseEntity<OrgaizeRoomInfoEntity>>() {
                    override fun onCallback(result: BaseEntity<OrgaizeRoomInfoEntity>?, code: Int) {
                        dismissLoadingProgress()
                        if (code > 0 && result != null) {
                            roomInfo = result.data
                            // Role 2 marks the owner. curOrganizePeople is cleared here and found
                            // again by updateGameEndView from the fresh player list.
                            isHomeowner = roomInfo!!.role == 2
                            curOrganizePeople = null
                            val create = App.retrofit.create(DollService::class.java)
                            create.getGameSettlement(parameter.inventId).enqueue(object : Tcallback<BaseEntity<PKGameEndResultEntity>>() {
                                override fun onCallback(result: BaseEntity<PKGameEndResultEntity>?, code: Int) {
                                    if (code > 0 && result != null) {
                                        updateGameEndView(roomInfo!!, result.data)
                                    }
                                }
                            })
                        }
                    }
                })
    }

    /**
     * Reloads the shielded user ids from MMKV, where showEvidentceRepor stores them as a JSON
     * string array. A missing or empty value leaves the list empty. onDestroy removes the key, so
     * the list survives initView being re-run for a new round but not a new instance of the
     * activity.
     */
    private fun getLocalShieldMessage() {
        val str = MMKV.defaultMMKV()!!.decodeString("save_pk_shiel_message", "")
        LogUtil.dx("PK组队房间页：屏蔽消息用户-$str")
        shieldMessage.clear()
        if (!TextUtils.isEmpty(str)) {
            val list = JSON.parseArray(str, String::class.java)
            shieldMessage.addAll(list)
        }
    }

    /**
     * Loads room info for the prepare layout, with 1 as the second argument, and hands it to
     * updatePrepareData. A failed call (code <= 0) closes the screen. A successful call with a
     * null body does nothing. It runs on entry, on resume after a pause, after a kick, after the
     * pay dialog, and on InteractUpdateIq for this room.
     */
    private fun getOrganizeInfo() {
        showLoadingProgress()
        val create = App.retrofit.create(DollService::class.java)
        create.getOrgaizeRoomInfo(parameter.inventId, 1)
                .enqueue(object : Tcallback<BaseEntity<OrgaizeRoomInfoEntity>>() {
                    override fun onCallback(result: BaseEntity<OrgaizeRoomInfoEntity>?, code: Int) {
                        dismissLoadingProgress()
                        if (code > 0) {
                            if (result != null) {
                                isHomeowner = result.data.role == 2
                                curOrganizePeople = null
                                updatePrepareData(result.data)
                            }
                        } else {
                            finish()
                        }
                    }
                })
    }

    /**
     * Fills the team avatar row with only the real players from the server, without the empty
     * invite placeholders that updatePrepareData appends. Only a 200 response changes the row.
     */
    private fun getPlayersAvatar() {
        val create = App.retrofit.create(DollService::class.java)
        create.getPlayersAvatar(parameter.inventId).enqueue(NetCallback { entity: BaseEntity<PKVirturalRoomPlayerInfo>?, _: Int ->
            dismissLoadingProgress()
            if (entity != null && entity.code == 200) {
                viewBinding?.run {
                    layoutPrepare?.run {
                        val playersAvatarList = arrayListOf<OrganizeAvatarEntity>()
                            playersAvatarList.addAll(entity.data.playUserList)
                            adapterOrganizeAvatar.setNewData(playersAvatarList)
                        }
                    }
                }
        })
    }

    /**
     * Tells the server the team is giving up its queue turn. acceptNullData lets a response with
     * an empty body through, and the response is ignored either way.
     */
    private fun giveUpPlay() {
        val create = App.retrofit.create(DollService::class.java)
        create.giveUpQueue(parameter.inventId).enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
            override fun onCallback(result: BaseEntity<JSONObject>?, code: Int) {
            }
        }.acceptNullData(true))
    }

    /**
     * Opens the soft keyboard on the chat input, or hides it.
     */
    private fun handleKeyboard(isShow: Boolean) {
        if (isShow) {
            viewBinding?.let { APPUtils.showSoftInput100(it.editMessage) }
        } else {
            APPUtils.hideInputMethod(this, viewBinding?.editMessage)
        }
    }

    /**
     * Validates and sends the typed chat text. Empty input shows a prompt. Text that
     * SensitiveWordsUtils flags is rejected and left in the field. A sent message is also added to
     * the local list, because it goes out with exceptUser set to the sender. Afterwards the input
     * is cleared, made unfocusable and the keyboard hidden; the tap handler set in initView
     * restores focus on the next tap.
     */
    private fun handleMessageSend() {
        val messageStr = viewBinding?.editMessage?.text
        if (TextUtils.isEmpty(messageStr)) {
            ToastUtil.show("请输入内容后发送")
        } else {
            if (SensitiveWordsUtils.contains(messageStr.toString())) {
                ToastUtil.show("聊天内容包含垃圾信息")
                return
            }

            val entity = sendMessage(messageStr.toString())
            listMessage.add(entity)
            adapterMessage.notifyItemInserted(listMessage.size - 1)
            viewBinding?.rvMessage?.post {
                viewBinding?.rvMessage?.smoothScrollToPosition(listMessage.size - 1)
            }
            viewBinding?.editMessage?.setText("")
            viewBinding?.editMessage?.isFocusable = false
            handleKeyboard(false)
        }
    }

    /**
     * Asks the server to start the game for this room. Callers are the Start button, the non-owner
     * InteractFullIq handler, the queue dialog and the status poll on status 1. Any successful
     * response first replaces the pending poll with a new one 30 seconds out. A reply with rank 0
     * goes to showTeamFullDialog. Any other reply opens a queue dialog: rank 1 shows a "you are
     * next" title with a wait button, and rank 3 shows "3 teams ahead" with an OK button.
     */
    private fun homeownerStartPlay() {
        val create = App.retrofit.create(DollService::class.java)
        create.homeownerStartGame(parameter.inventId)
                .enqueue(object : Tcallback<BaseEntity<PkStartGameInfo>?>() {
                    override fun onCallback(result: BaseEntity<PkStartGameInfo>?, code: Int) {
                        if (code > 0) {
                            handler.removeMessages(MsgReqStatus)
                            handler.sendEmptyMessageDelayed(MsgReqStatus, 30 * 1000L)
                            val data = result?.data
                            if (data != null && data.rank == 0) {
                                showTeamFullDialog(data)
                            } else {
                                // A null data object also lands in this branch, with needGoOnline
                                // false.
                                val needGoOnline = data != null && data.rank == 1
                                val tipText = if (needGoOnline) "下一位就到您了" else "前面还有${data?.rank}队"
                                val btnText = if (needGoOnline) "姑且等等" else "好的"
                                val dialog = MessageDialog.newCleanIns()
                                        .setTitle("排队中，${tipText}。请留在房间内，别走开。到您时，将会弹窗提示")
                                        .singleButton()
                                        .setButton("", btnText)
                                // The queue dialog is kept in noStockDialog while it is shown; its
                                // dismiss listener sets the field back to null.
                                noStockDialog= dialog
                                dialog?.setCanceledOnTouchOutside(true)
                                dialog?.setOnDismissListening {
                                    noStockDialog = null
                                }
                                // Tapping the dialog button posts the queue position to the room's
                                // chat as a system message and appends it locally, so the rest of
                                // the team sees where they stand.
                                val messsageTip = if (data?.rank == 1) "正在排队，下一位就到你们了，大家稍等，请不要离开房间" else "正在排队，前面还有${data?.rank}队，大家稍等，请不要离开房间"
                                noStockDialog?.setOnClickListener {
                                    flushLocaLastlMessage(sendSystemMessage(messsageTip))
                                }
                                noStockDialog?.showAllowingLoss(supportFragmentManager, "")
                            }
                        }
                    }
                }.acceptNullData(true))
    }

    /**
     * Latest room info for the current inventId. updatePrepareData, getGameEndInfo and the
     * InteractPayIq handler replace it. Sharing, registering and the rematch dialog read it.
     */
    var roomInfo: OrgaizeRoomInfoEntity? = null
    /**
     * Message id for the status poll. The handler acts only on this id, and removeMessages with it
     * cancels a pending check.
     */
    private val MsgReqStatus = 100
    /**
     * Spacing decoration for the team avatar row. It is kept as a field so initView can remove it
     * before adding it again; otherwise each re-run of initView would stack another copy.
     */
    val teamItemDecoration = CommonItemDecoration(App.dip2px(20f), App.dip2px(28f))

    /**
     * Runs checkTeamRoom on the main thread when a delayed poll message fires. onDestroy clears
     * all its pending messages.
     */
    private val handler = object : android.os.Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == MsgReqStatus) {
                checkTeamRoom()
            }
        }
    }

    /**
     * Builds the screen for the current mType and can be re-run in place when a new round starts.
     * It first reloads the shield list. It then replaces the adapters, avoids a duplicate
     * decoration, resets the chat list to the default notice and restarts the poll. Prepare mode
     * fetches room info through exitOrAddAudienceRoom; game-end mode fetches the settlement
     * through getGameEndInfo. parameter must already be set, which initData does. The method
     * returns early if the binding is gone.
     */
    private fun initView() {
        val binding = viewBinding ?: return
        LogUtil.dx("PK组队房间页：加载页面方式:$mType");
        getLocalShieldMessage()
        binding.tvMessageSend.setOnClickListener(this)
        binding.tvRule.setOnClickListener(this)
        // After a send the input is made unfocusable. The first tap makes it focusable again,
        // focuses it and opens the keyboard; later taps do nothing here.
        binding.editMessage.setOnClickListener {
            if (!binding.editMessage.isFocusable) {
                binding.editMessage.isFocusable = true
                binding.editMessage.isFocusableInTouchMode = true
                binding.editMessage.requestFocus()
                handleKeyboard(true)
            }
        }
        binding.viewToolbar.setNavigationOnClickListener { onBackPressed() }
        if (TextUtils.equals(mType, PREPARE_LAYOUT)) {
            hideView(binding.layoutGameEnd.root)
            showView(binding.layoutPrepare.root)
            val layoutPrepare = binding.layoutPrepare
            layoutPrepare.viewRecharge.setOnClickListener(this)
            layoutPrepare.tvInvite.setOnClickListener(this)
            layoutPrepare.tvHomeownerInvite.setOnClickListener(this)
            layoutPrepare.tvRegister.setOnClickListener(this)
            layoutPrepare.tvCreateRoom.setOnClickListener(this)
            layoutPrepare.tvStart.setOnClickListener(this)
            //组队头像
            layoutPrepare.rvOrganizeAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val organizeAvatars = arrayListOf<OrganizeAvatarEntity>()
            // Adapter for the team slots. A slot with an empty avatar is a placeholder added by
            // updatePrepareData and acts as an invite button. A filled slot opens the report
            // dialog for anyone but the current user. The owner's slot gets the owner badge. The
            // kick control shows only to the owner, and only on filled slots that are not the
            // owner's.
            adapterOrganizeAvatar = object : BaseQuickAdapter<OrganizeAvatarEntity, BaseViewHolder>(R.layout.l2, organizeAvatars) {
                override fun convert(helper: BaseViewHolder?, item: OrganizeAvatarEntity?) {
                    if (helper == null || item == null)
                        return
                    val tvName = helper.getView<TextView>(R.id.am0)
                    tvName.text = item.nick
                    if (TextUtils.isEmpty(item.avatar)) {
                        helper.setImageResource(R.id.pr, R.drawable.a2k)
                        helper.setOnClickListener(R.id.pr) {
                            //邀请好友
                            layoutPrepare.tvHomeownerInvite.performClick()
                        }
                    } else {
                        ImageUtil.loadGifInto(this@PKPlayOrganizeActivity, item.avatar ?: "", helper.getView(R.id.pr))
                        helper.setOnClickListener(R.id.pr) {
                            //屏蔽他消息
                            if (!TextUtils.equals(item.userId, Account.curUid())) {
                                val avaEntity = MessageAvatarEntity("", "", "", false, item.userId)
                                showEvidentceRepor(avaEntity)
                            }
                        }
                    }
                    // BaseViewHolder.setGone shows the view when its flag is true and hides it
                    // otherwise. The owner's own slot therefore never shows the kick control.
                    if (item.owner) {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tx, 0, 0, 0)
                        helper.setGone(R.id.rc, false)
                    } else {
                        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        helper.setGone(R.id.rc, isHomeowner && !TextUtils.isEmpty(item.avatar))
                    }
                    // In the kick confirmation the first button, labelled "kick", is wired as the
                    // cancel action and calls kickOutTeam. The second button only closes the
                    // dialog.
                    helper.setOnClickListener(R.id.rc) {
                        //踢出房间
                        MessageDialog.newCleanIns().setTitle("是否踢 ${item.nick} 下去，踢下去则报名费原数退回给对方？").setButton("踢", "点错了").setOnCancelListener {
                            kickOutTeam(item.userId)
                        }.showAllowingLoss(supportFragmentManager, "")
                    }
                }

            }
            layoutPrepare.rvOrganizeAvatar.adapter = adapterOrganizeAvatar
            layoutPrepare.rvOrganizeAvatar.removeItemDecoration(teamItemDecoration)
            layoutPrepare.rvOrganizeAvatar.addItemDecoration(teamItemDecoration)
            //头像列表
            val audienceList = arrayListOf<MessageAvatarEntity>()
            layoutPrepare.rvAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            adapterAvatar = object :
                    BaseQuickAdapter<MessageAvatarEntity, BaseViewHolder>(R.layout.jg, audienceList) {
                override fun convert(helper: BaseViewHolder?, item: MessageAvatarEntity?) {
                    if (helper == null || item == null)
                        return
                    ImageUtil.loadInto(this@PKPlayOrganizeActivity, item.avatar, helper.getView(R.id.pr))
                }
            }
            layoutPrepare.rvAvatar.adapter = adapterAvatar
            adapterAvatar.setOnItemClickListener { it, _, position ->
                val entity = it.data[position] as MessageAvatarEntity
                if (!TextUtils.equals(entity.userId, Account.curUid())) {
                    showEvidentceRepor(entity)
                }
            }

            exitOrAddAudienceRoom()
        } else {
            // The game-end layout puts a new adapterAvatar on its own row; updateGameEndView later
            // fills it with the ranked results.
            hideView(binding.layoutPrepare.root)
            showView(binding.layoutGameEnd.root)
            val layoutGameEnd = binding.layoutGameEnd
            layoutGameEnd.tvModifyRewards.setOnClickListener(this)
            layoutGameEnd.tvCreateOrRegister.setOnClickListener(this)
            layoutGameEnd.rvAvatar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val avatars = arrayListOf<MessageAvatarEntity>()
            adapterAvatar = object :
                    BaseQuickAdapter<MessageAvatarEntity, BaseViewHolder>(R.layout.jg, avatars) {
                override fun convert(helper: BaseViewHolder?, item: MessageAvatarEntity?) {
                    if (helper == null || item == null)
                        return
                    ImageUtil.loadInto(this@PKPlayOrganizeActivity, item.avatar, helper.getView(R.id.pr))
                }
            }
            layoutGameEnd.rvAvatar.adapter = adapterAvatar
            getGameEndInfo()
        }
        // The chat list is cleared on every run of initView, so a new round starts with only the
        // default system notice at index 0.
        listMessage.clear()

        //默认第一条系统消息
        val entity = Message()
        entity.type = "system"
        entity.nick = "系统消息"
        entity.body = getString(R.string.qu)
        listMessage.add(0, entity)

        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        // Each chat row is a single line shown as "nick：body".
        adapterMessage = object : BaseQuickAdapter<Message, BaseViewHolder>(android.R.layout.simple_list_item_1, listMessage) {
            override fun convert(helper: BaseViewHolder?, item: Message?) {
                if (helper == null || item == null)
                    return
                helper.setText(android.R.id.text1, "${item.nick}：${item.body}")
            }
        }
        binding.rvMessage.adapter = adapterMessage
        // Tapping a chat row opens the report dialog for its sender. System rows, matched by type
        // or by the system nick, and the user's own messages are ignored. The sender id comes from
        // the message's from field through APPUtils.getUserIdFrom.
        adapterMessage.setOnItemClickListener { it, _, position ->
            val item = it.data[position] as Message
            if (TextUtils.equals(item.type, "system"))
                return@setOnItemClickListener
            if (TextUtils.equals(item.nick, "系统消息"))
                return@setOnItemClickListener
            else {
                if (TextUtils.equals(APPUtils.getUserIdFrom(item.from), Account.curUid())) {
                    return@setOnItemClickListener
                }
                val userIdFrom = APPUtils.getUserIdFrom(item.from)
                val avaEntity = MessageAvatarEntity("", "", "", false, userIdFrom)
                showEvidentceRepor(avaEntity)
            }
        }

        // Checks status right away. resetHandlerTimer drops any pending check first, so re-running
        // initView does not start a second poll chain.
        resetHandlerTimer()
    }

    /**
     * Owner action from the kick dialog: removes the given user from the team. On 200 it reloads
     * room info so the slots and counts refresh. Other codes show the server message.
     */
    private fun kickOutTeam(kickUserId: String?) {
        val create = App.retrofit.create(DollService::class.java)
        create.removeRoom(kickUserId, parameter.inventId)
                .enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
                    override fun onResult(result: BaseEntity<*>?, code: Int) {
                        if (result != null) {
                            if (result.code == 200) {
                                getOrganizeInfo()
                            } else {
                                ToastUtil.show(result.msg)
                            }
                        }
                    }
                }))
    }

    /**
     * Read from the intent in initData. inventId is mutable because a new round replaces it in
     * place.
     */
    private lateinit var parameter: PKTeamParameter
    /**
     * Current layout mode, PREPARE_LAYOUT or GAME_END_LAYOUT. Most event handlers check it before
     * acting.
     */
    private var mType = PREPARE_LAYOUT
    /**
     * True when the server reports role 2 for the current user. It decides the buttons, kick
     * rights, back-press handling and which events are ignored.
     */
    private var isHomeowner = false
    lateinit var adapterMessage: BaseQuickAdapter<Message, BaseViewHolder>
    lateinit var adapterOrganizeAvatar: BaseQuickAdapter<OrganizeAvatarEntity, BaseViewHolder>
    lateinit var adapterAvatar: BaseQuickAdapter<MessageAvatarEntity, BaseViewHolder>
    /**
     * User ids whose chat messages are hidden, mirrored to MMKV under save_pk_shiel_message.
     */
    private val shieldMessage = arrayListOf<String>()
    val listMessage = arrayListOf<Message>()
    /**
     * The current user's entry in the room's player list, or null when the user is only watching.
     * Each room-info load clears it, then updatePrepareData or updateGameEndView sets it from the
     * list.
     */
    var curOrganizePeople: OrganizeAvatarEntity? = null
    private var gameEndResult: PKGameEndResultEntity? = null
    /**
     * Lets updatePrepareData open the registration dialog automatically only once, on the first
     * load where the user is neither owner nor team member.
     */
    private var isFristEnter = true


    /**
     * Opens the report dialog in the team-room context, passing 1 when the viewer is the owner and
     * 0 otherwise. Only a result equal to LIMIT_PINGBIXIAOXI is handled. OK adds the user to
     * shieldMessage once, saves it and removes that user's messages already in the chat. CANCEL
     * removes the user from the list and saves. The dialog's data must convert to an Int through
     * toString().toInt().
     */
    private fun showEvidentceRepor(entity: MessageAvatarEntity) {
        val parameter = EvidentiaryReportDialog.Paramater(EvidentiaryReportDialog.TYPE_TEAM_ROOM, if (isHomeowner) 1 else 0, 0, entity.userId, "", this.parameter.inventId, false)
        EvidentiaryReportDialog.newInstance(parameter).setOnclickListener(object : CompatDialogK.OnclickListener {
            override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                if (data.toString().toInt() == EvidentiaryReportDialog.LIMIT_PINGBIXIAOXI) {
                    if (code === CompatDialogK.ChooseCode.OK) {
                        if (!shieldMessage.contains(entity.userId)) {
                            shieldMessage.add(entity.userId)
                            val str = JSON.toJSONString(shieldMessage)
                            MMKV.defaultMMKV()!!.encode("save_pk_shiel_message", str)
                        }
                        // The loop runs over a copy because removing from listMessage while
                        // iterating it directly would throw ConcurrentModificationException.
                        val temp = arrayListOf<Message>()
                        temp.addAll(listMessage)
                        for (msgItem in temp) {
                            if (TextUtils.equals(APPUtils.getUserIdFrom(msgItem.from), entity.userId)) {
                                listMessage.remove(msgItem)
                            }
                        }
                        adapterMessage.setNewData(listMessage)
                        viewBinding?.rvMessage?.post {
                            viewBinding?.rvMessage?.smoothScrollToPosition(listMessage.size - 1)
                        }
                    } else if (code === CompatDialogK.ChooseCode.CANCEL) {
                        if (shieldMessage.contains(entity.userId)) {
                            shieldMessage.remove(entity.userId)
                            val str = JSON.toJSONString(shieldMessage)
                            MMKV.defaultMMKV()!!.encode("save_pk_shiel_message", str)
                        }
                    }
                }
            }
        }).showAllowingLoss(supportFragmentManager, "")
    }

    /**
     * Makes the input focusable and focused without opening the keyboard.
     */
    private fun showInputManager(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    /**
     * Runs when homeownerStartPlay gets rank 0. It re-fetches the player list. A team member then
     * sees SuccessfulTeamStartDialog with the players, room and doll. A watcher, with
     * curOrganizePeople null, is taken straight to WawaPkRoomActivity. Nothing happens unless the
     * call succeeds.
     */
    private fun showTeamFullDialog(gameInfo: PkStartGameInfo) {
        val create = App.retrofit.create(DollService::class.java)
        create.getPlayersAvatar(parameter.inventId).enqueue(object : Tcallback<BaseEntity<PKVirturalRoomPlayerInfo>?>() {
            override fun onCallback(result: BaseEntity<PKVirturalRoomPlayerInfo>?, code: Int) {
                if (code > 0) {
                    if (curOrganizePeople != null) {
                        val dialog = SuccessfulTeamStartDialog.newInstance(SuccessfulTeamStartDialog.PLAY_PK, result?.data?.playUserList as ArrayList<OrganizeAvatarEntity>, gameInfo.roomId, gameInfo.dollId.toInt(), parameter.inventId)
                        dialog.showAllowingLoss(supportFragmentManager, "")
                    } else {
                        val waWaList = WaWaListInfo()
                        waWaList.roomId = gameInfo.roomId
                        waWaList.dollId = gameInfo.dollId.toInt()
                        WawaPkRoomActivity.start(this@PKPlayOrganizeActivity, waWaList, parameter.inventId)
                    }
                }
            }
        }.acceptNullData(true))
    }

    /**
     * Sets the room's public flag to the value passed in, which the switch's click handler
     * computes as the opposite of its current state. The switch flips only after the server
     * accepts, so a failed request leaves it unchanged.
     */
    private fun switchRoomPublic(roomPublic: Boolean) {
        val create = App.retrofit.create(DollService::class.java)
        create.switchRoomPublic(parameter.inventId, roomPublic).enqueue(object : Tcallback<BaseEntity<Any>?>() {

            override fun onCallback(result: BaseEntity<Any>?, code: Int) {
                if (code > 0) {
                    viewBinding?.run {
                        layoutPrepare.run {
                            swiRoomStatus.isSelected = !swiRoomStatus.isSelected
                        }
                    }
                }
            }

        }.acceptNullData(true))
    }

    /**
     * Shows "still N people needed to start" with N highlighted in pink at 14sp. For example, diff
     * 2 shows the tip with "2" styled.
     */
    private fun updateCurPeople(diff: Int) {
        viewBinding?.run {
            val tip = "还差 $diff 人即可开始游戏"
            FormatUtils.formatTextViewStyle(layoutPrepare.tvCurPeople, tip, "#FF5AF6", 14f, false, diff.toString())
        }
    }

    /**
     * Fills the game-end layout. The first entry of gameResultList is shown as the winner, and the
     * title uses the list's size as the room size. curOrganizePeople is found again from
     * roomInfo's player list. Result lines are numbered from 1 in Chinese numerals. The owner gets
     * the modify-rewards and rematch buttons; everyone else gets ask-owner and create-room plus a
     * tip line.
     */
    fun updateGameEndView(infoEntity: OrgaizeRoomInfoEntity, data: PKGameEndResultEntity) {
        gameEndResult = data
        viewBinding?.tvTitle?.text = "PK：${data.gameResultList.size}人场"
        viewBinding?.layoutGameEnd?.run {
            for (item in roomInfo?.playUserList ?: arrayListOf<OrganizeAvatarEntity>()) {
                if (item.userId == Account.curUid()) {
                    curOrganizePeople = item
                    break
                }
            }
            val winner = data.gameResultList[0]
            ImageUtil.loadInto(this@PKPlayOrganizeActivity, winner.avatar, ivWinAvatar)
            ImageUtil.loadInto(this@PKPlayOrganizeActivity, infoEntity.icon, ivWinRewardImage)
            tvWinTip.text = "${winner.nick}获得大奖：${infoEntity.dollName}"
            var rewardStr = ""
            var index = 0
            data.gameResultList.forEach {
                index++
                rewardStr += when {
                    it.grab >= 999 -> "第${APPUtils.toChineseNumeral(index)}名：${it.nick}，认输，${APPUtils.second2HMS(it.catchTime)}\n"
                    it.grab == 0 -> "第${APPUtils.toChineseNumeral(index)}名：${it.nick}，${APPUtils.second2HMS(it.catchTime)}\n"
                    else -> "第${APPUtils.toChineseNumeral(index)}名：${it.nick}，第${it.grab}把抓中，${APPUtils.second2HMS(it.catchTime)}\n"
                }
            }
            // Drops the final newline, so "A\nB\n" becomes "A\nB".
            if (rewardStr.isNotEmpty()) {
                rewardStr = rewardStr.substring(0, rewardStr.length - 1)
            }
            tvRewardInfo.text = rewardStr
            tvOtherInfo.text = "大奖奖励：${infoEntity.dollName}\n保底奖励：${infoEntity.anyAward}银币\n报名费用：${infoEntity.joinCoin}金币"
            adapterAvatar.setNewData(data.gameResultList)
            audienceNumber.text = data.gameResultList.size.toString()
            if (this@PKPlayOrganizeActivity.isHomeowner) {
                tvModifyRewards.text = "修改奖励"
                tvCreateOrRegister.text = "再来一局"
                tvGameEndTip.visibility = View.GONE
            } else {
                tvModifyRewards.text = "喊房主再开"
                tvCreateOrRegister.text = "创建房间"
                tvGameEndTip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies room info to the prepare layout. An empty player list closes the screen. Which
     * buttons show depends on the role (owner, registered member or watcher) and on whether the
     * room is full. A non-member non-owner gets the registration dialog automatically on the first
     * load only. It also reloads the audience row.
     */
    private fun updatePrepareData(data: OrgaizeRoomInfoEntity) {

        viewBinding?.run {
            layoutPrepare?.run {

                roomInfo = data
                if (data.playUserList?.size == 0) {//人数为0 房主没了 则直接退出
                    finish()
                    return@run
                }
                for (item in roomInfo?.playUserList ?: arrayListOf()) {
                    if (item.userId == Account.curUid()) {
                        curOrganizePeople = item
                        break
                    }
                }
                tvRewardName.text = data.dollName
                ImageUtil.loadGifInto(this@PKPlayOrganizeActivity, data.icon, ivImage)
                if (isHomeowner) {//房主显示
                    showView(tvHomeownerInvite, swiRoomStatus, tvCurPeople)
                    hideView(tvCreateRoom, viewCreateOrRegister, tvRegister, tvInvite, tvStart)
                    tvInvite.setBackgroundResource(R.drawable.vp)
                    //房间状态
                    swiRoomStatus.isSelected = data.roomPublic
                    swiRoomStatus.setOnClickListener {
                        switchRoomPublic(!swiRoomStatus.isSelected)
                    }
                } else {//非房主
                    showView(tvInvite, viewCreateOrRegister, tvRegister)
                    hideView(tvCreateRoom, tvHomeownerInvite, swiRoomStatus, tvStart)
                    val content = "报名参加\n" + data.joinCoin + "金币"
                    FormatUtils.formatTextViewStyle(tvRegister, content, "#FF5AF6", 10f, false, data.joinCoin.toString() + "金币")
                    // performClick goes through onClick, which opens ParticipantPayDialog because
                    // roomInfo was just assigned above.
                    if (isFristEnter) {
                        if (!TextUtils.equals(curOrganizePeople?.userId, Account.curUid())) {
                            tvRegister.performClick()
                            isFristEnter = false
                        }
                    }
                }
                // Placeholders pad the slot row up to the room size. For example, userNum 4 with 1
                // player gives diff 3, so three empty entries are appended and four slots show,
                // the empty ones acting as invite buttons.
                val diff = data.userNum - data.playUserList.size
                updateCurPeople(diff)
                val organizeAvatars = arrayListOf<OrganizeAvatarEntity>()
                organizeAvatars.addAll(data.playUserList)
                for (index in 0 until diff) {
                    organizeAvatars.add(OrganizeAvatarEntity("", "", false, ""))
                }
                adapterOrganizeAvatar.setNewData(organizeAvatars)
                getAudenceAvatar()
                // Full room: the owner sees Start. A member sees "registered" and a prompt to
                // remind the owner. A watcher gets Create Room instead of Register.
                if (data.playUserList.size >= data.userNum) {
                    if (isHomeowner) {
                        showView(tvStart)
                        hideView(tvHomeownerInvite, tvCurPeople)
                    } else {
                        hideView(tvStart, tvHomeownerInvite)
                        if (isInTeam()) {
                            showView(tvInvite, tvRegister, tvCurPeople)
                            tvRegister.text = "已报名"
                            tvCurPeople.text = "人数已满，快提醒房主开始游戏吧"
                        } else {
                            showView(tvCreateRoom)
                            hideView(tvRegister)
                            tvCurPeople.text = "房间已满，你也可以创建房间邀请好友一起玩"
                        }
                    }
                } else {
                    if (isHomeowner) {
                        showView(tvHomeownerInvite, tvCurPeople)
                        hideView(tvStart)
                    } else {
                        hideView(tvStart, tvHomeownerInvite)
                        showView(tvInvite, tvRegister, tvCurPeople)
                        if (isInTeam()) {
                            tvRegister.text = "已报名"
                        }
                    }
                }

            }
        }
        viewBinding?.run {
            tvTitle.text = "PK：${data.userNum}人场"
        }
    }

    /**
     * Entry point from the base activity. It reads the PKTeamParameter that start() puts under
     * "parameter", takes the mode from it, then builds the view. The cast expects the extra to be
     * present, so the activity should be opened through start().
     */
    override fun initData() {
        intent?.run {
            parameter = getSerializableExtra("parameter") as PKTeamParameter
            mType = parameter.type
        }
        initView()
    }

    /**
     * In prepare mode, a user who is neither owner nor registered leaves at once: they leave the
     * virtual room and the screen closes. The owner and registered members get a confirmation
     * first. Its first button leaves the virtual room and then calls dismissTeamRoom for the owner
     * or exitOrganize for a member; those calls close the screen on success. In game-end mode the
     * user leaves the virtual room, a player also posts a leave message to the chat, and the
     * screen closes.
     */
    override fun onBackPressed() {
        if (TextUtils.equals(mType, PREPARE_LAYOUT)) {
            if (!isHomeowner && !TextUtils.equals(curOrganizePeople?.userId, Account.curUid())) {
                ourTeamRoom()
                if (curOrganizePeople != null) {
                    sendMessage("退出房间")
                }
                super.onBackPressed()
            } else {
                var title = "游戏未开始，是否退出房间，退出房间，报名费将原数返还。"
                var cancelText = "退出房间"
                if (isHomeowner) {
                    title = "游戏未开始，是否解散房间，解散房间，报名费将原数返还。"
                    cancelText = "解散房间"
                }
                val dialog = MessageDialog.newCleanIns().setTitle(title).setButton(cancelText, "点错了")
                dialog.setOnCancelListener {
                    ourTeamRoom()
                    if (isHomeowner) {
                        dismissTeamRoom()
                    } else {
                        exitOrganize()
                    }
                }
                dialog.showAllowingLoss(supportFragmentManager, "")
            }
        } else {
            ourTeamRoom()
            if (curOrganizePeople != null) {
                sendMessage("退出房间")
            }
            super.onBackPressed()
        }
    }

    /**
     * Shared click handler. Each clicked view is disabled for 2 seconds so double taps don't send
     * duplicate requests. The rule button is handled first, then the prepare-layout buttons, then
     * the game-end buttons, all matched by view identity. Game-end buttons branch on their current
     * label, which updateGameEndView sets by role.
     */
    override fun onClick(v: View?) {
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 2000)
        viewBinding?.let { _binding ->
            if (v == _binding.tvRule) {
                // The rule text comes from MMKV under save_pk_describe; if it is missing or empty,
                // a toast shows instead of the dialog.
                var content = MMKV.defaultMMKV()!!.decodeString("save_pk_describe", "")
                if (content != null && content.isNotEmpty()) {
                    val ruleDialog = MessageDialog.newIns()
                        .setTitle("玩法说明")
                        .setMsg(content)
                        .setGravity(3)
                        .singleButton().setButton("", "悟了")
                    ruleDialog.setCanceledOnTouchOutside(true)
                    ruleDialog.setOnClickListener { ruleDialog.dismissAllowingStateLoss() }
                    ruleDialog.showAllowingLoss(supportFragmentManager, "")
                } else {
                    _binding.showToast("尚未配置玩法说明！")
                }
                return
            }
            when (v) {
                _binding.tvMessageSend -> {
                    handleMessageSend()
                }
                _binding.layoutPrepare.viewRecharge -> {
                    APPUtils.jumpUrl(this, "app://myWallet")
                }
                // Builds a share card. The link is PK_SHARE_ENTER_ROOM filled with inventId, "1",
                // the user id and the avatar, and the test environment adds a debug parameter. The
                // image is the prize bitmap, the GIF's first frame, or a bundled fallback, in that
                // order. Only the "weixin" target is listed.
                _binding.layoutPrepare.tvHomeownerInvite, _binding.layoutPrepare.tvInvite -> {
                    val shareUrl = String.format(AppConfig.PK_SHARE_ENTER_ROOM, parameter.inventId, "1", Account.curUid(), App.myAccount.data.avatar)
                    var url = shareUrl
                    if (AppConfig.environment == AppConfig.Environment.TEST) {
                        url += "&debug=eruda"
                    }
                    val param = WebShareParam()
                    param.setTitle("${App.myAccount.data.nick}邀请你PK抓娃娃（不服来战）")
                    param.setContent("获胜方得右边的奖品，输方获得保底奖励${roomInfo?.anyAward}银币")
                    val shareList = arrayListOf("weixin")
                    val drawable = _binding.layoutPrepare.ivImage.drawable
                    if (drawable is BitmapDrawable) {
                        val bitmap: Bitmap = drawable.bitmap
                        param.btp = bitmap
                    } else if (drawable is GifDrawable) {
                        param.btp = drawable.firstFrame
                    }else{
                        param.btp = BitmapFactory.decodeResource(resources, R.drawable.n0)
                    }
                    param.setSharelist(shareList)
                    param.setLinkurl(url)
                    val dialog = ShareDialog.newInstance(this, param)
                    dialog.show(supportFragmentManager, "")
                    LogUtil.dx("PK组队房间页：点击分享，互动id:${parameter.inventId}");
                }
                _binding.layoutPrepare.tvStart -> {
                    homeownerStartPlay()
                }
                _binding.layoutPrepare.tvCreateRoom -> {
                    PKPlayCreateRoomActivity.start(this)
                    finish()
                }
                // A button already labelled "registered" does nothing. Otherwise the pay dialog
                // opens, and any result from it reloads room info.
                _binding.layoutPrepare.tvRegister -> {
                    //报名参加
                    if (TextUtils.equals(_binding.layoutPrepare.tvRegister.text, "已报名")) {
                        return
                    }
                    roomInfo?.let {
                        val parameter = ParticipantPayDialog.Parameter(it, false)
                        ParticipantPayDialog.newInstance(parameter).setOnclickListener(object : CompatDialogK.OnclickListener {
                            override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                                getOrganizeInfo()
                            }
                        }).showAllowingLoss(supportFragmentManager, "")
                    }
                }
                else -> _binding.layoutGameEnd.run {
                    when (v) {
                        // The owner's "modify rewards" tells the room and opens the create-room
                        // screen in mode 1 with the current inventId, keeping this screen open. A
                        // non-owner's button posts a rematch request to the chat and shows it
                        // locally.
                        tvModifyRewards -> {
                            //喊房主再来一局
                            if (TextUtils.equals(tvModifyRewards.text, "修改奖励")) {//房主
                                LogUtil.dx("PK组队房间页：组队结算界面，点击修改奖励")
                                sendMessage("房主去修改奖励了，请稍后...")
                                PKPlayCreateRoomActivity.start(this@PKPlayOrganizeActivity, null, 1, parameter.inventId)
                            } else if (TextUtils.equals(tvModifyRewards.text, "喊房主再开")) {
                                val entity = sendMessage("再来一局，房主再开一局！")
                                listMessage.add(entity)
                                adapterMessage.notifyItemInserted(listMessage.size - 1)
                                viewBinding?.rvMessage?.post {
                                    viewBinding?.rvMessage?.smoothScrollToPosition(listMessage.size - 1)
                                }
                            }
                        }
                        // The owner's rematch opens CreateRoomDialog prefilled from roomInfo,
                        // using the current player count as the room size. On OK the returned data
                        // becomes the new inventId and the screen switches to prepare mode in
                        // place through initView. A non-owner's "create room" opens the create
                        // screen and closes this one.
                        tvCreateOrRegister -> {
                            //再来一局
                            if (TextUtils.equals(tvCreateOrRegister.text, "再来一局")) {
                                LogUtil.dx("PK组队房间页：组队结算界面，点击再来一局")
                                roomInfo?.run {
                                    val createPrame = CreateRoomDialog.Parameter(CreateRoomDialog.PLAY_PK, icon, playUserList.size, joinCoin, roomPublic, anyAward, true, parameter.inventId, rename)
                                    CreateRoomDialog.newInstance(createPrame).setOnclickListener(object : CompatDialogK.OnclickListener {
                                        override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                                            if (code === CompatDialogK.ChooseCode.OK) {
                                                LogUtil.dx("PK组队房间页：组队结算界面，再来一局开始游戏成功，互动id${data}")
                                                mType = PREPARE_LAYOUT
                                                parameter.inventId = data.toString()

                                                initView()
                                            }
                                        }
                                    }).showAllowingLoss(supportFragmentManager, "")
                                }
                            } else if (TextUtils.equals(tvCreateOrRegister.text, "创建房间")) {
                                //创建房间
                                LogUtil.dx("PK组队房间页：组队结算界面，非房主创建房间")
                                PKPlayCreateRoomActivity.start(this@PKPlayOrganizeActivity)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the poll and drops the shield list key, so shielding lasts only as long as this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        MMKV.defaultMMKV()!!.remove("save_pk_shiel_message")
    }

    /**
     * Acts only in prepare mode and only when the kicked user is the current user. Both buttons
     * leave the virtual room and close this screen; the second also opens the create-room screen.
     */
    fun onEventMainThread(kick:InteractKickIq?){
        if(mType==PREPARE_LAYOUT&&TextUtils.equals(kick?.userid,Account.curUid())){
            MessageDialog.newCleanIns().setTitle("房主请你下去，报名费已原数退回").setButton("好吧", "创建房间").setOnCancelListener {
                ourTeamRoom()
                finish()
            }.setOnClickListener{
                ourTeamRoom()
                PKPlayCreateRoomActivity.start(this)
                finish()
            }.showAllowingLoss(supportFragmentManager, "")
        }
    }

    /**
     * Set on the first pause and never reset. Every later resume in prepare mode reloads room
     * info, while the first onResume at launch does not.
     */
    private var isPause = false
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isPause && mType == PREPARE_LAYOUT) {
            getOrganizeInfo()
        }
    }

    /**
     * Handled only in game-end mode, and only when the event's lastInventId matches the current
     * round; other ids are logged. It loads room info for the event's new inventId, updates the
     * role, clears curOrganizePeople, then shows the pay dialog through getAwardInfo.
     */
    fun onEventMainThread(dismiss: InteractPayIq?) {
        if (mType == GAME_END_LAYOUT) {
            if (dismiss != null) {
                if (TextUtils.equals(dismiss.lastInventId, parameter.inventId)) {
                    val create = App.retrofit.create(DollService::class.java)
                    create.getOrgaizeRoomInfo(dismiss.inventId, 0)
                            .enqueue(object : Tcallback<BaseEntity<OrgaizeRoomInfoEntity>?>() {
                                override fun onCallback(result: BaseEntity<OrgaizeRoomInfoEntity>?, code: Int) {
                                    dismissLoadingProgress()
                                    if (code > 0 && result != null) {
                                        roomInfo = result.data
                                        isHomeowner = roomInfo!!.role == 2
                                        curOrganizePeople = null
                                        getAwardInfo(dismiss.inventId)
                                    }
                                }
                            })
                } else {
                    LogUtil.dx("PK组队房间页：当前互动id不匹配，当前互动id:${parameter.inventId}")
                }
            }
        }
    }

    //禁言消息
    fun onEventMainThread(iq: MuteChangeIq?) {
       iq?.run {
           if (TextUtils.equals(query.userid, Account.curUid())) {
               viewBinding?.run {
                   // isMuted equal to 1 disables the input and shows the muted hint; any other
                   // value enables it with the normal hint. Events about other users are only
                   // logged.
                   editMessage.isEnabled = query.isMuted != 1
                   if(editMessage.isEnabled){
                       editMessage.hint = "说点什么..."
                   }else{
                       editMessage.hint = "您已被禁言"
                   }
                   LogUtil.dx("PK组队房间页：收到禁言消息，${query.isMuted },聊天输入为${editMessage.isEnabled}");
               }
           }else{
               LogUtil.dx("PK组队房间页：收到禁言消息，不是本用户。当前userid=${Account.curUid()},被禁userid=${query.userid}");
           }
       }
    }


    /**
     * Closes this screen once the PK live room reports it was entered. On a reconnect,
     * resetHandlerTimer restarts the status check, since a poll that failed while offline
     * schedules nothing. A disconnect does nothing.
     */
    override fun onEventMainThread(ms: MsgEvent) {
        when (ms.what) {
            MyConstants.EVENT_ENTER_PK_LIVEROOM_SUCCESS -> {
                finish()
            }
            MyConstants.EVENT_NetWork_Change -> {//网络状态改变
                val isConnect = ms.obj as Boolean

                if (isConnect)
                    resetHandlerTimer()
            }
        }
    }

    /**
     * Ignored outside prepare mode, for the owner and for other inventIds. A registered member
     * gets a dialog saying the fee was refunded, with close and create-room buttons. A watcher
     * gets a toast and the screen closes.
     */
    fun onEventMainThread(dismiss: InteractDismissIq?) {
        if (mType == PREPARE_LAYOUT) {
            if (isHomeowner || !TextUtils.equals(parameter.inventId, dismiss?.inventId)) {
                LogUtil.dx("PK组队房间页：房主或者非当前互动id");
                return
            }
            if (curOrganizePeople != null) {
                MessageDialog.newCleanIns().setTitle("房主已解散房间，报名费已原数退回").setButton("好吧", "创建房间").setOnCancelListener {
                    finish()
                }.setOnClickListener {
                    PKPlayCreateRoomActivity.start(this)
                    finish()
                }.showAllowingLoss(supportFragmentManager, "")
            } else {
                ToastUtil.show("房主已解散房间")
                finish()
            }
        }
    }

    /**
     * A team change in this room: reloads room info, in prepare mode only and only when the
     * inventId matches.
     */
    fun onEventMainThread(update: InteractUpdateIq?) {
        if (mType == PREPARE_LAYOUT && update != null) {
            if (TextUtils.equals(update.inventId, parameter.inventId)) {
                getOrganizeInfo()
            }
        }
    }

    /**
     * An audience change in this room: reloads only the audience row.
     */
    fun onEventMainThread(update: AudienceUpdateIq?) {

        if (mType== PREPARE_LAYOUT && update != null) {
            if (TextUtils.equals(update.inventId, parameter.inventId)) {
                getAudenceAvatar()
            }
        }
    }

    //单人状态的人收到组队开始
    fun onEventMainThread(iq: InteractPrivateIq?) {
        // Only watchers, with curOrganizePeople null, react in prepare mode. They are told
        // watching is now closed and offered the create-room screen; the other button just closes
        // the dialog and leaves them here. This handler does not compare inventId.
        if (mType == PREPARE_LAYOUT) {
            if (curOrganizePeople == null) {//非队员
                MessageDialog.newCleanIns().setTitle("游戏已开始，该房间已关闭围观功能，你也可以创建房间邀请好友玩哦").setButton("先逛逛", "创建PK房间").setOnClickListener{
                    PKPlayCreateRoomActivity.start(this)
                    finish()
                }.showAllowingLoss(supportFragmentManager, "")
            }
        }
    }

    //组队房间满，并且当前账号不是房主
    fun onEventMainThread(full: InteractFullIq?) {
        // Non-owners respond to a full-team event for this room by calling homeownerStartPlay
        // themselves; the owner is excluded here.
        if (mType == PREPARE_LAYOUT) {
            if (!isHomeowner && TextUtils.equals(full?.inventId, parameter.inventId)) {
                homeownerStartPlay()
            }
        }
    }


    /**
     * Incoming chat is appended only for "text" messages with this inventId whose sender is not
     * shielded. Unlike local sends, the scroll here is not posted.
     */
    fun onEventMainThread(message: Message) {
        if (TextUtils.equals(message.newstype, "text")) {
            if (TextUtils.equals(parameter.inventId, message.inventId)) {
                if (shieldMessage.contains(APPUtils.getUserIdFrom(message.from))) {
                    return
                }
                listMessage.add(message)
                adapterMessage.notifyItemInserted(listMessage.size - 1)
                viewBinding?.rvMessage?.smoothScrollToPosition(listMessage.size - 1)
            }
        }
    }

    //房主上机
    fun onEventMainThread(quene: InteractQueue) {
        // Only the owner, in prepare mode, gets a 10-second countdown dialog. The close listener
        // and the confirm button both call homeownerStartPlay, and the give-up button calls
        // giveUpPlay.
        if (mType == PREPARE_LAYOUT) {
            if (isHomeowner) {
                MessageDialog.newCleanIns().setTitle("到你们上机了。\n%s秒后将自动上机").setTitleTime(10).setButton("放弃上机", "立即上机").setOnCloseListener {
                    homeownerStartPlay()
                }.setOnClickListener {
                    homeownerStartPlay()
                }.setNegativeListener {
                    giveUpPlay()
                }.showAllowingLoss(supportFragmentManager, null)
            }
        }
    }

    /**
     * Queue-position dialog opened by homeownerStartPlay, or null when none is showing.
     */
    private var noStockDialog: MessageDialog?=null
    /**
     * One poll step. roomStatus 0 schedules the next check 30 seconds later. Status 1 calls
     * homeownerStartPlay, unless the role is 0 and the room is private; in that case nothing is
     * scheduled. Status 2 cancels any pending check, and other values do nothing. A failed call
     * also schedules nothing, so polling resumes only through resetHandlerTimer or a successful
     * homeownerStartPlay.
     */
    private fun checkTeamRoom() {
        val create = App.retrofit.create(DollService::class.java)
        create.getTeamRoomstatus(parameter.inventId)
                .enqueue(object : Tcallback<BaseEntity<TeamRoomEntity>?>() {
                    override fun onCallback(result: BaseEntity<TeamRoomEntity>?, code: Int) {
                        if (code > 0) {
                            val data = result!!.data
                            when (data.roomStatus) {
                                0 -> handler.sendEmptyMessageDelayed(MsgReqStatus, 30 * 1000L)
                                1 -> {
                                    if (data.role == 0 && !data.roomPublic) {

                                    } else {
                                        homeownerStartPlay()
                                    }
                                }
                                2 -> handler.removeMessages(MsgReqStatus)
                            }
                        }
                    }
                })
    }

    /**
     * Delegates to getOrganizeInfo.
     */
    private fun exitOrAddAudienceRoom() {
        getOrganizeInfo()
    }

    /**
     * Compares the stored member's id with the current user. Because curOrganizePeople is only
     * ever set to the matching entry, this is true exactly when it is non-null.
     */
    private fun isInTeam(): Boolean {
        return TextUtils.equals(curOrganizePeople?.userId, Account.curUid())
    }

    /**
     * Cancels any pending check and polls at once, so this path never leaves two checks queued.
     */
    private fun resetHandlerTimer() {
        handler.removeMessages(MsgReqStatus)
        checkTeamRoom()
    }

    /**
     * Leaves the virtual room for this inventId and ignores the response. Exit paths call it
     * before closing.
     */
    private fun ourTeamRoom() {
        val create = App.retrofit.create(DollService::class.java)
        create.outVirtualRoom(parameter.inventId).enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
            override fun onResult(result: BaseEntity<*>?, code: Int) {
            }
        }))
    }

    /**
     * Builds a group chat message for this inventId from the logged-in user, sends it through
     * IMClient and returns it. The caller decides whether to show it locally; onBackPressed and
     * "modify rewards" do not. The message id is a random string of 8 characters, and exceptUser
     * is set to the sender's id.
     */
    private fun sendMessage(chatContent: String): Message {
        val message = Message()
        message.from = App.myAccount.data.userId + "@mk"
        message.to = "live_route.mk"
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = chatContent
        message.nick = App.myAccount.data.nick
        message.newstype = "text"
        message.type = "groupchat"
        message.inventId = parameter.inventId
        message.exceptUser = App.myAccount.data.userId
        IMClient.getIns().sendMessageV2(message)
        return message
    }

    /**
     * Same as sendMessage, but the sender is "system@mk" and the nick is the system name, so the
     * chat's tap handler ignores the row.
     */
    private fun sendSystemMessage(chatContent: String): Message {
        val message = Message()
        message.from = "system@mk"
        message.to = "live_route.mk"
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = chatContent
        message.nick = "系统消息"
        message.newstype = "text"
        message.type = "groupchat"
        message.inventId = parameter.inventId
        message.exceptUser = App.myAccount.data.userId
        IMClient.getIns().sendMessageV2(message)
        return message
    }

    /**
     * Intent payload. type selects the layout, GAME_END_LAYOUT or PREPARE_LAYOUT, and inventId
     * names the room's round. It is Serializable so it can travel as an Intent extra.
     */
    data class PKTeamParameter(val type: String, var inventId: String) : Serializable
    companion object {
        /**
         * Opens the screen with the parameter under the "parameter" key that initData reads back.
         */
        @JvmStatic
        fun start(context: Context, pkTeamParameter: PKTeamParameter) {
            val intent = Intent(context, PKPlayOrganizeActivity::class.java)
            intent.putExtra("parameter", pkTeamParameter)
            context.startActivity(intent)
        }

        const val GAME_END_LAYOUT = "game_end"
        const val PREPARE_LAYOUT = "prepare"
    }
}
