/*
 * Carries a member's avatar, nickname, owner flag and user id, plus mutable mute and talking
 * flags.
 */
package com.talrera.bean

import androidx.annotation.Keep

/**
 * Only the first four fields are required; every later field defaults to zero or false.
 */
@Keep
data class OrganizeAvatarEntity(
    var avatar: String,
    var nick: String,
    var owner: Boolean,
    var userId: String,
    var status: Int = 0,
    val rank: Int = 0,
    val catchTime: Int = 0,
    val grab: Int = 0,
    /**
     * 用户之间的 禁言
     */
    var isMuted: Int = 0,
    /**
     * 本地是否禁言
     */
    var isLocalMuted: Boolean = false,
    /**
     * 是否禁言了 自己
     */
    var isSelfMuted: Boolean = false,
    /**
     * 是否说话了
     */
    var isTalking: Boolean = false
)
