/*
 * Builds the screen for creating a PK claw-machine room, or for changing the reward of an existing
 * one. initData reads the launch extras and starts getRewardInfo, which loads the reward list and
 * picks a default reward. updateRewardInfo then fills the prize, basic-reward and fee views and
 * stores the chosen reward in selectReward. That field must be set before applyCreatePkRoom can
 * open CreateRoomDialog. On confirmation the dialog hands control to PKPlayOrganizeActivity, and
 * in modify mode the previous team is left first.
 */
package com.talrera.module.agora.pk

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSON
import com.talrera.bean.RewardListEntity
import com.talrera.bean.im.Message
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.im.IMClient
import com.talrera.kt.showToast
import com.talrera.module.agora.CreateRoomDialog
import com.talrera.module.agora.PKSelectRewardDialog
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityPkPlayRoomBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV

class PKPlayCreateRoomActivity : BaseKtActivity<ActivityPkPlayRoomBinding>(), View.OnClickListener {

    companion object {
        /**
         * All three extras are always written, so initData's fallbacks apply only when a caller
         * passes a null prizeId.
         */
        @JvmStatic
        fun start(
            context: Context,
            prizeId: String? = "",
            isModifyRewards: Int = 0,
            interactRoomId: String = "0"
        ) {
            val intent = Intent(context, PKPlayCreateRoomActivity::class.java)
            intent.putExtra("prizeId", prizeId)
            intent.putExtra("isModifyRewards", isModifyRewards)
            intent.putExtra("interactRoomId", interactRoomId)
            context.startActivity(intent)
        }
    }

    /**
     * Equal to 1 only in modify-rewards mode, which changes the back-press prompt, the isAgain
     * flag and the post-create cleanup.
     */
    var isModifyRewards: Int = 0

    /**
     * Set only by updateRewardInfo; applyCreatePkRoom checks isInitialized so that a failed or
     * empty reward load shows a prompt instead of throwing.
     */
    private lateinit var selectReward: RewardListEntity.RewardInfo
    /**
     * Refilled by each successful getRewardInfo response and handed as-is to the reward picker
     * dialog.
     */
    private val rewardList = ArrayList<RewardListEntity.RewardInfo>()
    var interactRoomId: String = "0"
    /**
     * Holds the prizeId extra and is compared against each reward's rename to choose the default
     * reward.
     */
    var rename = "0"

    override fun initData() {
        intent.apply {
            isModifyRewards = getIntExtra("isModifyRewards", 0)
            interactRoomId = getStringExtra("interactRoomId") ?: "0"
            rename = getStringExtra("prizeId") ?: "0"
        }

        // The switch listener is attached before isChecked is set to true, so statusRoomPublic
        // also runs for the initial state.
        getViewBinding()?.apply {
            tvCreate.setOnClickListener(this@PKPlayCreateRoomActivity)
            tvRule.setOnClickListener(this@PKPlayCreateRoomActivity)
            tvReplacingPrizes.setOnClickListener(this@PKPlayCreateRoomActivity)
            title.text = "PK抓娃娃"
            viewToolbar.setNavigationOnClickListener { onBackPressed() }
            tvRoomStatusTip.text = "好友可进入房间当观众互动"
            swiRoomStatus.setOnCheckedChangeListener { _, isChecked -> statusRoomPublic(isChecked) }
            swiRoomStatus.isChecked = true

            getRewardInfo()
        }
    }

