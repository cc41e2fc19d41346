/*
 * A dialog that confirms creating a paid room described by a Parameter and checks whether the
 * user's coin balance covers the cost. onViewCreated fills in the views and calls getMyGlod. The
 * balance that call returns goes to handleRecharge, which either shows the create button or
 * switches to a recharge layout. The recharge layout loads a top-up item through getPurchaseItem
 * and arranges the pay buttons in adjustUI. A successful payment in unionPay updates the shared
 * App.myAccount balance, reruns handleRecharge and then clicks the create button, so createPKRoom
 * sends the request and reports the new id to onclickListener.
 */
package com.talrera.module.agora

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.NewAreaCharge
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
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coin.buycoin.IBuyCoinMVP
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogCreateRoomBinding
import de.greenrobot.event.EventBus

class CreateRoomDialog : CompatDialogK<DialogCreateRoomBinding>(), View.OnClickListener {

    /**
     * Set by getPurchaseItem to the first charge the server lists. It stays null until then, and
     * both pay buttons refuse with a toast while it is null.
     */
    var purchaseItem: PurchaseEntity? = null
    /**
     * Copied from the account switch data. When it is 1 and the pay type is All, the WeChat button
     * is folded behind vMore. Tapping vMore resets it to 0 and shows the button.
     */
    private var firstPopFoldWechat: Int = 0

    /**
     * Read in onViewCreated, so it must be assigned, normally by newInstance, before the view is
     * created, or access throws UninitializedPropertyAccessException.
     */
    lateinit var parameter: Parameter

