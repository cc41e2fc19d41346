/*
 * Shows the failed-catch dialog with a countdown (10 seconds by default) and two buttons,
 * reporting the result to an ITwoBtnClick2Listener and to the logs. onViewCreated adapts the view
 * for new users and may add a tip built from gameResultIq.guaranteeCatch and the account's
 * switchData. It then starts TimeCount, whose ticks relabel the positive button. When the timer
 * finishes it sets isAutoEnd, which the dismiss block in onCreate reads to choose between the
 * timeout and own-give-up log codes. gameResultIq and the listener are set only by newInstance.
 */
package com.talrera.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.live.GameResultIq
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogCatchFailBinding

class FailDialog : CompatDialogK<DialogCatchFailBinding>(), View.OnClickListener {

    /**
     * The caller may set this before showing; onViewCreated replaces 0 with 10.
     */
    var leftTime = 10
    private var mTimer: TimeCount? = null
    private var listener: ITwoBtnClick2Listener? = null
    private lateinit var gameResultIq: GameResultIq
    /**
     * When false, the retry branch also closes the dialog after notifying the listener.
     */
    var isInRoom = true

    companion object {
        /**
         * Matches the code the dismiss block passes to onClickLeftBtn.
         */
        const val DIALOG_FAIL = -1
        @JvmStatic
        fun newInstance(gameResultIq: GameResultIq, listener: ITwoBtnClick2Listener): FailDialog {
            val bundle = Bundle()
            val fragment = FailDialog()
            fragment.arguments = bundle
            fragment.listener = listener
            fragment.gameResultIq = gameResultIq
            return fragment
        }
    }

    private var logContent: String? = null
    private var isAutoEnd = false

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListening {
            // onClickLeftBtn(-1) is sent whichever way the dialog closed; isAutoEnd alone decides
            // between the timeout and give-up codes and texts.
            listener?.onClickLeftBtn(-1, this)
            val endContent: String
            val code: Int
            if (isAutoEnd) {
                endContent = "超时自动放弃"
                code = MyConstants.LOGTYPE_TIME_OUT_GIVEUP
            } else {
                endContent = "点击下次再来"
                code = MyConstants.LOGTYPE_OWN_GIVEUP
            }
            APPUtils.sendGameLog(code)
            LogService.writeLogx(logContent + "：" + endContent)
        }
    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBodyBind = getViewBinding()

        mBodyBind.negative.setOnClickListener(this)
        mBodyBind.positive.setOnClickListener(this)

        // New users see the doll image and tips instead of the background, along with a different
        // title.
        if (Account.isNewUser()) {
            hideView(mBodyBind.ivDollBg)
            showView(mBodyBind.ivDollImage, mBodyBind.tvTips)
            mBodyBind.tvTitle.text = "加油！差一点就抓中了"
        }

        try {
            if (gameResultIq.guaranteeCatch != null) {
                // The tip appears only when a total is set, the threshold is positive and the
                // current streak has reached it. For example, with currentTradingValue 5,
                // consecutiveCount 3 and totalTradingValue 8, the {x} in the tip becomes 8 and the
                // text is prefixed with the streak count 5.
                if (gameResultIq.guaranteeCatch.totalTradingValue > 0
                        && App.myAccount.data.switchData.consecutiveCount > 0) {
                    val switchData = App.myAccount.data.switchData
                    if (gameResultIq.guaranteeCatch.currentTradingValue >= switchData.consecutiveCount) {
                        val guaranteedWinTipText: String =
                            switchData.guaranteedWinTipText
                                .replace("{x}", gameResultIq.guaranteeCatch.totalTradingValue.toString())
                        mBodyBind.tvBaojiaTips.text = "您已连续抓了" + gameResultIq.guaranteeCatch.currentTradingValue + "次。" + guaranteedWinTipText
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Prevents a 0 ms timer, which would finish at once and close the dialog as a timeout;
        // negative values pass through unchanged.
        if (leftTime == 0) {
            leftTime = 10
        }

        mTimer = TimeCount(leftTime * 1000L, 1000)
        mTimer?.start()

        logContent = "抓取失败"
        LogService.writeLogx("弹出:$logContent" + "弹框")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.a0k -> {
                dismissAllowingStateLoss()
            }
            R.id.a1z -> {
                listener?.onClickRightBtn(999, this)
                // Inside the room the dialog stays open and the countdown keeps running after a
                // retry.
                if (!isInRoom) {
                    dismissAllowingStateLoss()
                }
                LogService.writeLogx(logContent.toString() + "：点击再来一局")
            }
        }
    }

    inner class TimeCount
    (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val second: Long = millisUntilFinished / 1000
            getViewBinding().positive.text = String.format("%s %ds", "继续抓取", second)
        }

        override fun onFinish() {
            // Tells the dismiss block to log a timeout rather than a give-up.
            isAutoEnd = true
            dismissAllowingStateLoss()
        }

    }
}
