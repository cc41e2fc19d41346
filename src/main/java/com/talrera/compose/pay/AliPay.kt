/*
 * Creates a payment order through one of three endpoints, then pays it with the Alipay SDK or
 * through a scheme or H5 launch. pay() stores orderId, extraOrderId and eggIcon, which the result
 * handler reads later. For payType 28 the instance registers itself on EventBus before launching
 * and unregisters once an AliPayH5Resp arrives. Otherwise PayTask.payV2 runs on a background
 * executor, and its result map goes to AliHandler on the main looper, where it becomes a success
 * or failure callback.
 */
package com.talrera.compose.pay

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.talrera.compose.bean.AliPayH5Resp
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayResult
import com.talrera.compose.bean.PrepayResp
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.HelperAdapter
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.ToastUtil
import de.greenrobot.event.EventBus

class AliPay(act: FragmentActivity, service: PayService?, orderReq: PayReq) : PayChannel<PrepayResp>(act, service, orderReq) {

    /**
     * Created on first use over the main looper and reused afterwards, so SDK results are always
     * handled on the main thread.
     */
    private var handler: AliHandler? = null

    override fun checkChinaPay() {
        // nothing todo
    }

    override fun createOrder() {

        super.createOrder()

        // isOpenPost is checked first, so it wins even when isOldCreateOrder is also set.
        if (payReq.isOpenPost) {
            createPayV2Strict()
        } else if (payReq.isOldCreateOrder) {
            api?.createOldOrder(LUtils.toMap(payReq))?.enqueue(tCallback)
        } else {
            api?.createOrder(LUtils.toMap(payReq))?.enqueue(tCallback)
        }
    }

    /**
     * Called on the main thread by greenrobot EventBus, and only while this instance is
     * registered, which pay() arranges for payType 28. Unregistering at the end means a second
     * event is not delivered to it.
     */
    fun onEventMainThread(event: AliPayH5Resp) {
        if (payReq.isCheckOrderAfterPay()) {
            checkOrder(false)
        } else {
            onPayCorrupt(null)
            payCallback?.onPayDone(true, orderId, null)
            destroyMiniActivity()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun pay(data: PrepayResp) {
        // A zero amount skips the SDK: success is reported at once with a response carrying only
        // submitIds.
        if ("0" == data.rmb) {// 0元支付不需要跳支付调支付sdk
            val resp = QueryOrderResp()
            resp.submitIds = data.submitIds
            onPayCorrupt(null)
            destroyMiniActivity()
            payCallback?.onPayDone(true, data.orderId, resp)
            return
        }
        if (data.sign.isNullOrEmpty()) {
            onPayCorrupt("未返回支付宝签名，配置出错，请联系客服！")
            return
        }

        val isWebPay = data.sign.startsWith("alipays://platformapi/startapp")
        LogUtil.d("阿里支付类型： $payReq")
        if (payReq.payType == 28) {
            // Registered before any launch so that the later AliPayH5Resp reaches
            // onEventMainThread.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

            orderId = data.orderId

            if (!payReq.isAutoHandleAliMini) {
                // 正常唤起
                payConfigCallback?.onPayH5(activity, data.sign, !isWebPay)
                return
            } else {
                if (isWebPay) {
                    // Reflectively calls a static no-argument isMiniAppRunning on
                    // payReq.className; any exception (missing class or method, bad cast) yields
                    // false so the flow continues.
                    val isMiniRunning = try {
                        val isMiniAppRunning =
                            Class.forName(payReq.className).getDeclaredMethod("isMiniAppRunning")

                        isMiniAppRunning.invoke(null) as Boolean
                    } catch (e: Exception) { // 不会抛出异常 阻止后续流程
                        false
                    }

                    val simpleName = activity!!.javaClass.simpleName == "MiniDialogActivity"
                    // When the check reports running and the current activity is not
                    // MiniDialogActivity, launching is deferred: the host later calls
                    // onAlipayHFMiddle with an activity, which replaces this one before payHFNext
                    // runs. The return stops a second launch.
                    if (isMiniRunning && !simpleName) {

                        payConfigCallback?.onPayJumpBeforeV2(activity, 28, object : HelperAdapter() {
                            override fun onAlipayHFMiddle(activity: FragmentActivity) {
                                super.onAlipayHFMiddle(activity)
                                destroyObserver();
                                this@AliPay.activity = activity;
                                payHFNext(data);
                            }
                        });
                        return;
                    }
                    payHFNext(data)
                    return
                }

                payConfigCallback?.onPayH5(activity, data.sign, !isWebPay)
                return
            }
        }

        // Kept on the instance because AliHandler reads them when the SDK result arrives.
        eggIcon = data.eggIcon
        orderId = data.orderId
        extraOrderId = data.extraOrderId

        if (handler == null) {
            handler = AliHandler(Looper.getMainLooper())
        }

        // payV2 blocks, so it runs off the main thread; the handler is assigned just above, so the
        // !! cannot fail here.
        AppExecutors.diskIO().execute {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(data.sign, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            handler!!.sendMessage(msg)
        }
    }

    private fun payHFNext(data: PrepayResp) {
        val sign = data.sign.replace(
            "thirdPartSchema=xhDoll", "thirdPartSchema=" + ComposeManager.mContext.packageName
                    + "Compose://?name=" + activity!!.javaClass.name + "/"
        )

        data.sign = sign

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.sign))
        // 验证intent的合法性
        if (intent.resolveActivity(ComposeManager.mContext.packageManager) != null) {
            activity!!.startActivityForResult(intent, 9988)
        } else {
            onPayCorrupt("请先安装支付宝APP,若已安装,请升级版本到最新版本！")
        }
    }

    inner class AliHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // A null result ends handling with a generic error, and no onPayDone is sent.
                    val msg = msg.obj ?: run {
                        onPayCorrupt("支付异常")
                        return
                    }
                    val payResult = PayResult(msg as Map<String, String>)
                    // Only status "9000" counts as success; every other status goes to the failure
                    // branch.
                    if ("9000" == payResult.resultStatus) {
                        //处理支付成功逻辑
                        if (payReq.isCheckOrderAfterPay()) {
                            checkOrder()
                        } else {
                            onPayCorrupt(null)
                            payCallback?.onPayDone(true, orderId, null)
                            destroyMiniActivity()
                        }
                        // Shown after either success path, including when checkOrder is still
                        // pending.
                        if (payReq.showSuccessTips) {
                            ToastUtil.show("支付成功")
                        }
                    } else {
                        // Failure passes the SDK memo to onPayCorrupt, reports extraOrderId and
                        // eggIcon in the response, then clears orderId.
                        onPayCorrupt(payResult.memo)
                        val resp = QueryOrderResp()
                        resp.extra = extraOrderId
                        resp.eggIcon = eggIcon
                        payCallback?.onPayDone(false, orderId, resp)
                        orderId = null
                    }
                }
            }
        }
    }

    companion object {
        const val SDK_PAY_FLAG = 1
    }
}
