/*
 * Confirms a registration purchase. It shows the coins gained in the title and the count, plus a
 * description, and its button can open a live room. The button then closes this dialog and a
 * RegisterPurchaseDialog parent. The package info is set only through newInstance.
 */
package com.talrera.module.main

import android.os.Bundle
import android.text.Html
import android.view.View

import com.valvilix.dajiale.R
import com.talrera.bean.im.RegisterPackage
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.voicebroadcast.databinding.DialogNewRegisterPaySuccessBinding

class RegisterPaySuccessDialog : CompatDialogK<DialogNewRegisterPaySuccessBinding>() {
    private lateinit var info: RegisterPackage

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage): RegisterPaySuccessDialog {
            val bundle = Bundle()
            val dialog = RegisterPaySuccessDialog()
            dialog.arguments = bundle
            dialog.info = info
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        // Without purchaseFavor, info.coin is shown. With it, the total is amount plus
        // awardAmount, so 100 and 20 show 120. The value is typed Any so either result can be
        // formatted.
        val coin: Any = if (info.purchaseFavor == null) {
            info.coin
        } else {
            info.purchaseFavor.amount + info.purchaseFavor.awardAmount
        }
        binding.tvTitle.text =
            Html.fromHtml(resources.getString(R.string.kw, coin))
        binding.tvGoldNum.text = coin.toString()
        binding.tvDesc.text = info.purchaseFavor.desc
        binding.tvGet.setOnClickListener {
            // The room opens only when both ids are non-empty. dollId must parse as an integer, or
            // toInt throws.
            if (info.dollId.isNotEmpty() && info.roomId.isNotEmpty()) {
                val waWaListInfo = WaWaListInfo()
                waWaListInfo.roomId = info.roomId
                waWaListInfo.dollId = info.dollId.toInt()
                waWaListInfo.fromType = info.fromType
                WaWaLiveRoomActivity.start(context, waWaListInfo)
            }
            // The dialog closes whether or not a room was opened.
            dismissAllowingStateLoss()
            val parentFragment = getParentFragment()
            // A RegisterPurchaseDialog parent is closed as well, so both dialogs leave together.
            if (parentFragment is RegisterPurchaseDialog) {
                parentFragment.dismissAllowingStateLoss()
            }
        }
    }
}
