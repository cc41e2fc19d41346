/*
 * Shows a dialog about another user in a room, reading its Paramater from the arguments and
 * choosing which action buttons to show from the homeowner flag, room type and join flag. Two
 * requests then fill in the nickname and avatar and set the mute and message-shield labels when
 * their callbacks arrive. Each action either calls the server (mute, message shield, report) or
 * flips the voice-shield flag locally. The choice is then sent through onclickListener as the
 * LIMIT_ type plus OK or CANCEL, and the dialog dismisses. The report button swaps cons1 for
 * cons2, where a reason is picked and submitted.
 */
package com.talrera.module.agora

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.ShieldEntity
import com.talrera.bean.UserInfoEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogEvidentiaryReportBinding
import java.io.Serializable

class EvidentiaryReportDialog : CompatDialogK<DialogEvidentiaryReportBinding>(), View.OnClickListener {

    companion object {
        /**
         * Compared against Paramater.enterType to decide whether the voice-shield button appears.
         */
        const val TYPE_PLAY_ROOM = 4001//游乐园
        const val TYPE_TEAM_ROOM = 4002//组队

        /**
         * Passed to limitUserBehavior and forwarded as the first argument of
         * onclickListener.onClick, so the caller can tell which action ran.
         */
        const val LIMIT_JINYIN = 3001//禁言
        const val LIMIT_PINGBIXIAOXI = 3002//屏蔽消息
        const val LIMIT_PINGBIYUYIN = 3003//屏蔽语音


        @JvmStatic
        fun newInstance(paramater: Paramater): EvidentiaryReportDialog {
            // The parameters go into the arguments, so a dialog the system recreates reads them
            // back in onViewCreated.
            val dialog = EvidentiaryReportDialog()
            dialog.arguments = Bundle().apply { putSerializable("paramater", paramater) }
            return dialog
        }
    }

    /**
     * Serializable so it can be stored in the arguments Bundle; isHomeowner and isJoin are only
     * ever compared with 1, and shieldVoice seeds the voice-shield state.
     */
    data class Paramater(
        val enterType: Int, //进入房间的类型，TYPE_PLAY_ROOM=游乐园 TYPE_TEAM_ROOM=组队
        val isHomeowner: Int, //1=房主
        val isJoin: Int,//0=没参加,1=参加
        val userId: String,
        val roomId: String,
        val inventId: String,
        val shieldVoice: Boolean//是否屏蔽该人的语音
    ) : Serializable

    /**
     * Assigned first thing in onViewCreated; reading it earlier throws.
     */
    lateinit var paramater: Paramater

    /**
     * Built only when tvButtonJubao is visible, which onViewCreated always sets, so tvButton can
     * index into its data.
     */
    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Index of the chosen reason; starting at 0 means the first reason is preselected.
     */
    var selectPosition = 0 //选择的举报原因的position

    private var shieldMessage = false//是否屏蔽该人的消息，false:未屏蔽；true:屏蔽
    private var shieldVoice = false//是否屏蔽语音，false:未屏蔽；true:屏蔽

