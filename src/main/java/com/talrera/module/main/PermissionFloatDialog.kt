/*
 * Shows the text passed to newInstance in a dialog with no title that closes on an outside touch.
 * It also closes when a MsgEvent with a particular what value arrives on EventBus. It listens from
 * onCreate until onDestroy.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.valvilix.dajiale.R
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.FrPermissionFloatBinding

import de.greenrobot.event.EventBus

/**
 * newInstance sets content directly and also puts it in the arguments bundle.
 */
class PermissionFloatDialog : CompatDialogK<FrPermissionFloatBinding>() {
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.h3)
        setCanceledOnTouchOutside(true)
        // The value in arguments comes first because arguments are restored when the fragment is
        // recreated. The field is used only when no arguments exist.
        content = arguments?.getString("content") ?: content
        EventBus.getDefault().register(this)
    }

    fun onEventMainThread(event: MsgEvent) {
        // Only this what value closes the dialog, and every other MsgEvent is ignored.
        if (event.what == 2106) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown runs, so no event is delivered during or
        // after destruction.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.stTips.text = content
    }

    companion object {
        @JvmStatic
        fun newInstance(content: String): PermissionFloatDialog {
            val bundle = Bundle()
            bundle.putString("content", content)
            val dialog = PermissionFloatDialog()
            dialog.arguments = bundle
            dialog.content = content
            return dialog
        }
    }
}
