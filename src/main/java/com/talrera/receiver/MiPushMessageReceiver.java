/*
 * Receives Xiaomi push callbacks. Pass-through and arrived messages are only logged and inspected.
 * If a clicked notification's extras carry a non-empty "url", it is posted on the EventBus when
 * account data with a non-empty sid exists, and otherwise handed to WelcomeActivity in a new task.
 * A successful register result stores the regId on this instance and in MMKV under
 * "channel_push_token", the key the other vendor receivers write too. Other command results are
 * sorted by command name into a sign-based state.
 */
package com.talrera.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 小米推送 消息接收器  用于处理小米推送发送过来的消息
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
    // 小米推送的regId
    private String regId;

    // 接收服务器推送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        String content = miPushMessage.getContent(); // 消息

        LogUtil.d("小米推送消息");
        // Topic, alias and user account are checked in that order, and only the first non-empty
        // one is read.
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            String topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            String alias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            String account = miPushMessage.getUserAccount();
        }
    }

    // 通知栏消息到达
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        String content = miPushMessage.getContent();

        LogUtil.d("小米推送消息:通知栏消息到了");

        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            String topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            String alias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            String account = miPushMessage.getUserAccount();
        }
    }

    // 用来接收客户点击行为
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        LogUtil.d("小米推送消息:通知栏消息被点击啦");
        // A null message returns right after the log, before any field is read.
        if (miPushMessage == null) return;
        String content = miPushMessage.getContent(); // 消息内容

        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            String topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            String alias = miPushMessage.getAlias();
        } else if (!TextUtils.isEmpty(miPushMessage.getUserAccount())) {
            String account = miPushMessage.getUserAccount();
        }

        Map<String, String> extra = miPushMessage.getExtra(); // 自定义携带的值
        // Routing needs the "url" key present and, below, a non-empty value; otherwise the click
        // is only logged.
        if (extra != null && extra.containsKey("url")) {
            String url = extra.get("url");
            if (!TextUtils.isEmpty(url)) {
                Data data = App.myAccount.data;
                // With account data holding a non-empty sid, the url goes out as an EventBus event
                // with code 2030; without it, WelcomeActivity is started with the url as the "url"
                // extra.
                if (data != null && !TextUtils.isEmpty(data.getSid())) {
                    EventBus.getDefault().post(MsgEvent.obtain(2030, url));
                } else {
                    Intent welcomeIntent = new Intent();
                    welcomeIntent.setClass(context, WelcomeActivity.class);
                    // Starting an activity from a non-Activity context, such as a receiver's,
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    welcomeIntent.putExtra("url", url);
                    context.startActivity(welcomeIntent);
                }
            }
        }

        // String.valueOf prints "null" when the message had no extras.
        LogUtil.d("小米推送消息-点击url：" + String.valueOf(extra));
    }

    // 获取regId 的状态
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        LogUtil.d("小米推送消息:onReceiveRegisterResult");
        String command = miPushCommandMessage.getCommand(); // 此次命令类型

        List<String> arguments = miPushCommandMessage.getCommandArguments(); // 命令参数
        // Arguments are read only when the list has enough entries; for example, ["id"] gives
        // cmdArg1 "id" and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) { // 注册的code码
            // A result code of 0 marks success; any other code leaves both the field and the
            // stored token unchanged.
            if (miPushCommandMessage.getResultCode() == 0L) { // code码为0 表示注册成功
                regId = cmdArg1;
                LogUtil.d("小米推送消息mRegId：" + regId);
                MMKV.defaultMMKV().encode("channel_push_token", regId);
            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtil.d("小米推送消息:onCommandResult");

        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments(); // 命令参数

        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) { // 注册的code码
            if (message.getResultCode() == 0L) {
                // Here the regId only updates the field; MMKV is written in
                // onReceiveRegisterResult.
                regId = cmdArg1;
            }
        } else {
            long resultCode;
            if ("set-alias".equals(command)) { // 设置别名的code码
                resultCode = message.getResultCode();
            } else if ("unset-alias".equals(command)) { // 取消别名的code码
                resultCode = message.getResultCode();
            } else if ("subscribe-topic".equals(command)) { // 添加主题的code码
                resultCode = message.getResultCode();
            } else if ("unsubscibe-topic".equals(command)) { // 取消主题的code码
                resultCode = message.getResultCode();
            } else {
                // Any command outside the five listed ones returns before a state is computed.
                if (!"accept-time".equals(command)) { // 接收时段的code码
                    return;
                }
                resultCode = message.getResultCode();
            }
            // State keeps only the sign of the result code: -3 gives -1, 0 gives 0, 200 gives 1.
            int state = resultCode < 0L ? -1 : resultCode == 0L ? 0 : 1;
        }
    }
}
