/*
 * Mutable, serializable record of a box-opening reward, holding counts, amounts as strings and box
 * timing values.
 */
package com.talrera.bean.online

import java.io.Serializable

/**
 * 开宝箱得到的奖励
 */
class BoxAward : Serializable {
    /**
     * Plain properties default to zero or null until assigned.
     */
    var nextRedPacket: Int = 0

    //电币数量
    var amount: String? = null

    //银币数量
    var silverAmount: String? = null

    /**
     * Count fields start at zero.
     */
    var openNum: Int = 0
    var packetNum: Int = 0

    //宝箱时间(总时间)
    var maxTime: Long = 0

    //宝箱剩余时间
    var leftTime: Long = 0

    var awardType: String? = null
    var awardContent: String? = null

    //奖励图标
    var awardIcon: String? = null
}
