/*
 * Shows one local image full screen, with its path passed in the "source" extra and a close button
 * that finishes the activity.
 */
package com.talrera.module.customerService

import android.content.Context
import android.content.Intent
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcLargeAppealPicBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

/**
 * 放大申诉图片
 */

class LargeAppealPicActivity : BaseKtActivity<AcLargeAppealPicBinding>() {

    override fun initData() {
        super.initData()
        getViewBinding()?.apply {
            val source = intent.getStringExtra("source")
            ImageUtil.loadLocal(this@LargeAppealPicActivity, source, image)
            ivClose.setOnClickListener { finish() }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, LargeAppealPicActivity::class.java)
            intent.putExtra("source", path)
            context.startActivity(intent)
        }
    }
}
