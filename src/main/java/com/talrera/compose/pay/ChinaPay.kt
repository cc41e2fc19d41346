/*
 * Pays through the ChinaPay SDK by starting its MainActivity with the sign as orderInfo. The
 * outcome is not returned to the caller; checkChinaPay later reads the static Utils.resultInfo,
 * turns its response code into a success or failure callback, and calls CPGlobalInfo.init(). pay()
 * stores orderId, extraOrderId and eggIcon for that later step.
 */
package com.talrera.compose.pay

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.chinapay.mobilepayment.activity.MainActivity
import com.chinapay.mobilepayment.global.CPGlobalInfo
import com.chinapay.mobilepayment.utils.Utils
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil

class ChinaPay(act: FragmentActivity, service: PayService?, orderReq: PayReq) : PayChannel<PrepayResp>(act, service, orderReq) {

    override fun checkChinaPay() {
        val res = Utils.resultInfo
        // A null result means there is nothing to report, and init is skipped too.
        if (res != null) {
            // An empty respCode reports nothing, but init below still runs.
            if (!res.respCode.isNullOrEmpty()) {

                LogUtil.dx("应答码：" + res.respCode + "\n" + "应答描述：" + res.respMsg + "\n" + "订单信息：" + res.orderInfo)

                // Only "0000" counts as success.
                if ("0000" == res.respCode) {
                    if (payReq.isCheckOrderAfterPay()) {
                        checkOrder()
                    } else {
                        onPayCorrupt(null)
                        payCallback?.onPayDone(true, orderId, null)
                        destroyMiniActivity()
                    }
                } else {
                    // Copied before orderId is set to null so the failure callback still receives
                    // it.
                    val orderId1 = orderId
                    val resp = QueryOrderResp()
                    resp.extra = extraOrderId
                    resp.eggIcon = eggIcon
                    payCallback?.onPayDone(false, orderId1, resp)
                    orderId = null

                    // Code "1018" has its message replaced with a cancellation text before it is
                    // passed to onPayCorrupt.
                    if ("1018" == res.respCode) {
                        res.respMsg = "您已取消支付"
                    }

                    onPayCorrupt(res.respMsg)
                }
            }

            CPGlobalInfo.init()
        }
    }

    override fun createOrder() {
        super.createOrder()
        if (payReq.isOpenPost) {
            createPayV2Strict()
        } else {
            api?.createOrder(LUtils.toMap(payReq))?.enqueue(tCallback)
        }
    }

    override fun pay(data: PrepayResp) {

        if ("0" == data.rmb) {// 0元支付不需要跳支付调支付sdk
            val resp = QueryOrderResp()
            resp.submitIds = data.submitIds
            onPayCorrupt(null)

            // Unlike AliPay's zero-amount path, this one also calls destroyObserver.
            destroyObserver()
            destroyMiniActivity()

            payCallback?.onPayDone(true, data.orderId, resp)
            return
        }

        orderId = data.orderId
        extraOrderId = data.extraOrderId
        eggIcon = data.eggIcon

        // Started with startActivity rather than for a result; the outcome arrives only through
        // Utils.resultInfo.
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("orderInfo", data.sign)
        intent.putExtra("mode", "00")
        activity!!.startActivity(intent)
    }
}
