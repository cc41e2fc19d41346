/*
 * A dialog fragment that shows a limited-time, limited-quantity purchase offer built from an
 * ActInfo and lets the user start a payment through one of the shown payment buttons. newInstance
 * puts the ActInfo on the instance, not in the empty arguments bundle, so onViewCreated closes the
 * dialog when it is missing. onViewCreated loads the images, builds the PayReqV2, lays out the
 * payment buttons through adjustUI and seeds the countdown. Later countdown values arrive as
 * BuyLimitInfo events over EventBus while the fragment is registered between onCreate and
 * onDestroy. A click sets payReq.payType and calls ComposeManager.payV2; a successful payment
 * updates the account's coins and dismisses the dialog.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.other.ActInfo
import com.talrera.bean.other.BuyLimitInfo
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.HomeActivity
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogBuyLimitBinding
import de.greenrobot.event.EventBus
import java.math.BigDecimal

class BuyLimitDialog : CompatDialogK<DialogBuyLimitBinding>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(actInfo: ActInfo): BuyLimitDialog {
            val args = Bundle()
            val newDialogFragment = BuyLimitDialog()
            newDialogFragment.arguments = args
            // Only this field carries the offer, so an instance created any other way has no
            // actInfo and dismisses itself in onViewCreated.
            newDialogFragment.actInfo = actInfo
            return newDialogFragment
        }
    }

    private lateinit var actInfo: ActInfo
    private lateinit var payReq: PayReqV2
    /**
     * Copied from the account's switch data in onViewCreated. Under PayType.All, 1 keeps the
     * WeChat button folded behind vMore until vMore is clicked, which resets it to 0.
     */
    private var firstPopFoldWechat = 0
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Prefix for log lines; it stays null until onViewCreated sets it.
     */
    private var logContent: String? = null
    private fun adjustUI(viewBinding: DialogBuyLimitBinding) {
        // A zfbAward of 0 shows the fixed label; any other value shows the award amount, e.g. 5
        // yields the "加送5币" text.
        viewBinding.tvRecomend.text = if (actInfo.zfbAward == 0) {
            "推荐"
        } else {
            "加送${actInfo.zfbAward}币"
        }
        // All shows the two small buttons, with WeChat swapped for vMore while folded. Zfb and Wx
        // both go through the single big Alipay button, and Wx also hides the tag. Any other type
        // hides both small buttons and the tag.
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(viewBinding.vWxpay)
                    showView(viewBinding.vMore)
                } else {
                    hideView(viewBinding.vMore)
                    showView(viewBinding.vWxpay)
                }
            }

            Account.PayType.Zfb -> {
                handleAliPay(viewBinding)
            }

            Account.PayType.Wx -> {
                hideView(viewBinding.tvRecomend)
                handleAliPay(viewBinding)
            }

            else -> {
                hideView(viewBinding.vAlipay, viewBinding.vWxpay, viewBinding.tvRecomend)
            }
        }
    }

    /**
     * Shows the big button and hides both small ones. With no award the tag is hidden. Otherwise
     * spaceAli is re-anchored so its bottom sits on the big button's top edge, spanning its width
     * with a 0.9 bias toward the right.
     */
    private fun handleAliPay(viewBinding: DialogBuyLimitBinding) {
        showView(viewBinding.vAlipayBig)
        hideView(viewBinding.vAlipay, viewBinding.vWxpay)
        if (actInfo.zfbAward == 0) {
            hideView(viewBinding.tvRecomend)
        } else {
            (viewBinding.spaceAli.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftToRight = ConstraintLayout.LayoutParams.UNSET
                leftToLeft = viewBinding.vAlipayBig.id
                rightToRight = viewBinding.vAlipayBig.id
                bottomToTop = viewBinding.vAlipayBig.id
                horizontalBias = 0.9f
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCountAndTime(time: Long, count: Int) {
        // time is read as seconds, and the variable named hour ends up holding minutes. Example:
        // 3725 gives hours 1, hour 3725 % 3600 / 60 = 2 and seconds 5, shown as 01:02:05. Example:
        // 125 gives hours 0, so the hour field is hidden and 02:05 is shown.
        var hour = time / 60
        val seconds = time % 60
        val hours = time / 60 / 60
        if (hours <= 0) {
            hideView(viewBinding.stTimeHour, viewBinding.tvQuote1)
        } else {
            hour = time % 3600 / 60
            showView(viewBinding.stTimeHour, viewBinding.tvQuote1)
            viewBinding.stTimeHour.text = String.format("%02d", hours)
        }
        viewBinding.stTimeMinute.text = String.format("%02d", hour)
        viewBinding.stTimeSeconds.text = String.format("%02d", seconds)
        viewBinding.tvCount.text = "$count"
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // at0 and au9 fix payType to 0 and 1. at1 picks 0 when the account's PayType is at or
            // after Zfb in its ordering and 1 otherwise. Any other id keeps the current payType.
            R.id.at0 -> {
                payReq.payType = 0
                LogService.writeLogx("${logContent}：点击支付宝")
            }
            R.id.at1 -> {//支付宝大图按钮
                payReq.payType = if (Account.getPayType() >= Account.PayType.Zfb) {
                    0
                } else {
                    1
                }
                LogService.writeLogx("${logContent}：点击支付宝按钮大图")
            }
            R.id.au9 -> {
                payReq.payType = 1
                LogService.writeLogx("${logContent}：点击微信支付")
            }
            R.id.qm -> {
                // qm closes the dialog exactly like ivClose, posting the 2042 event with true
                // first.
                EventBus.getDefault().post(BuyLimitInfo(2042, true))
                dismissAllowingStateLoss()
            }
        }
        // Stops qm from falling through to payV2. Every other click, including a null view, starts
        // a payment.
        if (v?.id == R.id.qm) {
            return
        }
        ComposeManager.payV2(activity as BaseActivity<*, *>, payReq, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                // On success the coin value from the order query replaces the account amount, and
                // that value can be null when info is null. The account and a 2041 event are then
                // posted. A failed payment leaves the dialog open.
                if (success) {
                    App.myAccount.data.amount = info?.coin
                    EventBus.getDefault().post(App.myAccount);
                    EventBus.getDefault().post(BuyLimitInfo(2041))
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration pairs with the unregister in onDestroy; onEventMainThread receives
        // events only while registered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEventMainThread(buyLimitInfo: BuyLimitInfo) {
        // 2043 redraws the timer and count from the event. 2041 dismisses the dialog, and this
        // dialog also receives the 2041 it posts itself after paying.
        when (buyLimitInfo.what) {
            2043 -> {
                showCountAndTime(buyLimitInfo.time, buyLimitInfo.count)
            }
            2041 -> {
                dismissAllowingStateLoss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards the lateinit field read by everything below.
        if (!::actInfo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        APPUtils.handleDiscountPay(viewBinding.ivReduce, childFragmentManager)
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        if (activity is HomeActivity) {
            (activity as HomeActivity?)!!.isFirst = false
        }
        logContent = "限时限量弹窗"
        if (actInfo.image.isNotEmpty()) {
            ImageUtil.loadInto(this, actInfo.image, viewBinding.base)
        }
        val amountPriceId = actInfo.amountPriceId
        // The payType given here is replaced in onClick before each payV2 call.
        payReq = PayReqV2(amountPriceId, "0", 0)
        // Under All, only the small button images are loaded, each falling back to a bundled
        // drawable when its URL is empty. Under every other type, only the big Alipay image is
        // loaded.
        if (Account.getPayType() == Account.PayType.All) {
            if (!TextUtils.isEmpty(actInfo.smallImageAli)) {
                ImageUtil.loadInto(this, actInfo.smallImageAli, viewBinding.vAlipay)
            } else {
                viewBinding.vAlipay.setImageResource(R.drawable.ru)
            }
            if (!TextUtils.isEmpty(actInfo.smallImageWeiXin)) {
                ImageUtil.loadInto(this, actInfo.smallImageWeiXin, viewBinding.vWxpay)
            } else {
                viewBinding.vWxpay.setImageResource(R.drawable.rt)
            }
        } else {
            if (!TextUtils.isEmpty(actInfo.aliImage)) {
                ImageUtil.loadInto(this, actInfo.aliImage, viewBinding.vAlipayBig)
            } else {
                viewBinding.vAlipayBig.setImageResource(R.drawable.mz)
            }
        }
        adjustUI(viewBinding)

        viewBinding.vAlipay.setOnClickListener(this)
        viewBinding.vWxpay.setOnClickListener(this)
        viewBinding.vAlipayBig.setOnClickListener(this)
        // Unfolds the WeChat button by clearing the flag and running the layout again.
        viewBinding.vMore.setOnClickListener {
            firstPopFoldWechat = 0
            adjustUI(viewBinding)
        }
        val purchaseInfo = actInfo.purchase
        if (purchaseInfo != null) {
            viewBinding.ctCoin.setLeftText(purchaseInfo.price)
            viewBinding.tvPrice.text = "¥${purchaseInfo.rmb}"
            if (purchaseInfo.spareRmb.isNullOrEmpty()) {
                hideView(viewBinding.ivJiao, viewBinding.tvDiscount)
            } else {
                showView(viewBinding.ivJiao, viewBinding.tvDiscount)
                viewBinding.tvDiscount.text = "省¥${purchaseInfo.spareRmb}"
            }
            if (purchaseInfo.desc.isNullOrEmpty()) {
                hideView(viewBinding.tvContent)
            } else {
                showView(viewBinding.tvContent)
                // Each '#' in the description becomes a line break, e.g. "a#b" shows on two lines.
                viewBinding.tvContent.text = purchaseInfo.desc.replace("#", "\n")
            }
        }

        val countDownInfo = actInfo.countDown
        if (countDownInfo != null) {
            // A non-positive total is stored as 0 and hides the count views.
            if (countDownInfo.numSum - 0 <= 0) {
                countDownInfo.numSum = 0f
                hideView(viewBinding.tvCountDesc, viewBinding.tvCount)
            } else {
                showView(viewBinding.tvCountDesc, viewBinding.tvCount)
            }

            // Runs only when currentTime equals startTime and App.buyLimitTimer is still null. The
            // count is numSum rounded half up and clamped to 1..999, e.g. 2.5 gives 3 and 0 gives
            // 1. The remaining time is endTime minus currentTime. Otherwise the activity's task
            // starts at once, and the values already stored in actInfo are shown.
            if (countDownInfo.currentTime - countDownInfo.startTime == 0L && App.buyLimitTimer == null) {
                // Building the BigDecimal from the float's string keeps 2.5f as exactly 2.5 before
                // rounding.
                var count = BigDecimal(countDownInfo.numSum.toString()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
                if (count < 1) {
                    count = 1
                } else if (count > 999) {
                    count = 999
                }
                actInfo.currentCount = count
                actInfo.currentTime = (countDownInfo.endTime - countDownInfo.currentTime)

                showCountAndTime(actInfo.currentTime, actInfo.currentCount)
                // After one second, asks the hosting activity to start its buy-limit task.
                // activity?.run skips this if the fragment is detached by then.
                handler.postDelayed({
                    activity?.run {
                        (this as BaseActivity<*, *>).makeBuyLimitTask(false)
                    }
                }, 1000)
            } else {
                activity?.run {
                    (this as BaseActivity<*, *>).makeBuyLimitTask(false)
                }
                showCountAndTime(actInfo.currentTime, actInfo.currentCount)
            }

        }

        viewBinding.ivClose.setOnClickListener {
            EventBus.getDefault().post(BuyLimitInfo(2042, true))
            dismissAllowingStateLoss()
        }

        // Logs the display once setup has finished.
        LogService.writeLogx("弹出$logContent")
    }
}
