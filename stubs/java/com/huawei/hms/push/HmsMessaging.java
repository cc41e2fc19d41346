// Stand-in for Huawei HMS push (com.huawei.hms.push), not rebuilt: topic subscription; without HMS Core every subscription fails.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return Task.failed(new IllegalStateException("HMS Core is not available"));
    }
}
