/*
 * Builds the parameters for a login request. The constructor fills most public fields from the
 * current account, app state, stored push token, push manager and version info. toMap then turns
 * every non-null public field into a name-to-string map by reflection.
 */
package com.talrera.bean.other;

import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.dorsavik.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;

public class LoginBean {
    /**
     * Defaults to sysToken and ends up in toMap like every other public field.
     */
    public String loginType = "sysToken";

    public String accessToken;
    public String loginToken;
    public String nickName;
    public String avatar;
    public String ipv6;
    public String imei;
    public String pushToken;//推送sdk返回的token
    public String thirdType;
    public String thirdToken;
    public String channelName;//推送渠道类型 HMS or PUSH
    public String channelToken;//这个是厂商返回的值
    public String openid;
    public String blVersion;//版本号
    public String requestId;//请求唯一标识 当前时间戳_随机两位数
    public String appname;//包的标识
    public String downFrom;
    public String version;//版本号
    public String platform;//平台 Android Ios
    public String system;




    /**
     * Reads global state once, so values that change later are not picked up unless the fields are
     * assigned again before toMap.
     */
    public LoginBean() {

        // Token, nick and avatar stay null when there is no account or no account data, and toMap
        // then leaves them out.
        Account myAccount = App.myAccount;
        if (myAccount != null) {
            Data data = myAccount.data;
            if (data != null) {
                loginToken = data.token;
                nickName = data.nick;
                avatar = data.avatar;
            }
        }
        ipv6 = App.ipv6;
        imei = MyConstants.IMEI;
        // Falls back to an empty string when nothing is stored under push_token, so the key always
        // reaches the map.
        pushToken = MMKV.defaultMMKV().decodeString("push_token", "");
        channelName = MixPushManager.getInstance().getPushType();
        channelToken = MixPushManager.getInstance().getPushToken();
        blVersion = App.curVersion;
        // Example: millis 1234 give 1234_ followed by the two characters that
        // getRandomCharAndNumr(2) returns.
        requestId = System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2);
        // Needs App.app to be initialized before construction.
        appname = App.app.getString(R.string.kq);
        downFrom = App.downLoadUrl;
        version = App.curVersion;
        platform = "Android";
        system = App.system;
    }

    /**
     * Because it uses reflection, any public field added to this class is sent automatically, and
     * private fields are never sent.
     */
    public HashMap<String, String> toMap() {
        // getFields returns public fields only, including inherited ones.
        Field[] fields = this.getClass().getFields();
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            for (int i = 0, j = fields.length; i < j; i++) {
                Object o = fields[i].get(this);
                // Null fields are skipped, so an absent value drops its key instead of sending the
                // string null.
                if ((fields[i]).get(this) != null) {
                    hashMap.put(fields[i].getName(), o.toString());
                }
            }
        } catch (Exception e) {
            // Any reflection failure is only printed, so the map returned may be partial.
            e.printStackTrace();
        }
        return hashMap;
    }
}
