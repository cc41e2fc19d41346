/*
 * Shows a dialog with a scrollable rule text that is passed in through newInstance and kept in the
 * fragment arguments.
 */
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
                // The rule text goes into the arguments, so a dialog the system recreates reads it
                // back in onCreate.
                arguments = Bundle().apply { putString("alipayText", rule) }
            }
    }

    private lateinit var alipayText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields an empty text rather than null.
        alipayText = requireArguments().getString("alipayText", "")
        // This runs after super.onCreate, so this style replaces the h1 style set by the base
        // class.
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // The movement method lets a long rule text scroll inside the TextView without an
            // outer ScrollView.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            tvContent.text = alipayText
        }
    }
}
