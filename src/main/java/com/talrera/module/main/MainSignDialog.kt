/*
 * Shows a sign-in reward dialog that either offers a timed top-up deal or, when there is no
 * purchase item, shows the plain reward with a button to a free doll room. When info carries a
 * purchaseItem, onViewCreated fills in prices and coin totals and starts a five-minute MyTimer.
 * Tapping stRight starts a direct payment, and if that fails it falls back to handPay, which opens
 * PayCoinDialog with the seconds left. Either successful payment path ends in paySuccess, which
 * stops the timer and switches to the success panel. Meanwhile reqNewUserRoom fills freeRoomInfo
 * in the background for the catch buttons.
 */
package com.talrera.module.main

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.ActivitySignRewardEntity
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.account.Account
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.showToast
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.compose.util.ToastUtil
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coupon.PayCoinDialog
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogMainSignBinding
import de.greenrobot.event.EventBus

class MainSignDialog: CompatDialogK<DialogMainSignBinding>(), View.OnClickListener {

    /**
     * Must be assigned before the view is created, since onViewCreated reads it; newInstance sets
     * it directly on the fragment rather than through the arguments Bundle.
     */
    lateinit var info: ActivitySignRewardEntity

    private var payCoinDialog: PayCoinDialog? = null
    /**
     * Seconds remaining on the countdown, updated on each MyTimer tick and copied into
     * info.leftTime before the fallback pay dialog opens.
     */
    private var leftTime = 0L

    /**
     * Filled asynchronously by reqNewUserRoom and stays null until a successful response with data
     * arrives; jumpDollRoom does nothing while it is null.
     */
    var freeRoomInfo: FreeRoomInfo? = null

