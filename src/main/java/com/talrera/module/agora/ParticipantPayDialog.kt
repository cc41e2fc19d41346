/*
 * Shows a dialog that charges a coin sign-up fee for joining a group game room, topping up the
 * balance first when it is short. After newInstance sets parameter, onViewCreated fills the title,
 * wires the listeners and calls getGold, whose balance goes to handleView for comparison with
 * joinCoin. A short balance opens the recharge panel and getPurchaseItem fetches a charge item for
 * the shortfall. A successful payment through unionPay runs handleView again. Once the balance
 * covers the fee, joinTeam requests the join and reports OK to onclickListener.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.MyLeBiBean
import com.talrera.bean.NewAreaCharge
import com.talrera.bean.OrgaizeRoomInfoEntity
import com.talrera.bean.PurchaseEntity
import com.talrera.bean.account.Account
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coin.buycoin.IBuyCoinMVP
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogParticipantPayBinding
import de.greenrobot.event.EventBus

/**
 * 组局报名费支付弹窗
 */
class ParticipantPayDialog : CompatDialogK<DialogParticipantPayBinding>(), View.OnClickListener {

    /**
     * Stays null until getPurchaseItem receives a non-empty list, and both pay buttons refuse with
     * a toast while it is null.
     */
    var purchaseItem: PurchaseEntity? = null

    /** 新人首冲弹窗是否折叠微信 */
    private var firstPopFoldWechat = 0

    /**
     * Must be assigned before the view is created, as newInstance does, or the first read in
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var parameter: Parameter

    /**
     * handleView applies !! to infoEntity?.joinCoin, so a null entity or a null joinCoin throws
     * once the balance arrives.
     */
    data class Parameter(
        val infoEntity: OrgaizeRoomInfoEntity? = null,
        var isLastGamer: Boolean,// 是否最后玩的人
    )

    companion object {
        @JvmStatic
        fun newInstance(parameter: Parameter): ParticipantPayDialog {
            // apply returns the same new dialog after storing parameter, so the caller gets a
            // ready instance.
            return ParticipantPayDialog().apply {
                this.parameter = parameter
            }
        }
    }


    /**
     * 按支付方式调整推荐文字和支付按钮显示
     */
    private fun adjustUI(binding: DialogParticipantPayBinding) {
        // An award of 5 gives the label "加送5币", and an award of 0 gives "推荐".
        binding.tvRecomend.text = if (purchaseItem?.zfbAward != 0) "加送" + purchaseItem?.zfbAward + '币' else "推荐"
        // The stored pay type decides which pay buttons and which label stay visible, and the
        // later branches only hide views.
        when (Account.getPayType()) {
            Account.PayType.All -> {
                binding.tvRecomend.text = if (purchaseItem?.zfbAward != 0) "加送" + purchaseItem?.zfbAward + '币' else "推荐"
                // The vMore listener in onViewCreated sets firstPopFoldWechat to 0 and calls
                // adjustUI again, which brings back the WeChat button.
                if (firstPopFoldWechat == 1) {//新人首冲，而且开关打开，，折叠微信
                    hideView(binding.btnWxPay)
                    showView(binding.vMore)
                } else {//否则显示所有的
                    hideView(binding.vMore)
                    showView(binding.btnWxPay)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding)
            }
            Account.PayType.Wx -> {
                hideView(binding.btnAliPay, binding.tvRecomend)
            }
            else -> {
                hideView(binding.btnAliPay, binding.btnWxPay, binding.tvRecomend)
            }
        }
    }

    /**
     * 支付方式支付宝的情况处理
     */
    private fun handleAliPay(binding: DialogParticipantPayBinding) {
        hideView(binding.btnWxPay)
        // The label is hidden only for an award of exactly 0, so any non-zero award keeps the
        // label text set above.
        if (purchaseItem?.zfbAward == 0) {
            hideView(binding.tvRecomend)
        }
    }


    /**
     * A null result is dropped silently. Any code other than 200 only shows the server message, so
     * the view is not updated.
     */
    private fun getGold() {
        App.retrofit.create(IBuyCoinMVP.Model::class.java)
            .getMyLeBi().enqueue(NetCallback<MyLeBiBean> { result, _ ->
                if (result != null) {
                    if (result.code == 200) {
                        val coin = result.data.coin
                        // The balance is stored as a string on the shared account and posted on
                        // EventBus, so other subscribers see the new value.
                        App.myAccount.data.amount = coin.toString()
                        EventBus.getDefault().post(App.myAccount)
                        handleView(coin)
                    } else {
                        ToastUtil.show(result.msg)
                    }
                }
            })
    }

