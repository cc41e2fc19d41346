/*
 * Receives WeChat pay results from the open SDK, shows a toast, and posts a WxPayResp on the
 * default EventBus before closing. onCreate and onNewIntent both pass the current intent to
 * handleIntent, which calls onResp with the result, while onReq does nothing.
 */
package com.valvilix.dajiale.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talrera.compose.bean.WxPayResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, ComposeManager.getInstance().getWechatAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() on the latest launch before the new intent is handed to the
        // SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d("onPayFinish, errCode = " + baseResp.errCode);

        WxPayResp wxPayResp = new WxPayResp();
        // Only errCode 0 sets success to true. -2 shows no toast and leaves success at its initial
        // value, while -1 or any other code shows the payment-failed toast.
        switch (baseResp.errCode) {
            case -1:
                ToastUtil.showToast(App.mContext, "订单支付失败");
                break;
            case -2:
                break;
            case 0:
                ToastUtil.showToast(App.mContext, "支付成功");
                wxPayResp.success = true;
                break;
            default:
                ToastUtil.showToast(App.mContext, "订单支付失败");
                break;
        }

        // A WxPayResp is posted for every result, so listeners get an answer on cancel and failure
        // as well as success.
        EventBus.getDefault().post(wxPayResp);
        finish();
    }

}