    override fun onBackPressed() {
        // In modify mode a confirmation dialog appears, and only its positive click finishes the
        // activity.
        if (isModifyRewards == 1) {
            MessageDialog.newCleanIns()
                .setTitle("正在修改奖励，是否退出")
                .setButton("点错了", "退出")
                .setOnClickListener {
                    finish()
                }.showAllowingLoss(supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // Disables the tapped view for 2 seconds so repeated taps cannot open duplicate dialogs or
        // duplicate create requests.
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 2000)
        getViewBinding()?.apply {
            if (v == tvRule) {
                // The rules text comes from MMKV; a missing or empty value shows a toast and opens
                // no dialog.
                val sharePkBrief =
                    MMKV.defaultMMKV().decodeString("save_pk_describe", "")
                if (sharePkBrief.isNullOrEmpty()) {
                    showToast("尚未配置玩法说明！")
                    return
                }
                val msgDialog =
                    MessageDialog.newIns().setTitle("玩法说明").setMsg(sharePkBrief).setGravity(Gravity.LEFT).singleButton()
                        .setButton("", "悟了")
                msgDialog.setOnClickListener {
                    msgDialog.dismissAllowingStateLoss()
                }
                msgDialog.showAllowingLoss(supportFragmentManager, "")
            } else if (v == tvCreate) {        // 创建房间后，跳转组队房间
                applyCreatePkRoom()
            } else if (v == tvReplacingPrizes) {
                val instance = PKSelectRewardDialog.newInstance(rewardList)
                instance.onclickListener = object : CompatDialogK.OnclickListener {
                    override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                        if (code == CompatDialogK.ChooseCode.OK) {
                            LogUtil.dx("PK创建房间页：选择奖励：${JSON.toJSONString(data)}")
                            // Re-applies the picked reward using the seek bar's current player
                            // count, so the fee and basic reward stay matched to that count.
                            updateRewardInfo(data as RewardListEntity.RewardInfo, seekPkPeople.getmSelectPeople())
                        }
                    }
                }
                instance.showAllowingLoss(supportFragmentManager, "")

            }
        }

    }

    /**
     * ui - 创建房间
     */
    private fun applyCreatePkRoom() {
        val binding = getViewBinding() ?: return
        if (!::selectReward.isInitialized) {
            ToastUtil.show("请选择奖品")
            return
        }
        // The per-player cost is the reward's totalPrice divided by the chosen player count; for
        // example, 100 split among 4 players gives 25.
        val instance = CreateRoomDialog.newInstance(
            CreateRoomDialog.Parameter(
                playType = CreateRoomDialog.PLAY_PK,
                icon = selectReward.icon,
                numberPeople = binding.seekPkPeople.getmSelectPeople(),
                cost = selectReward.totalPrice / binding.seekPkPeople.getmSelectPeople(),
                roomPublic = binding.swiRoomStatus.isChecked,
                basicReward = selectReward.basicReward,
                isAgain = this.isModifyRewards == 1,
                interactRoomId = this.interactRoomId,
                rename = selectReward.rename,
            )
        )
        instance.onclickListener = object : CompatDialogK.OnclickListener {
            override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
                // Any result other than OK leaves this screen open and unchanged.
                if (code == CompatDialogK.ChooseCode.OK) {
                    LogUtil.dx("PK创建房间页：创建房间互动id：$data")
                    // The dialog's data is logged as the interact room id and is passed to the
                    // organize screen as a string, together with "prepare".
                    val intent = PKPlayOrganizeActivity.PKTeamParameter("prepare", "$data")
                    // 修改奖品
                    if (this@PKPlayCreateRoomActivity.isModifyRewards == 1) {
                        App.removeAct(PKPlayOrganizeActivity::class.java)
                        this@PKPlayCreateRoomActivity.exitOrganize()
                    }
                    PKPlayOrganizeActivity.start(getActivity(), intent)
                    finish()
                }
            }
        }

