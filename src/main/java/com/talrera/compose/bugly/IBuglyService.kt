package com.talrera.compose.bugly

import android.content.Context
import com.talrera.compose.anotation.Helper

/**
 *
 * @desc: 腾讯Bugly服务
 */
@Helper("com.talrera.compose.bugly.BuglyManager")
interface IBuglyService {
    /**
     * 初始化腾讯bugly服务
     * @param context
     * @param appId buggly ID
     */
    fun registerBugly(context: Context?, appId: String?)

    /**
     * @param oaid
     * @param userId
     */
    fun setUserInfo(context: Context?, oaid: String?, userId: String?)


}
