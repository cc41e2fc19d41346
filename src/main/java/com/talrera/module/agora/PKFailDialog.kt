/*
 * Dialog shown after a missed catch in PK play, with three clickable views and a countdown. Each
 * click reports a code to the listener and writes a log line. TimeCount counts down leftTime
 * seconds and writes the seconds left on the positive button. When it runs out, it reports the
 * continue code and dismisses, the same as choosing to continue. onDestroy cancels the timer.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.live.GameResultIq
import com.talrera.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogCatchPkFailBinding

/**
 * 比赛没抓中弹框
 */
class PKFailDialog : CompatDialogK<DialogCatchPkFailBinding>(), View.OnClickListener {
    /**
     * Set only through newInstance; while it is null, clicks only write logs.
     */
    private var listener: ITwoBtnClick2Listener? = null
    var hit: GameResultIq.Hit? = null
    private var mTimer: TimeCount? = null
    private var logContent: String? = null

    /**
     * Countdown length in seconds; a caller may change it before the dialog is shown, and 0 falls
     * back to 10.
     */
    var leftTime = 10

    private fun handleDialogContent() {
        viewBinding.negative.setOnClickListener(this)
        viewBinding.positive.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)
    }

    /**
     * The qm and a0k branches send the give-up code but leave the dialog open, with the timer
     * still running; only a1z dismisses. Other ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> {
                listener?.onClickLeftBtn(PKDIALOG_FAIL_GIVEUP_1, this)
                ("$logContent：点击右上角叉叉关闭").writeLog()
            }
            R.id.a0k -> {
                listener?.onClickLeftBtn(PKDIALOG_FAIL_GIVEUP_1, this)
                ("$logContent：点击左边认输" + ",需要弹二次确认").writeLog()
            }
            R.id.a1z -> {
                listener?.onClickRightBtn(PKDIALOG_CONTINUE_CATCH, this)
                ("$logContent：点击右边继续抓取").writeLog()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from calling the listener and dismissing after the dialog is
        // gone.
        mTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logContent = "PK玩法没抓中弹框"
        ("弹出$logContent").writeLog()
        handleDialogContent()
        if (leftTime == 0) leftTime = 10
        // For example, leftTime 10 gives a 10000 ms countdown that ticks every 1000 ms.
        mTimer = TimeCount(1000 * leftTime.toLong(), 1000)
        mTimer?.start()
    }

    private var isAutoEnd = false
    /**
     * Inner, so it can reach the dialog's listener, binding and isAutoEnd.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Running out is treated like tapping continue, with the same code.
            isAutoEnd = true
            listener?.onClickRightBtn(PKDIALOG_CONTINUE_CATCH, this@PKFailDialog)
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 6999 ms shows as 6s.
            val second = millisUntilFinished / 1000
            // The binding can be null if the view is already gone; the safe calls then skip the
            // update.
            val viewBinding = this@PKFailDialog.viewBinding
            viewBinding?.positive?.text = String.format("%s %ds", "继续抓取", second)
        }

    }

    companion object {
        /**
         * These codes tell the listener which choice was made: 111 continue, -1 give up.
         */
        const val PKDIALOG_CONTINUE_CATCH: Int = 111
        const val PKDIALOG_FAIL_GIVEUP_1 = -1

        @JvmStatic
        fun newInstance(hit: GameResultIq.Hit, listener: ITwoBtnClick2Listener): PKFailDialog {
            val args = Bundle()
            val fragment = PKFailDialog()
            fragment.arguments = args
            fragment.hit = hit
            fragment.listener = listener
            return fragment
        }
    }
}
