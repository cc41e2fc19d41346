/*
 * Shows a result dialog with a countdown of at most 60 seconds and two buttons whose outcomes go
 * to an ITwoBtnClick2Listener and to the logs. Each second, TimeCount updates the positive
 * button's label; when it finishes, it marks the end as automatic and closes the dialog. The click
 * handler and the timer set isClickGiveUp, bajiSuccessGiveup and isAutoEnd before dismissing. The
 * block given to setOnDismissListening in onCreate reads those flags to pick the log code and
 * text. The listener is held only in a field set by newInstance, not in the arguments.
 */
package com.talrera.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.EventTypes
import com.talrera.constant.MyConstants
import com.talrera.kt.showToast
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogBajiSuccessBinding
import de.greenrobot.event.EventBus

class BajiSuccessDialog : CompatDialogK<DialogBajiSuccessBinding>(), View.OnClickListener {
    /**
     * The caller may set this before showing; onViewCreated caps it at 60.
     */
    var leftTime = 60
    private var mTimer: TimeCount? = null
    private var listener: ITwoBtnClick2Listener? = null

    private var logContent: String? = null
    private var isClickGiveUp: Boolean = false
    private var isAutoEnd: Boolean = false
    private var bajiSuccessGiveup: Int = 0 //分析不点的原因 1.点击放弃 2.超时关闭

    companion object {
        /**
         * Matches the code the dismiss block passes to onClickLeftBtn, so the listener can tell
         * this dialog apart.
         */
        const val DIALOG_BAJI_SUCCESS = 3
        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): BajiSuccessDialog {
            val bundle = Bundle()
            val fragment = BajiSuccessDialog()
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setOnDismissListening {
            // The listener receives onClickLeftBtn with code 3 whichever branch led here, whether
            // a give-up click or a timeout.
            listener?.onClickLeftBtn(3, this)
            val endContent = if (isClickGiveUp) {
                isClickGiveUp = false
                "点击下次再来"
            } else {
                "点击关闭"
            }
            val code: Int
            val str: String
            if (bajiSuccessGiveup == 1) {
                code = MyConstants.LOGTYPE_BAJI_SUCCESS_GIVIUP
            } else if (bajiSuccessGiveup == 2) {
                code = MyConstants.LOGTYPE_BAJI_SUCCESS_TIME_OUT
            } else {
                code = MyConstants.LOGTYPE_OWN_GIVEUP
            }
            // isAutoEnd takes precedence: a timeout sends LOGTYPE_BAJI_SUCCESS_TIME_OUT with the
            // timeout text. Otherwise the code follows bajiSuccessGiveup, falling back to
            // LOGTYPE_OWN_GIVEUP when neither the button nor the timer set it.
            if (isAutoEnd) {
                str = "超时自动放弃"
                APPUtils.sendGameLog(MyConstants.LOGTYPE_BAJI_SUCCESS_TIME_OUT)
            } else {
                str = endContent
                APPUtils.sendGameLog(code)
            }
            LogService.writeLogx(logContent + "：" + str)
        }
    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // For example, leftTime 90 becomes 60 and gives a 60000 ms timer. A value of 0 or less
        // makes CountDownTimer call onFinish at once, so the dialog closes as a timeout.
        leftTime = if (leftTime > 60) 60 else leftTime
        mTimer = TimeCount(leftTime * 1000L, 1000)
        mTimer?.start()
        val mBodyBind = getViewBinding()
        mBodyBind.negative.setOnClickListener(this)
        mBodyBind.positive.setOnClickListener(this)

        logContent = "霸机充值成功"
        LogService.writeLogx("弹出:$logContent" + "弹框")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.a0k -> {
                showToast("放弃霸机，已下机")
                addBajiLog(-7)
                bajiSuccessGiveup = 1
                isClickGiveUp = true
                dismissAllowingStateLoss()
            }
            R.id.a1z -> {
                // This branch does not dismiss the dialog; closing is left to the listener.
                listener?.onClickRightBtn(999, this)
                LogService.writeLogx(logContent.toString() + "：点击再来一局")
            }
        }
    }

    inner class TimeCount
    /**
     * millisInFuture The number of millis in the future from the call
     * to {@link #start()} until the countdown is done and {@link #onFinish()}
     * is called.
     * countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.
     */
    (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            val second: Long = millisUntilFinished / 1000

            getViewBinding().positive.text = String.format("%s %ds", "继续再战", second)

        }

        override fun onFinish() {
            isAutoEnd = true
            addBajiLog(-6)
            bajiSuccessGiveup = 2
            dismissAllowingStateLoss()
        }

    }

    /**
     * Records the outcome code (-7 for a give-up click, -6 for a timeout) and posts SendBajiLog.
     */
    private fun addBajiLog(code: Int) {
        MyContext.bajiRecord.add(code)
        EventBus.getDefault().post(EventTypes.SendBajiLog())
    }
}
