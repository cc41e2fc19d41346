/*
 * Shows a dialog with the signed-in account's discount description, which scrolls if it is long
 * and closes with the confirm button.
 */
package com.talrera.module.main

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogDiscountRuleBinding

class DiscountRuleDialog : CompatDialogK<DialogDiscountRuleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DiscountRuleDialog {
            val bundle = Bundle()
            val fragment = DiscountRuleDialog()
            // The arguments bundle is empty.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Allows text taller than the view to be scrolled.
            message.movementMethod = ScrollingMovementMethod.getInstance()
            message.text = App.myAccount.data.switchData.discountsDesc
            sure.setOnClickListener {
                // Dismisses even after state has been saved, without throwing.
                dismissAllowingStateLoss()
            }
        }
    }
}
