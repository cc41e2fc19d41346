package com.talrera.compose.bean

/**
 * The app credentials of one share or login platform (WeChat, QQ, Weibo); redirectUrl is Weibo's
 * OAuth callback.
 */
class ShareConfig {
    var appId: String? = null
    var appSecret: String? = null
    var redirectUrl: String? = null
}
