/*
 * Wraps a list of MessageAvatarEntity entries as a game's end result.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class PKGameEndResultEntity(
    val gameResultList: List<MessageAvatarEntity>
)
