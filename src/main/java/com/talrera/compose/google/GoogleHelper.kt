/*
 * A singleton exposing Google-related entry points for activity setup, binding a user through
 * Retrofit, and order checking.
 */
package com.talrera.compose.google

import android.app.Activity
import android.content.Context
import retrofit2.Retrofit

object GoogleHelper {
    fun init(activity: Activity) {

    }

    fun bindVerify(userId: String?, retrofit: Retrofit?) {

    }


    /**
     * 校验补单
     */
    fun checkOrder(context: Context) {

    }
}
