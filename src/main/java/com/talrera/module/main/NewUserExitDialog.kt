/*
 * Shows a purchase offer built from a PurchaseEntity: the coin total, the price with an optional
 * struck-through original price and discount, and payment buttons arranged by the account's pay
 * type. onViewCreated fills in the texts and then calls adjustUI to choose which payment views are
 * visible. Clicks go through onClick, which either runs adjustUI again or starts a payment through
 * reqPay. A successful payment updates the shared account's coin amount, posts the account on
 * EventBus and closes the dialog. The entity is set only through newInstance, so the dialog must
 * be created there.
 */
package com.talrera.module.main

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.valvilix.dajiale.R
import com.talrera.bean.PurchaseEntity
import com.talrera.bean.account.Account
import com.talrera.bean.account.Account.PayType
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogNewUserExitBinding

import de.greenrobot.event.EventBus

import kotlin.math.ceil

class NewUserExitDialog : CompatDialogK<DialogNewUserExitBinding>(), View.OnClickListener {
    private lateinit var data: PurchaseEntity
    /**
     * Starts at 0. The click on R.id.ald sets it to 1, and then under PayType.All adjustUI hides
     * tvWx and shows tvMore instead of the reverse.
     */
    private var firstPopFoldWechat = 0

    companion object {
        @JvmStatic
        fun newInstance(data: PurchaseEntity): NewUserExitDialog {
            val bundle = Bundle()
            val dialog = NewUserExitDialog()
            dialog.arguments = bundle
            dialog.data = data
            return dialog
        }
    }

    private fun adjustUI(binding: DialogNewUserExitBinding) {
        when (Account.getPayType()) {
            PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(binding.tvWx)
                    showView(binding.tvMore)
                } else {
                    hideView(binding.tvMore)
                    showView(binding.tvWx)
                }
            }
            PayType.Zfb -> {
                handleAliPay(binding)
            }
            PayType.Wx -> {
                hideView(binding.tvRecomend)
                handleAliPay(binding)
            }
            else -> {
                hideView(binding.stAlipay, binding.tvAlipay, binding.tvWx, binding.tvRecomend)
            }
        }
    }

    /**
     * Shared by Zfb and Wx: it clears stAlipay's top margin, hides tvMore and gives tvAlipay a
     * fixed label. tvRecomend is hidden when zfbAward is 0.
     */
    private fun handleAliPay(binding: DialogNewUserExitBinding) {
        val layoutParams = binding.stAlipay.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        hideView(binding.tvMore)
        binding.tvAlipay.text = "立即支付"
        if (data.zfbAward == 0) {
            hideView(binding.tvRecomend)
        }
    }

    private fun reqPay(type: Int) {
        val productId = data.productId
        val v = PayReqV2(productId, "0", type)
        // The host activity must be a BaseActivity, or this cast throws.
        ComposeManager.payV2(activity as BaseActivity<*, *>, v, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                // If the payment fails, nothing happens and the dialog stays open.
                if (success) {
                    // Takes the coin count from the order query result, or null when that result
                    // is missing.
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> {
                dismissAllowingStateLoss()
            }
            R.id.a_4 -> {
                // Relies on the ordering of PayType: types at or after Zfb send 0, and earlier
                // ones send 1.
                reqPay(if (Account.getPayType() >= PayType.Zfb) 0 else 1)
            }
            R.id.ald -> {
                firstPopFoldWechat = 1
                adjustUI(viewBinding)
            }
            R.id.as9 -> {
                reqPay(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
        // Adds the award into amount on the passed entity itself, so amount 100 with awardAmount
        // 20 gives a title of 120.
        if (data.awardAmount > 0) {
            data.amount += data.awardAmount
        }
        binding.tvTitle.text = "${data.amount} 金币"


        val rmb = data.rmb
        val numberOfDecimalPlace = APPUtils.getNumberOfDecimalPlace(rmb)
        // The left text size depends on how many decimal places the price has: up to 2, exactly 3,
        // exactly 4, or more.
        if (numberOfDecimalPlace <= 2) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.wx))
        } else if (numberOfDecimalPlace == 3) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.w1))
        } else if (numberOfDecimalPlace == 4) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.uf))
        } else {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.su))
        }

        binding.ctvRmb.setLeftText(APPUtils.subZeroAndDot(rmb.toString()))
        // With no original price, the price is anchored to the bottom of spaceLeft, and
        // tvOriginalRmb and tvCount are not shown here.
        if (data.original <= 0) {
            val params = binding.ctvRmb.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            params.bottomToBottom = binding.spaceLeft.id
        } else {
            showView(binding.tvOriginalRmb, binding.tvCount)
            binding.tvOriginalRmb.text = ("原价:${APPUtils.subZeroAndDot(data.original.toString())}元")
            binding.tvOriginalRmb.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalRmb.paint.isAntiAlias = true
            // Gives the discount in tenths and rounds it up: rmb 6.8 against an original of 10
            // gives 6.8, which ceil turns into 7.
            val d = (rmb / data.original * 10)
            binding.tvCount.text = APPUtils.subZeroAndDot(ceil(d).toString()) + "折"
        }
        if (data.zfbAward > 0) {
            binding.tvRecomend.text = "加送${data.zfbAward}币"
        }
        // Runs after tvRecomend gets its text, so adjustUI's hide rules decide the final
        // visibility.
        adjustUI(binding)
        binding.ivClose.setOnClickListener(this)
        binding.stAlipay.setOnClickListener(this)
        binding.tvMore.setOnClickListener(this)
        binding.tvWx.setOnClickListener(this)
    }
}
