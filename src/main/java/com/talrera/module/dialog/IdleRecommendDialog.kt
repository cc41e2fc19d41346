/*
 * Shows a dialog with a ten-second circular countdown and two buttons, and reports the outcome to
 * an IIdleRecommendListener. The timer running out, the second button, or any other dismissal
 * without a button press all end in onTimeout, while the first button reports onBackToRoom.
 * isClickedButton is set before each report so the dismiss hook registered in onCreate does not
 * report a second time.
 */
package com.talrera.module.dialog

import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogIdleRecommendBinding
import kotlin.jvm.JvmStatic

class IdleRecommendDialog : CompatDialogK<DialogIdleRecommendBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(listener: IIdleRecommendListener): IdleRecommendDialog {
            val dialog = IdleRecommendDialog()
            dialog.listener = listener
            return dialog
        }
    }

    private var listener: IIdleRecommendListener? = null
    /**
     * Passed to the clock as both its maximum and its starting value.
     */
    private var leftTime = 10
    private var isClickedButton = false

    private fun startCountdown() {
        viewBinding?.circleClock?.apply {
            setMax(leftTime)
            setLeftSecs(leftTime)
            setTimeFinishListener {
                if (!isClickedButton) {
                    // The flag is set before dismissing so the dismiss hook below skips its own
                    // onTimeout call.
                    isClickedButton = true
                    listener?.onTimeout()
                    dismissAllowingStateLoss()
                }
            }
            start()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.a_5 -> {
                // 返回房间
                isClickedButton = true
                listener?.onBackToRoom()
            }
            R.id.a_l -> {
                // 其他娃娃
                isClickedButton = true
                listener?.onTimeout()
            }
        }
        // Runs for any clicked view; an id other than the two above leaves the flag false, so the
        // dismiss hook then reports onTimeout.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Covers every dismissal that did not come from a button or the timer, turning it into a
        // timeout report.
        setOnDismissListening {
            if (!isClickedButton) {
                listener?.onTimeout()
            }
        }
    }

    override fun onDestroy() {
        // Stops the clock so its finish listener cannot fire after the dialog is destroyed.
        viewBinding?.circleClock?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCountdown()
        viewBinding?.stBackRoom?.setOnClickListener(this)
        viewBinding?.stOtherDoll?.setOnClickListener(this)
    }

    interface IIdleRecommendListener {
        fun onBackToRoom()

        fun onTimeout()
    }
}
