/*
 * Routes a payment request to a concrete PayChannel and starts its order creation. initPay must
 * run first to store the callback, the two flags and a class name; createPayService then stores
 * the two Retrofit instances and reads the current uid from that class by reflection. pay and
 * payV2 each check both steps, let the callback intercept, fill the request from the stored state,
 * pick a PayService and a channel by payType, show ToastDialogFragment for types other than 4, and
 * call createOrder. The newest channel is kept in channel, and its observer is destroyed before
 * the next payment replaces it.
 */
package com.talrera.compose.pay

import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.google.GoogleHelper
import com.talrera.compose.huawei.HwHelper
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.util.JsonUtils
import com.talrera.compose.util.LogUtil

import retrofit2.Retrofit

internal class PayManager : IPayService {

    /**
     * Set by createPayService; both pay methods throw UnsupportedOperationException while it or
     * checkPay is false.
     */
    private var checkService: Boolean = false
    /**
     * Set by initPay and tested first in both pay methods, before the interrupt callback runs.
     */
    private var checkPay: Boolean = false
    private var isDevelop = false
    private var isOpenPost = false
    /**
     * Fully qualified name of a class whose curUid, payWxType, payWxH5Type and payAliType methods
     * are called by reflection; initPay must set it before createPayService runs, or the !!
     * throws.
     */
    private var className: String? = null
    private var payRetrofit: Retrofit? = null
    private var payWxRetrofit: Retrofit? = null
    var channel: PayChannel<*>? = null

    private var payInterruptCallback: PayAdapter? = null

    /**
     * elapsedRealtime of the last payV2 call that passed the repeated-click check; the initial 0
     * lets the first call through.
     */
    private var localClickTime = 0L

    override fun createPayService(payRetrofit: Retrofit?, payWxRetrofit: Retrofit?) {
        checkService = true
        this.payRetrofit = payRetrofit
        this.payWxRetrofit = payWxRetrofit
        // invoke(null) has no receiver, so curUid must be a static method (for example a
        // @JvmStatic companion function).
        val curUid = Class.forName(className!!).getDeclaredMethod("curUid").invoke(null) as String?
        HwHelper.bindVerify(curUid, payRetrofit)
        HwHelper.checkOrder(ComposeManager.mContext, true)
        GoogleHelper.bindVerify(curUid, payRetrofit)
    }

    /**
     * A null callback clears the interrupt callback but leaves isDevelop and isOpenPost at their
     * previous values.
     */
    override fun initPay(callback: PayAdapter?, className: String?) {
        checkPay = true
        this.className = className
        setPayInterrupt(callback)
        if (callback != null) {
            this.isDevelop = callback.isDevelop
            this.isOpenPost = callback.isOpenPost
        }
    }

    @Deprecated("请使用V2支付")
    override fun pay(activity: FragmentActivity, payReq: PayReq, callback: PayAdapter?) {

        if (!checkPay) {
            throw UnsupportedOperationException("你必须先初始化支付配置")
        }

        // The interrupt check runs before the service check, so a callback returning true stops
        // the payment even if createPayService was never called.
        if (payInterruptCallback?.onPayInterrupt(activity, payReq) == true) return

        if (!checkService) {
            throw UnsupportedOperationException("你必须配置调用的PayService")
        }

        // The previous channel's observer is released first; if payType matches no branch below,
        // channel stays null and the safe calls at the end do nothing.
        channel?.destroyObserver()
        channel = null
        payReq.isDevelop = isDevelop
        payReq.isOpenPost = isOpenPost
        payReq.username = payReq.username ?: Class.forName(className!!)
            .getDeclaredMethod("curUid")
            .invoke(null) as String

        if (payReq.payType != 4) {
            ToastDialogFragment.newInstance().showAllowingLoss(
                activity.supportFragmentManager,
                ToastDialogFragment::class.java.simpleName
            )
        }

        val payService = payRetrofit?.create(PayService::class.java)
        if (payReq.payType == 1) {
            // Type 1 is replaced by the value of payWxType before the WeChat checks, so the branch
            // taken below depends on what that method returns.
            payReq.payType = Class.forName(className!!).getDeclaredMethod("payWxType").invoke(null) as Int
        }

        val isWxPay = payReq.payType == 2 || payReq.payType == 3
        // A separate WeChat service is built only when the two Retrofit instances differ; when
        // they are the same, wxPayService stays null and chargeType is left unchanged.
        val wxPayService = if (isWxPay && payRetrofit != payWxRetrofit) {
            payWxRetrofit?.create(PayService::class.java)
        } else null
        if (isWxPay && payRetrofit != payWxRetrofit) {
            payReq.chargeType = Class.forName(className!!).getDeclaredMethod("payWxH5Type").invoke(null) as String
        }
        when (payReq.payType) {
            0 -> {
                channel = AliPay(activity, payService, payReq)
            }

            1 -> {
                channel = WxPay(activity, payService, payReq).apply {
                    this.wxPayService = wxPayService // wx专用回调接口
                }
            }

            2 -> {
                channel = WxPay(activity, payService, payReq).apply {
                    this.wxPayService = wxPayService // wx专用回调接口
                }
            }

            3 -> {
                channel = WxPay(activity, payService, payReq).apply {
                    this.wxPayService = wxPayService // wx专用回调接口
                }
            }

            4 -> {
                // HuaweiPay receives the request with payType already rewritten to 0.
                payReq.payType = 0
                channel = HuaweiPay(activity, payService, payReq)
            }

            22 -> {
                channel = ChinaPay(activity, payService, payReq)
            }

        }
        channel?.payCallback = callback
        channel?.payConfigCallback = payInterruptCallback
        channel?.createOrder()
    }

