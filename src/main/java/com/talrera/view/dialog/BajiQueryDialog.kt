/*
 * Shows a waiting overlay while the order for orderId is polled until it succeeds, fails or runs
 * out of time. The remaining time comes from one of two sources: a local MyTimer when leftTime is
 * positive, or UpdateCountDown events on the EventBus when it is negative. Both sources feed
 * showText, which sets clickError and so decides whether the button only closes the overlay or
 * gives up through findOrderFailed. checkOrder reschedules itself on the main-looper handler every
 * 3 seconds while the server reports status 0 with time left. onDestroy unregisters from the bus,
 * cancels the timer and drops any pending poll.
 */
package com.talrera.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import com.talrera.bean.EventTypes
import com.talrera.bean.im.HoldMachineContent
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayService
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.service.LogService
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogBajiQueryBinding
import de.greenrobot.event.EventBus

class BajiQueryDialog : CompatDialogK<DialogBajiQueryBinding>() {
    private lateinit var orderId: String
    private var leftTime = 0L
    private var myTimer: MyTimer? = null
    private var needRectify = false

    /**
     * Carries the 3-second poll; clearing it in onDestroy is what stops polling once the overlay
     * is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun newInstance(orderId: String, leftTime: Long, needRectify: Boolean): BajiQueryDialog {
            return BajiQueryDialog().apply {
                // The values go into the arguments, so a dialog the system recreates reads them back
                // in onCreate. A negative leftTime means the countdown comes from UpdateCountDown
                // events rather than a local timer.
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                    putLong("leftTime", leftTime)
                    putBoolean("needRectify", needRectify)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = requireArguments().getString("orderId", "")
        leftTime = requireArguments().getLong("leftTime")
        needRectify = requireArguments().getBoolean("needRectify")
        // needRectify overrides any passed time with 0, so neither the bus nor a timer is used,
        // and onViewCreated starts with clickError false.
        if (needRectify) {
            leftTime = 0L
        }
        // Only the event-driven mode subscribes, which is why onDestroy checks isRegistered before
        // unregistering.
        if (leftTime < 0) {
            EventBus.getDefault().register(this)
        }

        LogUtil.dx("霸机查单蒙层出现")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        myTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts true, but onViewCreated overwrites it through showText before any click can happen.
     */
    private var clickError = true
    /**
     * EventBus calls this on the main thread for each posted UpdateCountDown. Integer division
     * truncates: a time of 1500 gives 1, so the button stays in close mode, while 999 gives 0 and
     * switches the button to giving up.
     */
    fun onEventMainThread(updateCountDown: EventTypes.UpdateCountDown) {
        val seconds = updateCountDown.time / 1000
        showText(seconds > 0)
        LogUtil.d("Query2 " + (seconds > 0))
    }

    private fun showText(clickError: Boolean) {
        this.clickError = clickError
        if (clickError) {
            getViewBinding().stButton.text = "手滑了，返回充值"
        } else {
            getViewBinding().stButton.text = "下机走人"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mBodyBind = getViewBinding()

        LogUtil.d("Query1 " + (leftTime < 0 || leftTime > 30))
        // Event-driven mode, or more than 30 seconds left, starts in close mode. For example,
        // leftTime 20 or 0 starts with the button calling findOrderFailed.
        showText(leftTime < 0 || leftTime > 30)

        mBodyBind.aeUfo.playAnimation()
        mBodyBind.stButton.setOnClickListener {
            if (clickError) {
                dismissAllowingStateLoss() // 关闭弹窗
            } else {
                findOrderFailed()
            }
        }

        // Zero and negative values start no timer. For leftTime 45 the timer runs 45000 ms with 1
        // s ticks and keeps close mode until a tick shows 30 seconds or fewer.
        if (leftTime > 0) {
            myTimer = MyTimer(leftTime * 1000, 1000)
            myTimer?.start()
        }

        checkOrder()
    }

    // 倒计时
    inner class MyTimer(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Running out of local time counts as a failed lookup, the same as pressing the button
            // in its second mode.
            findOrderFailed()
        }

        override fun onTick(millisUntilFinished: Long) {
            val second: Long = millisUntilFinished / 1000
            showText(second > 30)
        }
    }

    private fun checkOrder() {
        if (orderId.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        // 查询订单状态，直到关闭页面或者查单成功
        val payService = App.retrofit.create(PayService::class.java)
        payService.checkHoldOrderV2(orderId).enqueue(object : Tcallback<BaseEntity<QueryOrderResp>>() {
            override fun onCallback(t: BaseEntity<QueryOrderResp>?, code: Int) {
                // An error code or an empty body returns without scheduling another poll, so
                // polling stops here.
                if (code <= 0 || t == null) {
                    return
                }
                val responseData = t.data ?: return
                // Ignores the result once the fragment is detached, so a closed overlay sends no
                // events and no dismissal.
                if (!isAdded) {
                    return
                }
                // Status 0 means the order is not confirmed yet: polling continues while the
                // server still reports time left, and gives up otherwise.
                if (responseData.status == 0) {
                    if (responseData.leftTime <= 0) {
                        findOrderFailed()
                    } else {
                        handler.postDelayed(runnable, 3000)   // 3秒查一次
                    }
                } else if (responseData.leftTime > 0) {
                    App.myAccount.data.amount = responseData.coin
                    EventBus.getDefault().post(App.myAccount)
                    MyContext.bajiRecord.add(5) // 查单成功
                    val eventHoldMachineContent = HoldMachineContent()
                    val holdMachine = HoldMachineContent.HoldMachine()
                    holdMachine.amount = responseData.coin
                    holdMachine.leftTime = responseData.leftTime
                    holdMachine.effect = "true"
                    eventHoldMachineContent.holdMachine = holdMachine
                    EventBus.getDefault().post(eventHoldMachineContent)
                    dismissAllowingStateLoss()
                } else {
                    findOrderFailed()
                }
            }
        })
    }

    /**
     * Re-enters checkOrder from the handler; each status-0 response with time left posts it again,
     * chaining the polls.
     */
    private val runnable = Runnable {
        checkOrder()
    }

    /**
     * Shared failure path for the timer, the button and the poll. It records -4, writes a log
     * line, posts GiveUpKeep for other subscribers and closes the overlay.
     */
    private fun findOrderFailed() {
        MyContext.bajiRecord.add(-4) // 查单失败
        LogService.writeLogx("霸机购买项选择弹窗：霸机超时")
        EventBus.getDefault().post(EventTypes.GiveUpKeep())
        dismissAllowingStateLoss()
    }
}
