package com.talrera.bean

import androidx.annotation.Keep

/**
 * A PK team room: its players, prize doll, entry fee (joinCoin gold), consolation award (anyAward
 * silver) and size (userNum). role 2 is the owner; roomStatus as in TeamRoomEntity.
 */
@Keep
data class OrgaizeRoomInfoEntity(
        val interactId: String,
        val role: Int,
        val roomStatus: Int,
        val roomPublic: Boolean,
        val userNum: Int,
        val joinCoin: Int,
        val anyAward: Int,
        val dollName: String,
        val icon: String,
        val rename: String,
        val playUserList: List<OrganizeAvatarEntity>
)
