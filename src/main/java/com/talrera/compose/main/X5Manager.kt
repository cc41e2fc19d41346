/*
 * Initializes the Tencent X5 web core on the disk-IO executor, so the calling thread does not
 * block. It starts X5 environment setup with a callback that only logs whether the X5 kernel can
 * be used, then applies two TBS loader settings.
 */
package com.talrera.compose.main

import android.content.Context

import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.LogUtil
import com.tencent.smtt.sdk.QbSdk

class X5Manager : IX5Service {
    override fun registerX5(context: Context?) {
        AppExecutors.diskIO().execute {
            val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
                override fun onViewInitFinished(arg0: Boolean) {
                    LogUtil.d("是否支持使用x5内核:$arg0")
                }

                override fun onCoreInitFinished() {
                }
            }
            QbSdk.initX5Environment(context, cb)

            val map: HashMap<String, Any> = HashMap()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
        }
    }
}
