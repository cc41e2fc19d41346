/*
 * Shows a titleless dialog in style h1 that closes, allowing state loss, on any tap on its root
 * view. newInstance attaches an empty arguments bundle and keeps from only in a field, not in that
 * bundle. The shown code never reads from.
 */
package com.talrera.module.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogShareTipsBinding

class ShareTipsDialog : CompatDialogK<DialogShareTipsBinding>() {

    private var from: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(from: Int = 0) = ShareTipsDialog().apply {
            val args = Bundle()
            arguments = args
            this.from = from
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.h1)
    }

    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole root view acts as the close target, so a tap anywhere in the dialog dismisses
        // it.
        viewBinding.root.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * What a caller of the tips does once they have been seen, such as going on with the share.
     */
    fun interface CallBack2 {
        fun callBack()
    }
}
