package com.talrera.module.coin.buycoin

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogActivityTipsBinding

class ActivityTipsDialog : CompatDialogK<DialogActivityTipsBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(rule: String) =
            ActivityTipsDialog().apply {
                arguments = Bundle()
                // The rule text is kept only in this field, not in the arguments Bundle, so it is
                // set only when the dialog is built through newInstance.
                alipayText = rule
            }
    }

    private lateinit var alipayText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the style the base class applied in super.onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // Lets long rule text scroll inside the TextView.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            tvContent.text = alipayText
        }
    }
}
