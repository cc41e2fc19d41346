/*
 * Nested holders describe a list of boxes, each with an id, a display time string, a nullable
 * status and its awards.
 */
package com.talrera.bean.online

import kotlin.jvm.JvmField

class BoxInfo {
    @JvmField
    var boxList: List<BoxItemInfo>? = null

    class BoxItemInfo {
        @JvmField
        var boxAwardId = 0

        //宝箱剩余时间 或者开宝箱
        @JvmField
        var boxTime = "计时中"

        /**
         * Status is nullable, so null means none was set.
         */
        @JvmField
        var status: Int? = null

        //宝箱里面的奖励
        @JvmField
        var awardList: List<AwardInfo>? = null

        class AwardInfo {

            @JvmField
            var awardIcon: String? = null

            @JvmField
            var awardContent: String? = null
        }
    }
}
