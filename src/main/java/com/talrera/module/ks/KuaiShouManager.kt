/*
 * Wraps the Kuaishou open SDK for two flows: authorized login and publishing a media file to the
 * client. Login sends an auth request and exchanges the returned code for an open_id and
 * access_token in reqOpenId, which suspends until its HTTP callback. It then fetches the profile
 * in reqUserInfo and posts a ThirdPartyRespond on EventBus. Sharing first downloads an http path
 * if needed. shareNext then builds a SingleVideoPublish request whose single asset comes from
 * generateFileUriPath, and the outcome returns through the listener registered on kwaiOpenAPI as a
 * ShareRespond.
 */
package com.talrera.module.ks

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.http.listener.OnHttpListener
import com.kwai.auth.ILoginListener
import com.kwai.auth.KwaiAuthAPI
import com.kwai.auth.common.InternalResponse
import com.kwai.auth.login.kwailogin.KwaiAuthRequest
import com.kwai.opensdk.sdk.model.base.BaseReq
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.kwai.opensdk.sdk.utils.AppPackageUtil
import com.kwai.opensdk.sdk.utils.KwaiPlatformUtil
import com.talrera.bean.other.KsOpenApi
import com.talrera.bean.other.KsOpenIdInfo
import com.talrera.bean.other.KsUserApi
import com.talrera.bean.other.KsUserInfo
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.bean.ThirdPartyUser
import com.talrera.compose.kt.showToast
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.HttpDownloadAdapter
import com.talrera.compose.util.LUtils
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.util.LogUtil
import de.greenrobot.event.EventBus
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Singleton, so the lazily built kwaiOpenAPI and its event listener exist once per process.
 */
object KuaiShouManager {

    /**
     * Fixed state value sent with every auth request; nothing here compares it against the
     * response.
     */
    private const val STATE = "state_str"

    /**
     * Created on first access, which happens in shareNext or generateFileUriPath.
     */
    private val kwaiOpenAPI: KwaiOpenAPI by lazy {
        KwaiOpenAPI(App.mContext).apply {
            setOpenSdkConfig(
                OpenSdkConfig.Builder()
                    .setGoToMargetAppNotInstall(true)
                    .setGoToMargetAppVersionNotSupport(true)
                    .setSetNewTaskFlag(true)
                    .setSetClearTaskFlag(true)
                    .setShowDefaultLoading(false)
                    .build()
            )

            // Registered inside the lazy initializer, so only one listener is added however many
            // shares run.
            addKwaiAPIEventListerer {
                EventBus.getDefault().post(ShareRespond().apply {
                    sharePlatform = "ks"
                    // errorCode 1 maps to code 1; every other value, e.g. 0 or -1, maps to 3.
                    code = if (it.errorCode == 1) 1 else 3
                })
            }
        }
    }

