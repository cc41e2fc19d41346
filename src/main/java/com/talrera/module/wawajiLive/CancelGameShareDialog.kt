/*
 * Shows one of two layouts, chosen by shareInfo.jumpType. A value of 1 gives an award card with
 * share and cancel buttons; any other value gives a single clickable image. Between onCreate and
 * onDestroy the dialog is registered on the EventBus, so another part of the app can close it by
 * posting a matching MsgEvent. The share button builds a WebShareParam and opens ShareDialog as a
 * child of this dialog.
 */
package com.talrera.module.wawajiLive

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import com.valvilix.dajiale.R
import com.talrera.bean.CancelGameShareInfo
import com.talrera.bean.main.WebShareParam
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogCancelGameShareBinding

import de.greenrobot.event.EventBus

class CancelGameShareDialog : CompatDialogK<DialogCancelGameShareBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            shareInfo: CancelGameShareInfo
        ): CancelGameShareDialog? {
            val args = Bundle()
            return CancelGameShareDialog().apply {
                arguments = args
                this.shareInfo = shareInfo
            }
        }
    }

    /**
     * Must be assigned through newInstance before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareInfo: CancelGameShareInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy. EventBus finds
        // onEventMainThread by its name and calls it on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives every posted MsgEvent, but only the what value 2045 closes the dialog and all
     * others are ignored. dismissAllowingStateLoss lets the dismiss go through even after the host
     * has saved its state.
     */
    fun onEventMainThread(msg: MsgEvent) {
        if (msg.what == 2045) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewBinding().run {
            if (shareInfo.jumpType == 1) {
                ivInviteBg.visibility = View.GONE
                close.visibility = View.GONE
                cl1.visibility = View.VISIBLE
                tvTitle.text = shareInfo.title
                // Only the first award is shown. If the list is null or empty, the icon and
                // description keep whatever the layout defines.
                if (shareInfo.award?.isNotEmpty() == true) {
                    val data = shareInfo.award[0]
                    // The five known award types map to bundled drawables, and any other type,
                    // including null, loads awardImg from its source instead.
                    when (data.awardType) {
                        "revive" -> {
                            ivIcon.setImageResource(R.drawable.qz)
                        }
                        "express" -> {
                            ivIcon.setImageResource(R.drawable.qy)
                        }
                        "charge" -> {
                            ivIcon.setImageResource(R.drawable.r0)
                        }
                        "coin" -> {
                            ivIcon.setImageResource(R.drawable.r2)
                        }
                        "silver_coin" -> {
                            ivIcon.setImageResource(R.drawable.r6)
                        }
                        else -> {
                            ImageUtil.loadInto(this@CancelGameShareDialog, data.awardImg, ivIcon)
                        }
                    }
                    // For example, awardName "Coin" with awardNum 3 gives "Coin*3".
                    tvDesc.text = data.awardName + "*" + data.awardNum
                }

                positive.setOnClickListener {
                    val param = WebShareParam()
                    param.title = "推荐一款好看的娃娃给你，快来带走TA吧~"
                    param.content = "试一试，轻松带回家！"
                    val shareList = arrayListOf("weixin")
                    // The current account's userId is substituted for the single %s placeholder in
                    // the link.
                    val url = String.format("https://share.example/share/index.html?invite_user=%s&from_type=android", App.myAccount.data.userId)
                    param.linkurl = url
                    param.sharelist = shareList
                    val dialog = ShareDialog.newInstance(context, param)
                    // The icon currently shown on the card becomes the share icon. This step is
                    // skipped when the view has no drawable yet, for example while a remote image
                    // is still loading.
                    ivIcon.drawable?.let { drawable ->
                        dialog.setCustomIcon((drawable as BitmapDrawable).bitmap)
                    }
                    // Using childFragmentManager ties the share dialog's lifetime to this dialog.
                    dialog.show(childFragmentManager, "")
                }

                negative.setOnClickListener {
                    dismissAllowingStateLoss()
                }

            } else {
                // This branch covers any jumpType other than 1: it shows the full image and close
                // button and hides the award card.
                ivInviteBg.visibility = View.VISIBLE
                close.visibility = View.VISIBLE
                cl1.visibility = View.GONE
                ImageUtil.loadInto(this@CancelGameShareDialog, shareInfo.popPicture, ivInviteBg)
                ivInviteBg.setOnClickListener {
                    // In this branch the title field is used as the jump target, and the dialog
                    // closes right after the jump is started.
                    APPUtils.jumpUrl(activity, shareInfo.title)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
