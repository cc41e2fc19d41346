/*
 * Runs one payment attempt for a FragmentActivity: it creates an order on the server, hands the
 * returned data to the subclass's pay, then polls the order status after the user comes back. The
 * constructor attaches a lifecycle observer to the activity and builds the shared create-order
 * callback, which routes a response either to pay or to a failure path. Polling runs checkOrder,
 * then checkOrderInternal, then reqCheckOrder, which reschedules itself until it reaches a retry
 * limit. The companion orderId is shared by every instance and is the key that polling reads; it
 * is cleared after a final success or failure.
 */
package com.talrera.compose.pay

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayConfigInfo
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.bean.WxPayResp
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.ToastUtil
import de.greenrobot.event.EventBus
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

/**
 * T is the type of the data field in the create-order response, which is passed to pay.
 */
abstract class PayChannel<T>(act: FragmentActivity, service: PayService?, orderReq: PayReq) {

    companion object {

        const val Ali = 0                           // 支付宝
        const val Wexin = 1                         // 微信
        const val WxH5 = 2                          // 微信H5
        const val WxMini = 3                        // 微信小程序
        const val WxHFMini = 41                     // 微信小程序
        const val AliH5 = 28                        // 支付宝H5

        const val ChinaPay = 22 // 银联

        const val Huawei: Int = 4                   // 华为支付

        @Deprecated("2025.10.17终止合作")
        const val HonorPay: Int = 45                // 荣耀支付

        const val GooglePay: Int = 98               // Google支付
        val GooglePayUnit = arrayOf("com.marketasia.oversea", "com.bubbot.oversea")

        /**
         * Shared across all PayChannel instances. It is set only when the create-order data is a
         * PrepayResp, and polling returns early while it is null or empty.
         */
        var orderId: String?=null

        const val Vip = "1"                         // 会员收银台
        const val Coin = "0"                        // 投币

        const val Express = "2"                     // 快递
        const val PostageExpress = "4"
        const val HoldMachine = "3"
        const val Mall = "5"                        //商城
        const val Kill = "6"                        //秒杀
        const val FanShang = "7"
        const val LuckBag = "8"                     // 福袋

    }

    /**
     * Counts status queries for the current order. The first query makes it 1, and it is reset to
     * 0 on success, on giving up, or when there is no key. onResume starts polling only while it
     * is 0.
     */
    private var retryCount = 0
    private var observer: UnregisterObserver? = null
    protected var tCallback: Tcallback<BaseEntity<T>>
    /**
     * Snapshot of orderId taken before each query. It is used as the query key and passed to every
     * onPayDone.
     */
    protected var apiMsg: String? = null
    /**
     * If this is non-empty when polling gives up, it is wrapped in a QueryOrderResp for the
     * failure callback and then cleared.
     */
    protected var eggIcon: String? = null
    protected var activity: FragmentActivity? = null
    protected var api: PayService? = null
    protected var payReq: PayReq
    /**
     * Built only by createOrder when isOpenPost is set; otherwise it stays null and is sent as
     * null.
     */
    protected var body: RequestBody? = null
    var payConfigCallback: PayAdapter? = null
    var payCallback: PayAdapter? = null

    protected var extraOrderId: String? = null


    init {
        this.payReq = orderReq
        this.api = service
        activity = act
        observer = UnregisterObserver(this, orderReq.payType)

        // The observer is what starts polling on resume and cleans up on destroy.
        act.lifecycle.addObserver(observer!!)

        tCallback = object : Tcallback<BaseEntity<T>>() {
            override fun onCallback(result: BaseEntity<T>?, code: Int) {

                if (result != null) {
                    // Both the transport code and the server code must be positive to get here.
                    // For example, 200 calls pay, while 500 goes to the BaseEntity overload of
                    // onPayCorrupt.
                    if (code > 0 && result.code > 0) {
                        if (result.code == 200) {
                            // pay runs before orderId is updated from this response, so
                            // payCallback sees the new id but pay does not.
                            pay(result.data!!)
                            val data = result.data
                            if (data is PrepayResp) {
                                orderId = data.orderId
                            }
                            payCallback?.onCreateOrder(payReq, orderId)
                            return
                        } else { // 出问题，提示result.msg
                            payCallback?.onCreateOrder(payReq, orderId, false)
                            onPayCorrupt(result)
                            return
                        }
                    }
                    // Reached when either code is not positive. The server code is kept as text in
                    // payReq.site, so for example -1 becomes "-1".
                    payReq.site = "${result.code}"
                    payCallback?.onCreateOrder(payReq, orderId, false)
                    onPayCorrupt(result.msg)
                } else {
                    payCallback?.onCreateOrder(payReq, orderId, false)
                    onPayCorrupt(null as String?)
                }
            }
        }
    }

    /**
     * Retry path: runs with isCloseCover true after nextTime milliseconds.
     */
    protected open fun checkOrder(nextTime: Long) {
        AppExecutors.mainThread().post({
            checkOrderInternal()
        }, nextTime)
    }

