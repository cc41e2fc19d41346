/*
 * Groups three non-null, mutable String properties; needScheme is a String, not a Boolean.
 */
package com.talrera.compose.bean

data class HFPayMiniInfo(
    var ghId: String,
    var needScheme: String,
    var path: String
)