    override fun payV2(
        activity: FragmentActivity,
        payReq: PayReqV2,
        callback: PayAdapter?
    ) {
        if (!checkPay) {
            throw UnsupportedOperationException("你必须先初始化支付配置")
        }

        // Unlike pay, payV2 continues past an intercepting callback when isJumpAdultCheck is set.
        if ((payInterruptCallback?.onPayInterrupt(activity, payReq) ?: false) && !payReq.isJumpAdultCheck) {
            return
        }

        if (!checkService) {
            throw UnsupportedOperationException("你必须配置调用的PayService")
        }
        if (payReq.payType == 1) payReq.payType =
            Class.forName(className!!).getDeclaredMethod("payWxType").invoke(null) as Int


        // An exception from payAliType, such as a missing method, is swallowed, and payType stays
        // 0.
        if (payReq.payType == 0) try {
            payReq.payType =
                Class.forName(className!!).getDeclaredMethod("payAliType").invoke(null) as Int
        } catch (e: Exception) {
        }

        // 连续点击
        if (SystemClock.elapsedRealtime() - localClickTime <= 1000L) {
            return
        }
        // Calls within 1000 ms of the last accepted one return without any callback; for example a
        // call at 4500 ms after one at 4000 ms has a gap of 500 and is dropped. Only accepted
        // calls update this time.
        localClickTime = SystemClock.elapsedRealtime()
        
        channel?.destroyObserver()
        channel = null
        payReq.isDevelop = isDevelop
        payReq.className = className
        payReq.username = payReq.username ?: Class.forName(className!!)
            .getDeclaredMethod("curUid")
            .invoke(null) as String

        if (payReq.productType == "5") payReq.isOldCreateOrder = true

        // For productType "5" the roles swap: orders go through payWxRetrofit, and wxPayService is
        // built from payRetrofit. For every other product, wxPayService is null.
        val miniRetrofit = if (payReq.productType == "5") payWxRetrofit else payRetrofit
        val payService = miniRetrofit?.create(PayService::class.java)

        val wxPayService = if (payReq.productType == "5") {
            payRetrofit?.create(PayService::class.java)
        } else null

        if (payReq.payType == 4) {
            // Binds the username filled in above to the verification before the Huawei channel is
            // built.
            HwHelper.bindVerify(payReq.username, payRetrofit)
        }

        when (payReq.payType) {
            0 -> {
                if (payReq.productType == "5") payReq.payType = 7
                channel = AliPay(activity, payService, payReq)
            }
            1, 2, 3, 41 -> {
                channel = WxPay(activity, payService, payReq).apply {
                    this.wxPayService = wxPayService // wx专用回调接口
                }
            }
            4 -> {
                channel = HuaweiPay(activity, payService, payReq)
            }
            22 -> {
                channel = ChinaPay(activity, payService, payReq)
            }
            28 -> {
                // For productType "5", both Alipay types 0 and 28 are rewritten to 7 before AliPay
                // is built.
                if (payReq.productType == "5") payReq.payType = 7
                channel = AliPay(activity, payService, payReq)
            }
            45 -> {
                // 荣耀支付
                channel = HonorPay(activity, payService, payReq)
            }
            else -> {
                // 打包谷歌
                if (PayChannel.GooglePayUnit.contains(activity.packageName)) {
                    // Any unmatched payType goes to GooglePay, but only when the package name is
                    // listed in PayChannel.GooglePayUnit; otherwise the list is logged and channel
                    // stays null, so no order is created.
                    channel = GooglePay(activity, payService, payReq)
                } else {
                    val unit = JsonUtils.toJson(PayChannel.GooglePayUnit)
                    LogUtil.dx("包名(${activity.packageName})不存在 $unit")
                }
            }
        }

        channel?.payCallback = callback
        channel?.payConfigCallback = payInterruptCallback

        // 五幣充值，不需要穿參數
        if (payReq.productType != "5") {
            // Lets the callback adjust the request before the channel sends it.
            channel?.payConfigCallback?.onPayBeforeV2Params(payReq)
        }

        if (payReq.payType != 4) {
            // Custom tips are used only when chargeTips1 is non-empty; otherwise newInstance
            // supplies its default texts.
            val fragment = if (payReq.chargeTips1.isNullOrEmpty()) {
                ToastDialogFragment.newInstance()
            } else {
                ToastDialogFragment.newInstance(payReq.chargeTips1, payReq.chargeTips2)
            }
            fragment.showAllowingLoss(
                activity.supportFragmentManager,
                ToastDialogFragment::class.java.simpleName
            )
        }
        channel?.createOrder()
    }

    private fun setPayInterrupt(callback: PayAdapter?) {
        payInterruptCallback = callback
    }

    /**
     * Returns the channel from the most recent pay or payV2 call, which may be null.
     */
    override fun getPayChannel(): PayChannel<*>? {
        return channel
    }

}