    /**
     * With a balance of 30 and a joinCoin of 50, the first branch runs and getPurchaseItem is
     * asked for 20 coins. A balance of 50 or more takes the else branch.
     */
    private fun handleView(gold: Int) {
        val binding = viewBinding
        if (gold < parameter.infoEntity?.joinCoin!!) {
            LogUtil.dx("再来一局通知支付弹窗：余额不足，需要充值。余额=${gold} 报名费=${parameter.infoEntity?.joinCoin}")
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip2.visibility = View.GONE
            binding.consRechargeInfo.visibility = View.VISIBLE
            binding.consRoot.visibility = View.VISIBLE
            binding.consNotice.visibility = View.GONE
            binding.tvCreateRoom.visibility = View.GONE
            binding.btnAliPay.visibility = View.VISIBLE
            showView(binding.tvRecomend)
            APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
            getPurchaseItem(parameter.infoEntity?.joinCoin!! - gold)

        } else {//够支付报名费
            binding.tvTip.visibility = View.GONE
            // The cancel, pay and close listeners are bound only here, so the notice panel reacts
            // only after this branch has run.
            if (parameter.isLastGamer) {//最后一个玩的人
                binding.consRoot.visibility = View.GONE
                binding.consNotice.visibility = View.VISIBLE

                binding.tvCancelEnter.setOnClickListener(this)
                binding.tvPayEnterRoom.setOnClickListener(this)
                binding.ivNoticeClose.setOnClickListener(this)

                binding.tvAwardName.setRightText(parameter.infoEntity?.dollName)
                binding.tvBasisValue.setRightText("${parameter.infoEntity?.anyAward}银币")
                binding.tvBasisValue.setTextRightColor(resources.getColor(R.color.ar))
                binding.tvRegisterValue.setRightText("${parameter.infoEntity?.joinCoin}金币")
                binding.tvRegisterValue.setTextRightColor(resources.getColor(R.color.ar))
                binding.tvRegisterValue.setTextRightColor(resources.getColor(R.color.gf))
                binding.tvRegisterValue.setRightNumberFontStyle()
            } else {//其他人
                // Players other than the last one see no recharge info and no pay buttons, so
                // tvCreateRoom is the only way to join.
                binding.consRoot.visibility = View.VISIBLE
                binding.consNotice.visibility = View.GONE
                binding.consRechargeInfo.visibility = View.GONE
                binding.tvTip2.visibility = View.VISIBLE
                binding.tvCreateRoom.visibility = View.VISIBLE
                binding.btnAliPay.visibility = View.GONE
                binding.btnWxPay.visibility = View.GONE
            }
        }
    }

    /**
     * 加入组局
     */
    private fun joinTeam() {
        // A null result does nothing. Both 200 and 2007 count as joined, which reports OK and
        // dismisses the dialog, and 2007 also shows the server message.
        val service = App.retrofit.create(DollService::class.java)
        service.addOrExitOrganize(1, parameter.infoEntity?.interactId)
            .enqueue(NetCallback(object : BaseCallBack<BaseEntity<*>> {
                override fun onResult(result: BaseEntity<*>?, code: Int) {
                    if (result != null) {
                        when (result.code) {
                            200 -> {//成功
                                onclickListener?.onClick("", CompatDialogK.ChooseCode.OK)
                                dismissAllowingStateLoss()
                            }
                            2007 -> {
                                onclickListener?.onClick("", CompatDialogK.ChooseCode.OK)
                                dismissAllowingStateLoss()
                                ToastUtil.show(result.msg)
                            }
                            else -> {//失败
                                ToastUtil.show(result.msg)
                            }
                        }
                    }
                }
            }))
    }


