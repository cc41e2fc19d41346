/*
 * Carries a title, signId, newUser flag, leftTime, today index and DayList rows; both classes are
 * Serializable.
 */
package com.talrera.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SignEntity(
        val newUser: Boolean,
        val leftTime: Long,
        val list: List<DayList>,
        val signId: String,
        val title: String,
        val today: Int
) : Serializable {
    /**
     * One row per day: a reward amount, reward text, a title and an integer status.
     */
    @Keep
    data class DayList(
            val rewardBi: Int,
            val rewardDesc1: String,
            val rewardDesc2: String,
            val rewardName2: String,
            val status: Int,
            val title: String
    ) : Serializable
}
