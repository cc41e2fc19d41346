/*
 * Immutable data class holding a team room's status, visibility, ids, join flag and role.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class TeamRoomEntity(
        val roomStatus: Int,
        val roomPublic: Boolean,
        val roomId: String,
        val dollId: String,
        val interactId: String,
        val join: Boolean,
        val machineId: String,
        val role: Int
)
