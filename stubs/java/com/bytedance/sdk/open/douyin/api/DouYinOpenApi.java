// Stand-in for the Douyin open SDK (com.bytedance.sdk.open), not rebuilt: the app's handle on the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Reads what the Douyin app handed back in intent; returns whether it was an SDK answer. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean isAppInstalled();
}
