/*
 * Defines the events a payment flow reports, with T as the configuration type and R as the result
 * type. Through onPayDone, the channels here pass a QueryOrderResp or null.
 */
package com.talrera.compose.pay

import androidx.fragment.app.FragmentActivity
import com.talrera.compose.bean.LogMsg
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.util.HelperAdapter

interface PayCallback<T, R> {

    fun onPayWxConfigDone(info: T?)

    fun onPayInterrupt(activity: FragmentActivity?, payReq: PayReq?): Boolean

    fun onLog(log: LogMsg);

    fun onPayJumpBeforeV2(activity: FragmentActivity?, payType: Int, helperAdapter: HelperAdapter)

    @Deprecated("请使用onPayJumpBeforeV2，这两个不能一起调用")
    fun onPayMiniWxJumpBefore(activity: FragmentActivity?, helperAdapter: HelperAdapter)

    /**
     * The channels shown send success false with extra and eggIcon filled in, or success true with
     * null or a response holding submitIds.
     */
    fun onPayDone(success: Boolean, orderId: String?, info: R?)

    //h5 支付
    fun onPayH5(activity: FragmentActivity?, data: String?, isH5Pay: Boolean = false)

    fun onPayBeforeV2Params(payReqV2: PayReqV2?)

    /**
     * success defaults to true when a caller omits it.
     */
    fun onCreateOrder(payReq: PayReq, orderId: String?, success: Boolean = true)

    fun onCheckOrderMaxDone(activity: FragmentActivity?, orderId: String?)

    fun onCheckOrderMaxDoneV2(activity: FragmentActivity?, orderId: String?, productType: String)
}
