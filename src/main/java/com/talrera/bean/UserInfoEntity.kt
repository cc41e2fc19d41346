/*
 * Immutable data class holding a user's id, nickname, avatar and two boolean flags.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class UserInfoEntity(
        val userId: String,
        val nick: String,
        val avatar: String,
        val muted: Boolean,
        val shield: Boolean,
)
