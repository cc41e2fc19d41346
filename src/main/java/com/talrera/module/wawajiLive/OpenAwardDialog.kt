package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.talrera.bean.online.BoxAward
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogOpenAwardBinding

class OpenAwardDialog : CompatDialogK<DialogOpenAwardBinding>() {

    private lateinit var boxAward: BoxAward

    companion object {
        @JvmStatic
        fun newInstance(boxAward: BoxAward): OpenAwardDialog {
            val args = Bundle()
            val fragment = OpenAwardDialog()
            fragment.arguments = args
            // The award is kept only in this field, not in the arguments Bundle, so the dialog
            // must be built through newInstance before its view is created.
            fragment.boxAward = boxAward
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Starts the glow animation before the icon and text are filled in.
            ivAnimGuang.startAnimation()
            ImageUtil.loadInto(this@OpenAwardDialog, boxAward.awardIcon, ivIcon)
            tvContent.text = boxAward.awardContent
        }
    }
}
