/*
 * User session profile holding the login token, session id, identity, balances, operator details
 * and a nested SwitchData of feature and payment settings. The class is Serializable, so the
 * nested SwitchData and CoinImgVo also implement Serializable in order to be written with it. Most
 * fields are public and read directly; a few are private behind accessors, and getBindingReward
 * substitutes a default value.
 */
package com.talrera.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Data implements java.io.Serializable {
    private static final long serialVersionUID = -7491065733017150886L;

    public String token;
    public String nick;
    public String amount;
    public String phone;
    public String userId;
    public String silverCoin;
    public int realVip;
    public long vip_expiry_time;
    /**
     * Private so that reads go through getBindingReward, which never yields null or an empty
     * string.
     */
    private String bindingReward;

    public String downFrom;
    public String avatar;
    public String businessName;//所属运营商名字
    public String businessLogo;//所属运营商Logo
    private String businessId;
    public String index;
    private int sanxingIntegralSwitch;
    private boolean showWxPay;


    /**
     * Starts as an empty string, and useNewStream and hasKefu start true, so those values hold
     * whenever nothing overwrites them.
     */
    public String home_switch = "";
    public String sessionId;

    public boolean useNewStream = true;

    public int userIntegral;

    public boolean hasKefu = true;
    /**
     * 是否首次登录
     */
    public boolean isFirstLogin;

    public String st_word_version;

    public int userProperty;
    public boolean newUser;
    public long registerTime;

    /**
     * Created eagerly so switchData is non-null on a fresh instance; being public, it can still be
     * reassigned to null.
     */
    public SwitchData switchData = new SwitchData();

    public long nowTime;

    public boolean lockStatus;

    /**
     * Falls back to "0" when bindingReward is null or empty; e.g. null gives "0" and "5" gives
     * "5".
     */
    public String getBindingReward() {
        if (TextUtils.isEmpty(bindingReward)) {
            return "0";
        } else {
            return bindingReward;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getNick() {
        return nick;
    }

    public String getPhone() {
        return phone;
    }

    public int getSanxingIntegralSwitch() {
        return sanxingIntegralSwitch;
    }

    /**
     * 获取用户凭证
     */
    public String getSid() {
        // getSid and setSid read and write sessionId, so sid and sessionId name one value;
        // getUser_id and setUser_id likewise map to userId.
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return userId;
    }

    public boolean isShowWxPay() {
        return showWxPay;
    }



    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindingReward(String bindingReward) {
        this.bindingReward = bindingReward;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSanxingIntegralSwitch(int sanxingIntegralSwitch) {
        this.sanxingIntegralSwitch = sanxingIntegralSwitch;
    }

    public void setSid(String sid) {
        this.sessionId = sid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.userId = user_id;
    }

    /**
     * Switch and payment settings; the String fields from clawGrabAlias onward start as empty
     * strings and coinImgVo starts non-null, while the earlier fields default to null, false or 0.
     */
    public static class SwitchData implements java.io.Serializable {
        public boolean audit;
        public boolean alipay;
        public boolean discountsPay;
        /**
         * Marked deprecated, yet still public and stored like the other fields.
         */
        @Deprecated
        public int defaultSelectedPayType;
        public boolean customerService;
        public String wechatRuleUrl;
        public String miniName;
        public String payAppId;//支付appid
        public String mchId;//支付mchId
        public String sensitiveWordVersion;
        public int popFoldWechat;
        public int firstPopFoldWechat;
        public int wechatPay;
        public String addressVersion;
        public boolean youngPop;
        public boolean needHideNickSwitch;
        public int keepTipNum;
        public boolean userAppLock;

        public String discountsDesc;//充值回调提示
        public int consecutiveCount;//连续充值显示弹窗次数

        public int zfbType = 0;//支付宝切面开关
        public String clawGrabAlias = "";//抓取别称
        public String guaranteedWinAlias = "";//保赢购别称
        public String guaranteedWinRuleDesc = "";//保赢购规则描述
        public String guaranteedWinTipText = "";//保赢购briefing文案

        //棱镜、保赢购图片
        public CoinImgVo coinImgVo = new CoinImgVo();

        /**
         * Holds two image strings; both default to null even though the enclosing coinImgVo field
         * is created eagerly.
         */
        public static class CoinImgVo implements Serializable {
            public String coinImg;
            public String roomCoinImg;
        }

    }
}
