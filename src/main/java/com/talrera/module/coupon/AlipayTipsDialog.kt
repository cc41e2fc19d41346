/*
 * Shows a caller-supplied text in a dialog fragment whose text view can scroll. `newInstance` is
 * the way to create it, because it stores the text in the fragment arguments. `onCreate` reads the
 * text back and sets a title-less style. `onViewCreated` then puts the text into the view binding,
 * so the field must be filled before the view exists.
 */
package com.talrera.module.coupon

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogAlipayTipsBinding

class AlipayTipsDialog : CompatDialogK<DialogAlipayTipsBinding>() {

    /**
     * `lateinit`, so reading it before `newInstance` or `onCreate` assigns it throws.
     */
    private lateinit var alipayText: String

    companion object {
        private const val KEY_ALIPAY_TEXT = "alipay_text"

        @JvmStatic
        fun newInstance(alipayText: String): AlipayTipsDialog {
            val args = Bundle()
            args.putString(KEY_ALIPAY_TEXT, alipayText)
            val fragment = AlipayTipsDialog()
            fragment.arguments = args
            // The text is kept in the arguments bundle and copied into the field in onCreate,
            // so it is available again when the framework recreates the dialog.
            fragment.alipayText = alipayText
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `orEmpty` turns missing arguments into an empty text instead of null, so the dialog
        // shows nothing rather than failing.
        alipayText = arguments?.getString(KEY_ALIPAY_TEXT).orEmpty()
        // The style is set in `onCreate`, before the dialog window is built, so the dialog is
        // created with it.
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = viewBinding
        // Lets the text view scroll long text by itself, without a surrounding scroll view.
        vb.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        vb.tvContent.text = alipayText
    }
}
