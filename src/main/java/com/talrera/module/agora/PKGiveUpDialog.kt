/*
 * Confirmation dialog for giving up a PK match. It first shows text built from minimumAward.
 * Clicking a0k sends the give-up request. On success, the text is rewritten with the returned
 * rank, the two choice buttons are swapped for tvSure, the title changes and the dialog stays
 * open. Any other click sends PKDIALOG_FAIL_GIVEUP_CLOSE to the listener and dismisses; aqb sends
 * PKDIALOG_FAIL_GIVEUP_COMPE first.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.text.Html
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.kt.writeLog
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.net.DollService
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogPkGiveUpBinding

/**
 * 比赛二次确认是否认输弹框
 */
class PKGiveUpDialog : CompatDialogK<DialogPkGiveUpBinding>(), View.OnClickListener {
    /**
     * These values come only from newInstance and are not in the arguments.
     */
    var roomId: String? = null
    var macheId: String? = null
    var inventId: String? = null
    var minimumAward: String? = null
    private var listener: ITwoBtnClick2Listener? = null
    private var logContent: String? = null

    private fun handleDialogContent() {
        // Html.fromHtml turns markup in the ql resource into styled text; a null minimumAward is
        // formatted as "null".
        viewBinding.tvName.text = Html.fromHtml(resources.getString(R.string.ql, minimumAward))
        viewBinding.negative.setOnClickListener(this)
        viewBinding.positive.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    /**
     * The when block handles what is specific to each view; the check after it then closes for
     * every id except a0k.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> {
                ("$logContent：点击右上角叉叉关闭").writeLog()
            }
            R.id.a0k -> {

                ("$logContent：点击左边认输").writeLog()

                //接口认输
                App.retrofit.create(DollService::class.java).giveUp(macheId)
                    .enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                        // Only code > 0 counts as success; on failure the dialog keeps its
                        // original buttons, so the user can try again.
                        override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
                            if (code > 0) {
                                ("$logContent：已经认输").writeLog()
                                // The reply may arrive after the view is destroyed; a null binding
                                // skips the update.
                                val viewBinding = this@PKGiveUpDialog.viewBinding
                                viewBinding?.let {
                                    // A null rank becomes an empty string; rank 3 becomes "3" in
                                    // the qm string.
                                    it.tvName.text = Html.fromHtml(resources.getString(R.string.qm, minimumAward, result?.data?.rank?.toString().orEmpty()))
                                    // After giving up, the choice buttons are hidden and tvSure is
                                    // shown, so the next tap goes through the aqb branch.
                                    hideView(it.negative, it.positive)
                                    showView(it.tvSure)
                                    it.tvTitle.text = "你已认输，已下机"
                                }
                            }
                        }
                    }.acceptNullData(true))
            }
            R.id.a1z -> {
                ("$logContent：点击右边点错了").writeLog()
            }
            R.id.aqb -> {
                ("$logContent：点击中间确定").writeLog()
                // The common block below then also sends PKDIALOG_FAIL_GIVEUP_CLOSE, so the
                // listener gets -2 and then 101.
                listener?.onClickLeftBtn(PKDIALOG_FAIL_GIVEUP_COMPE, this)
            }
        }
        // a0k is excluded so the dialog stays open to show the give-up result.
        if (v.id != R.id.a0k) {
            listener?.onClickLeftBtn(PKDIALOG_FAIL_GIVEUP_CLOSE, this)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logContent = "二次确认是否认输弹框"
        ("弹出$logContent").writeLog()
        handleDialogContent()
    }

    companion object {
        /**
         * Codes sent through onClickLeftBtn: -2 after a confirmed give-up, 101 on every closing
         * click.
         */
        const val PKDIALOG_FAIL_GIVEUP_COMPE = -2
        const val PKDIALOG_FAIL_GIVEUP_CLOSE = 101

        @JvmStatic
        fun newInstance(roomId: String?, macheId: String?, inventId: String?, minimumAward: String?, listener: ITwoBtnClick2Listener): PKGiveUpDialog {
            val args = Bundle()
            val fragment = PKGiveUpDialog()
            fragment.arguments = args
            fragment.roomId = roomId
            fragment.macheId = macheId
            fragment.inventId = inventId
            fragment.minimumAward = minimumAward
            fragment.listener = listener
            return fragment
        }
    }
}
