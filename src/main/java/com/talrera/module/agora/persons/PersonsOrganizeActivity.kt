/*
 * Screen for a multi-person claw-machine team-up room. It shows the prize, a four-column grid of
 * player avatars and a chat list, and picks which buttons and labels appear from the room's over
 * flag and the viewer's role. initData wires both adapters and the click handlers, and fullData
 * maps a PersonaOrganizeInfo onto the views. onClick and onBackPressed branch on the same
 * info.over and info.role values, with role 2 marked as the room owner. Text messages passed to
 * onEventMainThread are appended to the chat list, and sendMessage posts a group-chat message
 * carrying info.roomId.
 */
package com.talrera.module.agora.persons

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.agroa.PersonaOrganizeInfo
import com.talrera.bean.im.Message
import com.talrera.bean.main.WebShareParam
import com.talrera.compose.im.IMClient
import com.talrera.module.app.App
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.ShapeText
import com.talrera.voicebroadcast.databinding.AcPersonsOrganizeBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

// 多人抓娃娃
class PersonsOrganizeActivity : BaseKtActivity<AcPersonsOrganizeBinding>(), View.OnClickListener {

    /**
     * Read by the avatar adapter, sendMessage, shareToWx, onClick and onBackPressed. fullData
     * reads its own parameter of the same name instead of this field.
     */
    private var info = PersonaOrganizeInfo()
    /**
     * Assigned in initData, so onEventMainThread must not run before initData.
     */
    private lateinit var messageAdapter: RecyclerAdapter<Message>

    private fun reqData() {
    }

    /**
     * Does nothing when viewBinding is null. Every value here comes from the passed object, not
     * the field.
     */
    private fun fullData(info: PersonaOrganizeInfo) {
        viewBinding?.let { binding ->
            binding.title.setText("${info.masterNick}")
            ImageUtil.loadInto(this, info.pic, binding.civDoll)
            binding.tvDollName.setText(info.dollName)
            binding.tvPrice.setText("¥${info.dollPrice}战队")
            binding.tvOrganizeCount.setText("${info.organizeCount}人组队")
            // Any over value other than 0 takes the finished branch.
            if (info.over == 0) {
                // 还未结束
                binding.tvCoin.setText(info.dollCoin)
                // Counts open seats. For example, organizeCount 6 with 4 players gives 2, shown in
                // tvPeopleNum. Zero or below means the team is full.
                val peopleCount = info.organizeCount - info.list.size
                if (peopleCount <= 0) {
                    hideView(binding.tvCatchCome, binding.tvTip2, binding.tvTip3, binding.tvPeopleNum)
                    showView(binding.tvCatchStart)
                    // Roles other than 2 see a disabled waiting label. Role 2 keeps the start
                    // button's existing text and it stays clickable.
                    if (info.role != 2) {
                        binding.tvCatchStart.setText("别走开，等待房主开始游戏")
                        binding.tvCatchStart.setEnabled(false)
                    }
                } else {
                    // Only role 0 gets the share and pay-to-join buttons, with the join price
                    // taken from dollCoin.
                    if (info.role == 0) {
                        hideView(binding.tvCatchCome)
                        showView(binding.tvCatchWx, binding.tvCatchPayCoin)
                        binding.tvCatchPayCoin.setText("支付${info.dollCoin}金币加入")
                    }
                    binding.tvPeopleNum.setText(peopleCount.toString())
                }
            } else {
                // 已经结束
                hideView(binding.tvCoin, binding.tvCatchCome, binding.tvTip2, binding.tvTip3, binding.tvPeopleNum)
                // The finished layout swaps the seat counters for the champion frame and avatar.
                showView(
                    binding.ivGuanjunTop, binding.cvAvatar, binding.ivGuanjunBottom,
                    binding.tvCatchWx, binding.tvCatchPayCoin
                )
                binding.ivBase.setImageResource(R.drawable.u4)
                ImageUtil.loadInto(this, info.ownerAvatar, binding.cvAvatar)
                // Fills the string resource's format argument with ownerNick and renders the
                // result as HTML.
                binding.tvTip.setText(Html.fromHtml(resources.getString(R.string.lo, info.ownerNick)))
                binding.tvCatchWx.setText(if (info.role == 2) "更换奖品" else "喊房主再开")
                // Role 2 gets the replay label, role 1 the become-owner label, and every other
                // role the create-room label.
                binding.tvCatchPayCoin.setText(
                    when (info.role) {
                        2 -> "再开一局"
                        1 -> "我要当房主"
                        else -> "创建房间"
                    }
                )
            }
        }
    }

