package com.talrera.compose.util

import androidx.fragment.app.FragmentActivity

/**
 * No-op HelperListener, so callers override only the buttons they handle.
 */
open class HelperAdapter : HelperListener {
    override fun onClickLeftButton() {
    }

    override fun onClickRightButton() {
    }

    override fun onClickCenterButton() {
    }

    override fun onAlipayHFMiddle(activity: FragmentActivity) {
    }
}
