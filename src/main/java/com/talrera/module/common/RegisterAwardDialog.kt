/*
 * Shows a registration reward from a RegisterPackage that newInstance stores in a field, and
 * dismisses at once if that field was never set. It loads the coin picture when present and shows
 * the coin amount. The get button opens the live room for the package's doll when both room and
 * doll ids exist, and always dismisses.
 */
package com.talrera.module.common

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.im.RegisterPackage
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRegisterAwardBinding
import kotlin.jvm.JvmStatic

/**
 * 注册奖励页面
 */

class RegisterAwardDialog() : CompatDialogK<DialogRegisterAwardBinding>() {
    lateinit var info: RegisterPackage

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage): RegisterAwardDialog {
            val args = Bundle()
            val fragment = RegisterAwardDialog()
            fragment.info = info
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it applies before the dialog window is created.
        this.setStyle(STYLE_NO_TITLE, R.style.h1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        with(viewBinding) {
            // Only a non-empty picture URL is loaded; otherwise ivPic keeps its layout image.
            if (info.coinPic?.isNullOrEmpty() == false) {
                ImageUtil.loadInto(this@RegisterAwardDialog, info.coinPic, ivPic)
            }

            tvGoldNum.text = info.coin
            tvGet.setOnClickListener {
                // Both ids must be present, and dollId must parse as an Int for toInt to succeed.
                if (!TextUtils.isEmpty(info.roomId) && !TextUtils.isEmpty(info.dollId)) {
                    // This local shadows the field, so the field is read through
                    // this@RegisterAwardDialog.
                    val info = WaWaListInfo()
                    info.roomId = this@RegisterAwardDialog.info.roomId
                    info.dollId = this@RegisterAwardDialog.info.dollId!!.toInt()
                    info.fromType = 1
                    WaWaLiveRoomActivity.start(context, info)
                }

                dismissAllowingStateLoss()
            }
        }
    }
}
