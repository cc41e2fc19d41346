/*
 * Fills every base hook with an empty body, so the screen shows only the empty view and holds a
 * new ThirdPartyUser.
 */
package com.talrera.compose.share

import android.content.Context
import android.content.Intent

@Suppress("TestOnlyProblems")
class GoogleLoginActivity : BaseShareActivity() {

    override fun initData() {
    }

    override fun downloadImage() {
    }

    override fun share() {
    }

    companion object {

        /**
         * 启动页面
         * @param context 上下文
         */
        @JvmStatic
        fun start(
            context: Context,
        ) {
            // No "params" extra is added, which sends onCreate down the ThirdPartyUser branch.
            val intent = Intent(context, GoogleLoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