    protected open fun checkOrder(isCloseCover: Boolean = true) {
        AppExecutors.mainThread().post({
            checkOrderInternal(isCloseCover)
        }, 300)
    }

    /***@param isCloseCover 提示框已显示时，是否通知关闭遮罩*/
    private fun checkOrderInternal(isCloseCover: Boolean = true) {
        AppExecutors.mainThread().clear()

        apiMsg = orderId
        if (apiMsg == null || apiMsg!!.isEmpty()) {
            return
        }

        // Incremented before the query is sent, including when reqCheckOrder then finds no call to
        // make.
        retryCount++

        if (payReq.productType != HoldMachine) {
            activity!!.supportFragmentManager.let {
                val fragment = it.findFragmentByTag(ToastDialogFragment::class.java.simpleName)
                // The first attempt shows the dialog, with PayReqV2 tips when they are available.
                // Later attempts post the WxPayResp close event instead.
                if (fragment == null) {
                    val orderTips = payReq
                    val dialog = if (orderTips is PayReqV2) {
                        ToastDialogFragment.newInstance(orderTips.chargeTips1, orderTips.chargeTips2)
                    } else {
                        ToastDialogFragment.newInstance()
                    }
                    dialog.isCharging = true
                    dialog.showAllowingLoss(it, ToastDialogFragment::class.java.simpleName)
                } else {
                    sendWxCloseToastDialog(isCloseCover)
                }
            }
        }
        reqCheckOrder()
    }

    private fun reqCheckOrder() {
        if (apiMsg == null || apiMsg!!.isEmpty()) {
            retryCount = 0
            return
        }

        var call: Call<BaseEntity<QueryOrderResp>>? = null
        // Endpoint choice: V2 Mall orders use checkOrder, V2 orders with vipId "baobao" use the
        // explicit query path, other V2 orders use checkOrderV2, and non-V2 requests use
        // checkOrder.
        if (payReq is PayReqV2) {
            if (payReq.productType == Mall) {//商城
                call = api?.checkOrder(apiMsg)
            } else {//VIP
                if (TextUtils.equals("baobao", payReq.vipId)) {
                    call = api?.checkOrderV2("pay/pay/query", apiMsg)
                } else {
                    call = api?.checkOrderV2(apiMsg)
                }
            }
        } else {
            call = api?.checkOrder(apiMsg)
        }

        // A null api or an already executed call ends this attempt without rescheduling.
        if (call== null|| call.isExecuted) return

        // The toast flag is true only on the sixth query, and only when isShowMiniWxJump is off.
        call.enqueue(object : Tcallback<BaseEntity<QueryOrderResp>>() {
            override fun onCallback(result: BaseEntity<QueryOrderResp>?, code: Int) {
                // Any positive transport code with a non-null body counts as paid; result.code is
                // not checked here.
                if (code > 0 && result != null) {
                    onPayCorrupt(null as String?)
                    retryCount = 0
                    orderId = null

                    destroyMiniActivity()

                    var call: Call<BaseEntity<PayConfigInfo>>? = null
                    // 需要刷新微信配置时，重新请求配置
                    if (payReq.isRefreshWechatConfig && payReq.productType != "5") {
                        if (payReq is PayReqV2) {
                            call = api?.reqWechatConfigV2((payReq.rmb))
                        } else {
                            call = api?.reqWechatConfig()
                        }

                        call?.enqueue(object : Tcallback<BaseEntity<PayConfigInfo>>() {
                            override fun onCallback(payResult: BaseEntity<PayConfigInfo>?, code: Int) {
                                if (code > 0) {
                                    payConfigCallback?.onPayWxConfigDone(payResult?.data)
                                }
                                payCallback?.onPayDone(true, apiMsg, result.data)
                            }
                        })
                    } else {
                        payCallback?.onPayDone(true, apiMsg, result.data)
                    }

                    destroyObserver()
                } else {
                    // Trace: queries 1 to 5 fail and are each retried after 1000 ms. The sixth
                    // failure has retryCount 6, so it gives up. That makes at most six queries per
                    // order.
                    if (retryCount <= 5) {
                        checkOrder(1000)
                    } else {
                        onPayCorrupt(null as String?)

                        destroyMiniActivity()

                        // The counter is reset below, so the max-retry callbacks fire once per
                        // give-up.
                        if (retryCount == 6) {
                            payConfigCallback?.onCheckOrderMaxDone(activity, apiMsg)
                            payConfigCallback?.onCheckOrderMaxDoneV2(activity, apiMsg, payReq.productType)
                        }

                        if (eggIcon != null && eggIcon!!.isNotEmpty()) {
                            val res = QueryOrderResp()
                            res.eggIcon = eggIcon
                            payCallback?.onPayDone(false, apiMsg, res)
                        } else {
                            payCallback?.onPayDone(false, apiMsg, null)
                        }

                        destroyObserver()
                        eggIcon = null

                        orderId = null
                        retryCount = 0
                    }
                }
            }
        }.showToast(retryCount == 6 && !payReq.isShowMiniWxJump))
    }

