package com.talrera.bean

import androidx.annotation.Keep

/**
 * A player or spectator avatar of a PK room (audience list and game results). grab is the try
 * that caught (0 none, 999 and more gave up) and catchTime the seconds it took.
 */
@Keep
data class MessageAvatarEntity(
    var avatar: String,
    var nick: String,
    var body: String,
    var owner: Boolean,
    var userId: String,
    val grab: Int = 0,
    val catchTime: Int = 0
)
