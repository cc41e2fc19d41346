/*
 * Mutable holder for an online box's counters and timer.
 */
package com.talrera.bean.online

class OnlineBox {
    var redPacket = 1

    var openNum = 0

    var packetNum = 0

    //宝箱时间
    var maxTime:Long = 0
    /**
     * Defaults to -1, so it differs from a zero remaining time.
     */
    var leftTime:Long = -1

}
