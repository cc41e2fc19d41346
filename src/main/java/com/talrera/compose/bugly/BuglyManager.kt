/*
 * Starts Tencent Bugly crash reporting and tags reports with device and user IDs. registerBugly
 * builds a UserStrategy holding the device model and a crash callback, then initialises
 * CrashReport with it. setUserInfo passes the OAID to Bugly as the device ID, along with the user
 * ID.
 */
package com.talrera.compose.bugly

import android.content.Context
import android.os.Build
import com.tencent.bugly.crashreport.CrashReport
import java.util.LinkedHashMap

class BuglyManager : IBuglyService {
    override fun registerBugly(context: Context?, appId: String?) {
        val strategy = CrashReport.UserStrategy(context)
        strategy.deviceModel = Build.MODEL
        strategy.crashHandleCallback = object : CrashReport.CrashHandleCallback() {
            // 拦截并处理 Crash 回调
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String,
                errorMessage: String?,
                errorStack: String?
            ): Map<String?, String?> {
                val map: MutableMap<String?, String?> = LinkedHashMap()
                // Returns one entry keyed by the error type. Its value joins the crash type,
                // message and stack, and null parts appear as the text "null".
                map[errorType] = "错误类型" + crashType + "，错误信息：" + errorMessage + "，堆栈信息：" + errorStack
                return map
            }
        }
        CrashReport.initCrashReport(context, appId, true, strategy)
    }

    override fun setUserInfo(context: Context?, oaid: String?, userId: String?) {
        CrashReport.setDeviceId(context, oaid)
        CrashReport.setUserId(context, userId)
    }
}
