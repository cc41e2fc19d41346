/*
 * Wraps one list of message strings; unlike its sibling beans, it is not Serializable.
 */
package com.talrera.bean

import androidx.annotation.Keep

@Keep
data class ShieldEntity(
    val shieldMsgLis:List<String>
)
