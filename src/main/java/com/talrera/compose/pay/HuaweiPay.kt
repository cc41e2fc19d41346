/*
 * Fills the payment channel contract with empty methods: createOrder does not call super, and pay
 * starts nothing, so this channel never launches a payment.
 */
package com.talrera.compose.pay

import androidx.fragment.app.FragmentActivity
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PrepayResp

class HuaweiPay(act: FragmentActivity, service: PayService?, orderReq: PayReq) : PayChannel<PrepayResp>(act, service, orderReq) {

    override fun checkChinaPay() {
        //nothing todo
    }

    override fun createOrder() {
        //nothing todo
    }

    override fun pay(data: PrepayResp) {
        //nothing todo
    }
}
