/*
 * Offers one top-up package as a payment popup, headed with how many more items are needed for
 * free shipping. onViewCreated fills in price, coins and description from the first amountPrice
 * entry. adjustUI then picks which pay buttons show, based on the account pay type and the fold
 * switch. A successful pay updates and broadcasts the balance, fetches the new-user free room,
 * shows PostageChargeSuccessDialog with totalCoin and closes this popup.
 */
package com.talrera.module.dolls.dollsorder

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.account.Account
import com.talrera.bean.other.FastPurchaseItem
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogTowFreeShippingChargeBinding
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

/**
 * 新人第二次件包邮支付
 */
class TowFreeShippingChargeDialog : CompatDialogK<DialogTowFreeShippingChargeBinding>() {

    /**
     * Read from the account switch data in onViewCreated. For the All pay type, 1 hides positive
     * behind vMore until vMore is tapped.
     */
    private var firstPopFoldWechat = 0

    companion object {
        @JvmStatic
        fun newInstance(data: FastPurchaseItem.Data.FastAmount, canCount: Int, freeCount: Int) =
            TowFreeShippingChargeDialog().apply {
                this.data = data
                this.mFreeCount = freeCount
                this.canCount = canCount
            }
    }

    private lateinit var data: FastPurchaseItem.Data.FastAmount
    var totalCoin = 0
    var mFreeCount = 0
    var canCount = 0

    private fun adjustUI(binding: DialogTowFreeShippingChargeBinding) {
        val item = data.amountPrice[0]
        if (item.zfbAward > 0) {
            binding.tvRecomend.text = "加送${item.zfbAward}币"
        }
        // Wx and Zfb both end up with a single negative button labelled 立即支付, and Wx also hides
        // the award label. All shows either positive or vMore. Any other type hides both pay
        // buttons and the label.
        when (Account.getPayType()) {
            Account.PayType.Wx -> {
                hideView(binding.tvRecomend)
                handleAliPay(binding)
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding)
            }
            Account.PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(binding.positive)
                    showView(binding.vMore)
                } else {
                    hideView(binding.vMore)
                    showView(binding.positive)
                }
            }

            else -> {
                hideView(binding.negative, binding.positive, binding.tvRecomend)
            }
        }
    }

    private fun handleAliPay(binding: DialogTowFreeShippingChargeBinding) {
        val item = data.amountPrice[0]
        binding.negative.text = "立即支付"
        hideView(binding.positive)
        if (item.zfbAward == 0) {
            hideView(binding.tvRecomend)
        }
    }

    private fun pay(payType: Int) {
        // payType is the 0 or 1 chosen by the click listeners. The product id and rmb come from
        // the first package.
        val v = PayReqV2(data.amountPrice?.get(0)?.productId, "0", payType)
        v.rmb = "${data.amountPrice?.get(0)?.rmb}"
        ComposeManager.payV2(activity, v, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                if (success) {
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount)
                    // After the balance is set from the order result and posted on EventBus, the
                    // free room is requested so the success popup has something to show.
                    App.retrofit.create(DollService::class.java).getNewUserFreeRoom()
                        .enqueue(object : Tcallback<BaseEntity<FreeRoomInfo>>() {
                            override fun onCallback(result: BaseEntity<FreeRoomInfo>, code: Int) {
                                if (code > 0) {
                                    val info = result.data
                                    PostageChargeSuccessDialog.newInstance(info, totalCoin.toString()).showAllowingLoss(activity?.supportFragmentManager, "")
                                }
                                // This runs whatever the code is, so a failed room request still
                                // closes this popup, just without the success popup. A failed
                                // payment leaves it open.
                                dismissAllowingStateLoss()
                            }
                        })
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data is set only by newInstance and is not kept in arguments, so a recreated instance
        // closes immediately.
        if (!::data.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        val viewBinding = getViewBinding()
        APPUtils.handleDiscountPay(viewBinding.ivReduce, childFragmentManager)

         firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        val item = data.amountPrice[0]
        // For example, amount 100 and awardAmount 20 give totalCoin 120. That is the figure shown
        // below and passed to the success popup.
        totalCoin = item.amount + item.awardAmount
        // With mFreeCount 3 and canCount 1 the title reads 3件包邮，还差2件.
        viewBinding.tvTitle.text = "${mFreeCount}件包邮，还差${mFreeCount - canCount}件"
        viewBinding.tvGoldNum.text = "${item.amount + item.awardAmount}币"
        if (item.desc.isNullOrEmpty()) {
            hideView(viewBinding.tvDesc)
        } else {
            viewBinding.tvDesc.text = item.desc
        }
        viewBinding.ctvRmb.text = "¥${APPUtils.subZeroAndDot("${item.rmb}")}"
        // A zero or negative original price hides the struck-through original price.
        if (item.original <= 0) {
            hideView(viewBinding.tvOriginalRmb)
        } else {
            showView(viewBinding.tvOriginalRmb)
            viewBinding.tvOriginalRmb.text = "￥${APPUtils.subZeroAndDot("${item.original}")}"
            viewBinding.tvOriginalRmb.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            viewBinding.tvOriginalRmb.paint.isAntiAlias = true
        }
        adjustUI(viewBinding)
        viewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.negative.setOnClickListener {
            // Pays with type 0 when the pay type is Zfb or later in its ordering, otherwise with
            // 1. positive always uses 1.
            pay(if (Account.getPayType() >= Account.PayType.Zfb) 0 else 1)
        }
        viewBinding.positive.setOnClickListener {
            pay(1)
        }
        viewBinding.vMore.setOnClickListener {
            // Clearing the flag and rerunning adjustUI swaps vMore for positive when the pay type
            // is All.
            firstPopFoldWechat = 0
            adjustUI(viewBinding)
        }
    }
}
