/*
 * Shows a purchase offer dialog for a RegisterPackage, then lets the user pay, or close it and
 * maybe enter a room. newInstance hands over the package and a type as fields. onViewCreated fills
 * in prices, a discount and a countdown, and wires up the buttons. adjustUI picks which pay
 * buttons show from Account.getPayType(). The close button keeps the package in MMKV under a key
 * tied to the user. A successful payment deletes that key, posts EventBus events and hides the
 * dialog.
 */
package com.talrera.module.main

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.fastjson.JSON
import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.im.RegisterPackage
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRegisterPurchaseBinding
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus
import kotlin.math.ceil
import org.json.JSONObject

class RegisterPurchaseDialog : CompatDialogK<DialogRegisterPurchaseBinding>() {
    /**
     * Set only by newInstance and never put in the Bundle, so a fragment the system rebuilds has
     * no value here.
     */
    private lateinit var info: RegisterPackage
    private var timer: CountDownTimer? = null
    /**
     * Starts at 0 and becomes 1 only when tvMore is clicked; only the All pay type reads it.
     */
    private var firstPopFoldWechat = 0
    /**
     * Picks the close-award call in the close handler: 0 means closeRegisterAward, 1 means
     * closeRegressionAward, and other values only save the package and dismiss.
     */
    private var type = 0

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage, type: Int): RegisterPurchaseDialog {
            val args = Bundle()
            val fragment = RegisterPurchaseDialog()
            fragment.arguments = args
            fragment.info = info
            fragment.type = type
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without info, every later line would throw, so the dialog closes at once instead.
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.apply {
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)
            if (!info.buyPic.isNullOrEmpty()) {
                ImageUtil.loadInto(this@RegisterPurchaseDialog, info.buyPic, base)
            }
            ctvRmb.setLeftText("${APPUtils.subZeroAndDot(info.purchaseFavor.rmb)}")
            ctvGold.setLeftText("${info.purchaseFavor.amount + info.purchaseFavor.awardAmount}")
            tvDesc.text = info.purchaseFavor.desc
            // The old price and the discount show only when original is non-empty and not the
            // literal "0.00".
            if (!info.purchaseFavor.original.isNullOrEmpty() && info.purchaseFavor.original != "0.00") {
                showView(tvOriginalRmb, tvDiscount)
                tvOriginalRmb.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvOriginalRmb.text = "原价：¥${APPUtils.subZeroAndDot(info.purchaseFavor.original)}"
                // The discount is ceil(rmb / original * 10). For example, rmb 6.5 and original 10
                // gives 6.5, which ceil turns into 7.0, then goes through subZeroAndDot before the
                // 折 suffix.
                tvDiscount.text =
                    "${
                        APPUtils.subZeroAndDot(
                            ceil(
                                (info.purchaseFavor.rmb.toDouble() /
                                        info.purchaseFavor.original.toDouble()) * 10
                            ).toString()
                        )
                    }折"
            } else {
                hideView(
                    tvOriginalRmb,
                    tvDiscount
                )
            }
            // If zfbAward is 0, tvRecomend keeps its layout text here; handleAliPay or adjustUI
            // may hide it later.
            if (info.purchaseFavor.zfbAward > 0) {
                tvRecomend.text =
                    "加送${info.purchaseFavor.zfbAward}币"
            }
            adjustUI()
            if (info.countdown <= 0) {
                showEndTimeText()
            } else {
                // The extra second makes room for a final tick. With countdown 5 the timer runs
                // 6000 ms and shows about 6s down to 1s; second 0 or onFinish then shows the close
                // button.
                timer = object : CountDownTimer(1000 * (info.countdown + 1), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val second = millisUntilFinished / 1000
                        if (second == 0L) {
                            showEndTimeText()
                        } else {
                            tvTime.text = "${second}s"
                        }
                    }

                    override fun onFinish() {
                        // Zeroing countdown marks the offer as ended in the package that the close
                        // button serializes.
                        info.countdown = 0
                        showEndTimeText()
                    }
                }.apply { start() }
            }
            tvMore.setOnClickListener {
                firstPopFoldWechat = 1
                adjustUI()
            }
            ivClose.setOnClickListener {
                // The package is written before the type branch, so it is saved even when type is
                // neither 0 nor 1.
                MMKV.defaultMMKV().encode("register_or_back_purchase" + Account.curUid(), JSON.toJSONString(info))
                when (type) {
                    0 -> {
                        App.retrofit.create(DollService::class.java)
                            .closeRegisterAward().enqueue(
                            object : Tcallback<BaseEntity<JSONObject?>>() {
                                // The result is ignored; closing and moving to the room go ahead
                                // whatever the request returns.
                                override fun onCallback(
                                    result: BaseEntity<JSONObject?>?,
                                    code: Int
                                ) {
                                }
                            }.acceptNullData(true)
                        )
                        gotoRoom()
                    }
                    1 -> {
                        App.retrofit.create(DollService::class.java)
                            .closeRegressionAward().enqueue(
                            object : Tcallback<BaseEntity<JSONObject?>>() {
                                override fun onCallback(
                                    result: BaseEntity<JSONObject?>?,
                                    code: Int
                                ) {
                                }
                            }.acceptNullData(true)
                        )
                        gotoRoom()
                    }
                }
                dismissAllowingStateLoss()
            }
            ivZfb.setOnClickListener {
                // Sends pay type 0 when getPayType() compares at or above Zfb, otherwise 1. The wx
                // button always sends 1.
                pay(if (Account.getPayType() >= Account.PayType.Zfb) 0 else 1)
            }
            ivWx.setOnClickListener {
                pay(1)
            }
        }
    }
    /**
     * Written as a binding extension so the view fields can be reached directly; it runs at setup
     * and again after a tvMore click.
     */
    private fun DialogRegisterPurchaseBinding.adjustUI() {
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(ivWx)
                    showView(tvMore)
                } else {
                    hideView(tvMore)
                    showView(ivWx)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(this)
            }
            Account.PayType.Wx -> {
                hideView(tvRecomend)
                handleAliPay(this)
            }
            else -> {
                hideView(ivZfb, ivWx, tvRecomend)
            }
        }
    }

    private fun gotoRoom() {
        // Opens a room only if both ids are present. dollId must parse as an Int, or toInt throws.
        if (!(info.dollId.isEmpty() || info.roomId.isEmpty())) {
            val roomInfo = WaWaListInfo()
            roomInfo.roomId = info.roomId
            roomInfo.dollId = info.dollId.toInt()
            roomInfo.fromType = 1
            // If the fragment is detached, context is null and nothing opens.
            context?.let { WaWaLiveRoomActivity.start(it, roomInfo) }
        }
    }

    private fun handleAliPay(r: DialogRegisterPurchaseBinding) {
        if (info.purchaseFavor.zfbAward == 0) {
            hideView(r.tvRecomend)
        }

        // Both the Zfb and Wx pay types go through here, so only ivZfb stays visible.
        r.ivZfb.setImageResource(R.drawable.o_)
        hideView(r.tvMore, r.ivWx)
    }

    private fun pay(payType: Int) {
        val productId: String = info.purchaseFavor.productId
        // This local string shadows the dialog's type field; PayReqV2 always gets "0".
        val type = "0"
        val obj = PayReqV2(productId, type, payType)
        obj.rmb = info.purchaseFavor.rmb
        ComposeManager.payV2(activity, obj, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                if (success) {
                    // The success dialog needs childFragmentManager, so it is shown only while the
                    // fragment is still added.
                    if (isAdded)
                        RegisterPaySuccessDialog.newInstance(this@RegisterPurchaseDialog.info)
                            .showAllowingLoss(childFragmentManager, null)
                    // The balance comes from the order reply and is null when no reply came.
                    App.myAccount.data.amount = info?.coin
                    MMKV.defaultMMKV().remove("register_or_back_purchase" + Account.curUid())

                    EventBus.getDefault().post(MsgEvent.obtain(2102))
                    EventBus.getDefault().post(App.myAccount)

                    timer?.cancel()
                    timer = null
                    // Only the root view is hidden; the fragment stays, so the child success
                    // dialog can still show.
                    hideView(viewBinding?.root)
                }
            }
        })

    }

    private fun DialogRegisterPurchaseBinding.showEndTimeText() {
        showView(ivClose)
        hideView(tvTime)
    }

    /**
     * Stopping the timer keeps onTick from writing to views after the fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
