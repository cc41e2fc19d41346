/*
 * Recharge dialog: onViewCreated builds one payment request and wires two buttons that send it
 * through ComposeManager.payV2 with different pay types. On success the account balance is
 * updated, posted on EventBus and the dialog closes; otherwise this code leaves it open.
 */
package com.talrera.module.agora.persons

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogInvitePlayNotEnoughBinding

import de.greenrobot.event.EventBus

/**
 * [InvitePlayNotEnoughDialog]余额不足时弹出的充值对话框
 */
class InvitePlayNotEnoughDialog : CompatDialogK<DialogInvitePlayNotEnoughBinding>() {

    /**
     * Set in onViewCreated before the listeners that call reqPay exist.
     */
    private lateinit var payReq: PayReqV2

    /**
     * 发起充值
     */
    private fun reqPay(payType: Int) {
        payReq.payType = payType

        // The host must be a BaseActivity or this cast throws.
        ComposeManager.payV2((activity as BaseActivity<*, *>), payReq, object : PayAdapter() {

            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                if (success) {
                    // A null info stores a null amount.
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount)
                    // Closes even if the host has already saved its state.
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding ?: return

        payReq = PayReqV2(null, "0", 0)

        // Assigning flags replaces all paint flags, which drops anti-aliasing, so it is set again
        // below.
        binding.tvDesc2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvDesc2.paint.isAntiAlias = true

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.negative.setOnClickListener {
            reqPay(0)
        }

        binding.positive.setOnClickListener {
            reqPay(1)
        }
    }
}