    override fun onClick(v: View?) {
        // The tapped view stays disabled for 2000 ms, dropping repeat taps while a request is in
        // flight; postDelayed re-enables it afterwards.
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 2000)
        when (v) {
            viewBinding.ivClose1, viewBinding.ivClose2 -> {//关闭
                dismissAllowingStateLoss()
            }
            viewBinding.tvButtonJinyin -> {//禁言这人
                limitUserBehavior(LIMIT_JINYIN)
            }
            viewBinding.tvButtonPingbiXiaoxi -> {//屏蔽这人消息
                limitUserBehavior(LIMIT_PINGBIXIAOXI)
            }
            viewBinding.tvButtonPingbiYuyin -> {//屏蔽语音
                limitUserBehavior(LIMIT_PINGBIYUYIN)
            }
            viewBinding.tvButtonJubao -> {//举报这人
                // Moves from the action panel to the reason panel; nothing is sent yet.
                viewBinding.cons1.visibility = View.GONE
                viewBinding.cons2.visibility = View.VISIBLE
            }
            viewBinding.tvButton -> {//提交举报
                // If no row was tapped, selectPosition is still 0, so the first reason is
                // submitted.
                reportRoomUser(adapter.data[selectPosition].toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the dialog was created without newInstance and the key is missing.
        paramater = requireArguments().getSerializable("paramater") as Paramater
        viewBinding.ivClose1.setOnClickListener(this)
        viewBinding.ivClose2.setOnClickListener(this)
        viewBinding.tvButtonJubao.setOnClickListener(this)
        viewBinding.tvButtonJubao.setOnClickListener(this)
        viewBinding.tvButtonJinyin.setOnClickListener(this)
        viewBinding.tvButtonPingbiXiaoxi.setOnClickListener(this)
        viewBinding.tvButtonPingbiYuyin.setOnClickListener(this)
        viewBinding.tvButton.setOnClickListener(this)


        //按钮样式
        viewBinding.cons1.visibility = View.VISIBLE
        viewBinding.cons2.visibility = View.GONE
        viewBinding.tvButtonJubao.visibility = View.VISIBLE

        //举报这人，下滑线
        viewBinding.tvButtonJubao.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Homeowner sees mute and message shield, plus voice shield only in TYPE_PLAY_ROOM; a
        // non-owner gets voice shield only in TYPE_PLAY_ROOM with isJoin == 1. Mute, and voice
        // shield outside that case, keep the layout's visibility for non-owners.
        if (paramater.isHomeowner == 1) {//房主
            viewBinding.tvButtonPingbiXiaoxi.visibility = View.VISIBLE
            viewBinding.tvButtonJinyin.visibility = View.VISIBLE
            if (paramater.enterType == TYPE_PLAY_ROOM) {//游乐园
                viewBinding.tvButtonPingbiYuyin.visibility = View.VISIBLE
            } else {
                viewBinding.tvButtonPingbiYuyin.visibility = View.GONE
            }
        } else {
            //非房主
            viewBinding.tvButtonPingbiXiaoxi.visibility = View.VISIBLE

            if (paramater.enterType == TYPE_PLAY_ROOM && paramater.isJoin == 1) { //游乐园：参加
                viewBinding.tvButtonPingbiYuyin.visibility = View.VISIBLE
            }
        }



        //屏蔽消息的状态
        getshieldList()

        //用户信息
        getUserInfo()

        // Voice state is known at once from the arguments, unlike the message and mute labels,
        // which wait for network callbacks.
        shieldVoice = paramater.shieldVoice
        updateShieldVoice()

        //如果举报功能开放，各种原因选项
        if (viewBinding.tvButtonJubao.visibility == View.VISIBLE) {
            //原因列表
            viewBinding.rvData.layoutManager = LinearLayoutManager(context)
            val data = ArrayList<String>()
            data.add("发表违规言论")
            data.add("打广告")
            data.add("涉黄言论")
            data.add("发表反政治言论")
            // Each row's check image is selected when its layoutPosition equals selectPosition.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.ka, data) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    if (helper == null) return
                    helper.setText(R.id.aqi, item)
                    val imageView = helper.getView<ImageView>(R.id.qi)
                    imageView.isSelected = selectPosition == helper.layoutPosition
                }
            }
            viewBinding.rvData.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                selectPosition = position
                // Redraws every row so the previously checked row is cleared and only the new one
                // shows selected.
                adapter.notifyDataSetChanged()
            }
        }
    }


    //禁言/恢复发言按钮
    private fun updateProhibitVoice() {
        // Runs only from the getUserInfo callback, so the label stays at the layout default until
        // that returns.
        viewBinding.tvButtonJinyin.text = if (prohibitVoice) {
            "恢复发言"
        } else {
            "禁言"
        }
    }

    //获取有哪些人是被自己屏蔽的
    private fun getshieldList() {
        // Loads the ids that inventId has shielded; only a match on paramater.userId sets
        // shieldMessage, and no match leaves it false. A null result is ignored, and a non-200
        // code shows msg.
        App.retrofit.create(DollService::class.java).getShieldList(paramater.inventId)
            .enqueue(NetCallback { result, _ ->
                result?.run {
                    if (code == 200) {
                        val shieldEntity = data as ShieldEntity
                        for (shieldMsgLi in shieldEntity.shieldMsgLis) {
                            if (TextUtils.equals(shieldMsgLi, paramater.userId)) {
                                shieldMessage = true
                                updateShieldMessage()
                                break
                            }
                        }
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            })
    }

    private fun updateShieldVoice() {
        viewBinding.tvButtonPingbiYuyin.text = if (shieldVoice) {
            "恢复语音"
        } else {
            "屏蔽语音"
        }
    }

    private fun updateShieldMessage() {
        viewBinding.tvButtonPingbiXiaoxi.text = if (shieldMessage) {
            "恢复消息"
        } else {
            "屏蔽消息"
        }
    }

    /**
     * Stays false until getUserInfo returns, so pressing mute before then sends "1".
     */
    private var prohibitVoice = false //是否被禁言

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // On success, fills both panels' user views and takes the mute state from
        // userEntity.muted.
        App.retrofit.create(DollService::class.java).getUserInfo(
            paramater.inventId, paramater.userId
        ).enqueue(NetCallback { result, _ ->
            result?.run {
                if (code == 200) {
                    val userEntity = data as UserInfoEntity
                    updateUserInfo(userEntity)
                    prohibitVoice = userEntity.muted
                    updateProhibitVoice()
                } else {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    //设置用户数据
    private fun updateUserInfo(userInfo: UserInfoEntity) {
        viewBinding.tvNick1.text = userInfo.nick
        viewBinding.tvNick2.text = userInfo.nick
        // Both panels get the same nick and avatar, so either panel shows the user.
        ImageUtil.loadGifInto(context, userInfo.avatar, viewBinding.ivAvatar1)
        ImageUtil.loadGifInto(context, userInfo.avatar, viewBinding.ivAvatar2)
    }

    //禁言/屏蔽消息/屏蔽语音
    private fun limitUserBehavior(type: Int) {
        when (type) {
            LIMIT_JINYIN -> {//禁言
                // Sends "0" to lift an existing mute and "1" to apply one. The callback reports
                // CANCEL for lifting and OK for muting, and the local flag is left as is because
                // the dialog dismisses.
                App.retrofit.create(DollService::class.java).limitUserMuted(
                    if (prohibitVoice) "0" else "1", paramater.userId, paramater.inventId
                ).enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
                    override fun onResult(result: BaseEntity<*>?, errorCode: Int) {
                        result?.run {
                            if (code == 200) {
                                ToastUtil.show(if (prohibitVoice) "他可以发消息和语音" else "他将无法发送消息和语音")
                                onclickListener?.onClick(
                                    type,
                                    if (prohibitVoice) CompatDialogK.ChooseCode.CANCEL else CompatDialogK.ChooseCode.OK
                                )
                                dismissAllowingStateLoss()
                            } else {
                                ToastUtil.show(msg)
                            }
                        }
                    }
                }))
            }
            LIMIT_PINGBIXIAOXI -> {//屏蔽消息
                // Same toggle as muting: "0" lifts the shield and reports CANCEL, "1" applies it
                // and reports OK. The dialog closes only on code 200.
                App.retrofit.create(DollService::class.java).limitUserShieldMsg(
                    if (shieldMessage) "0" else "1", paramater.userId, paramater.inventId
                ).enqueue(NetCallback { result, _ ->
                    result?.run {
                        if (code == 200) {
                            ToastUtil.show(if (shieldMessage) "他发送的消息将恢复接收" else "他发送的消息将接收不到")

                            onclickListener?.onClick(
                                type,
                                if (shieldMessage) CompatDialogK.ChooseCode.CANCEL else CompatDialogK.ChooseCode.OK
                            )
                            dismissAllowingStateLoss()
                        } else {
                            ToastUtil.show(msg)
                        }
                    }
                })
            }
            LIMIT_PINGBIYUYIN -> {   //自己屏蔽语音
                // Local only, with no request, and it reads paramater.shieldVoice rather than the
                // field. For example, passing false gives shieldVoice true, the "will not receive"
                // toast, and OK.
                shieldVoice = !paramater.shieldVoice
                ToastUtil.show(if (shieldVoice) "他的语音将接收不到" else "他的语音将恢复接收")
                onclickListener?.onClick(type, if (shieldVoice) CompatDialogK.ChooseCode.OK else CompatDialogK.ChooseCode.CANCEL)
                dismissAllowingStateLoss()
            }
        }
    }

    //举报
    private fun reportRoomUser(text: String) {
        // Sends the target user, inventId and reason text. On failure the dialog stays open with
        // the message toasted, so the button can be pressed again once re-enabled.
        App.retrofit.create(DollService::class.java).reportRoomUser(
            paramater.userId, paramater.inventId, text
        ).enqueue(NetCallback { result, _ ->
            result?.run {
                if (code == 200) {
                    ToastUtil.show("举报已成功，客服会及时处理")
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.show(msg)
                }
            }
        })

    }
}
