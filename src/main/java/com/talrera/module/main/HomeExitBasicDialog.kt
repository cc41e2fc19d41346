/*
 * A dialog that ends the app. Clicks from the negative, positive and exit views go to onClick,
 * which dispatches on view id to exit at once, request a permission before exiting, or just
 * dismiss. On view creation it fetches the user info and, when tomorrowDesc is non-empty, formats
 * it into a string resource and shows it as HTML in the title. exitApp dismisses the dialog, runs
 * App.cleanBeforeKick, then kills the process 10 ms later.
 */
package com.talrera.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Html
import android.view.View
import com.valvilix.dajiale.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talrera.bean.other.UserInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogExitBinding

class HomeExitBasicDialog : CompatDialogK<DialogExitBinding>(), View.OnClickListener {

    private val mHandler = Handler(Looper.getMainLooper())

    override fun onClick(v: View) {
        when (v.id) {
            R.id.m2 -> {
                exitApp()
            }
            R.id.a0k -> {
                // The app exits when every permission is granted or after an ordinary denial. A
                // permanent denial opens the permission settings screen instead and leaves the app
                // running.
                XXPermissions.with(this)
                    .permission("android.permission.NOTIFICATION_SERVICE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                exitApp()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@HomeExitBasicDialog,
                                    permissions
                                );
                            } else {
                                exitApp()
                            }
                        }
                    })
            }
            R.id.a1z -> {
                this.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Dismisses the dialog first while the fragment is still attached and then cleans up. The kill
     * is posted 10 ms later, after pending handler messages have been cleared.
     */
    private fun exitApp() {
        this.dismissAllowingStateLoss()
        App.cleanBeforeKick()
        mHandler.postDelayed({
            mHandler.removeCallbacksAndMessages(null)
            Process.killProcess(Process.myPid())
        }, 10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            // Starts the request before the listeners are wired; the title is filled in later on
            // the callback.
            reqMyData()
            negative.setOnClickListener(this@HomeExitBasicDialog)
            positive.setOnClickListener(this@HomeExitBasicDialog)
            exit.setOnClickListener(this@HomeExitBasicDialog)
        }

    }

    private fun reqMyData() {
        App.retrofit.create(DollService::class.java).reqUserInfo()
            .enqueue(object : Tcallback<BaseEntity<UserInfo>>() {
                override fun onCallback(
                    result: BaseEntity<UserInfo>?,
                    code: Int
                ) {
                    // The title is replaced only for a positive code, a non-null result and a
                    // non-empty tomorrowDesc. viewBinding?. skips the update if the view is
                    // already gone.
                    if (code > 0) {
                        result?.let {
                            if (it.data.tomorrowDesc.isNullOrEmpty().not()) {
                                viewBinding?.title?.text =
                                    Html.fromHtml(
                                        App.mContext.resources.getString(
                                            R.string.fi,
                                            it.data.tomorrowDesc
                                        )
                                    )
                            }
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeExitBasicDialog {
            val args = Bundle()
            val fragment = HomeExitBasicDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
