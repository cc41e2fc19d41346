package com.talrera.module.common

import android.os.Bundle
import android.view.View

import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogNewAreaFinishBinding

/**
 * Told when the new-user area's time has run out: closing it leaves the area.
 */
class NewAreaFinishDialog : CompatDialogK<DialogNewAreaFinishBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewAreaFinishDialog {
            val fragment = NewAreaFinishDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }
}
