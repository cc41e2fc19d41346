/*
 * Same recharge flow for joining a group: onViewCreated creates the payment request and two
 * buttons send it via ComposeManager.payV2 with pay type 0 or 1. A successful result writes the
 * returned coin value to the account, posts it on EventBus and dismisses; no close button is wired
 * here, so this code closes the dialog only on payment success.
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
import com.talrera.voicebroadcast.databinding.DialogJoinGroupBinding

import de.greenrobot.event.EventBus

/**
 * [JoinGroupDialog]加入群组的充值对话框
 */
class JoinGroupDialog : CompatDialogK<DialogJoinGroupBinding>() {

    private lateinit var payReq: PayReqV2

    /**
     * 发起充值
     */
    private fun reqPay(payType: Int) {
        // Each tap overwrites the shared request's pay type before sending it.
        payReq.payType = payType

        ComposeManager.payV2((activity as BaseActivity<*, *>), payReq, object : PayAdapter() {

            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                if (success) {
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is missing, payReq is never initialized and no buttons respond.
        val binding = viewBinding ?: return

        payReq = PayReqV2(null, "0", 0)

        // Setting flags wholesale clears anti-aliasing, hence the next line.
        binding.tvDesc.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvDesc.paint.isAntiAlias = true

        binding.negative.setOnClickListener {
            reqPay(0)
        }

        binding.positive.setOnClickListener {
            reqPay(1)
        }
    }
}
