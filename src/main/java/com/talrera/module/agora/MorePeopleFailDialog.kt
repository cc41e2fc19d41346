/*
 * Shows the multi-player dialog for a player who missed the prize, built from a GameResultIq.Hit
 * passed in through newInstance. onViewCreated logs that the popup appeared, then fills the views
 * according to hit.type. Type 0 names the next player and shows their avatar. Type 1 tells the
 * viewer it is their turn and runs a ten-second countdown, which onDestroyView cancels.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.live.GameResultIq
import com.talrera.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogCatchMorePeopleFailBinding

class MorePeopleFailDialog : CompatDialogK<DialogCatchMorePeopleFailBinding>(), View.OnClickListener {

    /**
     * Set only by newInstance and kept on this instance rather than in the arguments Bundle; when
     * it is null, the name text reads "null" and neither type branch runs.
     */
    var hit: GameResultIq.Hit? = null
    private var logContent: String? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(
                hit: GameResultIq.Hit
        ): MorePeopleFailDialog {
            val args = Bundle()
            val fragment = MorePeopleFailDialog()
            fragment.arguments = args
            fragment.hit = hit
            return fragment
        }
    }

    private fun handleDialogContent() {
        val binding = viewBinding
        binding.tvName.text = "好可惜，${hit?.nick}没抓到"
        when (hit?.type) {
            0//0-表示没抓中，下一个开始了。
            -> {
                hideView(binding.spaceTop, binding.tvStart, binding.tvTime, binding.tvTip2)
                showView(binding.ivAvatar, binding.tvNick)
                binding.tvTip1.text = "下一位上场的是"
                binding.tvNick.text = hit?.nextNick
                ImageUtil.loadInto(this, hit?.nextImg, binding.ivAvatar)
            }
            1//1-表示没抓中，下一个轮到我了
            -> {
                showView(binding.spaceTop, binding.tvStart, binding.tvTime, binding.tvTip2)
                hideView(binding.ivAvatar, binding.tvNick)
                binding.tvTip1.text = "下一位轮到你啦"
                // Counts down 10 s in 1 s steps, and onTick shows whole seconds by integer
                // division, so 7400 ms left gives "7s". onFinish does nothing, so the dialog stays
                // open when the count ends.
                val timer = object : CountDownTimer(10000L, 1000L) {
                    override fun onFinish() {
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvTime.text = "${millisUntilFinished / 1000}s"
                    }
                }
                timer.start()
                // Kept so onDestroyView can cancel it; otherwise ticks would keep writing to
                // tvTime after the view is gone.
                countDownTimer = timer
            }
        }
        binding.ivClose.setOnClickListener(this)
        binding.tvStart.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> ("$logContent：点击右上角叉叉关闭").writeLog()
            R.id.aq2 -> ("$logContent：点击不用等，立即开始").writeLog()
        }
        // Any click with a listener dismisses the dialog; the ids above only decide whether a log
        // line is written first.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logContent = "多人玩法没抓中弹框"
        ("弹出" + logContent).writeLog()

        handleDialogContent()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
