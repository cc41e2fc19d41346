/*
 * Receives the Douyin open SDK's callback intent. It turns a share result into a ShareRespond,
 * shows a toast, posts the ShareRespond on the default EventBus, and then closes itself. onCreate
 * hands the launching intent to the SDK. The SDK then calls back onResp with a parsed response or
 * onErrorIntent when the intent cannot be handled. Both paths fill and post the same shareRespond
 * field before calling finish.
 */
package com.valvilix.dajiale.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    DouYinOpenApi douYinApi;
    ShareRespond shareRespond = new ShareRespond();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinApi = DouYinOpenApiFactory.create(this);
        // The SDK dispatches the intent back into this activity's onResp or onErrorIntent, so
        // douYinApi must be created first.
        douYinApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 4 are cast to Share.Response and handled; any other type posts
        // nothing and leaves the activity open.
        if (baseResp.getType() == 4) {
            Share.Response share = (Share.Response) baseResp;
            LogUtil.dx("分享失败,errorCode: " + share.errorCode + "subcode" + share.subErrorCode + " Error Msg : " + share.errorMsg);
            shareRespond.sharePlatform = "sina";
            shareRespond.code = share.errorCode;
            // errorCode 0 shows the success toast, -2 the cancel toast, and every other value the
            // failure toast; the raw code is passed on unchanged in shareRespond.code.
            if(share.errorCode == 0) {
                ToastUtil.show("分享成功");
            } else if(share.errorCode == -2) {
                ToastUtil.show("取消分享");
            } else {
                ToastUtil.show("分享失败");
            }
            EventBus.getDefault().post(shareRespond);

            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.show("分享失败");
        shareRespond.sharePlatform = "sina";
        // The fixed code -3 is reported because there is no response object to copy an error code
        // from.
        shareRespond.code = -3;
        EventBus.getDefault().post(shareRespond);
        finish();
    }
}
