package com.talrera.compose.bean

/**
 * 腾讯云统计
 */
data class TRTCStatistics(
    var rtt: Int = 0, // rtt 耗时，耗时越大，网络就越差
    var netType: String? = null // 当前网络状态
)
