/*
 * Runs the ChinaPay payment channel. createOrder asks the server for a prepay order, and the
 * shared orderCallback in PayChannel then calls launchPay, which records the order id and opens
 * the SDK's MainActivity with the signed order. When the hosting activity resumes, the lifecycle
 * observer calls handlePayResult. That method reads the SDK's global ResultInfo and reports
 * success or failure through the callback, on success either directly or after polling the order.
 * Whenever a result object was present, it then calls CPGlobalInfo.init.
 */
package com.talrera.module.pay;

import android.content.Intent;
import android.text.TextUtils;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.pay.PayReq;
import com.talrera.compose.bean.PrepayResp;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;

import retrofit2.Call;

public class ChinaPay extends PayChannel<PrepayResp> {

    public ChinaPay(BaseActivity activity, PayService service, PayReq request) {
        super(activity, service, request);
    }

    @Override
    public void createOrder() {
        // A non-empty seckill_id routes the request to the flash-sale endpoint; both branches use
        // orderCallback, so the response handling is the same.
        if (!TextUtils.isEmpty(request.seckill_id)) {
            Call<BaseEntity<PrepayResp>> call = service.createSeckillOrder(APPUtils.toMap(request));
            call.enqueue(orderCallback);
        } else {
            Call<BaseEntity<PrepayResp>> call = service.createOrder(APPUtils.toMap(request));
            call.enqueue(orderCallback);
        }
    }

    @Override
    protected void handlePayResult(){
        if (Utils.getResultInfo() != null) {
            ResultInfo resultInfo = Utils.getResultInfo();
            // A null or empty response code is treated as no result: nothing is reported, but
            // CPGlobalInfo.init below still runs.
            if (null != resultInfo.getRespCode() && !resultInfo.getRespCode().equals("")) {
                Utils.getResultInfo();
                String orderInfo = ResultInfo.getOrderInfo();
                LogService.writeLogx("应答码：" + resultInfo.getRespCode()
                        + "\n应答描述:" + resultInfo.getRespDesc() + "" + "\n订单信息:" + orderInfo);
                // Only code "0000" takes the success branch; with isCheckOrderAfterPay the outcome
                // is confirmed by polling the server instead of being reported at once.
                if(TextUtils.equals(resultInfo.getRespCode(),"0000")){
                    if (request.isCheckOrderAfterPay()) {
                        scheduleOrderCheck();
                    } else {
                        if (callback != null) {
                            callback.onPayDone(true,orderId,null);
                        }
                    }
                } else{
                    // 失败
                    if (callback != null) {
                        callback.onPayDone(false,orderId,null);
                    }
                    // The failed order id is cleared from the static field shared by all channels
                    // before the error is shown and broadcast.
                    orderId=null;
                    onPayError(resultInfo.getRespDesc());
                }
            }
            CPGlobalInfo.init();
        }
    }

    @Override
    protected void launchPay(PrepayResp bean) {
        // orderId must be set before bindOrderToWawa, which copies it into the live-room fragment;
        // the sign and mode "00" travel to the SDK activity as intent extras.
        orderId=bean.orderId;
        bindOrderToWawa();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("orderInfo", bean.sign);
        intent.putExtra("mode", "00");
        activity.startActivity(intent);
    }
}
