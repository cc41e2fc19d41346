/*
 * Callbacks for left, right and centre button clicks, plus one taking an activity.
 */
package com.talrera.compose.util

import androidx.fragment.app.FragmentActivity

interface HelperListener {
    fun onClickLeftButton()
    fun onClickRightButton()
    fun onClickCenterButton()
    fun onAlipayHFMiddle(activity: FragmentActivity)
}
