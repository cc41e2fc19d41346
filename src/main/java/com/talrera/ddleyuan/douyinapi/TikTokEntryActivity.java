/*
 * Receives the intent the DouYin open SDK returns after a share and hands it to the SDK to parse.
 * onCreate creates the API and calls handleIntent with this activity as the handler. The SDK then
 * calls back onResp for a parsed response or onErrorIntent for an intent it cannot parse.
 * onErrorIntent always finishes the activity; onResp finishes it only for type 4.
 */
package com.talrera.ddleyuan.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.talrera.service.LogService;
import com.talrera.util.ToastUtil;

public class TikTokEntryActivity extends Activity implements IApiEventHandler {


    DouYinOpenApi api;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = DouYinOpenApiFactory.create(this);
        api.handleIntent(getIntent(),this);
    }
    
    @Override
    public void onReq(BaseReq baseReq) {
    }
    
    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        // Only a response whose type is 4 is cast to Share.Response, logged with its error code,
        // sub code and message, and then closed; responses of any other type are ignored here.
        if(type == 4 ){
            Share.Response resp = (Share.Response) baseResp;
            LogService.writeLogx("分享失败,errorCode: " + resp.errorCode + "subcode" + resp.subErrorCode + " Error Msg : " + resp.errorMsg);
            finish();
        }
    }


    @Override
    public void onErrorIntent(Intent intent) {
        ToastUtil.show("分享失败");
        finish();
    }
    
    
}
