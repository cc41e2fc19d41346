/*
 * Shows a dialog that loads a rules web page in a Tencent X5 `WebView` (`com.tencent.smtt`).
 * `newInstance` creates it with an empty argument bundle. In `onViewCreated`, the scroll
 * container's height is capped relative to the screen and the web view is configured. The page
 * address is then read from the logged-in account's `switchData` at the moment the view is
 * created.
 */
package com.talrera.module.coupon

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogWxDisacountBinding
import com.tencent.smtt.sdk.WebSettings

class WxDiscountDialog : CompatDialogK<DialogWxDisacountBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): WxDiscountDialog {
            val args = Bundle()
            val fragment = WxDiscountDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            // Caps the scroll area at three quarters of `App.screen_height`, with the fraction cut
            // off by `toInt`; a 1920 px screen gives 1440. A ConstraintLayout max height applies
            // only when the view's height is match-constraint.
            params.matchConstraintMaxHeight = (App.screen_height * 0.75f).toInt()

            val webSettings = webView.settings
            // JavaScript and DOM storage are turned on so that scripted pages run inside the
            // dialog.
            webSettings.javaScriptEnabled = true
            // With zoom support off, the page stays at the size chosen by the layout settings
            // below.
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = true
            webSettings.setMixedContentMode(2)
            webSettings.domStorageEnabled = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // A wide viewport together with overview mode scales the page to fit the web view's
            // width.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.allowFileAccess = true

            webView.loadUrl(App.myAccount.data.switchData.wechatRuleUrl)
        }

    }
}
