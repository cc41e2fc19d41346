/*
 * Login or registration response (code, message, data) whose static helpers read the current
 * user's account from App.myAccount. Helpers that look into the data first check that the account
 * and its data exist, and otherwise return a fixed fallback, so they can be called before login.
 * The pay helpers turn the switchData wechatPay and zfbType codes into booleans, channel type
 * numbers or a PayType level.
 */
package com.talrera.bean.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talrera.bean.Data;
import com.talrera.module.app.App;

import java.io.Serializable;

/**
 * 登录、注册账号信息
 */
public class Account implements Serializable {

    private static final long serialVersionUID = -6287778932268522804L;

    public int code;
    public String msg;
    public Data data;

    public static Account curSelf() {
        return App.myAccount;
    }

    /**
     * Returns an empty string when no account is loaded, while curSid returns null in the same
     * case, so callers must handle the two differently.
     */
    public static String curUid() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.userId;
        }
        return "";
    }

    public static String curSid() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.sessionId;
        }
        return null;
    }


    public static boolean payOpen() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.wechatPay > -1;
        }
        return false;
    }

    /**
     * True when there is no account, no data, or a null or empty session id.
     */
    public static boolean isSidInvalid() {
        if (App.myAccount == null || App.myAccount.data == null) {
            return true;
        }

        return TextUtils.isEmpty(App.myAccount.data.sessionId);
    }

    /**
     * Maps wechatPay to a channel type: 1 gives 2, 2 gives 3 and 4 gives 41, while any other code,
     * or no account, keeps the default 1; for example, wechatPay 0 returns 1.
     */
    public static int payWxType() {
        int type = 1;
        if (App.myAccount != null && App.myAccount.data != null) {
            int wechatPay = App.myAccount.data.switchData.wechatPay;
            switch (wechatPay) {
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                case 4:
                    type = 41;
                    break;
            }
        }
        return type;
    }

    /**
     * Returns 28 for any non-zero zfbType, negative values included, and otherwise 0.
     */
    public static int payAliType() {
        int type = 0;
        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.zfbType != 0) {
            type = 28;
        }
        return type;
    }

    public static boolean isNewUser() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.newUser;
        }
        return false;
    }

    public static boolean isYouthOpen() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.userAppLock;
        }
        return false;
    }

    /**
     * Code 99 marks the error state, yet payOpen and payWxOther still report true for it because
     * they test > -1 and > 0.
     */
    public static boolean isWxPayError() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.wechatPay == 99;
        }
        return false;
    }

    public static boolean isUseNewStream() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.useNewStream;
        }
        return false;
    }

    /**
     * Compares by enum declaration order Wx < Zfb < All < None; for example, when getPayType() is
     * All, isAtLeast(Zfb) is true and isAtLeast(None) is false.
     */
    public static boolean isAtLeast(@NonNull PayType state) {
        return getPayType().compareTo(state) >= 0;
    }

    /**
     * 获取当前用户支付方式
     */
    public static PayType getPayType() {
        PayType type = PayType.All;
        if (App.myAccount != null && App.myAccount.data != null) {
            Data.SwitchData sData = App.myAccount.data.switchData;
            int wxType = sData.wechatPay;
            int aliType = sData.zfbType;
            // A code of -1 or below means the channel is off: wechatPay 2 with zfbType -1 gives
            // Wx, and both negative gives None. With no account, the default All is returned.
            if (wxType > -1 && aliType > -1) {
                type = PayType.All;
            } else if (wxType > -1) {
                type = PayType.Wx;
            } else if (aliType > -1) {
                type = PayType.Zfb;
            } else {
                type = PayType.None;
            }
        }
        return type;
    }

    public static boolean payDiscountOpen() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.discountsPay;
        }
        return false;
    }

    public static boolean payWxH5() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.wechatPay == 1;
        }
        return false;
    }

    public static boolean payWxOther() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.switchData.wechatPay > 0;
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * isAtLeast depends on this declaration order, so reordering the constants changes its
     * results.
     */
    public enum PayType {
        Wx, Zfb, All, None
    }
}
