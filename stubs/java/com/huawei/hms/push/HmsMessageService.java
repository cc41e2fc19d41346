// Stand-in for Huawei HMS push (com.huawei.hms.push), not rebuilt: the service base that hears push tokens and messages; no HMS Core runs here, so nothing arrives.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
