package com.talrera.compose.huawei

import android.content.Context
import retrofit2.Retrofit

/**
 * Stand-in for the Huawei in-app purchase helper: Huawei's service is not available here, so there
 * is no Huawei order to verify or to complete, and every call returns at once.
 */
object HwHelper {

    @JvmStatic
    fun bindVerify(userId: String?, retrofit: Retrofit?) {
    }

    /**
     * 校验补单
     */
    @JvmStatic
    fun checkOrder(context: Context?, showLoading: Boolean) {
    }
}
