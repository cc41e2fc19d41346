/*
 * Shows a rule dialog with a title and a body. The body is either loaded as a web page or shown as
 * plain text. newInstance sets the fields and also stores them in the arguments. onViewCreated
 * reads the arguments again, so a fragment recreated by the system fills its lateinit fields
 * before they are used. The scroll area is capped relative to the screen height, so long content
 * scrolls instead of growing the dialog.
 */
package com.talrera.module.dolls

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogRuleBinding
import com.tencent.smtt.sdk.WebSettings

class RuleDialog : CompatDialogK<DialogRuleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, content: String): RuleDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            val fragment = RuleDialog()
            fragment.arguments = args
            fragment.title = title
            fragment.content = content
            return fragment
        }
    }

    /**
     * Both fields are lateinit, so reading one before newInstance or the arguments have set it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var content: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("title")?.let { title = it }
        arguments?.getString("content")?.let { content = it }

        val binding = viewBinding

        val params = binding.scroll.layoutParams as ConstraintLayout.LayoutParams
        // The maximum height is 59% of App.screen_height; on a 2000 px screen this is 1180 px.
        params.matchConstraintMaxHeight = (App.screen_height * 0.59f).toInt()

        binding.tvTitle.text = title
        // The prefix test sends both http and https links to the web view. Any other content,
        // including an empty string, is shown as text instead.
        if (content.startsWith("http")) {
            showView(binding.webView)
            hideView(binding.tvContent)

            // The settings are applied before loadUrl, so the page loads with JavaScript, DOM
            // storage, zoom and the single-column wide-viewport layout already in place.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setSupportZoom(true)
            binding.webView.settings.builtInZoomControls = true
            // mixed content compatibility mode
            binding.webView.settings.mixedContentMode = 2

            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.pluginState = WebSettings.PluginState.ON
            binding.webView.settings.allowFileAccess = true
            binding.webView.loadUrl(content)
        } else {
            hideView(binding.webView)
            showView(binding.tvContent)
            binding.tvContent.text = content
        }
    }
}