    private fun unionPay(payType: Int) {
        // The product id of purchaseItem is sent with the fixed string "0" and the chosen pay
        // type.
        val v = PayReqV2(purchaseItem?.productId, "0", payType)
        // The host activity must be a BaseActivity, or the cast throws before any payment starts.
        ComposeManager.payV2(activity as BaseActivity<*, *>, v, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                if (success) {
                    // After a successful payment the coin count from the order query replaces the
                    // stored balance, and handleView re-checks it. If the balance is still short,
                    // another charge item is fetched.
                    // When the order query has no coin count, the balance is fetched again instead.
                    val coin = info?.coin
                    if (coin == null) {
                        getGold()
                        return
                    }
                    App.myAccount.data.amount = coin.toString()
                    EventBus.getDefault().post(App.myAccount)
                    // The string that was just stored is parsed back, giving handleView the same
                    // number as info.coin.
                    val parseInt = App.myAccount.data.amount.toInt()
                    LogUtil.dx("再来一局通知支付弹窗：支付成功,刷新按钮，余额=${parseInt} 报名费=${parameter.infoEntity?.joinCoin}")
                    handleView(parseInt)
                }
            }
        })
    }

    /**
     * Each tapped view is disabled for 2000 ms, so a fast double tap cannot start two payments or
     * two join requests.
     */
    override fun onClick(v: View?) {
        v?.apply {
            isEnabled = false
            postDelayed({
                isEnabled = true
            }, 2000)
        }
        val binding = viewBinding
        when (v) {
            binding.ivClose, binding.ivNoticeClose -> {
                dismissAllowingStateLoss()
            }
            // The pay type is 0 when getPayType() is Zfb or later in the enum's order. Otherwise
            // it is 1, the same value the WeChat button sends.
            binding.btnAliPay -> {
                if (purchaseItem == null) ToastUtil.show("购买项不能为空")
                else unionPay(if (Account.getPayType() >= Account.PayType.Zfb) 0 else 1)
            }
            binding.btnWxPay -> {
                if (purchaseItem == null) ToastUtil.show("购买项不能为空")
                else unionPay(1)
            }
            // The plain join button and the notice panel's pay button both go through joinTeam, so
            // both paths handle server codes the same way.
            binding.tvCreateRoom, binding.tvPayEnterRoom -> {
                joinTeam()
            }
            binding.tvCancelEnter -> {
                // CANCEL reaches the listener before the dismiss, so the caller learns of the
                // refusal even as the dialog closes.
                onclickListener?.onClick("", CompatDialogK.ChooseCode.CANCEL)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch is read once per view creation. After that, only the vMore click changes it.
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        val binding = viewBinding
        binding.title.text = "支付${parameter.infoEntity?.joinCoin}金币报名费"
        val str1 = "支付${parameter.infoEntity?.joinCoin}金币报名"
        FormatUtils.formatTextViewStyle(
            binding.tvCreateRoom,
            str1, "#FF5AF6", 14F,
            true,
            "${parameter.infoEntity?.joinCoin}"
        )
        binding.btnAliPay.setOnClickListener(this)
        binding.btnWxPay.setOnClickListener(this)
        binding.tvCreateRoom.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.vMore.setOnClickListener(fun(_: View) {
            firstPopFoldWechat = 0
            adjustUI(viewBinding)
        })

        // The balance request runs last, after every listener is bound, so handleView never works
        // on views without listeners.
        getGold()
    }

    /**
     * 获取金币商品
     */
    private fun getPurchaseItem(coin: Int) {
        // The shortfall is passed as the coin amount, and only the first item of the returned list
        // is used.
        App.retrofit.create(DollService::class.java).reqNewAreaCharges(3, coin)
            .enqueue(object : Tcallback<BaseEntity<NewAreaCharge>>() {
                override fun onCallback(result: BaseEntity<NewAreaCharge>?, code: Int) {
                    // Any code above 0 counts as success. acceptNullData(true) lets replies
                    // without data through, so the null-safe list check decides whether anything
                    // is shown.
                    if (code > 0) {
                        //当code回调成功时，如果list不为空，加载list数据
                        var show = false
                        if (!result?.data?.list.isNullOrEmpty()) {
                            show = true
                        }
                        if (show) {
                            val listEntity = result?.data?.list?.get(0)
                            purchaseItem = listEntity
                            val binding = viewBinding
                            adjustUI(binding)
                            binding.tvRechargePrice.text = "${purchaseItem?.rmb}元"
                            binding.tvRechargeTip.text = "充${purchaseItem?.rmb}元得${purchaseItem?.amount}金币"
                            // An awardAmount of 10 shows "再送10金币". A value of 0 or less hides that
                            // line.
                            if (purchaseItem?.awardAmount!! > 0) {
                                binding.tvRechargeExtra.visibility = View.VISIBLE
                                binding.tvRechargeExtra.text = "再送${purchaseItem?.awardAmount}金币"
                            } else {
                                binding.tvRechargeExtra.visibility = View.GONE
                            }
                        }
                    }
                }
            }.acceptNullData(true))
    }
}
