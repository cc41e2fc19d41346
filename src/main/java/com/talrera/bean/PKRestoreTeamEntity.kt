/*
 * Groups an owner, two room ids and an integer game status into one immutable value.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class PKRestoreTeamEntity(
    val owner: String,
    val interactRoomId: String,
    val roomId: String,
    val gameStatus: Int
)
