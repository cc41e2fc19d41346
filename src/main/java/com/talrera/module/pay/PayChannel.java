/*
 * Base class for payment channels. A subclass's createOrder enqueues a request with orderCallback;
 * on success the server's msg becomes orderId and launchPay runs, and failures go to onPayError,
 * which toasts and posts event 2001. After payment a subclass may call scheduleOrderCheck, which
 * polls checkOrder up to five times and reports through PayCallback. The constructor adds an
 * UnregisterObserver to the activity lifecycle, which unregisters the channel from EventBus on
 * destroy and, for the ChinaPay pay type, calls handlePayResult on each resume. orderId is static,
 * so every channel instance shares it.
 */
package com.talrera.module.pay;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talrera.bean.BajiResultInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.QueryOrderBean;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.Tcallback;
import com.talrera.repository.AppExecutors;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public abstract class PayChannel<T> {
    //金币
    public final static int Coin = 0;
    /**
     * Values overlap across groups (Coin and Ali are both 0, Vip and Wexin both 1), so each
     * constant must only be compared within its own kind.
     */
    public final static int Ali = 0;
    public final static int Wexin = 1;
    public final static int WxH5 = 4;
    public final static int Express = 2;
    //会员
    public final static int Vip = 1;
    /**
     * UnregisterObserver compares payType against 22 to decide whether a resume triggers
     * handlePayResult.
     */
    public final static int ChinaPay = 22;
    public final static int WxMini = 6;
    public final static int HoldMachine = 3;
    protected final PayReq request;
    protected final BaseActivity activity;
    protected final PayService service;
    /**
     * Static, so one order id is shared by every channel instance. orderCallback and launchPay set
     * it, and a successful check or a ChinaPay failure clears it.
     */
    protected static String orderId;
    protected PayCallback callback;
    /**
     * Copy of orderId taken at the start of each check, so the callback reports the number that
     * was queried even though orderId is cleared first.
     */
    protected String tradeOrderNo;

    protected Tcallback<BaseEntity<T>> orderCallback = new Tcallback<BaseEntity<T>>() {
        @Override
        public void onCallback(BaseEntity<T> bean, int responseCode) {
            // Success needs both a positive response code and a positive bean code; the server's
            // msg field carries the new order id.
            if (responseCode > 0 && bean.code > 0) {
                orderId = bean.msg;
                launchPay(bean.data);
            } else {
                // bean may be null when the request failed. The empty message then shows no toast
                // but is still broadcast by onPayError.
                if (bean != null) {
                    onPayError(bean.msg);
                } else {
                    onPayError("");
                }
            }
        }
    };

    public PayChannel(BaseActivity activity, PayService service, PayReq request) {
        this.service = service;
        this.request = request;
        this.activity = activity;
        // The observer holds this channel and its pay type, so the activity's lifecycle events
        // reach the channel without the activity referencing it.
        activity.getLifecycle().addObserver(new UnregisterObserver(this, request.payType));
    }

    public abstract void createOrder();

    protected abstract void handlePayResult();

    /**
     * Attempts in the current polling round; reset to 0 on success or after the fifth failed
     * attempt.
     */
    private int checkCount = 0;

    private void checkOrderStatus() {
        // The count is incremented before the request, so showToast gets true only on attempt 5.
        // Attempts 1 to 4 that fail reschedule after 1000 ms, and a failed attempt 5 just hides
        // the progress and resets the count.
        checkCount++;
        tradeOrderNo = orderId;
        App.economicRetrofit.create(PayService.class).checkOrder(tradeOrderNo)
                .enqueue(new Tcallback<BaseEntity<QueryOrderBean.Data>>() {
                    @Override
                    public void onCallback(BaseEntity<QueryOrderBean.Data> bean, int responseCode) {
                        if (responseCode > 0) {
                            activity.dismissLoadingProgress();
                            checkCount = 0;
                            // Event 2033 delivers the order data to EventBus subscribers before
                            // the pay callback fires.
                            EventBus.getDefault().post(MsgEvent.obtain(2033, bean.data));
                            orderId = null;
                            if (callback != null) {
                                callback.onPayDone(true, tradeOrderNo, bean.data);
                            }
                        } else if (checkCount < 5) {
                            scheduleOrderCheckDelayed(1000);
                        } else {
                            activity.dismissLoadingProgress();
                            checkCount = 0;
                        }
                    }
                }.showToast(checkCount == 5));

    }

    /**
     * The first check runs 500 ms after this call on the main thread; retries go through
     * scheduleOrderCheckDelayed with 1000 ms.
     */
    protected void scheduleOrderCheck() {
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                checkOrderStatus();
            }
        }, 500);
    }

    protected void scheduleOrderCheckDelayed(long delay) {
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                checkOrderStatus();
            }
        }, delay);
    }

    protected void dismissProgress(String msg) {
        activity.dismissLoadingProgress();
    }

    protected void onPayError(String msg) {
        activity.dismissLoadingProgress();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
        // Event 2001 is posted even for an empty message; arg is set to 111 only when the message
        // contains the marker text checked below, so subscribers can tell that case apart.
        MsgEvent msgEvent = MsgEvent.obtain(2001, msg);
        if(!TextUtils.isEmpty(msg) && msg.contains("抢光啦")){
            msgEvent.arg = 111;
        }
        EventBus.getDefault().post(msgEvent);
    }

    protected void bindOrderToWawa(){
        // Only product type 3 inside WaWaLiveRoomActivity is bound; the fragment tagged "wawa"
        // gets the id in both bajiOrderId and tempOrderId.
        if(request.productType != 3) return;
        if(!(activity instanceof WaWaLiveRoomActivity)) return;
        WaWaFragment wawaFragment = (WaWaFragment)  activity.getSupportFragmentManager().findFragmentByTag("wawa");
        if(wawaFragment != null){
            wawaFragment.bajiResultInfo.bajiOrderId = wawaFragment.bajiResultInfo.tempOrderId = orderId;
        }
    }

    public void setPayCallback(PayCallback callback) {
        this.callback = callback;
    }

    protected abstract void launchPay(T bean);

    public static class UnregisterObserver implements LifecycleObserver {
        PayChannel<?> channel;
        int payType;
        public UnregisterObserver(PayChannel<?> channel, int payType) {
            this.channel = channel;
            this.payType = payType;
        }

        /**
         * Checks registration first, so EventBus is asked to unregister the channel only when it
         * holds it.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (EventBus.getDefault().isRegistered(channel)) {
                EventBus.getDefault().unregister(channel);
            }
        }

        /**
         * Runs on every resume of the activity; for ChinaPay this is where the SDK result is
         * picked up after its activity closes.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume(){
            if(payType == ChinaPay){
                channel.handlePayResult();
            }
        }
    }

}
