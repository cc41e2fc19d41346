/*
 * Receives vivo push callbacks. A received regId is logged and saved in the default MMKV store
 * under "channel_push_token". A clicked notification carrying a non-empty "url" parameter is
 * posted as an EVENT_VIVO_JUMP EventBus event when account data with a non-empty sid exists, and
 * otherwise opens WelcomeActivity in a new task with the url.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.constant.MyConstants;
import com.talrera.module.main.WelcomeActivity;
import com.tencent.mmkv.MMKV;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * vivo推送 消息接收器
 */
public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    /**
     * 通知点击回调，参数中带有url时打开
     * @param context  应用上下文
     * @param upsNotificationMessage  通知消息
     * */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        Log.i("TPush:MessageClicked","" + upsNotificationMessage);
        // The log runs before the null check, so a null message is logged as "null" and then
        // ignored.
        if (upsNotificationMessage == null) return;
        Map<String, String> params = upsNotificationMessage.getParams();
        if (params != null) {
            String url = params.get("url");
            if (!TextUtils.isEmpty(url)) {
                Data data = App.myAccount.data;
                // A non-empty sid on the account data picks the in-app event over restarting
                // through WelcomeActivity.
                if (data != null && !TextUtils.isEmpty(data.getSid())) {
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_VIVO_JUMP, url));
                } else {
                    Intent welcomeIntent = new Intent();
                    welcomeIntent.setClass(context, WelcomeActivity.class);
                    welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    welcomeIntent.putExtra("url", url);
                    context.startActivity(welcomeIntent);
                }
            }
        }
    }

    /**
     * 获取注册id
     */
    @Override
    public void onReceiveRegId(Context context, String s) {
        Log.i("TPush:onReceiveRegId","" + s);
        // Stored without an empty check, overwriting whatever token another vendor's receiver
        // saved under the same key.
        MMKV.defaultMMKV().encode("channel_push_token",s);
    }
}
