/*
 * Runs WeChat login and WeChat sharing from one activity through the WeChat OpenSDK, with initData
 * choosing the path. With no share params, it registers a receiver for the auth-result broadcast
 * and sends a SendAuth request. An OK result code is then exchanged over HTTP for an openid and
 * access token, and the user profile is fetched into thirdPartyUser and thirdPartyRespond. With
 * share params, it builds a mini-program, video, image or webpage message, downloading the image
 * with Glide first if needed, then sends it and finishes. finish unregisters the auth receiver,
 * and the companion object offers launchers plus an install and version check.
 */
package com.talrera.compose.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.http.listener.OnHttpListener
import com.talrera.compose.GlideApp
import com.talrera.compose.bean.ShareConfig
import com.talrera.compose.bean.ShareParams
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.bean.WxOpenApi
import com.talrera.compose.bean.WxUnionidApi
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * Results go back through thirdPartyRespond: code 3 means WeChat is not installed, 2 is set when
 * login starts, and 1 replaces it only after the profile request succeeds.
 */
class WxShareActivity : BaseShareActivity() {
    /**
     * Created and registered in initData; every sendReq call in this class goes through this
     * instance.
     */
    private var api: IWXAPI? = null
    /**
     * Entry under the "wx" key of the share manager's map; its appId is used for the SDK and the
     * token exchange, and its appSecret only for the token exchange.
     */
    private var shareConfig: ShareConfig? = null
    /**
     * Non-null only while a login is in progress; finish checks it so the receiver is unregistered
     * at most once.
     */
    private var wxBroadcastReceiver: WxBroadcastReceiver? = null

    override fun share() {}

