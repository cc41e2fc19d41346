/*
 * Shows a recommended doll's image, name and price per play in a dialog. Confirming opens the live
 * room for that room and doll, then closes the dialog. info is set only through newInstance, so a
 * dialog created without it closes at once.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View

import com.talrera.bean.other.RecommendInfo
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRecommendBinding

class RecommendDialog : CompatDialogK<DialogRecommendBinding>() {

    private lateinit var info: RecommendInfo

    companion object {
        @JvmStatic
        fun newInstance(info: RecommendInfo): RecommendDialog {
            val args = Bundle()
            val fragment = RecommendDialog()
            fragment.arguments = args
            fragment.info = info
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without info there is nothing to show, so the dialog dismisses itself before any view is
        // bound.
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding?.apply {
            ImageUtil.loadInto(this@RecommendDialog, info.icon, civImg)
            tvName.text = info.dollName
            tvPrice.text = "${info.price}币/次"

            tvSure.setOnClickListener {
                WaWaLiveRoomActivity.start(context, WaWaListInfo().also {
                    it.roomId = info.roomId
                    // dollId is converted with toInt because WaWaListInfo holds it as an Int.
                    it.dollId = info.dollId.toInt()
                })
                dismissAllowingStateLoss()
            }
        }
    }
}
