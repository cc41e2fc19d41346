/*
 * Dialog that tells a contestant it is their turn to play. Tapping tvSure or letting the 5-second
 * countdown run out both send PKDIALOG_START_GAME_NOW to the listener and dismiss. Each tick
 * writes the seconds left into tvName. onDestroy cancels the timer so it cannot fire after the
 * dialog is gone.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogPkNextUserBinding

/**
 * 轮到参赛者上机弹框
 */
class PKNextUserDialog : CompatDialogK<DialogPkNextUserBinding>(), View.OnClickListener {
    private var listener: ITwoBtnClick2Listener? = null
    private var logContent: String? = null

    private var mTimer: TimeCount? = null

    private fun handleDialogContent() {
        viewBinding.tvSure.setOnClickListener(this)
    }

    /**
     * Every click that reaches here dismisses; only aqb also notifies the listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.aqb -> {
                listener?.onClickRightBtn(PKDIALOG_START_GAME_NOW, this)
                ("$logContent：点击中间立即上机").writeLog()
            }
        }
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Stops a pending onFinish from calling the listener after destruction.
        mTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logContent = "轮到参赛者上机弹框"
        ("弹出$logContent").writeLog()
        handleDialogContent()
        // 5000 ms, ticking every 1000 ms.
        mTimer = TimeCount(5 * 1000, 1000)
        mTimer?.start()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // The timeout sends the same code as tapping, so the listener cannot tell the two
            // apart.
            listener?.onClickRightBtn(PKDIALOG_START_GAME_NOW, this@PKNextUserDialog)
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division: 3999 ms shows as "3秒后自动上机".
            val second = millisUntilFinished / 1000
            val viewBinding = this@PKNextUserDialog.viewBinding
            viewBinding?.tvName?.text = String.format("%d秒后自动上机", second)
        }
    }

    companion object {
        /**
         * Code sent through onClickRightBtn to start playing.
         */
        const val PKDIALOG_START_GAME_NOW = 222


        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): PKNextUserDialog {
            val args = Bundle()
            val fragment = PKNextUserDialog()
            fragment.arguments = args
            fragment.listener = listener

            return fragment
        }
    }
}
