/*
 * A reward list as nested data: RewardListEntity holds RewardInfo entries, and each entry holds
 * its own EntryFee list. Every class is Serializable, so the whole tree serializes together.
 */
package com.talrera.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONCreator
import java.io.Serializable

@Keep
data class RewardListEntity(
        val dolls: List<RewardInfo>
) : Serializable {
    /**
     * basicReward is the only var here; every other field is fixed once constructed.
     */
    @Keep
    data class RewardInfo(
            val rename: String,
            val icon: String,
            val marketingIcon: String,
            val dollName: String,
            val peopleCount: String,
            val totalPrice: Int,
            val type: Int,
            val selected: Boolean,
            val marketPrice: String,
            var basicReward: Int,
            val list: List<EntryFee>
    ) : Serializable

    /**
     * Both fields are var and default to 0, so EntryFee() yields a zeroed pair.
     */
    @Keep
    data class EntryFee @JSONCreator constructor(
            var userNum: Int = 0,
            var joinAward: Int = 0
    ) : Serializable
}
