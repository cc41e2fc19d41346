/*
 * Receives Meizu push callbacks. The pushId reported by the old register callback, by the register
 * status and by the push switch status is each saved in the default MMKV store under
 * "channel_push_token", so the most recent of these wins. Status and arrival callbacks only log.
 * If a clicked notification's self-defined content is JSON with a non-empty "url" value, it is
 * routed as an EventBus event when account data has a non-empty sid, and otherwise WelcomeActivity
 * is started in a new task with the url.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.LogUtil;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 魅族推送 接收器
 */
public class MzPushReceiver extends MzPushMessageReceiver {

    /**
     * @param s 透传消息的内容
     */
    @Override
    public void onMessage(Context context, String s) {
        LogUtil.d("魅族 onMessage  s：" + s);
    }

    /**
     * 注销回调  已废弃
     */
    @Deprecated
    @Override
    public void onUnRegister(Context context, boolean b) {
        LogUtil.d("魅族 onUnRegister  b：" + b);
    }

    /**
     * 注册回调，保存pushid  已废弃
     */
    @Deprecated
    @Override
    public void onRegister(Context context, String s) {
        LogUtil.d("魅族 pushid："+s);
        // Written without checking s for emptiness.
        MMKV.defaultMMKV().encode("channel_push_token",s);
    }

    /**
     * 新的注册回调，保存pushId
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        LogUtil.d("魅族 onRegisterStatus  RegisterStatus："+registerStatus);
        if (registerStatus!=null){
            // Only a null status object is skipped; the pushId itself is stored as returned.
            MMKV.defaultMMKV().encode("channel_push_token",registerStatus.getPushId());
        }
    }

    /**
     * 新的unRegister回调
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        LogUtil.d("魅族 onUnRegisterStatus  unRegisterStatus："+unRegisterStatus.toString());
    }

    /**
     * 获取push状态回调，保存pushId
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        LogUtil.d("魅族  onPushStatus pushSwitchStatus："+pushSwitchStatus);
        if (pushSwitchStatus!=null){
            // This uses the same key as the register callbacks, so whichever callback runs last
            // decides the stored token.
            MMKV.defaultMMKV().encode("channel_push_token",pushSwitchStatus.getPushId());
        }
    }

    /**
     * 设置tag回调
     */
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        LogUtil.d("魅族 onSubTagsStatus  subTagsStatus："+subTagsStatus.toString());
    }

    /**
     * 设置alias回调
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        LogUtil.d("魅族 onSubAliasStatus  subAliasStatus："+subAliasStatus.toString());
    }

    /**
     * 通知到达回调
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        LogUtil.d("魅族手机消息到达了"+mzPushMessage.getTitle()+mzPushMessage.getContent()+mzPushMessage.getSelfDefineContentString());
    }

    /**
     * 通知点击回调，自定义内容中带有url时打开
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        LogUtil.d("魅族手机消息被点击了"+mzPushMessage.getTitle()+mzPushMessage.getContent()+mzPushMessage.getSelfDefineContentString());
        try {
            // Routing only happens when the self-defined content string, from which the url is
            // read, is non-empty.
            if (!TextUtils.isEmpty(mzPushMessage.getSelfDefineContentString())) {
                // This is a plain substring test on the raw text. JSON is parsed only when "url"
                // appears somewhere, and a match inside a value still leads to parsing; a missing
                // key then gives a null url, which is skipped.
                if(mzPushMessage.getSelfDefineContentString().contains("url")){
                    HashMap hashMap = new HashMap();
                    Gson gson = new Gson();
                    // Gson fills a raw HashMap from the JSON object; for example, {"url":"a"}
                    // yields url "a". Malformed text throws JsonSyntaxException, which is caught
                    // below, so the click is just logged.
                    hashMap = gson.fromJson(mzPushMessage.getSelfDefineContentString(), hashMap.getClass());
                    String url = (String) hashMap.get("url");

                    if (!TextUtils.isEmpty(url)) {
                        Data data = App.myAccount.data;
                        // Routing matches the Xiaomi and vivo receivers: event code 2030 when
                        // account data has a non-empty sid, else WelcomeActivity with the url
                        // extra.
                        if (data != null && !TextUtils.isEmpty(data.getSid())) {
                            EventBus.getDefault().post(MsgEvent.obtain(2030, url));
                        } else {
                            Intent welcomeIntent = new Intent();
                            welcomeIntent.setClass(context, WelcomeActivity.class);
                            // Needed because startActivity is called from a receiver context
                            // rather than an Activity.
                            welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            welcomeIntent.putExtra("url", url);
                            context.startActivity(welcomeIntent);
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // Parse failures are printed and swallowed, so a malformed payload never reaches the
            // routing code.
            e.printStackTrace();
        }
    }

    /**
     * Deletion is accepted without any action.
     */
    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {

    }
}
