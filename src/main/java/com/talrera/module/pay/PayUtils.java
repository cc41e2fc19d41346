/*
 * Fetches the WeChat payment configuration from the server and copies its fields into the current
 * account's switch data, then runs an optional callback. The no-argument form passes null, so
 * nothing is notified when the request finishes. The callback runs after every response, whether
 * or not the fields were copied.
 */
package com.talrera.module.pay;

import com.talrera.bean.Data;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayConfigInfo;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.net.DollService;

@Deprecated
public class PayUtils {

    public static final int PAY_WEIXIN = 100;
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_YINLIAN = 300;

    public static void reqWxConfig() {
        reqWxConfig(null);
    }

    /**
     * As reqWxConfig(), then tells before that the switch data is as fresh as it gets.
     */
    public static void reqWxConfig(PayBeforeCallback before) {
        App.retrofit.create(DollService.class).reqWechatConfig()
        .enqueue(new Tcallback<BaseEntity<PayConfigInfo>>() {
            @Override
            public void onCallback(BaseEntity<PayConfigInfo> result, int code) {
                // Only a positive code copies the fields; on any other code the earlier switch
                // values stay as they were.
                if (code > 0) {

                    App.myAccount.data.switchData.payAppId = result.data.miniAppId;
                    App.myAccount.data.switchData.wechatPay = result.data.wechatType;
                    App.myAccount.data.switchData.firstPopFoldWechat = result.data.firstPopFoldWechat;
                    App.myAccount.data.switchData.popFoldWechat = result.data.popFoldWechat;
                    App.myAccount.data.switchData.wechatRuleUrl = result.data.wechatRuleUrl;
                    App.myAccount.data.switchData.zfbType = result.data.zfbType;
                    App.myAccount.data.switchData.mchId = result.data.mchId;
                }
                // Runs after the copy attempt whatever the code was, so a caller waiting on it
                // still goes ahead after a failed request, with the older values.
                if (before != null) {
                    before.onPayBefore();
                }

            }
        });
    }
}