    /**
     * Created only when a purchase item exists; cancelled in paySuccess and onDestroy.
     */
    private var timer: MyTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(info: ActivitySignRewardEntity): MainSignDialog {
            val args = Bundle()
            val fragment = MainSignDialog()
            fragment.info = info
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens PayCoinDialog configured from info.purchaseItem and the current countdown; its pay
     * callback maps the chosen pay type to a request type (100 becomes 1, 300 becomes 22, anything
     * else 0), pays for the same productId and rmb, and on success closes the pay dialog and runs
     * paySuccess.
     */
    private fun handPay() {
        payCoinDialog = PayCoinDialog.newInstance()
        payCoinDialog?.setDefaultPayType(info.purchaseItem.defaultPayType)?.setZfbAward(info.purchaseItem.zfbAward)
        payCoinDialog?.setOnCloseListener {
            // Clearing the reference on close means the success callback's dismiss call is skipped
            // once the dialog is gone.
            payCoinDialog = null
        }?.setOnCouponPayChildClick { fragment, bean, payType ->
            if (APPUtils.shouldShowYoungTips()) {
                return@setOnCouponPayChildClick
            }

            val type = when (payType) {
                100 -> {
                    1
                }

                300 -> {
                    22
                }

                else -> 0
            }
            val payReq = PayReqV2(info.purchaseItem.productId, "0", type)
            payReq.rmb = info.purchaseItem.rmb.toString()
            ComposeManager.payV2(this.activity, payReq, object : PayAdapter() {
                override fun onPayDone(ok: Boolean, oid: String?, query: QueryOrderResp?) {
                    if (ok) {
                        payCoinDialog?.dismissAllowingStateLoss()
                        paySuccess()
                    }
                }
            })

        }?.setCountDownData("${info.purchaseItem.rmb}", info)?.showAllowingLoss(childFragmentManager, null)
    }

    /**
     * Builds a WaWaListInfo from freeRoomInfo's roomId and dollId and opens the live room; if the
     * room request has not returned yet, nothing opens, though callers still dismiss this dialog.
     */
    private fun jumpDollRoom() {
        if (freeRoomInfo != null) {
            val info = WaWaListInfo()
            info.roomId = freeRoomInfo?.roomId
            freeRoomInfo?.let {
                info.dollId = it.dollId
            }
            WaWaLiveRoomActivity.start(this.activity, info)
        }
    }

    private fun reqNewUserRoom() {
        // Only a positive code with non-null data replaces freeRoomInfo; failures and empty data
        // leave the previous value in place.
        App.retrofit.create(DollService::class.java).newUserFreeRoom.enqueue(object : Tcallback<BaseEntity<FreeRoomInfo?>>() {
            override fun onCallback(result: BaseEntity<FreeRoomInfo?>?, code: Int) {
                if (code > 0 && result != null) {
                    (result.data)?.let {
                        freeRoomInfo = it
                    }
                }
            }

        }.acceptNullData(true))
    }

    override fun onClick(view: View?) {

        viewBinding.apply {

            // Both catch buttons open the free room when it is known and then close this dialog.
            if (view == tvCatch || view == stButton) {
                jumpDollRoom()
                dismissAllowingStateLoss()
                return
            }

            if (view == stRight) {
                // With no pay channel available, the user sees a toast and no payment request is
                // made.
                if (Account.getPayType() == Account.PayType.None) {
                    showToast("支付渠道暂时关闭，请联系客服处理！")
                    return
                }

                // The request type is 1 only when payment is open and firstPopFoldWechat is 0;
                // every other combination sends 0.
                val activeType = if (Account.payOpen()) {
                    if (App.myAccount.data.switchData.firstPopFoldWechat != 0) {
                        0
                    } else {
                        1
                    }
                } else {
                    0
                }

                val payReq = PayReqV2(info.purchaseItem.productId, "0", activeType)
                payReq.rmb = info.purchaseItem.rmb.toString()
                ComposeManager.payV2(this@MainSignDialog.activity, payReq, object : PayAdapter() {
                    override fun onPayDone(ok: Boolean, oid: String?, query: QueryOrderResp?) {
                        if (ok) {
                            paySuccess()
                        } else {
                            // On failure the current seconds left are copied into info, so the
                            // fallback PayCoinDialog receives them through setCountDownData.
                            this@MainSignDialog.info.leftTime = leftTime
                            handPay()
                        }
                    }
                })

                return
            }

            // Each of these buttons only closes the dialog.
            if (view == stLeft || view == ivClose1 || view == ivClose2) {
                dismissAllowingStateLoss()
                return
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.h1)
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding or dismissing after
        // the dialog is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {

            // Started first so that freeRoomInfo may be ready by the time a catch button is
            // tapped.
            reqNewUserRoom()

            // A purchase item selects the timed top-up layout; otherwise the plain reward content
            // is shown with no timer.
            if (info.purchaseItem != null) {
                APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
                showView(clTime)

                stLeft.text = "只要${info.rewardDesc1}币"
                stRight.text = "充值${APPUtils.subZeroAndDot("${info.purchaseItem.rmb}")}元膨胀"
                tvDesc1.text = "${info.rewardDesc1}币"
                // rewardDesc1 must parse as an integer, or toInt throws; the expanded amount is
                // ten times that value.
                tvDesc2.text = "${info.rewardDesc1.toInt() * 10}币"
                // Example: rewardDesc1 "5", amount 60 and awardAmount 20 give 50 + 60 + 20 = 130
                // coins.
                val allCoin = info.rewardDesc1.toInt() * 10 + info.purchaseItem.amount + info.purchaseItem.awardAmount
                stExtra.text = "得${allCoin}金币"

                tvTimeTips.text = "完成充值共得${allCoin}币"

                // 300000 ms with 1000 ms ticks gives a 300-second countdown; a tick at 299500 ms
                // displays 299s.
                timer = MyTimer(300000, 1000)
                timer?.start()
            } else {
                hideView(clTime)
                showView(clContent)

                // An empty reward type hides the plus sign and the second reward; a free-shipping
                // coupon shows rewardDesc2, and any other value is shown as a coin top-up coupon.
                if (info.rewardBi.isNullOrEmpty()) {
                    hideView(ivJiahao, ivCoinRight2, tvDesc4)
                } else {
                    tvDesc4.text = when (info.rewardBi) {
                        "包邮券" -> {
                            info.rewardDesc2
                        }

                        "畅玩卡" -> {
                            "畅玩卡"
                        }

                        else -> {
                            "${info.rewardBi}金币充值券"
                        }
                    }
                }

                tvDesc3.text = "${info.rewardDesc1}币"

                stButton.setOnClickListener {
                    jumpDollRoom()
                    dismissAllowingStateLoss()
                }
            }

            // These are registered for both layouts, so onClick handles every button after this
            // point.
            tvCatch.setOnClickListener(this@MainSignDialog)
            stButton.setOnClickListener(this@MainSignDialog)
            stLeft.setOnClickListener(this@MainSignDialog)
            stRight.setOnClickListener(this@MainSignDialog)
            ivClose1.setOnClickListener(this@MainSignDialog)
            ivClose2.setOnClickListener(this@MainSignDialog)
        }
    }

    fun paySuccess() {
        EventBus.getDefault().post(MsgEvent.obtain(2038))
        viewBinding.apply {
            timer?.cancel()
            hideView(clContent, clTime)
            showView(clSuccess)

            val allCoin = info.rewardDesc1.toInt() * 10 + info.purchaseItem.amount + info.purchaseItem.awardAmount
            // Uses the same total as onViewCreated; cq receives the overall total, while cp
            // receives the expanded sign coins and the purchase coins separately, for example 50
            // and 80 in the case above.
            tvTitle3.text = Html.fromHtml(resources.getString(R.string.cq, allCoin))
            tvDesc5.text = Html.fromHtml(
                resources.getString(
                    R.string.cp,
                    info.rewardDesc1.toInt() * 10,
                    info.purchaseItem.amount + info.purchaseItem.awardAmount
                )
            )

        }
    }

    /**
     * Counts down within the dialog: each tick stores whole seconds in leftTime and displays them,
     * and finishing without a payment shows a toast and closes the dialog.
     */
    inner class MyTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            ToastUtil.show("真可惜，您已错过奖励膨胀机会")
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 1999 ms left displays 1s.
            val time = millisUntilFinished / 1000
            leftTime = time
            viewBinding.tvTime.text = "${time}s"
        }

    }

}
