/*
 * Shows a dialog telling the user how many free claw-machine tries they get without shipping, and
 * closes when its root view is tapped. newInstance sets freeCount before display, and the text is
 * built once in onViewCreated.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogFreePlayBinding

/**
 * 免费试玩
 */
class FreePlayDialog : CompatDialogK<DialogFreePlayBinding>() {
    /**
     * Stays 0 unless newInstance sets it, and it is held only in this field, not in the arguments.
     */
    private var freeCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.tvFree.text = "免费体验抓娃娃${freeCount}次（不发货）"
        binding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(freeCount: Int): FreePlayDialog {
            val args = Bundle()
            val fragment = FreePlayDialog()
            fragment.arguments = args
            fragment.freeCount = freeCount
            return fragment
        }
    }
}
