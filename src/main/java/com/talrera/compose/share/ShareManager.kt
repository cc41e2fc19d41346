/*
 * Keeps per-platform share credentials in a map keyed by the TYPE_ strings, along with an untyped
 * API handle. registerShare fills the map once from the values ComposeManager exposes, and screens
 * such as SinaShareActivity later read their entry back through getShareMap. registerShare must
 * therefore run before any of those screens looks up a config.
 */
package com.talrera.compose.share

import android.content.Context
import com.talrera.compose.bean.ShareConfig
import com.talrera.compose.main.ComposeManager

class ShareManager internal constructor() : IShareService {

    private var mContext: Context? = null
    /**
     * Typed as Any? so this class does not depend on the handle's type; it holds whatever
     * WxShareActivity.createWxApi or setWxApi last supplied.
     */
    private var wxApi: Any? = null

    private var shareMap = HashMap<String, ShareConfig>()

    /**
     * Only the TYPE_WX, TYPE_QQ and TYPE_SINA_WEIBO keys are written here, and each call replaces
     * them with fresh configs. Other keys keep any entry already in the map, and a missing key
     * returns null.
     */
    override fun registerShare(context: Context) {
        mContext = context

        val wxConfig = ShareConfig()
        wxConfig.appId = ComposeManager.getInstance().wechatAppId
        wxConfig.appSecret = ComposeManager.getInstance().wechatAppSecret
        shareMap[TYPE_WX] = wxConfig

        val qqConfig = ShareConfig()
        qqConfig.appId = ComposeManager.getInstance().qqAppId
        shareMap[TYPE_QQ] = qqConfig

        val sinaConfig = ShareConfig()
        sinaConfig.appId = ComposeManager.getInstance().sinaAppId
        sinaConfig.appSecret = ComposeManager.getInstance().sinaAppSecret
        sinaConfig.redirectUrl = ComposeManager.getInstance().sinaRedirectUrl
        shareMap[TYPE_SINA_WEIBO] = sinaConfig

        wxApi = WxShareActivity.createWxApi(context)

    }

    fun setWxApi(wxApi: Any?) {
        this.wxApi = wxApi
    }

    fun getWxApi(): Any? {
        return wxApi
    }

    fun getShareMap(): HashMap<String, ShareConfig> {
        return shareMap
    }

    /**
     * Replaces the whole map, so a later registerShare writes its three entries into this new map.
     */
    fun setShareMap(shareMap: HashMap<String, ShareConfig>) {
        this.shareMap = shareMap
    }

    /**
     * 检查微信配置
     */
    fun checkWxConfig() = WxShareActivity.checkWxConfig()

    companion object {
        const val TYPE_QQ = "qq"
        const val TYPE_SINA_WEIBO = "sina"
        const val TYPE_WX = "wx"
        const val TYPE_DouYin = "douyin"
        const val TYPE_KS = "ks"
        const val TYPE_HW = "huawei"
        const val TYPE_HONOR = "honour"
        const val TYPE_PHONE = "phone"

        const val TYPE_GOOGLE = "google"
    }
}