    companion object {

        const val PLAY_PERSONS = 1003

        /**
         * Only this value changes the layout: it selects the PK background and shows the basic
         * reward row. Any other playType gets the other background with the row hidden.
         */
        const val PLAY_PK = 1002

        @JvmStatic
        fun newInstance(parameter: Parameter): CreateRoomDialog {
            return CreateRoomDialog().apply {
                this.parameter = parameter
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat

        viewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.tvCreateRoom.setOnClickListener(this)

        ImageUtil.loadInto(context, parameter.icon, viewBinding.ivIcon)
        // For example, numberPeople 4 shows "4人".
        viewBinding.tvPlayerCount.text = parameter.numberPeople.toString() + "人"
        viewBinding.tvCost.setLeftText(parameter.cost.toString())
        viewBinding.tvCost.setLeftNumberFontStyle()
        viewBinding.tvCost.setTextRightColor(App.mContext.resources.getColor(R.color.ar))

        viewBinding.tvRoomStatus.text = if (parameter.roomPublic) "公开" else "不公开"
        viewBinding.tvRechargeTip.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        val sStr = "支付" + parameter.cost + "金币，创建房间"
        FormatUtils.formatTextViewStyle(viewBinding.tvCreateRoom, sStr, "#FF5AF6", 14.toFloat(), true, parameter.cost.toString());

        if (parameter.playType == PLAY_PK) {
            viewBinding.ivTopBg.setImageResource(R.drawable.a2r)
            viewBinding.llBasicReward.visibility = View.VISIBLE
            viewBinding.tvBasicPrice.text = parameter.basicReward.toString() + "银币"
        } else {
            viewBinding.ivTopBg.setImageResource(R.drawable.io)
            viewBinding.llBasicReward.visibility = View.GONE
        }
        // Which buttons appear is decided only once this balance request returns and calls
        // handleRecharge.
        getMyGlod()
    }

    /**
     * Used for every play type. It sends the player count, visibility, rename and interactRoomId,
     * whose Parameter defaults are "0".
     */
    private fun createPKRoom() {
        App.retrofit.create(DollService::class.java).applyCreatePkRoom(
                parameter.numberPeople, parameter.roomPublic, parameter.rename, parameter.interactRoomId)
                .enqueue(NetCallback { data, _ ->
                    data ?: return@NetCallback
                    if (data.code == 200) {
                        // The map value is turned into a string, then a double, then an int. A
                        // numeric value that arrives as 123.0 becomes "123.0", then 123.0, then
                        // 123.
                        val interactId = data.data?.get("interactId").toString().toDouble().toInt()
                        // The listener is told before the dialog is dismissed, while it is still
                        // attached.
                        onclickListener?.onClick(interactId, CompatDialogK.ChooseCode.OK)
                        dismissAllowingStateLoss()
                        ToastUtil.show("成功创建房间，快去邀请好友吧")
                    } else {
                        ToastUtil.show(data.msg)
                    }
                })
    }

    override fun onClick(v: View?) {
        //防止重复点击
        v?.isEnabled = false
        v?.postDelayed({ v.isEnabled = true }, 2000)

        val bind = viewBinding
        when {
            v === bind.tvCreateRoom -> {
                createPKRoom()
            }
            v === bind.btnAliPay -> {
                if (purchaseItem == null) {
                    ToastUtil.show("购买项不能为空")
                    return
                }
                // A pay type ordered below Zfb sends 1, the same code the WeChat button sends.
                // Otherwise it sends 0.
                unionPay(if (Account.getPayType() < Account.PayType.Zfb) 1 else 0)
            }
            v === bind.btnWxPay -> {
                if (purchaseItem == null) {
                    ToastUtil.show("购买项不能为空")
                    return
                }
                unionPay(1)
            }
        }
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws. The request carries the chosen
     * item's product id, a fixed "0" and the pay type code.
     */
    private fun unionPay(payType: Int) {
        val v2Req = PayReqV2(purchaseItem?.productId, "0", payType)
        ComposeManager.payV2(activity as BaseActivity<*, *>, v2Req, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderid: String?, response: QueryOrderResp?) {
                super.onPayDone(success, orderid, response)
                if (success) {
                    val coin = response?.coin
                    // Without a coin value in the response, the balance is fetched from the server
                    // instead, and no room is created automatically.
                    if (coin == null) {
                        getMyGlod()
                        return
                    }
                    App.myAccount.data.amount = coin
                    // Posting the account lets other EventBus subscribers refresh the balance they
                    // display.
                    EventBus.getDefault().post(App.myAccount)
                    val amountStr = App.myAccount.data.amount

                    val amount = Integer.parseInt(amountStr)
                    LogUtil.dx("创建房间弹窗：支付成功,刷新按钮，余额=" + amount + " 报名费=" + parameter.cost)
                    handleRecharge(amount)

                    // Runs the create request through onClick, the same way a manual tap does.
                    viewBinding.tvCreateRoom.performClick()
                }
            }
        })
    }

    /**
     * Fetches the coin balance, stores it as a string in the shared account, broadcasts it and
     * passes the int value to handleRecharge.
     */
    private fun getMyGlod() {
        App.retrofit.create(IBuyCoinMVP.Model::class.java).myLeBi.enqueue(NetCallback({ bean, _ ->
            bean ?: return@NetCallback
            if (bean.code == 200) {
                val coin = bean.data.coin
                App.myAccount.data.amount = coin.toString()
                EventBus.getDefault().post(App.myAccount)
                handleRecharge(coin)
            } else {
                ToastUtil.show(bean.msg)
            }
        }))
    }

    /**
     * For example, balance 30 and cost 50 gives the recharge layout and asks for charges covering
     * 20. Balance 50 and cost 50 is not less than the cost, so the create button shows.
     */
    private fun handleRecharge(amount: Int) {
        val bind = viewBinding
        hideView(bind.llMyGlod)

        if (amount < parameter.cost) {
            //金额不足需要充值
            LogUtil.dx("创建房间弹窗：金额不足，需要充值,余额=" + amount + " 报名费=" + parameter.cost + " ")

            // Pay listeners are attached only on a shortfall, so the pay buttons do nothing before
            // one occurs.
            bind.btnAliPay.setOnClickListener(this)
            bind.btnWxPay.setOnClickListener(this)
            bind.vMore.setOnClickListener {
                firstPopFoldWechat = 0
                viewBinding?.adjustUI()
            }

            bind.tvCreateRoom.visibility = View.GONE
            bind.btnAliPay.visibility = View.VISIBLE
            // WeChat stays hidden here. adjustUI decides its final visibility once a purchase item
            // has loaded.
            bind.btnWxPay.visibility = View.GONE
            bind.tvRechargeTip.visibility = View.VISIBLE

            bind.tvMyGlodText.visibility = View.GONE

            bind.tvMyGlod.apply {
                visibility = View.VISIBLE
                gravity = Gravity.CENTER
                setTextColor(App.mContext.resources.getColor(R.color.cr))
                text = "余额不足，请充值。充值成功扣除报名费并创建房间"
                textSize = 10f
            }

            showView(bind.tvRecomend)

            // Passes the shortfall, the coins still missing, as the amount to charge.
            getPurchaseItem(parameter.cost - amount)
            APPUtils.handleDiscountPay(bind.ivReduce, childFragmentManager)
        } else {
            //金额足够
            with(bind) {
                tvCreateRoom.visibility = View.VISIBLE

                btnAliPay.visibility = View.GONE
                btnWxPay.visibility = View.GONE
                tvRechargeTip.visibility = View.GONE
                hideView(tvRecomend, vMore)

                tvMyGlodText.visibility = View.VISIBLE

                tvMyGlod.apply {
                    visibility = View.VISIBLE
                    gravity = Gravity.LEFT
                    setTextColor(App.mContext.resources.getColor(R.color.gf))
                    textSize = 12f
                }
            }
        }
    }

    /**
     * Asks for charges with category 3 and the given coin amount. A non-positive code or an empty
     * list returns early and leaves purchaseItem and the tip text unchanged.
     */
    private fun getPurchaseItem(coin: Int) {
        App.retrofit.create(DollService::class.java).reqNewAreaCharges(3, coin)
                .enqueue(object : Tcallback<BaseEntity<NewAreaCharge>>() {
                    override fun onCallback(t: BaseEntity<NewAreaCharge>?, code: Int) {
                        if (code <= 0) return

                        val hasList = t?.data?.list?.isNotEmpty() == true
                        if (hasList.not()) return

                        purchaseItem = t?.data?.list?.get(0)
                        val bind = viewBinding
                        val item = purchaseItem ?: return
                        bind.adjustUI()
                        // For example, rmb 6 with amount 60 gives "充6元得60金币". An awardAmount of 10
                        // then appends "，再送10金币".
                        bind.tvRechargeTip.text = "充" + item.rmb + "元得" + item.amount + "金币"
                        if (item.awardAmount > 0) {
                            bind.tvRechargeTip.append("，再送" + item.awardAmount + "金币")
                        }
                    }

                }.acceptNullData(true))
    }

    /**
     * The recommend label reads "推荐" when the item has no Alipay award, otherwise for example
     * "加送5币". The pay buttons then follow the account's pay type.
     */
    private fun DialogCreateRoomBinding.adjustUI() {
        tvRecomend.text = if (purchaseItem != null && purchaseItem!!.zfbAward == 0) "推荐" else "加送" + purchaseItem?.zfbAward + "币"

        when (Account.getPayType()) {
            Account.PayType.All -> {
                // A value of 1 folds WeChat behind vMore until the user taps it.
                if (firstPopFoldWechat == 1) {
                    hideView(btnWxPay)
                    showView(vMore)
                } else {
                    hideView(vMore)
                    showView(btnWxPay)
                }
            }
            Account.PayType.Zfb -> {
                // Alipay only: WeChat is hidden, and the recommend label is hidden when there is
                // no Alipay award.
                handleAliPay(this)
            }
            Account.PayType.Wx -> {
                hideView(btnAliPay, tvRecomend)
                showView(btnWxPay)
            }
            else -> {
                // Any other pay type hides both pay buttons and the label, so only the tip text
                // remains.
                hideView(btnAliPay, btnWxPay, tvRecomend)
            }
        }
    }

    private fun handleAliPay(binding: DialogCreateRoomBinding) {
        with(binding) {
            hideView(btnWxPay)
            if (purchaseItem?.zfbAward == 0) hideView(tvRecomend)
        }
    }

    /**
     * Cost and basicReward are coin counts shown in the dialog. The cost is compared against the
     * balance.
     */
    data class Parameter(
            val playType: Int,
            val icon: String,
            val numberPeople: Int,
            val cost: Int,
            val roomPublic: Boolean,
            val basicReward: Int = 0,
            val isAgain: Boolean = false,
            val interactRoomId: String = "0",
            val rename: String = "0"
    )
}
