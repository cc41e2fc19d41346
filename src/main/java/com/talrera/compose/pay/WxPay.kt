/*
 * Runs a WeChat payment from start to result. createOrder fetches the pay configuration, maps its
 * wechatType onto payReq.payType, then posts a message that the main-looper WxHandler handles 500
 * ms later to create the order through wxPayService or the regular api. The order response reaches
 * pay, which sends a native SDK pay request, launches a mini program, or hands H5 data to
 * payConfigCallback. Results come back through the EventBus onEventMainThread handlers, so pay
 * must register before it sends anything. payConfigInfo, wxPayService, orderId and payReq.payType
 * are the state these steps share.
 */
package com.talrera.compose.pay

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity

import com.talrera.compose.bean.AliPayH5Resp
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayConfigInfo
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.bean.ShareConfig
import com.talrera.compose.bean.WxPayResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.share.ShareManager
import com.talrera.compose.util.HelperAdapter
import com.talrera.compose.util.JsonUtils
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.WxLog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI

import de.greenrobot.event.EventBus

import retrofit2.Call

/**
 * WeChat channel whose prepay response type is PrepayResp; it overrides createOrder, and
 * preCreateOrder still calls the parent's version.
 */
class WxPay constructor(act: FragmentActivity, service: PayService?, orderReq: PayReq) : PayChannel<PrepayResp>(act, service, orderReq) {

    /**
     * A separate service used for the productType "5" config request and for the mini and H5 order
     * path in WxHandler; it is set to null after that config request succeeds.
     */
    var wxPayService: PayService? = null

    /**
     * Created lazily on the main looper by createOrder, so messages are handled on the UI thread.
     */
    private var handler: WxHandler? = null
    /**
     * Reused ignore-code list for wxCallback, cleared before each use.
     */
    private var list: MutableList<Int> = mutableListOf()
    /**
     * Filled from the config response; payWxMiniNext reads miniAppId, userId, type and mchId from
     * it.
     */
    var payConfigInfo: PayConfigInfo? = null

    /**
     * Turns off checking after pay, then checks the order once without that flag.
     */
    override fun checkChinaPay() {
        payReq.isCheckOrderAfterPay = false
        checkOrder(false)
    }

    override fun createOrder() {
        if (handler == null) {
            handler = WxHandler(Looper.getMainLooper())
        }

        // PayReqV2 with productType "5" asks wxPayService with rmb, any other PayReqV2 asks api
        // with rmb, and a plain PayReq asks api without arguments; if the chosen service is null,
        // no request is sent.
        var call: Call<BaseEntity<PayConfigInfo>>? = null
        if (payReq is PayReqV2) {
            if ("5" == payReq.productType) {
                call = wxPayService?.reqWechatConfigV2(payReq.rmb)
            } else {
                call = api?.reqWechatConfigV2(payReq.rmb)
            }
        } else {
            call = api?.reqWechatConfig()
        }

        call?.enqueue(object : Tcallback<BaseEntity<PayConfigInfo>>() {
            override fun onCallback(t: BaseEntity<PayConfigInfo>?, code: Int) {
                // Only a positive code continues; otherwise this callback does nothing more.
                if (code > 0) {
                    if (payReq is PayReqV2 && "5" == payReq.productType) {
                        wxPayService = null
                    }
                    payConfigInfo = t?.data
                    payConfigInfo?.userId = payReq.username
                    // Sent later as the develop parameter in the mini program path: 1 for develop,
                    // 0 otherwise.
                    payConfigInfo?.type = if (payReq.isDevelop) 1 else 0
                    // 回调配置信
                    payConfigCallback?.onPayWxConfigDone(payConfigInfo)

                    // For example, wechatType 4 gives payType 41, while 3 or null falls to 1.
                    payReq.payType = when (payConfigInfo?.wechatType) {
                        0 -> 1
                        1 -> 2 // h5
                        2 -> 3
                        4 -> 41
                        else -> 1
                    }
                    payReq.mchId = payConfigInfo?.mchId

                    // This check runs after the config callback, the payType mapping and mchId
                    // have already been applied.
                    if (payConfigInfo?.wechatType == -1) {
                        onPayCorrupt("暂不支持此支付方式，请联系客服")
                        return
                    }

                    preCreateOrder()

                    // Message 1 makes WxHandler create the order 500 ms after the parent order
                    // flow has started.
                    handler?.sendEmptyMessageDelayed(1, 500)
                }
            }
        })
    }