    /**
     * Builds a group-chat text message from the current account. The sender's uid is also set as
     * exceptUser, and the message id is a random 8-character string.
     */
    private fun sendMessage(content: String) {
        var message = Message();
        message.from = Account.curUid().toString() + "@mk";
        message.to = "live_route.mk";
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = content;
        message.nick = App.myAccount.data.nick;
        message.newstype = "text";
        message.type = "groupchat";
        message.roomid = info.roomId;
        message.exceptUser = Account.curUid()
        IMClient.getIns().sendMessageV2(message)
    }

    private fun shareToWx() {
        val param = WebShareParam()
        // Divides dollPrice by 10 for the per-coin price text. For example, 25 gives "2.5".
        val price = (info.dollPrice.toDouble() / 10).toString()
        param.title = "跟我组队吧！一起抓¥${info.dollPrice}的娃娃，每人只要${info.dollCoin}金币（¥${price}），你抓中，娃娃就归你～"
        param.content = "我正在组队多人抓${info.dollName}娃娃，需要${info.organizeCount}人一起参加，点击链接来一起玩吧～"
        param.linkurl = ""
        // Limits the share sheet to the weixin channel.
        param.sharelist = arrayListOf("weixin")
        val dialog = ShareDialog.newInstance(this, param)
        // Uses the bitmap already shown in civDoll as the share icon when one is loaded. The cast
        // requires that drawable to be a BitmapDrawable.
        viewBinding?.let { binding ->
            binding.civDoll.let {
                it.drawable?.let { drawable ->
                    dialog.setCustomIcon((drawable as BitmapDrawable).bitmap)
                }
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Builds both lists and the click wiring only when viewBinding is non-null, and ends by
     * calling reqData.
     */
    override fun initData() {
        super.initData()
        viewBinding?.let { binding ->
            binding.rvAvatar.layoutManager = GridLayoutManager(this, 4)
            adapter = object : RecyclerAdapter<PersonaOrganizeInfo.OrganizePlayerInfo>(this, R.layout.l2) {
                override fun convert(helper: BaseViewHolder, item: PersonaOrganizeInfo.OrganizePlayerInfo) {
                    // Resets the nickname colour on every bind.
                    helper.setTextColor(R.id.am0, 0xFFF4F6FF.toInt())
                    // A null or empty img falls back to a default drawable.
                    if (TextUtils.isEmpty(item.img)) {
                        helper.setImageResource(R.id.pr, R.drawable.a2k)
                    } else {
                        helper.setImageQuick(R.id.pr, item.img)
                    }
                    val tvNickName = helper.getView<TextView>(R.id.am0)
                    // The row whose userId matches info.roomMaterId gets a leading icon. The else
                    // branch clears it, because recycled rows may still carry it.
                    if (item.userId == info.roomMaterId) {
                        tvNickName.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.drawable.tx),
                            null,
                            null,
                            null
                        )
                    } else {
                        tvNickName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null)
                    }
                    tvNickName.text = item.nick
                    // The rc button shows only to role 2, and never on the row of the player
                    // matching roomMaterId.
                    if (info.role == 2) {
                        helper.setVisibleNotGone(R.id.rc, item.userId != info.roomMaterId)
                    } else {
                        helper.setVisibleNotGone(R.id.rc, false)
                    }
                    // Asks for confirmation before removing that player from the room.
                    helper.setOnClickListener(R.id.rc) {
                        MessageDialog.newInstance()
                            .setTitle("是否确认将${item.nick}请出房间？")
                            .setButton("走吧兄弟", "点错了")
                            .setNegativeListener {}
                            .showAllowingLoss(supportFragmentManager, null)
                    }
                }
            }
            binding.rvAvatar.adapter = adapter
            val edgeMargin = resources.getDimensionPixelSize(R.dimen.qx)
            val topMargin = resources.getDimensionPixelSize(R.dimen.zr)
            val rightMargin = resources.getDimensionPixelSize(R.dimen.pm)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.u4)
            // Passes the dimension values to Gdm in this order, with 0 in the second slot.
            binding.rvAvatar.addItemDecoration(Gdm(edgeMargin, 0, topMargin, rightMargin, bottomMargin))

            messageAdapter = object : RecyclerAdapter<Message>(this, R.layout.js) {
                override fun convert(helper: BaseViewHolder, item: Message) {
                    val body = item.body
                    // Shown as nick, full-width colon, then body.
                    val content = "${item.nick}：${body}"
                    // nickLength stays 0 when nick is null or empty.
                    var nickLength = 0
                    if (!TextUtils.isEmpty(item.nick)) {
                        nickLength = item.nick?.length ?: 0
                    }
                    // Messages from system@mk get a different name colour from all other senders.
                    val color = when (item.from) {
                        "system@mk" -> {
                            "#FAB98D"
                        }
                        else -> {
                            "#86FFF2"
                        }
                    }
                    // Spans the nick plus the colon. For example, nick "Amy" gives 4 and colours
                    // "Amy：". An empty nick gives 1, colouring only the colon.
                    val endIndex = nickLength + 1
                    val span = SpannableString(content)
                    span.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    helper.setText(R.id.al8, span)
                    val tvContent = helper.getView<ShapeText>(R.id.al8)
                    // lineCount is only known after layout, so the radius is chosen in a posted
                    // runnable.
                    tvContent.post {
                        // 多行时用较小的圆角
                        if (tvContent.lineCount > 1) {
                            tvContent.setRadius(this.mContext.getResources().getDimension(R.dimen.zr))
                        } else {
                            tvContent.setRadius(this.mContext.getResources().getDimension(R.dimen.qx))
                        }
                    }
                    helper.setOnItemClickListener {}
                }
            }
            // Vertical chat list with spacing from LinearDivider.
            binding.rvMessage.layoutManager = LinearLayoutManager(this)
            binding.rvMessage.adapter = messageAdapter
            val divider = LinearDivider(0, resources.getDimensionPixelSize(R.dimen.vz),
                resources.getDimensionPixelSize(R.dimen.pa))
            binding.rvMessage.addItemDecoration(divider)
            // All five buttons route to onClick, which dispatches on view id.
            binding.tvRule.setOnClickListener(this)
            binding.tvCatchStart.setOnClickListener(this)
            binding.tvCatchCome.setOnClickListener(this)
            binding.tvCatchWx.setOnClickListener(this)
            binding.tvCatchPayCoin.setOnClickListener(this)
            reqData()
        }
    }

    /**
     * Assigned in initData before it is attached to rvAvatar.
     */
    private lateinit var adapter: RecyclerAdapter<PersonaOrganizeInfo.OrganizePlayerInfo>

    @Override
    override fun onClick(v: View) {
        when (v.id) {
            R.id.aft -> shareToWx()
            // Confirms that the team is assembled before the game starts.
            R.id.afx -> {
                MessageDialog.newInstance()
                    .setTitle("请确认你的小伙伴已集结完毕，游戏马上开始～")
                    .setButton("再确认下", "好的")
                    .setOnClickListener {}
                    .showAllowingLoss(supportFragmentManager, null)
            }
            // Acts only after the round is over and only for roles other than 2, by opening the
            // room-creation screen.
            R.id.afv -> {
                if (info.over != 0 && info.role != 2) {
                    createNewRoom()
                }
            }
            // Before the end it shares to WeChat. Afterwards role 2 creates a new room, and other
            // roles send a chat asking the owner to start another round.
            R.id.ag2 -> {
                when (info.over) {
                    0 -> {
                        shareToWx()
                    }
                    else -> {
                        if (info.role == 2) { // 房主
                            createNewRoom()
                        } else {
                            sendMessage("再来一局，房主再开一局！")
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens PersonsPlayRoomActivity without finishing this screen.
     */
    private fun createNewRoom() {
        PersonsPlayRoomActivity.start(this)
    }

    /**
     * Only text messages are appended, and then the list scrolls to the last item.
     */
    fun onEventMainThread(message: Message) {
        val type = message.newstype
        if (type == "text") { // 文本
            messageAdapter.add(message)
            viewBinding?.rvMessage?.smoothScrollToPosition(messageAdapter.dataSize - 1);
        }
    }

    @Override
    override fun onBackPressed() {
        // Roles above 0 get a confirmation dialog instead of leaving. While running, role 1 sees
        // the quit text and higher roles the disband text. After the end, all of them see the
        // leave-and-create text. Role 0 or below leaves normally.
        if (info.role > 0) {
            var content = "游戏未开始，是否退出游戏，报名费将原数返还。"
            var confirm = "退出"
            if (info.over == 0) {
                if (info.role != 1) {
                    // 解散房间
                    content = "游戏未开始，是否解散房间，解散房间，报名费将原数返还。"
                    confirm = "解散房间"
                }
            } else {
                confirm = "确定"
                content = "您将离开原房间，创建新房间邀请好友一起抓娃娃"
            }
            MessageDialog.newInstance()
                .setTitle(content)
                .setButton(confirm, "点错了")
                .setNegativeListener {}
                .showAllowingLoss(supportFragmentManager, null)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Launches this screen with no extras, so the intent carries no room data.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonsOrganizeActivity::class.java))
        }
    }
}
