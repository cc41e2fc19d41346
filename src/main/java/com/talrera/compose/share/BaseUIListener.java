/*
 * Bridges the Tencent tauth IUiListener callbacks, which may arrive on any thread, to overridable
 * do* hooks that run on the main thread. Each callback posts a Message carrying a type code and,
 * where present, its payload to a main-looper Handler, which switches on that code. cancel() stops
 * new posts, but messages already queued are still dispatched.
 */
package com.talrera.compose.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ或QZone分享接口的基类，用于接收和处理分享的结果。 根据实际的需要，实现相应的方法。
 */
public class BaseUIListener implements IUiListener {
    /**
     * Once set by cancel() it is never reset, so a cancelled listener stays silent from then on.
     */
    private boolean mIsCaneled;
    private static final int ON_COMPLETE = 0;
    private static final int ON_ERROR = 1;
    private static final int ON_CANCEL = 2;
    private static final int ON_WARNING = 3;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_COMPLETE:
                    // The completion payload must be a JSONObject; any other type fails this cast
                    // on the main thread.
                    JSONObject response = (JSONObject) msg.obj;
                    doComplete(response);
                    break;
                case ON_ERROR:
                    UiError e = (UiError) msg.obj;
                    doError(e);
                    break;
                case ON_CANCEL:
                    doCancel();
                    break;
                case ON_WARNING:
                    doWarning();
                    break;
            }
        }
    };

    protected void doComplete(JSONObject values) {
    }

    protected void doError(UiError e) {
    }

    protected void doCancel() {
    }

    protected void doWarning() {
    }

    /*
     * 取消监听器，被取消后再收到回调会被忽略。
     */
    public void cancel() {
        // Messages posted before this call stay in the queue and still reach the hooks.
        this.mIsCaneled = true;
    }

    @Override
    public void onCancel() {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_CANCEL;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onComplete(Object response) {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_COMPLETE;
        msg.obj = response;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(UiError e) {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_ERROR;
        msg.obj = e;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onWarning(int i) {
        if (mIsCaneled) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = ON_WARNING;
        mHandler.sendMessage(msg);
    }
}