    /**
     * fileUri发给快手客户端，生成权限允许 fileUri 指定的文件被访问。
     */
    private fun generateFileUriPath(context: Context, file: File, req: BaseReq): String {
        // Stays empty if any step below throws, and that empty string is then passed on as the
        // share asset.
        var objectUri = ""
        try {
            // Below Android N, or when the target client does not accept URIs for this request, no
            // FileProvider URI is made and the file's absolute path is returned. An exception in any
            // step returns an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && kwaiOpenAPI.isAppSupportUri(context.applicationContext, req)) {
                // The authority string must match a provider declared in the app manifest,
                // otherwise getUriForFile throws and the empty result is returned.
                val uriForFile =
                    FileProvider.getUriForFile(context.applicationContext, "com.valvilix.dajiale.fileprovider", file)
                // Read permission is granted to the package resolved from req, so the receiving
                // client can open the content URI.
                context.grantUriPermission(
                    KwaiPlatformUtil.getPackageNameByReq(context, req), uriForFile,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                objectUri = uriForFile.toString()
            } else {
                objectUri = file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return objectUri

    }

    /**
     * 初始化sdk
     */
    fun init(application: Application) {
        // Passes the application to the auth SDK; login and both HTTP requests later read its
        // appId through KwaiAuthAPI.getInstance().
        KwaiAuthAPI.init(application)
    }

    /**
     * 快手是否安装
     */
    fun isAppInstalled(): Boolean {
        // True when either of the two packages is installed; no version check is made here.
        return AppPackageUtil.isAppPackageInstalled(App.mContext, "com.smile.gifmaker")
                || AppPackageUtil.isAppPackageInstalled(App.mContext, "com.kuaishou.nebula")
    }

    /**
     * 授权登录
     */
    fun login(activity: BaseActivity<*, *>) {
        // setPlatformArray lists the apps the SDK may jump to; the same pair is used for sharing
        // in shareNext.
        val request = KwaiAuthRequest.Builder().setState(STATE) //state为授权状态
            .setAuthMode("code") //authMode为授权方式
            .setLoginType(1) //loginType为授权类型
            .setPlatformArray(arrayOf("kwai_app", "nebula_app")) // 跳转指定平台
            .build()
        KwaiAuthAPI.getInstance()
            .sendRequest(activity, request, object : ILoginListener {
                override fun onSuccess(response: InternalResponse) {
                    // Loading is shown only after the SDK reports success; each failure path below
                    // ends in dismissLoadingProgress.
                    activity.showLoadingProgress()

                    // Tied to the activity's lifecycle, so if it is destroyed while reqOpenId is
                    // suspended the coroutine is cancelled and reqUserInfo is not called.
                    activity.lifecycleScope.launch {
                        if (response.code == null) {
                            return@launch showLoginFailed(activity)
                        }

                        // Always returns, because every callback branch of reqOpenId resumes;
                        // result is 1 only after a successful exchange.
                        val info = reqOpenId(activity, response.code)
                        // Any other result has already shown its toast and dismissed loading
                        // inside reqOpenId, so nothing more is needed here.
                        if (info.result == 1) reqUserInfo(activity, info)
                    }
                }

                // No loading has been shown yet on cancel, so only a toast is needed.
                override fun onCancel() {
                    showToast("登录取消")
                }

                override fun onFailed(state: String?, errCode: Int, errMsg: String?) {
                    showLoginFailed(activity)
                }
            })
    }

    /**
     * 分享
     */
    fun shareToPublishPage(activity: BaseActivity<*, *>, path: String?) {
        // Null or empty paths return silently before any loading is shown.
        if (path.isNullOrEmpty()) return

        activity.showLoadingProgress()

        // The "http" prefix also matches https URLs; anything else is treated as a local file path
        // and shared directly.
        if (path.startsWith("http")) {
            // Only an .mp4 ending keeps a video suffix; e.g. ".../a.jpg" and ".../a.webp" are both
            // saved with ".png". The time-in-millis prefix gives each download a fresh name.
            val suffix = if (!path.endsWith(".mp4")) ".png" else ".mp4"
            ComposeManager.download(activity, path, "${System.currentTimeMillis()}$suffix", object : HttpDownloadAdapter() {
                override fun onDownloadSuccess(file: File?, cache: Boolean) {
                    super.onDownloadSuccess(file, cache)
                    // A null file with a success callback is routed into onDownloadFail, so the
                    // user sees the same failure toast.
                    if (file != null) {
                        shareNext(activity, file)
                    } else onDownloadFail(null, null)
                }

                override fun onDownloadFail(file: File?, e: Throwable?) {
                    super.onDownloadFail(file, e)
                    activity.dismissLoadingProgress()
                    showToast("分享失败！")
                    LogUtil.dx("分享失败原因：${e?.apply { e.printStackTrace() }}")
                }
            })
        } else shareNext(activity, File(path))

    }

    private fun shareNext(activity: BaseActivity<*, *>, file: File) {
        val req = SingleVideoPublish.Req()
        // The session id comes from the lazily created kwaiOpenAPI, so the first access here also
        // registers the share-result listener.
        req.sessionId = this.kwaiOpenAPI.openAPISessionId //sessionId直接使用当前登录openSDK会话的id即可。
        req.transaction = "SingleVideoPublish" //固定值
        req.setPlatformArray(arrayOf("kwai_app", "nebula_app"))

        //封装多媒体内容对象
        req.mediaInfo = PostShareMediaInfo()
        val arrayList = ArrayList<String>()
        // The list always holds exactly one entry, which may be an empty string when making the
        // URI fails.
        arrayList.add(generateFileUriPath(activity, file, req))
        req.mediaInfo.mMultiMediaAssets = arrayList
        // Hands off to the client; the result arrives later through the listener on kwaiOpenAPI,
        // not as a return value.
        this@KuaiShouManager.kwaiOpenAPI.sendReq(req, activity)
    }

    /**
     * 获取openId
     */
    @Suppress("DEPRECATION")
    private suspend fun reqOpenId(activity: BaseActivity<*, *>, code: String): KsOpenIdInfo = suspendCoroutine<KsOpenIdInfo> {
        // Starts with result unset; only the success branch sets it to 1, so callers treat any
        // other value as failure.
        val mKwaiOpenIdInfo = KsOpenIdInfo()
        val mRequest = KsOpenApi()
        mRequest.url = "https://open.kuaishou.com/oauth2/access_token"
        mRequest.app_id = KwaiAuthAPI.getInstance().appId
        // The app secret is read from manifest meta-data under KWAI_APP_SECRET each time a request
        // is built.
        mRequest.app_secret = LUtils.getMetaValue(activity, "KWAI_APP_SECRET")
        mRequest.code = code
        ComposeManager.get(activity, mRequest, object : OnHttpListener<KsOpenIdInfo> {
            override fun onHttpSuccess(result: KsOpenIdInfo?) {
                if (result == null) {
                    showLoginFailed(activity)
                    return it.resume(mKwaiOpenIdInfo)
                }
                // On a server-reported failure, loading is dismissed and error_msg shown here, so
                // login stops at the result check.
                if (result.result != 1) {
                    activity.dismissLoadingProgress()
                    showToast("登录失败，错误信息为" + result.error_msg)
                } else {
                    //若取到的result为1则说明获取open_id成功，把open_id、access_token存起来。
                    mKwaiOpenIdInfo.open_id = result.open_id
                    mKwaiOpenIdInfo.access_token = result.access_token
                    mKwaiOpenIdInfo.result = 1
                }
                // Resumed exactly once per callback; a second resume would throw, which is why the
                // null branch returns right after resuming.
                it.resume(mKwaiOpenIdInfo)
            }

            override fun onHttpFail(throwable: Throwable?) {
                showLoginFailed(activity)
                it.resume(mKwaiOpenIdInfo)
            }
        })
    }

    /**
     * 获取用户信息
     */
    @Suppress("DEPRECATION")
    private fun reqUserInfo(activity: BaseActivity<*, *>, info: KsOpenIdInfo) {
        // Runs outside the coroutine with its own callback; it ends the login flow by either
        // posting the user or showing a failure.
        val mRequest = KsUserApi()
        mRequest.url = "https://open.kuaishou.com/openapi/user_info"
        mRequest.app_id = KwaiAuthAPI.getInstance().appId
        mRequest.access_token = info.access_token
        ComposeManager.get(activity, mRequest, object : OnHttpListener<KsUserInfo> {
            override fun onHttpSuccess(result: KsUserInfo?) {
                if (result == null) {
                    return showLoginFailed(activity)
                }
                // Dismissed before checking result, so both the error toast and the success event
                // leave loading hidden.
                activity.dismissLoadingProgress()
                if (result.result != 1) {
                    showToast("登录失败，错误信息为" + result.error_msg)
                } else {
                    EventBus.getDefault().post(ThirdPartyRespond().apply {
                        val user = ThirdPartyUser()
                        user.nick = result.user_info.name
                        user.avatar = result.user_info.head
                        user.city = result.user_info.city
                        // open_id and access_token come from the earlier exchange, not from this
                        // response.
                        user.openId = info.open_id
                        user.accessToken = info.access_token
                        this.code = 1
                        this.user = user
                        this.platform = "ks"
                    })
                }
            }

            override fun onHttpFail(throwable: Throwable?) {
                showLoginFailed(activity)
            }
        })
    }

    /**
     * Shared failure path used by auth failure, a missing code and both HTTP stages: toast first,
     * then dismiss loading.
     */
    private fun showLoginFailed(activity: BaseActivity<*, *>) {
        showToast("登录失败")
        activity.dismissLoadingProgress()
    }
}
