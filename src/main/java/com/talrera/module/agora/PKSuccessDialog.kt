/*
 * Result dialog for a caught PK round: it shows the minimum award text and the grab and rank of
 * hit in a formatted string resource, starts the glow animation and wires three buttons.
 * newInstance stores hit, minimumAward and listener as fields, not in the arguments bundle, so
 * they exist only on the instance it returns. Each click reports a code to onClickRightBtn, writes
 * a log line and then dismisses the dialog.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.text.Html
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.live.GameResultIq
import com.talrera.kt.writeLog
import com.talrera.module.base.CompatDialogK
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogCatchPkSuccessBinding

/**
 * 游戏结果提示弹框
 */
class PKSuccessDialog : CompatDialogK<DialogCatchPkSuccessBinding>(), View.OnClickListener {

    var hit: GameResultIq.Hit? = null
    private var listener: ITwoBtnClick2Listener? = null
    private var logContent: String? = null
    var minimumAward : String? = null

    companion object {

        //分享
        const val PKDIALOG_SUCCESS_SHARE = 0

        /**
         * Sent by both the positive button and the close icon, so the listener receives the same
         * code for either.
         */
        const val PKDIALOG_SUCCESS = 100

        @JvmStatic
        fun newInstance(hit: GameResultIq.Hit, minimumAward: String?, listener: ITwoBtnClick2Listener): PKSuccessDialog {
            val args = Bundle()
            val fragment = PKSuccessDialog()
            fragment.arguments = args
            fragment.hit = hit
            fragment.minimumAward = minimumAward
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * 根据游戏结果，设置显示内容
     */
    private fun handleDialogContent() {
        viewBinding.tvGameDesc.text = "获得保底奖励$minimumAward"
        // Html.fromHtml renders the markup in the formatted resource; when hit is null both format
        // arguments are null.
        viewBinding.tvName.text = Html.fromHtml(resources.getString(R.string.qn, hit?.let { it.grab.toString() },
                hit?.let { it.rank.toString() }))
        viewBinding.ivAnimGuang.startAnimation()
        viewBinding.negative.setOnClickListener(this)
        viewBinding.positive.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)

    }


    /**
     * Only the three buttons have this listener. After any of them, the listener call comes before
     * the dialog is dismissed.
     */
    override fun onClick(v: View) {
        when (v.id){
            R.id.negative -> {
                listener?.onClickRightBtn(PKDIALOG_SUCCESS_SHARE, this)
                ("$logContent：点击右边炫耀战绩").writeLog()
            }
            R.id.positive -> {
                listener?.onClickRightBtn(PKDIALOG_SUCCESS, this)
                ("$logContent：点击左边确定").writeLog()
            }
            R.id.ivClose -> {
                listener?.onClickRightBtn(PKDIALOG_SUCCESS, this)
                ("$logContent：点击右上角叉叉关闭").writeLog()
            }
        }
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // logContent is set before handleDialogContent wires the buttons, so every click log line
        // includes it.
        logContent = "PK玩法抓中弹框"
        ("弹出" + logContent).writeLog()
        handleDialogContent()

    }
}