        instance.showAllowingLoss(supportFragmentManager, "")
    }

    private fun exitOrganize() {
        LogUtil.dx("PK创建房间页：修改奖励完成，需要退出之前的队伍")
        // Sent with interactRoomId from the launch extras; the callback ignores the response, so
        // this page never shows a failure.
        val addOrExitOrganize = App.retrofit.create(DollService::class.java).addOrExitOrganize(
            0,
            interactRoomId
        )
        addOrExitOrganize.enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
            override fun onResult(result: BaseEntity<*>?, code: Int) {
            }
        }))
    }

    /**
     * 奖品信息
     */
    private fun getRewardInfo() {
        // A null result is dropped silently, and a non-200 code shows the server message.
        val rewardInfoCall = App.retrofit.create(DollService::class.java).getPKRewardInfo(0)
        rewardInfoCall.enqueue(NetCallback { result, code ->
            result ?: return@NetCallback
            if (result.code == 200) {
                rewardList.clear()
                rewardList.addAll(result.data.dolls)
                // An empty list stops here and leaves selectReward unset, so a later create tap
                // only shows the choose-a-prize toast.
                if (rewardList.isEmpty()) {
                    ToastUtil.show("奖励没有配置")
                    return@NetCallback
                }

                // Falls back to the first reward when no rename equals the prizeId extra. With
                // prizeId "0" and no reward renamed "0", rewards[0] is shown.
                var rewardInfo = rewardList[0]
                for (info in rewardList) {
                    if (TextUtils.equals(info.rename, rename)) {
                        rewardInfo = info
                        break
                    }
                }
                // Runs with the default count of 2, because the seek bar listener is only attached
                // below.
                updateRewardInfo(rewardInfo)        // 默认展示与 prizeId 匹配的奖励，否则展示第一个


                getViewBinding()?.apply {
                    // Each seek bar change reapplies the current reward with the new player count.
                    this.seekPkPeople.setSeekBarChangeListener { seek, i, data ->
                        updateRewardInfo(selectReward, i)
                    }
                    this.seekPkPeople.setProgress(4)
                    // Opens the rules dialog automatically once per install, then sets the MMKV
                    // flag so it never opens again. This also applies the 2-second disable to the
                    // rules button.
                    if (!MMKV.defaultMMKV().decodeBool("save_pk_first_show_describe", false)) {
                        this.tvRule.performClick()
                        MMKV.defaultMMKV().encode("save_pk_first_show_describe", true)
                    }
                }

            } else {
                ToastUtil.showToast(this, result.msg)
            }
        })
    }

    private fun sendMessage(
        chatContent: String
    ): Message {
        // Builds a group-chat text message for the interact room, tagged with a random 8-character
        // id and excluding the sender, then sends it through IMClient and returns it.
        var message = Message()
        message.from = App.myAccount.data.userId + "@mk"
        message.to = "live_route.mk"
        message.message_id = APPUtils.getRandomCharAndNumr(8)
        message.body = chatContent
        message.nick = App.myAccount.data.nick
        message.newstype = "text"
        message.type = "groupchat"
        message.inventId = interactRoomId
        message.exceptUser = App.myAccount.data.userId
        IMClient.getIns().sendMessageV2(message)
        return message
    }

    /**
     * 创建- 房间状态变化
     */
    private fun statusRoomPublic(isChecked: Boolean) {
        // Only changes the tip text; the switch's checked state itself is read later as roomPublic
        // when the room is created.
        getViewBinding()?.apply {
            if (isChecked) {
                tvRoomStatusTip.text = "好友可进入房间当观众互动"
            } else {
                tvRoomStatusTip.text = "非参赛者进不去房间"
            }
        }
    }

    /**
     * 刷新奖励信息，并按人数档位更新基础奖励与报名费
     */
    private fun updateRewardInfo(data: RewardListEntity.RewardInfo, peopleSize: Int = 2) {
        getViewBinding()?.apply {
            // selectReward points to the same object that is stored in rewardList, so the
            // basicReward written below also changes that list entry.
            selectReward = data
            ImageUtil.loadGifInto(
                this@PKPlayCreateRoomActivity,
                data.icon,
                this.ivPrizeImage
            )
            this.tvPrizeName.text = data.dollName

            // 匹配人数档位的基础奖励信息
            for (dif in data.list) {
                if (dif.userNum == peopleSize) {
                    this.tvBasicReward.setRightText("${dif.joinAward}银币")
                    this@PKPlayCreateRoomActivity.selectReward.basicReward = dif.joinAward
                    break
                }
            }

            this.tvPrice.setRightText("${data.marketPrice}元")
            this.tvPrice.setTextRightColor(Color.TRANSPARENT.minus(42250))

            // The fee label shows totalPrice divided by peopleSize, which is the same cost that
            // applyCreatePkRoom sends.
            this.tvRegisteryFee.setRightText("${(this@PKPlayCreateRoomActivity.selectReward.totalPrice / peopleSize)}金币")
            this.tvRegisteryFee.setTextRightColor(Color.TRANSPARENT.minus(9409025))
        }
    }
}
