/*
 * Shows an image taken from an AdServiceInfo entry in a dialog. Tapping the image opens the
 * entry's link and closes the dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.main.AdServiceInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogAddWxWelfareBinding

class AddWxWelfareDialog : CompatDialogK<DialogAddWxWelfareBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(info: AdServiceInfo.AdServiceInnerInfo): AddWxWelfareDialog {
            val args = Bundle()
            val fragment = AddWxWelfareDialog()
            // The info is kept only in this field and the arguments bundle stays empty, so it is
            // not restored when the system recreates the fragment.
            fragment.info = info
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var info: AdServiceInfo.AdServiceInnerInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.h1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This covers that recreated case: with no info there is nothing to load, so the dialog
        // closes before it touches the binding.
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        viewBinding.run {
            ImageUtil.loadInto(requireActivity(), info.adImage, ivPic)
            ivPic.setOnClickListener {
                APPUtils.jumpUrl(requireActivity(), info.link)
                // Dismissing with state loss allowed lets the dialog close even when the activity
                // state has already been saved after the jump.
                dismissAllowingStateLoss()
            }
        }
    }

}
