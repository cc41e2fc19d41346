/*
 * Gives empty defaults for every PayCallback method, typed to PayConfigInfo and QueryOrderResp, so
 * a subclass overrides only the events it needs. It also carries two mutable flags, isDevelop and
 * isOpenPost, which start false. AliPay and ChinaPay report their results through onPayDone,
 * onPayH5 and onPayJumpBeforeV2 on such callbacks.
 */
package com.talrera.compose.pay

import androidx.fragment.app.FragmentActivity
import com.talrera.compose.bean.LogMsg
import com.talrera.compose.bean.PayConfigInfo
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.util.HelperAdapter

open class PayAdapter : PayCallback<PayConfigInfo, QueryOrderResp> {
    override fun onPayWxConfigDone(info: PayConfigInfo?) {
        // Nothing todo support

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    override fun onPayInterrupt(activity: FragmentActivity?, payReq: PayReq?): Boolean {
        // Nothing todo support
        return false
    }

    override fun onLog(log: LogMsg) {
        // Nothing todo
    }

    /**
     * Does nothing by default, so AliPay's deferred continuation in onAlipayHFMiddle never runs
     * unless this is overridden.
     */
    override fun onPayJumpBeforeV2(activity: FragmentActivity?, payType: Int, helperAdapter: HelperAdapter) {
        // Nothing todo
    }

    @Deprecated("请使用onPayJumpBeforeV2")
    override fun onPayMiniWxJumpBefore(activity: FragmentActivity?, helperAdapter: HelperAdapter) {
        // Nothing todo
    }

    override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
        //Nothing todo support
    }

    override fun onPayH5(activity: FragmentActivity?, data: String?, isH5Pay: Boolean) {
        // Nothing todo support
    }

    override fun onPayBeforeV2Params(payReqV2: PayReqV2?) {
        // Nothing todo support

    }

    override fun onCreateOrder(payReq: PayReq, orderId: String?, success: Boolean) {
        // Nothing todo support
    }

    override fun onCheckOrderMaxDone(activity: FragmentActivity?, orderId: String?) {
        //Nothing todo support
    }

    override fun onCheckOrderMaxDoneV2(activity: FragmentActivity?, orderId: String?, productType: String) {

    }

    /**
     * 是否开发环境
     */
    var isDevelop = false

    /**
     * 是否用新版创建订单
     */
    var isOpenPost = false
}
