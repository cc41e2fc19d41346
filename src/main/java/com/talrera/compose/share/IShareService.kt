/*
 * Declares the contract for registering sharing with a non-null context.
 */
package com.talrera.compose.share

import android.content.Context
import com.talrera.compose.anotation.Helper

@Helper("com.talrera.compose.share.ShareManager")
interface IShareService {
    fun registerShare(
        context: Context
    )
}
