/*
 * Runs QQ login or QQ/Qzone sharing through the Tencent SDK inside a short-lived activity,
 * choosing the mode by whether a shareParams extra was supplied. initData builds the Tencent
 * instance off the main thread, checks that QQ is installed, then starts either login or one of
 * the share paths, each posting its SDK call to the UI thread with this activity as the
 * IUiListener. SDK results come back through onActivityResult, which forwards them to Tencent so
 * that onComplete, onCancel, onError or onWarning fire. Share outcomes are posted as a
 * ShareRespond on EventBus, while login outcomes are written into thirdPartyRespond and
 * thirdPartyUser before finish.
 */
package com.talrera.compose.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talrera.compose.bean.ShareConfig
import com.talrera.compose.bean.ShareParams
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.kt.showToast
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.HttpDownloadAdapter
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.ToastUtil
import com.tencent.connect.UnionInfo
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import de.greenrobot.event.EventBus
import org.json.JSONObject
import java.io.File

class QQShareActivity : BaseShareActivity(), IUiListener {

    /**
     * Assigned in initData on a background thread; the later members dereference it, so they must
     * run only after initData has set it.
     */
    private var mTencent: Tencent? = null

    companion object {

        /**
         * 登录操作
         */
        @JvmStatic
        fun start(context: Context) {
            // Starting without the "params" extra puts the activity in login mode, since
            // shareParams then stays null.
            val intent = Intent(context, QQShareActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 分享操作
         */
        @JvmStatic
        fun start(context: Context, shareParams: ShareParams) {
            val intent = Intent(context, QQShareActivity::class.java)
            // shareParams being non-null selects every share branch below instead of login.
            intent.putExtra("params", shareParams)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Login mode starts with code 2, so a login that ends by cancel, error or warning before
        // getUnionId succeeds keeps this code.
        if (shareParams == null) {
            thirdPartyRespond = ThirdPartyRespond()
            thirdPartyRespond!!.platform = "qq"
            thirdPartyRespond!!.code = 2
        }
        // Runs on the disk executor; the SDK calls that open UI are wrapped in runOnUiThread,
        // while the share builders are called directly here and post their own SDK call.
        AppExecutors.diskIO().execute {
            val shareConfig = ComposeManager.getShareManager()?.getShareMap()?.get("qq") as ShareConfig
            mTencent = Tencent.createInstance(shareConfig.appId, this, LUtils.getPackageName(this) + ".fileprovider")
            // These two static calls come before isQQInstalled, so the install check runs with
            // permission marked granted and a cleared target-app cache.
            Tencent.setIsPermissionGranted(true)
            Tencent.resetTargetAppInfoCache()
            // A null mTencent does not equal true, so it counts as QQ not installed.
            val isQQInstalled = mTencent?.isQQInstalled(this) == true
            if (!isQQInstalled) {
                ToastUtil.show("需安装QQ后才能${if (shareParams == null) "登录" else "分享"}")
                // A missing QQ maps to code 3 in both modes: the login respond is replaced with
                // code 3, and shares report 3 through shareCallBack.
                if (shareParams == null) {
                    thirdPartyRespond = ThirdPartyRespond()
                    thirdPartyRespond!!.platform = "qq"
                    thirdPartyRespond!!.code = 3
                    finish()
                } else {
                    shareCallBack(null, 3)
                }
            } else {
                if (shareParams == null) {
                    // 登录
                    runOnUiThread { mTencent?.login(this@QQShareActivity, "all", this@QQShareActivity) }
                } else {
                    // 分享
                    if (shareParams!!.isShareToQQFriend) {
                        shareQQFriend()
                    } else {
                        share()
                    }
                }
            }
        }
    }

    /**
     * Stores the login token on mTencent and, if the session is then valid, fetches the user
     * profile, whose result goes to getUnionId; cancel, error or warning on that request just
     * finish.
     */
    private fun loginSuccess(response: JSONObject?) {
        response?.run {
            val accessToken = getString("access_token")
            val expiresIn = getString("expires_in")
            val openId = getString("openid")
            // The token is applied only when all three fields are non-empty; otherwise the session
            // check below uses whatever state mTencent already holds.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                mTencent!!.openId = openId
                mTencent!!.setAccessToken(accessToken, expiresIn)
            }
            if (mTencent!!.isSessionValid) {
                val qqToken = mTencent!!.qqToken
                val userInfo = UserInfo(this@QQShareActivity, qqToken)
                userInfo.getUserInfo(object : BaseUIListener() {
                    override fun doComplete(response: JSONObject?) {
                        super.doComplete(response)
                        getUnionId(response)
                    }

                    override fun doCancel() {
                        super.doCancel()
                        finish()
                    }

                    override fun doError(e: UiError?) {
                        super.doError(e)
                        finish()
                    }

                    override fun doWarning() {
                        super.doWarning()
                        finish()
                    }
                })
            }
        }
    }

    /**
     * 分享到QQ空间
     */
    private fun publishToQZone() {
        val params = Bundle()
        val imageUrlList = ArrayList<String?>()
        imageUrlList.add(shareParams!!.imagePath)
        params.putInt("req_type", 3)
        params.putStringArrayList("imageUrl", imageUrlList)
        // Passes req_type 3 with the single local image path as the imageUrl list.
        runOnUiThread { mTencent!!.publishToQzone(this@QQShareActivity, params, this@QQShareActivity) }
    }

    /**
     * 分享到QQ好友
     */
    private fun quickShareToQQFriend() {
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putString("imageLocalUrl", shareParams!!.imagePath)
        // Passes req_type 5 with the local image path under imageLocalUrl.
        runOnUiThread { mTencent!!.shareToQQ(this@QQShareActivity, params, this@QQShareActivity) }
    }

    /**
     * In login mode the result is cast to JSONObject; in share mode it is reported as code 1 with
     * its text as msg.
     */
    override fun onComplete(p0: Any?) {
        if (shareParams == null) {
            // 登录
            loginSuccess(p0 as JSONObject)
        } else {
            shareCallBack(p0, 1)
        }
    }

    /**
     * Share codes used in this class are 1 complete, 2 cancel, 3 error or QQ missing, 4 warning;
     * the respond is posted before finish.
     */
    private fun shareCallBack(p0: Any?, code: Int) {
        val shareRespond = ShareRespond()
        shareRespond.sharePlatform = "qq"
        shareRespond.code = code
        shareRespond.msg = p0?.toString()
        EventBus.getDefault().post(shareRespond)
        finish()
    }

    override fun onCancel() {
        if (shareParams == null) {
            finish()
        } else {
            shareCallBack(null, 2)
        }
    }

    override fun onError(p0: UiError?) {
        if (shareParams == null) {
            finish()
        } else {
            shareCallBack(p0, 3)
        }
    }

    /**
     * Warning -19 adds a toast about file read permission but still reports code 4, so a share
     * hitting -19 posts code 4 with msg "-19".
     */
    override fun onWarning(p0: Int) {
        if (p0 == -19) {
            ToastUtil.show("请授权QQ访问分享的文件的读取权限!")
        }
        if (shareParams == null) {
            finish()
        } else {
            shareCallBack(p0, 4)
        }
    }

    /**
     * Merges the union id and the earlier profile response into thirdPartyUser and marks the login
     * code 1; each of the four callbacks ends in finish.
     */
    fun getUnionId(response: JSONObject?) {
        val qqToken = mTencent!!.qqToken
        val unionInfo = UnionInfo(this@QQShareActivity, qqToken)
        unionInfo.getUnionId(object : BaseUIListener() {
            override fun doCancel() {
                super.doCancel()
                finish()
            }

            override fun doComplete(l: JSONObject?) {
                super.doComplete(l)
                if (l != null) {
                    // Through the ?. operator nothing is stored here when thirdPartyUser is null.
                    thirdPartyUser?.unionId = l.optString("unionid")
                }
                response?.run {
                    val gender = optString("gender")
                    // Any gender other than "男" maps to 2, including the empty string optString
                    // returns for a missing key; "男" maps to 1.
                    var sex = 1
                    if (gender != "男") {
                        sex = 2
                    }
                    var figureurlQq2 = optString("figureurl_qq_2")
                    figureurlQq2 = figureurlQq2.replace("\\", "")
                    thirdPartyUser!!.nick = optString("nickname")
                    thirdPartyUser!!.avatar = figureurlQq2
                    thirdPartyUser!!.sex = sex
                    thirdPartyUser!!.province = optString("province")
                    thirdPartyUser!!.city = optString("city")
                    thirdPartyUser!!.country = optString("country")
                    thirdPartyUser!!.accessToken = mTencent!!.accessToken
                    thirdPartyUser!!.openId = mTencent!!.openId
                    // Code 1 is set only when the profile response is non-null; with a null
                    // response the respond keeps its earlier code.
                    thirdPartyRespond!!.code = 1
                    thirdPartyRespond!!.user = thirdPartyUser
                }
                finish()
            }

            override fun doError(e: UiError?) {
                super.doError(e)
                finish()
            }

            override fun doWarning() {
                super.doWarning()
                finish()
            }
        })
    }

    /**
     * Only request codes 10103, 10104 and 11101 are forwarded; Tencent.onActivityResultData then
     * dispatches to this activity's IUiListener methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ分享、空间分享、登录的回调请求码
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this@QQShareActivity)
        }
    }

    /**
     * Qzone share: without a title it posts an image only, downloading it first when no local path
     * exists; with a title it sends req_type 1 with summary, target URL and each non-empty image,
     * remote URL first, then local path.
     */
    override fun share() {
        val title = shareParams!!.title
        if (title.isNullOrEmpty()) {
            if (shareParams!!.imagePath.isNullOrEmpty()) {
                downloadImage()
            } else publishToQZone()

        } else {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", shareParams!!.title)
            params.putString("summary", shareParams!!.text)
            params.putString("targetUrl", shareParams!!.siteUrl)
            val imageUrlList = ArrayList<String>()
            if (!TextUtils.isEmpty(shareParams!!.imageUrl)) {
                imageUrlList.add(shareParams!!.imageUrl!!)
            }
            if (!TextUtils.isEmpty(shareParams!!.imagePath)) {
                imageUrlList.add(shareParams!!.imagePath!!)
            }
            params.putStringArrayList("imageUrl", imageUrlList)
            runOnUiThread { mTencent!!.shareToQzone(this@QQShareActivity, params, this@QQShareActivity) }
        }
    }

    /**
     * 分享到QQ
     */
    private fun shareQQFriend() {
        // Mirrors share: a titleless share sends the local image or downloads it first, and a
        // titled share sends req_type 1 with exactly one image.
        if (shareParams!!.title.isNullOrEmpty()) {
            if (shareParams!!.imagePath.isNullOrEmpty()) {
                downloadImage()
            } else quickShareToQQFriend()

        } else {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", shareParams!!.title)
            params.putString("summary", shareParams!!.text)
            params.putString("targetUrl", shareParams!!.siteUrl)
            // Prefers the remote URL over the local path; with both set the remote URL wins, and
            // with neither an empty string is sent.
            val imageUrl = when {
                !TextUtils.isEmpty(shareParams!!.imageUrl) -> {
                    shareParams!!.imageUrl
                }
                !TextUtils.isEmpty(shareParams!!.imagePath) -> {
                    shareParams!!.imagePath
                }
                else -> ""
            }
            params.putString("imageUrl", imageUrl)
            runOnUiThread { mTencent!!.shareToQQ(this@QQShareActivity, params, this@QQShareActivity) }
        }
    }

    /**
     * 下载图片操作
     */
    override fun downloadImage() {
        // Asks for READ_MEDIA_IMAGES first; a denial shows a toast and finishes without posting
        // any ShareRespond.
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(object : OnPermissionCallback {

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // The target file name is the current millisecond count followed by ".png", so
                // repeated downloads get distinct names.
                ComposeManager.download(
                    this@QQShareActivity, shareParams!!.imageUrl, System.currentTimeMillis().toString() + ".png",
                    object : HttpDownloadAdapter() {
                        // A failed download finishes without posting a ShareRespond.
                        override fun onDownloadFail(file: File?, throwable: Throwable?) {
                            super.onDownloadFail(file, throwable)
                            finish()
                        }

                        // The downloaded file's path becomes imagePath, then isShareToQQFriend
                        // picks the same image-only sender the titleless branches use.
                        override fun onDownloadSuccess(file: File?) {
                            super.onDownloadSuccess(file)
                            shareParams!!.imagePath = file?.absolutePath
                            if (shareParams!!.isShareToQQFriend) {
                                quickShareToQQFriend()
                            } else {
                                publishToQZone()
                            }
                        }
                    }
                )
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                showToast("请前往设置页面授权存储权限，才能使用该功能")
                this@QQShareActivity.finish()
            }
        })
    }
}
