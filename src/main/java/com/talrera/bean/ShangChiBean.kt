package com.talrera.bean

import android.graphics.Color
import androidx.annotation.Keep
import com.valvilix.dajiale.R
import java.io.Serializable

/**
 * The prize pool (shangchi) of a lottery (fanshang) doll: how many draws the user has
 * (lotteryNum), how many prizes are left of all (lotterySurplus of lotteryCount), and the prizes.
 */
@Keep
data class ShangChiBean(
        val lotteryNum: Int,
        val lotterySurplus: Int,
        val lotteryCount: Int,
        val lotteryPoolVos: List<LotteryVos>
) {
    /**
     * One prize of the pool: its doll, its tier (rewardType) and lastNum of num still to win.
     */
    @Keep
    data class LotteryVos(
            val dollName: String?,
            val dollImage: String?,
            val rewardType: Int,
            val lastNum: Int,
            val num: Int
    ) : Serializable

    companion object {
        /**
         * The tier's name: -1 "First", -2 "Last", 1..26 the letters A..Z.
         */
        @JvmStatic
        fun getTypeString(rewardType: Int): String = when (rewardType) {
            -1 -> "First"
            -2 -> "Last"
            in 1..26 -> ('A' + rewardType - 1).toString()
            else -> ""
        }

        /**
         * The tier's badge, as the draw result shows it: First and Last, A..C, D..F, then the rest.
         */
        @JvmStatic
        fun getTypeIcon(rewardType: Int): Int = when {
            rewardType < 0 -> R.drawable.yz
            rewardType < 4 -> R.drawable.z0
            rewardType < 7 -> R.drawable.z1
            else -> R.drawable.z2
        }

        /**
         * The badge on the large picture; the same art as the list's.
         */
        @JvmStatic
        fun getTypeIconBig(rewardType: Int): Int = getTypeIcon(rewardType)

        /**
         * The colour of the tier's name, by the same groups as the badges.
         */
        @JvmStatic
        fun getTypeColor(rewardType: Int): Int = when {
            rewardType < 0 -> Color.parseColor("#E6A100")
            rewardType < 4 -> Color.parseColor("#E53935")
            rewardType < 7 -> Color.parseColor("#8E24AA")
            else -> Color.parseColor("#1E88E5")
        }
    }
}
