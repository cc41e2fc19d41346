/*
 * Runs one of two Weibo SDK flows, chosen by whether shareParams is set. With params, it builds a
 * text and image message and shares it. Without params, it authorizes, then fetches the user
 * profile over HTTP and fills thirdPartyUser and thirdPartyRespond. initData registers the app
 * with the "sina" entry from ShareManager. SDK results come back through onActivityResult, which
 * uses the same null check to route them to the WbAuthListener or WbShareCallback methods. A
 * successful share is announced as a ShareRespond on EventBus.
 */
package com.talrera.compose.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.http.listener.OnHttpListener
import com.talrera.compose.bean.ShareParams
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.bean.WbOpenApi
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.ToastUtil
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import de.greenrobot.event.EventBus
import org.json.JSONObject

class SinaShareActivity : BaseShareActivity(), WbAuthListener, WbShareCallback {

    /**
     * Created and registered in initData; every later SDK call goes through it.
     */
    private var wbApi: IWBAPI? = null

    /**
     * Adds a text object only when the text is non-empty. An image object is always attached,
     * taking imageData first, then bitmap, then a non-empty imagePath. For example, with both
     * bitmap and imagePath set, the bitmap is used; with none of the three set, the image object
     * goes out empty.
     */
    private fun shareNext() {
        val multiMessage = WeiboMultiMessage()

        if (shareParams!!.text != null && shareParams!!.text!!.isNotEmpty()) {
            val textObj = TextObject()
            textObj.text = shareParams!!.text
            textObj.actionUrl = shareParams!!.url
            textObj.title = shareParams!!.title
            multiMessage.textObject = textObj
        }

        val imageObject = ImageObject()
        if (shareParams!!.imageData != null) {
            imageObject.imageData = shareParams!!.imageData
        } else if (shareParams!!.bitmap != null) {
            imageObject.setImageData(shareParams!!.bitmap)
        } else if (shareParams!!.imagePath != null && shareParams!!.imagePath!!.isNotEmpty()) {
            imageObject.imagePath = shareParams!!.imagePath
        }
        multiMessage.imageObject = imageObject

        wbApi!!.shareMessage(this, multiMessage, false)

    }

    /**
     * shareNext runs on both success and failure. On failure, the message falls back to the bitmap
     * that share() set earlier, or to imagePath.
     */
    override fun downloadImage() {
        val options = RequestOptions()

        Glide.with(this).asBitmap().load(shareParams!!.imageUrl).apply(options).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                shareParams!!.bitmap = resource
                shareNext()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                shareNext()
            }
        })
    }

    /**
     * config!! requires ShareManager.registerShare to have stored a TYPE_SINA_WEIBO entry first.
     * The flow starts after a 400 ms main-thread delay rather than immediately.
     */
    override fun initData() {
        val shareService = ComposeManager.getShareManager()
        val config = shareService!!.getShareMap()[ShareManager.TYPE_SINA_WEIBO]
        val authInfo = AuthInfo(this, config!!.appId, config.redirectUrl, scope)
        wbApi = WBAPIFactory.createWBAPI(this)
        wbApi?.registerApp(this, authInfo)
        AppExecutors.mainThread().post({
            if (shareParams == null) {
                // Code 2 is preset here, and only the profile success path changes it to 1. A
                // failed or cancelled login therefore leaves 2.
                thirdPartyRespond = ThirdPartyRespond()
                thirdPartyRespond!!.platform = "sina"
                thirdPartyRespond!!.code = 2
                wbApi?.authorize(this, this)
            } else {
                share()
            }
        }, 400)
    }

    /**
     * Uses the same shareParams check as initData, so authorization results go to
     * authorizeCallback and share results go to doResultIntent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareParams == null) {
            wbApi?.authorizeCallback(this, requestCode, resultCode, data)
        } else {
            wbApi?.doResultIntent(data, this)
        }
    }

    /**
     * A valid session needs a non-empty uid. The token and uid are then sent to the users/show
     * endpoint, and the JSON reply fills the user fields.
     */
    override fun onComplete(oauth2AccessToken: Oauth2AccessToken?) {
        if (oauth2AccessToken != null) {
            if (oauth2AccessToken.isSessionValid) {
                val openId = oauth2AccessToken.uid
                if (null == openId || openId.isEmpty()) {
                    finish()
                    return
                }

                val api = WbOpenApi()
                api.url = url
                api.access_token = oauth2AccessToken.accessToken
                api.uid = oauth2AccessToken.uid
                ComposeManager.get(this, api, object : OnHttpListener<String> {
                    override fun onHttpSuccess(result: String?) {
                        if (result == null || result.isEmpty()) {
                            finish()
                            return
                        }
                        val jsonObject = JSONObject(result)
                        val nick = jsonObject.optString("name")
                        val unionId = jsonObject.optString("id")
                        val avatar = jsonObject.optString("avatar_hd")
                        // Only "m" maps to 1; any other value, including a missing field, maps to
                        // 2.
                        val sex = if ("m" == jsonObject.optString("gender")) 1 else 2
                        // optInt yields 0 when the field is absent, so city and province then
                        // become "0".
                        val city = jsonObject.optInt("city")
                        val province = jsonObject.optInt("province")
                        thirdPartyUser!!.nick = nick
                        thirdPartyUser!!.unionId = unionId
                        thirdPartyUser!!.sex = sex
                        thirdPartyUser!!.avatar = avatar
                        thirdPartyUser!!.city = city.toString()
                        thirdPartyUser!!.province = province.toString()
                        thirdPartyRespond!!.code = 1
                        thirdPartyRespond!!.user = thirdPartyUser
                        finish()
                    }

                    override fun onHttpFail(throwable: Throwable?) {
                        finish()
                    }
                })
            } else {
                ToastUtil.show("授权失败")
                finish()
            }
        }
    }

    override fun share() {
        shareParams!!.bitmap = ComposeManager.shareBitmap
        if (TextUtils.isEmpty(shareParams!!.imageUrl)) {
            shareNext()
        } else {
            if (shareParams!!.imageUrl.startsWith("http")) {
                downloadImage()
            } else {
                shareNext()
            }
        }
    }

    /**
     * Only this path posts a result event; onCancel and onError close without posting.
     */
    override fun onComplete() {
        val respond = ShareRespond()
        respond.sharePlatform = ShareManager.TYPE_SINA_WEIBO
        respond.code = 1
        respond.msg = "分享成功"
        EventBus.getDefault().post(respond)

        finish()
    }

    override fun onCancel() {
        finish()
    }

    override fun onError(uiError: UiError?) {
        finish()
    }

    companion object {
        /**
         * Permission scope string passed to AuthInfo in initData.
         */
        const val scope = "email," +
                "direct_messages_read," +
                "direct_messages_write," +
                "friendships_groups_read," +
                "friendships_groups_write," +
                "statuses_to_me_read," +
                "follow_app_official_microblog," +
                "invitation_write"
        /**
         * Profile endpoint queried in onComplete with the access token and uid.
         */
        const val url = "https://api.weibo.com/2/users/show.json"

        /**
         * Passes the params under the "params" extra for the share flow.
         */
        @JvmStatic
        fun start(context: Context, shareParams: ShareParams) {
            val intent = Intent(context, SinaShareActivity::class.java)
            intent.putExtra("params", shareParams)
            context.startActivity(intent)
        }

        /**
         * Starts with no params extra, the case initData treats as authorization when shareParams
         * is null.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SinaShareActivity::class.java)
            context.startActivity(intent)
        }
    }
}
