/*
 * Shows one box award in a dialog. newInstance stores the award in the fragment arguments,
 * onCreate reads it into boxAward, and onViewCreated starts the ivAnimGuang animation, loads the
 * award icon and sets the content text. boxAward is read in onViewCreated, so onCreate must have
 * run first, which the fragment lifecycle ensures.
 */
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
            // The award goes into the arguments, so a dialog the system recreates reads it back
            // in onCreate.
            args.putSerializable("boxAward", boxAward)
            val fragment = OpenAwardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast to non-null BoxAward
        // throws if the key is missing, so the dialog has to be built through newInstance.
        boxAward = requireArguments().getSerializable("boxAward") as BoxAward
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            ivAnimGuang.startAnimation()
            ImageUtil.loadInto(this@OpenAwardDialog, boxAward.awardIcon, ivIcon)
            tvContent.text = boxAward.awardContent
        }
    }
}
