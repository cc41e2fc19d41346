/*
 * Pairs a state and room id with an ArrayList of nested AvatarList entries, each holding number,
 * avatar and user id.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class PKTeamCompleteEntity(
    val state: String,
    val roomId: String,
    val list: ArrayList<AvatarList>
) {
    @Keep
    data class AvatarList(
        val number: Int,
        val avatar: String,
        val userId: String
    )
}
