/*
 * A guide dialog that shows one image from a GameDebutInfo. Tapping the image opens its link and
 * closes the dialog.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View
import com.talrera.bean.GameDebutInfo
import com.talrera.kt.jumpUrl
import com.talrera.module.base.CompatDialogK
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogGuideBinding

/**
 * 游戏引导弹框
 */
class GameGuideDialog : CompatDialogK<DialogGuideBinding>() {

    /**
     * Set only through newInstance. A dialog built any other way (e.g. recreated by the system)
     * closes itself in onViewCreated.
     */
    private lateinit var gameConfig: GameDebutInfo

    companion object {
        @JvmStatic
        fun newInstance(gameConfig: GameDebutInfo): GameGuideDialog {
            val args = Bundle()
            val fragment = GameGuideDialog()
            fragment.arguments = args
            // The config is kept in a field, not in the Bundle, so it does not survive recreation.
            fragment.gameConfig = gameConfig
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::gameConfig.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.apply {
            // The load is tied to this fragment, and the result goes into img.
            ImageUtil.loadInto(this@GameGuideDialog, gameConfig.popPicture, img)
            img.setOnClickListener {
                // Opens pictureLink first, then dismisses so the dialog does not stay over the
                // target.
                jumpUrl(context, gameConfig.pictureLink)
                dismissAllowingStateLoss()
            }
        }
    }
}
