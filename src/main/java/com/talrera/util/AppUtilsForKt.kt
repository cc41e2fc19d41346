/*
 * Holds two static helpers: one estimates how many items remain in a staged countdown sale from a
 * CountDownInfo, and one shortens long text for display. computeLimitCount works out a consumption
 * rate for each stage, finds the stage that the elapsed time falls in, and subtracts what has been
 * used from numSum. It writes avgRatio and leftSum back into the object passed in, so callers see
 * those values afterwards.
 */
package com.talrera.util

import android.text.TextUtils
import com.talrera.bean.other.CountDownInfo

class AppUtilsForKt {

    companion object {

        /**
         * 计算剩余商品件数
         */
        @JvmStatic
        fun computeLimitCount(downInfo: CountDownInfo?): List<Any> {

            // The result is a list of [remaining count, stage index, time left in the current
            // stage]; for a null downInfo it is [1f, 0, 0].
            var leftCount = 0f
            var passStage = 0
            var startIndex = 0
            val leftArr = arrayListOf<Any>()

            downInfo?.let {
                //已经消耗时间
                val timeConsumed = downInfo.currentTime - downInfo.startTime

                if (downInfo.strategyList != null && downInfo.strategyList.isNotEmpty()) {
                    for (strategy in downInfo.strategyList) {
                        // The rate is the share of numSum a stage uses, spread over its time:
                        // numSum 100, ratios 100 to 60 and time 40 give 100*40/100/40 = 1 item per
                        // time unit.
                        strategy.avgRatio = (downInfo.numSum * (strategy.startRatio - strategy.endRatio) * 1.0f / 100) / strategy.time
                        LogUtil.d("消耗速率" + strategy.avgRatio)

                    }
                    // This is the floor for the remaining count, the last stage's endRatio as a
                    // share of numSum: 20% of 100 is 20.
                    downInfo.leftSum = downInfo.numSum * downInfo.strategyList[downInfo.strategyList.size - 1].endRatio / 100

                    var timeTotal = 0L
                    //确定目前是哪个策略period
                    for (i in 0 until downInfo.strategyList.size) {
                        timeTotal += downInfo.strategyList[i].time
                        if (timeConsumed < timeTotal) {
                            startIndex = i
                            break
                        }
                        //最终到达结束状态
                        if (i == downInfo.strategyList.size - 1) {
                            startIndex = 0
                        }
                    }


                    //如果策略阶段超出,则使用剩余的数量
                    if (startIndex == 0 && timeConsumed > timeTotal) {
                        startIndex = downInfo.strategyList.size
                        leftCount = downInfo.leftSum
                    } else {

                        //消耗的数量
                        for (index in 0 until startIndex) {
                            leftCount += downInfo.strategyList[index].avgRatio * downInfo.strategyList[index].time
                        }

                        leftCount += when (startIndex) {
                            0 -> {
                                // passStage is the time still left in the current stage, because
                                // timeTotal holds that stage's cumulative end.
                                passStage = (timeTotal - timeConsumed).toInt()
                                downInfo.strategyList[0].avgRatio * timeConsumed
                            }
                            else -> {
                                passStage = (timeTotal - timeConsumed).toInt()
                                downInfo.strategyList[startIndex].avgRatio * (downInfo.strategyList[startIndex].time - passStage)
                            }
                        }
                        leftCount = downInfo.numSum - leftCount
                    }
                } else {
                    leftCount = downInfo.numSum
                    passStage = 0
                }


                // This keeps the count from falling below the final stage's floor.
                if (leftCount  <=  downInfo.leftSum){
                    leftCount = downInfo.leftSum
                }
                LogUtil.d("已消耗时间$timeConsumed" + " 剩余数量" +leftCount)
            }
            // The count returned is never below 1.
            leftArr.add(if (leftCount < 1f) 1f else leftCount)
            leftArr.add(startIndex)
            leftArr.add(passStage)
            return leftArr
        }


        fun getSubStrContent(content: String): String? {
            if (TextUtils.isEmpty(content)) {
                return ""
            }

            //超过5位时只保留首尾各2位，中间用省略号代替
            if (content.length <= 5) {
                return content
            }

            // For "abcdefg" this gives "ab" + "..." + "fg".
            val prefix = content.substring(0, 2)
            val suffix = content.substring(content.length - 2, content.length)
            return prefix + "..." + suffix
        }
    }
}
