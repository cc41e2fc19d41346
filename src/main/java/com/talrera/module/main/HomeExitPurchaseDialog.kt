/*
 * Shows a limited-time coin offer with a countdown, the price, an optional struck-through original
 * price with its discount, and pay buttons chosen by the account's pay type. newInstance keeps the
 * offer and the exit flag in fields. onViewCreated fills the views, starts MyTimer when seconds
 * remain, and ends with adjustUI to pick the pay buttons. Clicks lead to payment, closing,
 * unfolding, or ending the process. The offer object is shared with listeners: needFloat and
 * leftTime are changed here, and onDestroy posts it on EventBus.
 */
package com.talrera.module.main

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvilix.dajiale.R
import com.talrera.bean.HomeKillInfo
import com.talrera.bean.account.Account
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogHomeExitPurchaseBinding
import de.greenrobot.event.EventBus
import kotlin.math.ceil

class HomeExitPurchaseDialog : CompatDialogK<DialogHomeExitPurchaseBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(data: HomeKillInfo.HomeKillInnerInfo, showExit: Boolean) =
            HomeExitPurchaseDialog().apply {
                arguments = Bundle()
                this.data = data
                this.showExit = showExit
            }
    }

    private lateinit var data: HomeKillInfo.HomeKillInnerInfo

    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var showExit = true
    private var firstPopFoldWechat = 0 //隐藏微信状态  0不折叠  1折叠
    private var myTimer: MyTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
        // Reset on every view creation. Only the qm click sets it back to true before dismissing,
        // so the object posted in onDestroy tells which way the dialog closed.
        data.needFloat = false
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        // With the exit button hidden, the Alipay button's left edge is attached to baseBottom's
        // left so it takes the freed space.
        if (!showExit) {
            hideView(binding.tvExit)
            (binding.stAlipay.layoutParams as ConstraintLayout.LayoutParams).leftToLeft = binding.baseBottom.id
        }
        // leftTime is in seconds. For example, 90 becomes a 90000 ms timer that ticks every
        // second.
        if (data.leftTime > 0) {
            myTimer = MyTimer(1000 * data.leftTime, 1000)
            myTimer?.start()
        }

        binding.tvTitle.text = "${data.coin} 金币"
        data.price = APPUtils.subZeroAndDot(data.price)
        // The count from getNumberOfDecimalPlace picks one of four left-text sizes: up to 2,
        // exactly 3, exactly 4, or more.
        val number = APPUtils.getNumberOfDecimalPlace(data.price.toDouble())
        if (number <= 2) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.wx))
        } else if (number == 3) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.w1))
        } else if (number == 4) {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.uf))
        } else {
            binding.ctvRmb.setLeftSize(resources.getDimension(R.dimen.su))
        }

        binding.ctvRmb.setLeftText(data.price)

        // Without an old price, the price view drops its top margin and aligns its bottom to
        // spaceLeft.
        if (data.oldPrice.isNullOrEmpty()) {
            val params = binding.ctvRmb.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            params.bottomToBottom = binding.spaceLeft.id
        } else {
            binding.run {
                showView(tvOriginalRmb, tvCount)
                tvOriginalRmb.text = "原价:${APPUtils.subZeroAndDot(data.oldPrice)}元"
                tvOriginalRmb.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalRmb.paint.isAntiAlias = true
                // The discount is price divided by old price times ten, rounded up. For example, 7
                // and 9.9 give 7.07, ceil gives 8.0, and that text goes through subZeroAndDot.
                tvCount.text =
                    "${APPUtils.subZeroAndDot(ceil(data.price.toDouble() / data.oldPrice.toDouble() * 10).toString())}折"
            }
        }
        if (data.zfbAward > 0) {
            binding.tvRecomend.text = "加送${data.zfbAward}币"
        }
        adjustUI(binding)
        binding.tvMore.setOnClickListener(this)
        binding.tvWx.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvExit.setOnClickListener(this)
        binding.stAlipay.setOnClickListener(this)
    }

    /**
     * Under All, the fold flag decides between showing tvWx or tvMore. Zfb and Wx both use
     * handleAliPay, and Wx also hides tvRecomend. Any other type makes the Alipay and WeChat views
     * invisible.
     */
    private fun adjustUI(binding: DialogHomeExitPurchaseBinding) {
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(binding.tvWx)
                    showView(binding.tvMore)
                } else {
                    invisiableView(binding.tvMore)
                    showView(binding.tvWx)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding)
            }
            Account.PayType.Wx -> {
                hideView(binding.tvRecomend)
                handleAliPay(binding)
            }
            else -> {
                binding.run {
                    invisiableView(stAlipay, tvAlipay, tvWx, tvRecomend)
                }
            }
        }
    }

    private fun handleAliPay(binding: DialogHomeExitPurchaseBinding) {
        (binding.stAlipay.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        hideView(binding.tvMore)
        binding.tvAlipay.text = "立即支付"
        if (data.zfbAward == 0) {
            hideView(binding.tvRecomend)
        }
    }

    private fun showMorePay(binding: DialogHomeExitPurchaseBinding) {
        invisiableView(binding.tvMore)
        showView(binding.tvWx)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> {
                data.needFloat = true
                dismissAllowingStateLoss()
            }
            R.id.a_4 -> {
                // Sends 1 when the account pay type orders before Zfb, otherwise 0.
                reqPay(if (Account.getPayType() < Account.PayType.Zfb) 1 else 0)
            }
            R.id.ais -> {
                // Dismisses and cleans up first. Then it kills its own process 10 ms later on the
                // main looper, after clearing anything else queued on this handler.
                dismissAllowingStateLoss()
                App.cleanBeforeKick()
                mHandler.postDelayed({
                    mHandler.removeCallbacksAndMessages(null)
                    Process.killProcess(Process.myPid())
                }, 10)
            }
            R.id.ald -> {
                // Sets the fold flag and re-runs adjustUI. Under the All pay type, this hides tvWx
                // and shows tvMore.
                firstPopFoldWechat = 1
                adjustUI(viewBinding)
            }
            R.id.as9 -> {
                reqPay(1)
            }
        }
    }

    private fun reqPay(payMethod: Int) {
        val payV2 = PayReqV2(data.secKillId, "6", payMethod)
        payV2.bannerId = data.bannerId
        ComposeManager.payV2(activity as BaseActivity<*, *>, payV2, object : PayAdapter() {
            // On success, the account amount takes the returned coin (null when info is null), the
            // account is posted, and the dialog closes. On failure, the dialog stays open.
            override fun onPayDone(isSucc: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(isSucc, orderId, info)
                if (isSucc) {
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onDestroy() {
        // The timer is cancelled before data is posted, so no later tick can change leftTime after
        // listeners receive it.
        myTimer?.cancel()
        myTimer = null
        EventBus.getDefault().post(data)
        super.onDestroy()
    }

    inner class MyTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 125000 ms left gives 125 s, which shows as "02:05".
            val time = millisUntilFinished / 1000

            val min = time / 60
            val second = time % 60
            viewBinding?.tvTime?.let {
                it.text = String.format("%02d:%02d", min, second)
            }
            // Keeps the shared offer's remaining seconds in step with the display, so a reopened
            // dialog resumes from the current value.
            data.leftTime--
        }

        override fun onFinish() {
            // The dialog closes on its own when the countdown runs out.
            dismissAllowingStateLoss()
        }
    }
}
