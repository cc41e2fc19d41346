package com.talrera.module.coupon

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogAlipayTipsBinding

class AlipayTipsDialog : CompatDialogK<DialogAlipayTipsBinding>() {

    private lateinit var alipayText: String

    companion object {
        @JvmStatic
        fun newInstance(alipayText: String): AlipayTipsDialog {
            val args = Bundle()
            val fragment = AlipayTipsDialog()
            fragment.arguments = args
            // The text is kept in a field, not in the arguments bundle, so it is set only through
            // newInstance and must be set before onViewCreated reads it.
            fragment.alipayText = alipayText
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = viewBinding
        // Lets the TextView scroll long text by itself.
        vb.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        vb.tvContent.text = alipayText
    }
}