    /**
     * Only prepares the JSON body from payReq's map when isOpenPost is set. It sends nothing
     * itself.
     */
    open fun createOrder() {
        if (payReq.isOpenPost) {
            val mapWhenPost = LUtils.toMap(payReq)
            val json = Gson().toJson(mapWhenPost)

            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        }
    }

    /**
     * tCallback is typed on T, so enqueueing it for a PrepayResp call needs this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun createPayV2Strict() {
        var call: Call<BaseEntity<PrepayResp>>? = null
        if (payReq is PayReqV2) {
            call = api?.createOrderV2(body)
        } else {
            call = api?.createOrder(body)
        }

        // A null api or an already executed call leaves the order uncreated.
        if (call==null || call.isExecuted) {//有请求在执行，退出
            return
        }
        call.enqueue(tCallback as Tcallback<BaseEntity<PrepayResp>>)
    }

    protected abstract fun pay(data: T)
    abstract fun checkChinaPay()

    /**
     * Null is passed for a silent failure. The cover is hidden and the toast is shown for null or
     * empty text too, but only non-empty text also closes the mini-program dialog activity.
     */
    protected fun onPayCorrupt(log: String?) {
        hideCover()
        ToastUtil.show(log)

        if (log != null && log.length !=0) {
            destroyMiniActivity()
        }
    }

    /**
     * Removes the dialog fragment outright, whereas hideCover only dismisses it.
     */
    private fun destroyCover() {
        activity!!.supportFragmentManager.let {
            val fragment = it.findFragmentByTag(ToastDialogFragment::class.java.simpleName)
            if (fragment != null) {
                it.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }


    /**
     * Detaches the observer so onResume no longer polls, and removes the charging dialog. When
     * observer is already null, only the dialog removal runs.
     */
    fun destroyObserver() {
        if (observer != null) {
            activity!!.lifecycle.removeObserver(observer!!)
        }
        destroyCover()
        observer = null
    }

    fun hideCover() {
        activity!!.supportFragmentManager.let {
            val fragment = it.findFragmentByTag(ToastDialogFragment::class.java.simpleName)
            if (fragment != null) {
                (fragment as ToastDialogFragment).dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Code 100 with isCloseCover is broadcast on the default EventBus for subscribers to close the
     * charging dialog.
     */
    private fun sendWxCloseToastDialog(isCloseCover: Boolean) {
        val event = WxPayResp()
        event.code = 100
        event.isCloseCover = isCloseCover
        EventBus.getDefault().post(event)
    }

    fun isToastFragmentShowing(): Boolean {
        val fragment = activity!!.supportFragmentManager.findFragmentByTag(ToastDialogFragment::class.java.simpleName)
        return (fragment != null && fragment.isVisible)
    }

    /**
     * Server-side failure: after the toast, a MsgEvent carrying the code and data is posted, but
     * only when data is non-null.
     */
    protected fun onPayCorrupt(result: BaseEntity<T>) {
        hideCover()
        ToastUtil.show(result.msg)
        if (result.data != null) {
            val event = MsgEvent.obtain<T>(result.code, result.data)
            EventBus.getDefault().post(event)
        }
    }

     /**
      * Calls the static isMiniAppRunning on payReq.className by reflection, and any exception
      * leaves isRunning false. The activity finishes only if that returns true and its simple name
      * is MiniDialogActivity.
      */
     fun destroyMiniActivity() {
         var isRunning = false
         try {
             val aClass = Class.forName(payReq.className)
             val method = aClass.getDeclaredMethod("isMiniAppRunning")
             isRunning = method.invoke(null) as Boolean
         } catch (e: Exception) {
         }
         val className = "MiniDialogActivity"
         val isMiniDialog = this.activity!!.javaClass.simpleName == className
         if (isRunning && isMiniDialog) {
             this.activity?.finish()
         }
     }


    /** 用于注册生命周期监听事件  */
    inner class UnregisterObserver(private val payChannel: PayChannel<*>, var payType: Int) : LifecycleObserver {

        /**
         * Beyond the cleanup, this also unregisters the owning channel from EventBus if it was
         * registered.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            destroyObserver()
            AppExecutors.mainThread().clear()

            if (EventBus.getDefault().isRegistered(payChannel)) {
                EventBus.getDefault().unregister(payChannel)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {

            // The range covers Wexin, WxH5 and WxMini (1 to 3), plus WxHFMini (41). These poll
            // only when isShowMiniWxJump is set and no polling is under way, either by querying at
            // once without closing the cover or by posting the close event.
            when (payType) {
                ChinaPay -> payChannel.checkChinaPay()
                in Wexin..WxMini, WxHFMini -> if (payReq.isShowMiniWxJump && retryCount == 0) {
                    if (payReq.isCheckOrderAfterPay()) {
                        checkOrderInternal(false)
                    } else {
                        sendWxCloseToastDialog(true)
                    }
                }
            }
        }
    }

}
