/*
 * Handles Huawei push callbacks. Incoming messages go straight to the base class. A non-empty new
 * token is saved in the default MMKV store under "channel_push_token" and then used to subscribe
 * to the "user_pushAll" topic, whose completion only logs success or failure.
 */
package com.talrera.receiver;

import android.text.TextUtils;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

/**
 * 接收华为推送服务
 */
public class HuaweiMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtil.d("华为onNewToken：" + s);
        // An empty or null token skips both the save and the topic subscription.
        if (!TextUtils.isEmpty(s)) {
            MMKV.defaultMMKV().encode("channel_push_token", s);

            HmsMessaging.getInstance(this).subscribe("user_pushAll").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    LogUtil.d("华为onNewToken 订阅是否成功:" + task.isSuccessful());
                }
            });
        }
    }
}
