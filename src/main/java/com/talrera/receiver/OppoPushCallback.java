/*
 * Receives OPPO push result callbacks, and only registration acts. Code 0 saves the registerId in
 * the default MMKV store under "channel_push_token" and logs it under the "TPush" tag, while any
 * other code logs the code and message. The unregister, status and push-time callbacks do nothing.
 */
package com.talrera.receiver;

import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.tencent.mmkv.MMKV;

/**
 * oppo注册回调
 */
public class OppoPushCallback implements ICallBackResultService {


    /**
     * 注册结果回调
     */
    @Override
    public void onRegister(int code, String s) {
        if (code == 0) {
            Log.d("TPush", "oppo注册成功 registerId:" + s);
            MMKV.defaultMMKV().encode("channel_push_token",s);
        } else {
            Log.d("TPush", "oppo注册失败" + "code=" + code + ",msg=" + s);
        }
    }

    /**
     * 注销结果回调
     */
    @Override
    public void onUnRegister(int i) {

    }

    /**
     * 获取push 状态结果回调
     */
    @Override
    public void onGetPushStatus(int i, int i1) {

    }

    /**
     * 获取通知开关状态回调
     */
    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }

    /**
     * 设置通知时段结果回调
     */
    @Override
    public void onSetPushTime(int i, String s) {

    }
}
