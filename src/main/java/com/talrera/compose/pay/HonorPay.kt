/*
 * Only createOrder has behaviour, and it just delegates to the base class; checkChinaPay and pay
 * are empty, so no payment is launched here.
 */
package com.talrera.compose.pay

import androidx.fragment.app.FragmentActivity
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PrepayResp

class HonorPay(act: FragmentActivity, service: PayService?, orderReq: PayReq) : PayChannel<PrepayResp>(act, service, orderReq) {

    override fun createOrder() {
        super.createOrder()
    }

    override fun checkChinaPay() {
        //nothing todo
    }

    override fun pay(data: PrepayResp) {
        //nothing todo
    }
}
