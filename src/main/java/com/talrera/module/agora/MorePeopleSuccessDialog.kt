/*
 * Shows the multi-player dialog for a win or a timed-out round, built from a GameResultIq.Hit
 * passed in through newInstance. onViewCreated logs that the popup appeared and then calls
 * handleDialogContent. That method picks the title and the visible buttons from hit.type, starts
 * the ivAnimGuang animation and loads the prize image. Every listener routes to onClick, which
 * logs the known ids and then dismisses.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.live.GameResultIq
import com.talrera.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogCatchMorePeopleSuccessBinding

class MorePeopleSuccessDialog : CompatDialogK<DialogCatchMorePeopleSuccessBinding>(), View.OnClickListener {

    var hit: GameResultIq.Hit? = null
    private var logContent: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
                hit: GameResultIq.Hit
        ): MorePeopleSuccessDialog {
            val args = Bundle()
            val fragment = MorePeopleSuccessDialog()
            fragment.arguments = args
            fragment.hit = hit
            return fragment
        }
    }

    private fun handleDialogContent() {
        val binding = viewBinding
        binding.tvName.text = "恭喜${hit?.nick}获得奖品"
        // Type 2 shows the two side buttons, 3 shows only tvCheckResult, and 4 shows the timeout
        // text together with tvCheckResult; any other type, or null, keeps the layout's own title
        // and visibility.
        when (hit?.type) {
            2//2-表示抓中了
            -> {
                binding.tvTitle.text = "哇哦，恭喜抓中了"
                hideView(binding.tvGameDesc, binding.tvCheckResult)
                showView(binding.negative, binding.positive)
            }
            3//3-表示抓中了
            -> {
                binding.tvTitle.text = "哇哦，恭喜抓中了"
                hideView(binding.tvGameDesc, binding.negative, binding.positive)
                showView(binding.tvCheckResult)
            }
            4//4-表示游戏超时
            -> {
                binding.tvTitle.text = "游戏已超时"
                hideView(binding.negative, binding.positive)
                showView(binding.tvGameDesc, binding.tvCheckResult)
                binding.tvGameDesc.text = "本轮房间游戏已超时，系统随机抽取\n恭喜${hit?.nick}获得本次游戏奖品"
            }
        }

        // Runs after the when for every type, including unmatched ones, as do the image load and
        // the four listeners below.
        binding.ivAnimGuang.startAnimation()
        ImageUtil.loadInto(this, hit?.dollicon, binding.ivImg)
        binding.negative.setOnClickListener(this)
        binding.positive.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvCheckResult.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> ("$logContent：点击右上角叉叉关闭").writeLog()
            R.id.a0k -> ("$logContent：点击左边查看结果").writeLog()
            R.id.a1z -> ("$logContent：点击右边炫耀战绩").writeLog()
            R.id.aga -> ("$logContent：点击中间查看结果").writeLog()
        }
        // Dismisses on every click, whether or not the id matched one of the log lines above.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logContent = "多人玩法抓中（游戏超时）弹框"
        ("弹出" + logContent).writeLog()

        handleDialogContent()
    }
}