    /**
     * Handles orders created by wxPayService: a null body, or a non-positive transport or body
     * code, ends the payment. On success msg becomes orderId and data is wrapped for pay, and
     * onCreateOrder is called only after pay returns.
     */
    var wxCallback: Tcallback<BaseEntity<String>> = object : Tcallback<BaseEntity<String>>() {
        override fun onCallback(t: BaseEntity<String>?, code: Int) {
            if (t == null) {
                onPayCorrupt(null)
                return
            }
            if (code <= 0 || t.code <= 0) {
                onPayCorrupt(t.msg)
                return
            }
            orderId = t.msg
            val respData = PrepayResp().apply {
                data = t.data
            }
            pay(respData)
            payCallback?.onCreateOrder(payReq, orderId)
        }
    }


    /**
     * WeChat SDK result, received only while pay has this object registered on EventBus.
     */
    fun onEventMainThread(event: WxPayResp) {
        if (event.success) {
            // 检查订单结果
            if (payReq.isCheckOrderAfterPay) {
                checkOrder()
            } else {
                onPayCorrupt(null)
                payCallback?.onPayDone(true, orderId, null)

                // destroy  小程序容器
                destroyMiniActivity()
            }
        } else {
            // 支付失败
            payCallback?.let {
                if (event.isCloseCover) {
                    onPayCorrupt(null)
                }
                // A failure with code 100 does not call onPayDone; other codes report failure
                // together with extraOrderId and eggIcon.
                if (event.code != 100) {
                    val queryOrderResp = QueryOrderResp().apply {
                        this.extra = this@WxPay.extraOrderId
                        this.eggIcon = this@WxPay.eggIcon
                    }
                    it.onPayDone(false, orderId, queryOrderResp)
                }
            } ?: run {
                // With no payCallback, the failure is broadcast as MsgEvent -99 instead.
                val event = MsgEvent().apply {
                    what = -99
                }
                EventBus.getDefault().post(event)
            }

        }
        //移除监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 微信支付
     */
    override fun pay(data: PrepayResp) {
        val shareManager = ComposeManager.getShareManager()
        val wxConfigOk = shareManager.checkWxConfig()
        // Stops before registering or sending anything when the WeChat configuration check fails.
        if (!wxConfigOk) {
            onPayCorrupt(null)
            // destroy  监听
            destroyObserver()
            // destroy  小程序容器
            destroyMiniActivity()
            return
        }

        // An amount of "0" is reported as a success carrying submitIds, without opening WeChat.
        if ("0" == data.rmb) {
            val queryOrderResp = QueryOrderResp().apply {
                this.submitIds = data.submitIds
            }
            onPayCorrupt(null)
            // destroy  监听
            destroyObserver()
            // destroy  小程序容器
            destroyMiniActivity()

            payCallback?.onPayDone(true, data.orderId, queryOrderResp)
            return
        }

        //开始监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (shareManager.getWxApi() as? IWXAPI)?.setLogImpl(WxLog())

        // Stored so the failure path of the result handler can return them.
        eggIcon = data.eggIcon
        orderId = data.orderId
        extraOrderId = data.extraOrderId

        // payType 3 or 41 launches a mini program, 2 goes to H5, and any other value uses the
        // native SDK pay request.
        if (payReq.payType == 3 || payReq.payType == 41) {
            if (payReq.isShowMiniWxJump) {
                // Both the prompt and the V2 prompt get a listener that continues to payWxMiniNext
                // when the center button is clicked.
                payConfigCallback?.onPayMiniWxJumpBefore(activity, object : HelperAdapter() {
                    override fun onClickCenterButton() {
                        super.onClickCenterButton()
                        payWxMiniNext(data, shareManager)
                    }
                })

                payConfigCallback?.let {
                    it.onPayJumpBeforeV2(activity, 1, object : HelperAdapter() {
                        override fun onClickCenterButton() {
                            super.onClickCenterButton()
                            payWxMiniNext(data, shareManager)
                        }
                    })
                }
            } else {
                payWxMiniNext(data, shareManager)
            }
        } else if (payReq.payType == 2) {
            payConfigCallback?.onPayH5(activity, data.data)
        } else {
            // appId comes from the "wx" share config when it is present; the other fields are
            // copied from the prepay response.
            val req = com.tencent.mm.opensdk.modelpay.PayReq()
            val shareMap = shareManager.getShareMap()
            (shareMap["wx"] as? ShareConfig)?.let {
                req.appId = it.appId
            }
            req.apply {
                partnerId = data.partnerId
                prepayId = data.prepayId
                packageValue = data.packageValue
                nonceStr = data.noncestr
                timeStamp = data.timestamp
                sign = data.sign
            }
            (shareManager.getWxApi() as? IWXAPI)?.sendReq(req)
        }
    }

    private fun payWxMiniNext(data: PrepayResp, shareManager: ShareManager) {
        // 发起微信小程序调起
        val req = WXLaunchMiniProgram.Req()
        // payType 3 uses the configured miniAppId; 41 uses the ghId from hfMiniVo.
        req.userName = if (payReq.payType == 3) payConfigInfo?.miniAppId else data.hfMiniVo?.ghId
        // 小程序原始id

        if (req.userName == null || req.userName.isEmpty()) {
            onPayCorrupt("支付异常：未配置微信小程序，请选择其他支付方式！")
            return
        }

        // With wxPayService, data.data is a JSON PrepayResp that supplies price and order id. For
        // example, userId u1, rmb 6, order A1, type 0 and mchId m give
        // passLogin=2&userid=u1&price=6&orderid=A1&develop=0&mchId=m.
        val pathParam = if (wxPayService != null) {
            val resp = JsonUtils.parseObject(data.data, PrepayResp::class.java)
            ("passLogin=2" + "&userid=" + payConfigInfo?.userId + "&price=" + resp.rmb
                    + "&orderid=" + resp.orderid + "&develop=" + payConfigInfo?.type + "&mchId=" + payConfigInfo?.mchId)
        } else {
            ("passLogin=2" + "&userid=" + payConfigInfo?.userId + "&price=" + data.rmb
                    + "&orderid=" + data.orderId + "&develop=" + payConfigInfo?.type + "&mchId=" + payConfigInfo?.mchId)
        }
        // Only payType 3 builds the fixed page path with these parameters; payType 41 takes
        // hfMiniVo's path and drops pathParam.
        val path = if (payReq.payType == 3) {
            "pages/h5PayPassageway/main?$pathParam"
        } else {
            data.hfMiniVo?.path
        }
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        (shareManager.getWxApi() as? IWXAPI)?.sendReq(req)

        LogUtil.dx("小程序支付跳转路径：${req.path}==>小程序原始id：${req.userName}")
    }


    //h5 支付结果
    fun onEventMainThread(event: AliPayH5Resp) {
        // An H5 result always ends here: it checks the order once, or closes the payment, then
        // stops listening.
        if (payReq.isCheckOrderAfterPay) {
            checkOrder(false)
        } else {
            onPayCorrupt(null)
            // destroy  小程序容器
            destroyMiniActivity()
        }
        //移除监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 调用父类的下单流程
    private fun preCreateOrder() {
        // Calls the parent's order flow, which the createOrder override would otherwise hide.
        super.createOrder()
    }


    inner class WxHandler constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // 小程序下单走独立服务，其余走常规下单
                if ((payReq.payType == 2 || payReq.payType == 3) && wxPayService != null) {
                    list.clear()
                    list.add(1)
                    wxCallback.setIgnoreCode(list)
                    if (payReq.isWxOldFiled) {
                        // For example, "2" becomes "postage"; any value outside "1" to "4" becomes
                        // "coin".
                        payReq.productType = when (payReq.productType) {
                            "1" -> "vip"
                            "2" -> "postage"
                            "3" -> "holdMachineCoin"
                            "4" -> "postageCoin"
                            else -> "coin"
                        }
                    }
                    wxPayService?.createOrderMini(LUtils.toMap(payReq))?.enqueue(wxCallback)
                } else {
                    // The regular path goes through createPayV2Strict, or through the old or new
                    // create endpoint, all reporting to the parent's tCallback.
                    if (payReq.isOpenPost) {
                        createPayV2Strict()
                    } else {
                        if (payReq.isOldCreateOrder) {
                            api?.createOldOrder(LUtils.toMap(payReq))?.enqueue(tCallback)
                        } else {
                            api?.createOrder(LUtils.toMap(payReq))?.enqueue(tCallback)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val SDK_PAY_FLAG: Int = 1
    }

}