    /**
     * Loads imageUrl as a bitmap with a 1080 target size and full disk caching. On success it
     * hands the bitmap to share(Bitmap), which sends an image message; on failure it shows a toast
     * and closes the activity.
     */
    override fun downloadImage() {
        ToastUtil.show("正在拉起微信分享中，请稍候~")
        LogUtil.d("图片开始下载")
        val options: RequestOptions = RequestOptions()
            .override(1080)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        GlideApp.with(this)
            .asBitmap()
            .load(shareParams!!.imageUrl)
            .apply(options)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    LogUtil.d("图片下载失败！")
                    ToastUtil.show("图片下载失败,请重试...")
                    finish()
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap?>?,
                ) {
                    LogUtil.d("图片下载完成: " + resource.width + "x" + resource.height)
                    share(resource)
                }
            })
    }

    override fun finish() {
        if (wxBroadcastReceiver != null) {
            // Unregistering a receiver twice throws IllegalArgumentException, so the field is
            // cleared right after and later finish calls skip this block.
            unregisterReceiver(wxBroadcastReceiver)
            wxBroadcastReceiver = null
        }
        super.finish()
    }


    /**
     * The API object is created and registered with the appId before the install check and before
     * any sendReq; every branch below depends on that order.
     */
    override fun initData() {
        shareConfig = ComposeManager.shareManager?.getShareMap()?.get("wx")
        api = WXAPIFactory.createWXAPI(this, shareConfig?.appId)
        if (api != null) {
            api!!.registerApp(shareConfig?.appId)
            if (!api!!.isWXAppInstalled) {
                ToastUtil.show("请先安装微信")
                thirdPartyRespond = ThirdPartyRespond()
                // Code 3 tells the caller that WeChat is missing, as opposed to a failed or
                // cancelled login.
                thirdPartyRespond?.code = 3
                finish()
                return
            }
        } else {
            return
        }
        // A null shareParams means the activity was opened for login rather than sharing.
        if (shareParams == null) {
            // 授权
            thirdPartyRespond = ThirdPartyRespond()
            thirdPartyRespond?.platform = "wx"
            // Preset to 2 so that a cancel, a denial or any failed request leaves a non-success
            // code when finish runs.
            thirdPartyRespond?.code = 2
            wxBroadcastReceiver = WxBroadcastReceiver()
            // The registerReceiver overload with a flags argument exists from API 26, so older
            // devices use the two-argument form. The receiver is registered before sendReq so the
            // result broadcast cannot arrive unheard.
            if (Build.VERSION.SDK_INT >= 26) {
                registerReceiver(
                    wxBroadcastReceiver,
                    IntentFilter(ACTION_WECHAT_AUTH_SUCCESS),
                    RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(
                    wxBroadcastReceiver,
                    IntentFilter(ACTION_WECHAT_AUTH_SUCCESS)
                )
            }
            var req: SendAuth.Req = SendAuth.Req()
            // The userinfo scope is what allows requestUserInfo to call the sns/userinfo endpoint
            // later with the returned token.
            req.scope = "snsapi_userinfo"
            req.state = "talrera_cnmeach"
            api?.sendReq(req)
            // Tapping the empty view finishes the activity, giving the user a way out if WeChat
            // never sends a result back.
            val selfViewBinding = emptyViewBinding
            if (emptyViewBinding != null) {
                selfViewBinding?.root?.setOnClickListener { finish() }
            }
        } else {
            // 分享
            shareParams!!.bitmap = ComposeManager.shareBitmap

            // Branches are checked in order. The mini-program flag wins even when videoUrl is set,
            // and a non-null bitmap wins over imageUrl. With no bitmap and an empty imageUrl, a
            // plain webpage card is sent.
            if (shareParams!!.typeMiniProgram) {
                // 分享小程序
                shareMiniProgram()
            } else if (!TextUtils.isEmpty(shareParams!!.videoUrl)) {
                // 分享视频
                shareVideo()
            } else if (shareParams!!.bitmap != null) {
                // 有图分享
                share(shareParams!!.bitmap)
            } else if (TextUtils.isEmpty(shareParams!!.imageUrl)) {
                // 空白分享
                share(null)
            } else {
                // 网络图片分享
                downloadImage()
            }
        }
    }

    /**
     * 发起授权拉取用户信息
     */
    private fun requestOpenId(code: String?) {
        // Exchanges the authorization code for an openid and access token, sending appid, secret,
        // code and grant_type as a GET through ComposeManager. An empty body, a response without
        // openid, or an HTTP failure finishes the activity with code 2 left in place.
        val wxOpenApi: WxOpenApi = WxOpenApi()
        wxOpenApi.url = ("https://api.weixin.qq.com/sns/oauth2/access_token")
        wxOpenApi.appid = (shareConfig?.appId)
        wxOpenApi.secret = (shareConfig?.appSecret)
        wxOpenApi.code = (code)
        wxOpenApi.grant_type = ("authorization_code")
        ComposeManager.get(this, wxOpenApi, object : OnHttpListener<String> {
            override fun onHttpSuccess(result: String?) {
                if (result == null || result.isEmpty()) {
                    finish()
                    return
                }
                val json = JSONObject(result)
                if (json.has("openid")) {
                    val openId = json.getString("openid")
                    val accessToken = json.getString("access_token")
                    //  请求用户信息
                    requestUserInfo(accessToken, openId)
                } else {
                    finish()
                }
            }

            override fun onHttpFail(throwable: Throwable?) {
                finish()
            }
        })
    }

    /**
     * 请求用户信息
     */
    private fun requestUserInfo(accessToken: String, openId: String) {
        // Fetches the WeChat profile using the token and openid from requestOpenId. optString
        // yields "" and optInt yields 0 for any field missing from the reply.
        val wxUnionidApi: WxUnionidApi = WxUnionidApi()
        wxUnionidApi.url = ("https://api.weixin.qq.com/sns/userinfo")
        wxUnionidApi.access_token = (accessToken)
        wxUnionidApi.openid = (openId)
        ComposeManager.get(this, wxUnionidApi, object : OnHttpListener<String> {
            override fun onHttpFail(throwable: Throwable?) {
                finish()
            }

            override fun onHttpSuccess(result: String?) {
                if (result == null || result.isEmpty()) {
                    finish()
                    return
                }
                val json = JSONObject(result)

                // thirdPartyUser must already be non-null here; it is filled in place rather than
                // replaced.
                thirdPartyUser!!.unionId = (json.optString("unionid"))
                thirdPartyUser!!.nick = (json.optString("nickname"))
                thirdPartyUser!!.sex = (json.optInt("sex"))
                thirdPartyUser!!.avatar = (json.optString("headimgurl"))
                thirdPartyUser!!.country = (json.optString("country"))
                thirdPartyUser!!.province = (json.optString("province"))
                thirdPartyUser!!.city = (json.optString("city"))
                thirdPartyUser!!.openId = (json.optString("openid"))
                thirdPartyUser!!.accessToken = (accessToken)

                // 设置返回参数，通知用户授权成功
                thirdPartyRespond!!.code = 1
                // The code and user are set before finish, so the caller receives code 1 together
                // with the filled user.
                thirdPartyRespond!!.user = (thirdPartyUser)
                finish()
            }
        })
    }

    /**
     * 响应微信授权结果
     */
    inner class WxBroadcastReceiver : BroadcastReceiver() {
        /**
         * Ignores any other action. errcode defaults to -1 when the extra is absent, which falls
         * to the else branch and just finishes.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (TextUtils.equals(ACTION_WECHAT_AUTH_SUCCESS, intent?.getAction())) {
                val errorCode = intent?.getIntExtra("errcode", -1)
                // Only ERR_OK continues, passing the returned code to requestOpenId. Cancel,
                // denial and -6 each show their own toast before finishing, and any other code
                // finishes silently.
                when (errorCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        //用户同意
                        val code = intent?.getStringExtra("code")
                        //获取用户信息
                        requestOpenId(code)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtil.show("用户取消操作")
                        finish()
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        ToastUtil.show("用户拒绝授权")
                        finish()
                    }
                    -6 -> {
                        ToastUtil.show("应用签名问题")
                        finish()
                    }
                    else -> finish()
                }
            }
        }
    }

    /**
     * With a bitmap, it sends an image message. Without one, it sends a webpage card built from
     * siteUrl, title, text and the imageData thumbnail. The scene comes from shareParams.flag, and
     * the activity finishes right after sending without waiting for WeChat's reply.
     */
    private fun share(bmp: Bitmap?) {
        val req: SendMessageToWX.Req = SendMessageToWX.Req()

        val msg: WXMediaMessage = WXMediaMessage()
        if (bmp != null) {
            msg.mediaObject = WXImageObject(bmp) // 设置图片

            req.transaction = buildTransaction("img")
        } else {
            val object_: WXWebpageObject = WXWebpageObject()
            object_.webpageUrl = shareParams!!.siteUrl // 设置地址

            msg.mediaObject = object_
            msg.title = shareParams!!.title // 设置标题
            msg.description = shareParams!!.text // 设置描述
            msg.thumbData = shareParams!!.imageData // 设置缩略图

            req.transaction = buildTransaction("webpage")
        }

        req.message = msg
        req.scene = shareParams!!.flag // 设置发送场景

        if (api != null) {
            api?.sendReq(req)
        }
        finish()
        LogUtil.d("微信分享页面关闭")
    }

    private fun buildTransaction(type: String): String {
        // Adds the current millisecond time as a suffix, so a video share gets "video" followed by
        // that number, keeping transactions apart.
        return type + System.currentTimeMillis()
    }

    /**
     * 视频分享
     */
    private fun shareVideo() {
        // Sends videoUrl as a video message with the same title, text, thumbnail and scene fields
        // as the webpage card, then finishes.
        val req: SendMessageToWX.Req = SendMessageToWX.Req()

        val webPage: WXVideoObject = WXVideoObject()
        webPage.videoUrl = shareParams!!.videoUrl
        val msg: WXMediaMessage = WXMediaMessage(webPage)
        msg.title = shareParams!!.title
        msg.description = shareParams!!.text
        msg.thumbData = shareParams!!.imageData

        req.transaction = buildTransaction("video")
        req.message = msg
        req.scene = shareParams!!.flag

        if (api != null) {
            api?.sendReq(req)
        }
        finish()
        LogUtil.d("微信分享页面关闭")
    }

    /**
     * 分享小程序
     */
    private fun shareMiniProgram() {
        // Maps siteUrl to the mini-program path, url to the fallback web link and filePath to the
        // mini-program id. The scene is fixed at 0 here, whatever shareParams.flag holds.
        val miniProgramObj: WXMiniProgramObject = WXMiniProgramObject()
        miniProgramObj.path = shareParams!!.siteUrl
        miniProgramObj.webpageUrl = shareParams!!.url // 兼容低版本的网页链接
        miniProgramObj.userName = shareParams!!.filePath // 小程序原始id
        miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
        val msg: WXMediaMessage = WXMediaMessage(miniProgramObj)
        msg.title = shareParams!!.title // 小程序消息title
        msg.thumbData = shareParams!!.imageData // 小程序消息封面图片
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = 0
        // 调用api接口，发送数据到微信
        api!!.sendReq(req)
        finish()
    }

    companion object {
        // 微信授权状态广播
        const val ACTION_WECHAT_AUTH_SUCCESS: String = "com.talrera.action_wechat_auth_success"

        /**
         * Builds a fresh API object from the "wx" appId without calling registerApp.
         */
        fun createWxApi(context: Context): Any? {
            val shareConfig = ComposeManager.shareManager?.getShareMap()?.get("wx")
            return WXAPIFactory.createWXAPI(context, shareConfig?.appId)
        }

        /**
         * Uses the ComposeManager context instead of an activity. It returns false with a toast
         * when WeChat is absent or reports a supported API level below the threshold checked here.
         */
        fun checkWxConfig(): Boolean {
            val shareConfig = ComposeManager.shareManager?.getShareMap()?.get("wx")
            val api = WXAPIFactory.createWXAPI(ComposeManager.mContext, shareConfig?.appId)
            if (!api!!.isWXAppInstalled) {
                ToastUtil.show("请先安装微信,若已安装,请升级微信版本到最新版本!")
                return false
            }
            if (api.getWXAppSupportAPI() < 570425345) {
                ToastUtil.show("您的微信版本较低，请安装最新版本!")
                return false
            }
            return true
        }

        @JvmStatic
        fun start(context: Context, shareParams: ShareParams) {
            // Puts the share parameters in the intent under the "params" key.
            val intent = Intent(context, WxShareActivity::class.java)
            intent.putExtra("params", shareParams)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            // Starts the activity with no extras; with no share params present, initData takes the
            // login branch.
            val intent = Intent(context, WxShareActivity::class.java)
            context.startActivity(intent)
        }
    }
}
