/*
 * Receives callbacks from the WeChat open SDK and relays them to the rest of the app. Auth codes
 * go out as a package-scoped broadcast, while mini-program payment results and share results go
 * out on the default EventBus. Messages opened from WeChat are routed either through
 * WelcomeActivity or as an EVENT_WX_LAUNCH event. onCreate and onNewIntent both feed the current
 * intent to IWXAPI.handleIntent, which calls onReq or onResp. The activity also listens on
 * EventBus so another component can close it with EVENT_CLOSE_WX_ENTRY, and it unregisters in
 * onDestroy.
 */
package com.valvilix.dajiale.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talrera.bean.main.WxMiniEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.bean.WxPayResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.LogUtil;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.JsonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, ComposeManager.getInstance().getWechatAppId(), false);
        // createWXAPI and registerApp both use the app id from ComposeManager, and the API must
        // exist before handleIntent dispatches into onReq or onResp.
        wxApi.registerApp(ComposeManager.getInstance().getWechatAppId());
        wxApi.handleIntent(getIntent(), this);

        Log.e("test", "WXEntryActivity ...");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate, so EventBus drops its
        // reference once the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for every posted MsgEvent; only EVENT_CLOSE_WX_ENTRY
     * closes the activity, and other events are ignored.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == MyConstants.EVENT_CLOSE_WX_ENTRY) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest launch rather than the one the activity
        // was first created with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.dx("WXEntryActivity ：" + " code=" + baseReq.getType());

        // Only a ShowMessageFromWX request is handled; its messageExt string is forwarded as the
        // launch payload in either branch below.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            final ShowMessageFromWX.Req castReq = (ShowMessageFromWX.Req) baseReq;
            final String extInfo = castReq.message.messageExt;
            LogUtil.dx("WXEntryActivity ：" + " extInfo=" + extInfo);

            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) returns just the top task, and its base activity and activity
            // count show whether the app was already running behind this entry.
            ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
            final String startActivity = runningTaskInfo.baseActivity.getClassName();
            final int numActivities = runningTaskInfo.numActivities;

            boolean isSingle = false;

            // 应用未正常运行时，经欢迎页重新启动
            if (numActivities == 1 || TextUtils.equals(WelcomeActivity.class.getName(), startActivity)) {
                // A count of 1 means this entry is alone in its task; a base of WelcomeActivity
                // means the app never got past the welcome screen.
                isSingle = true;
            }

            if (isSingle) {
                WelcomeActivity.startWXLaunch(App.mContext, extInfo);
            } else {
                // Otherwise the running app receives the payload as an EVENT_WX_LAUNCH MsgEvent
                // instead of being relaunched.
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_WX_LAUNCH, extInfo));
            }

            finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        // respond is built for every response but posted only in the final branch; auth and
        // mini-program results never use it.
        ShareRespond respond = new ShareRespond();
        respond.sharePlatform = "wx";
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            String code = sendResp.code;
            int errcode = sendResp.errCode;
            Intent successIntent = new Intent("com.talrera.action_wechat_auth_success");
            // setPackage limits the broadcast to this app; the receiver gets both the code and
            // errcode and must check errcode itself.
            successIntent.setPackage(getPackageName());
            successIntent.putExtra("code", code);
            successIntent.putExtra("errcode", errcode);
            sendBroadcast(successIntent);
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProgramResp.extMsg;

            // If extMsg does not parse into a WxMiniEntity, nothing is posted and the activity
            // just finishes.
            WxMiniEntity miniEntity = JsonUtils.parseObject(extMsg, WxMiniEntity.class);
            if (miniEntity != null) {
                WxPayResp wxPayResp = new WxPayResp();
                // Payment counts as success when payReturnStatus is 1 or errmsg is exactly
                // requestPayment:ok. Status 500 or 404 sets failure explicitly. Any other status
                // leaves success as WxPayResp initialises it.
                if (miniEntity.payReturnStatus == 1 || TextUtils.equals(miniEntity.errmsg, "requestPayment:ok")) {
                    wxPayResp.success = true;
                } else if (miniEntity.payReturnStatus == 500 || miniEntity.payReturnStatus == 404) {
                    wxPayResp.success = false;
                }
                EventBus.getDefault().post(wxPayResp);
            }

        } else {
            // SDK errCode is mapped to the app's positive codes: 0 to 1, -2 to 2, -4 to 4, and
            // anything else to 5. For example, errCode -1 falls to default and gives 5, and errStr
            // is copied in every case.
            switch (resp.errCode) {
                case -4:
                    respond.code = 4;
                    respond.msg = resp.errStr;
                    break;
                case -2:
                    respond.code = 2;
                    respond.msg = resp.errStr;
                    //发送取消
                    break;
                case 0:
                    //发送成功
                    respond.code = 1;
                    respond.msg = resp.errStr;
                    break;
                default:
                    //发送失败
                    respond.code = 5;
                    respond.msg = resp.errStr;
                    break;
            }
            EventBus.getDefault().post(respond);
        }
        // finish runs for every response type, including auth and mini-program results.
        finish();
    }
}
