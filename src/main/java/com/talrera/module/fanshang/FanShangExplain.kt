/*
 * Shows a prize explanation for one doll: the id comes from the fragment arguments, DollService is
 * asked for the explanation, and its lotteryDesc is rendered as HTML into tvExplain. Images inside
 * that HTML are loaded in the background into URLDrawable placeholders. When a bitmap arrives, the
 * text is reassigned so the finished image gets laid out.
 */
package com.talrera.module.fanshang

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.talrera.bean.FsExplainInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.view.URLDrawable
import com.talrera.voicebroadcast.databinding.FrFanshangExplainBinding

class FanShangExplain : BaseKtFragment<FrFanshangExplainBinding>() {
    /**
     * Set by newInstance and again from the arguments in initData, so the id is still there after
     * the fragment is recreated.
     */
    var dollId = ""
    override fun initData() {
        super.initData()
        // A missing argument leaves the current value unchanged, which is the empty string unless
        // newInstance set it.
        arguments?.getString("dollId")?.let { dollId = it }
        request()
    }

    fun setContent(content: String) {
        // Empty content returns early and leaves the previous text in place.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Html.fromHtml calls this once for each img tag and keeps the returned placeholder, so
        // the placeholder must be returned at once, before the download finishes.
        val imageGetter = Html.ImageGetter { imageUrl ->
            val urlDrawable = URLDrawable()
            ImageUtil.loadOnlyForHtmlSupport(context, imageUrl, object : ImageUtil.DownOnlyListener {
                override fun success(bitmap: Bitmap) {
                    val drawable: Drawable = BitmapDrawable(App.mContext.resources, bitmap)
                    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                    // Bounds use the bitmap's own pixel size, so a 300x200 bitmap takes 300x200 in
                    // the text with no scaling to the view width.
                    urlDrawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    urlDrawable.setDrawable(drawable)
                    // Sets the text again so it is laid out with the new size and the drawable is
                    // drawn. If loading fails, the placeholder stays empty.
                    viewBinding?.tvExplain?.let { it.text = it.text }
                }

                override fun failed() {}
            })
            urlDrawable
        }
        // No tag handler is passed, so the getter is the only custom handling.
        viewBinding?.tvExplain?.text = Html.fromHtml(content, imageGetter, null)
    }

    fun request() {
        App.retrofit.create(DollService::class.java).reqFsExplain(dollId).enqueue(object : Tcallback<BaseEntity<FsExplainInfo?>>() {
            override fun onCallback(result: BaseEntity<FsExplainInfo?>?, code: Int) {
                // Content is shown only when code is positive and lotteryDesc is present. Any
                // other response leaves the view as it was.
                if (code > 0 && result != null && result.data != null && result.data?.lotteryDesc != null) {
                    result.data?.lotteryDesc?.let { setContent(it) }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String): FanShangExplain {
            val fragment = FanShangExplain()
            val args = Bundle()
            args.putString("dollId", dollId)
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }
}
