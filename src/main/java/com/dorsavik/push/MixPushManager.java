package com.dorsavik.push;

import android.os.Build;

import com.talrera.constant.MyConstants;
import com.tencent.mmkv.MMKV;

/**
 * The phone vendor's push channel, sent with every login: the channel is chosen by the maker of
 * the phone, and the token is the one the vendor's receiver last stored.
 */
public class MixPushManager {

    private static final MixPushManager INSTANCE = new MixPushManager();

    private MixPushManager() {
    }

    public static MixPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The lower-cased maker when it is one with a vendor channel (xiaomi, huawei, oppo, meizu,
     * vivo); "" for other makers.
     */
    public String getPushType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        switch (maker) {
            case MyConstants.BRAND_XIAOMI:
            case MyConstants.BRAND_HUAWEI:
            case MyConstants.BRAND_OPPO:
            case MyConstants.BRAND_MEIZU:
            case MyConstants.BRAND_VIVO:
                return maker;
            default:
                return "";
        }
    }

    /**
     * The vendor token saved under channel_push_token; "" before any was received.
     */
    public String getPushToken() {
        return MMKV.defaultMMKV().decodeString(MyConstants.CHANNEL_PUSH_TOKEN, "");
    }
}
