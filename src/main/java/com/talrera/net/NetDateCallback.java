/*
 * Works like NetCallback but also hands the server's Date response header to a BaseDateCallBack,
 * so callers get the server's clock time. A failure passes a null body, CLIENT_ERROR_CODE and a
 * null date, then shows a toast.
 */
package com.talrera.net;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseDateCallBack;
import com.talrera.util.ToastUtil;

import java.util.Date;

import okhttp3.Headers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 返回时间
 */
public class NetDateCallback<T> implements Callback<T> {

    private BaseDateCallBack<T> baseCallback;

    public NetDateCallback(BaseDateCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            baseCallback.onResult(null, NetRequest.CLIENT_ERROR_CODE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showToast(App.mContext, "未连接到网络，请检查网络状态");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // The date stays null when the header is absent or cannot be parsed, because OkHttp's
            // getDate returns null in those cases.
            Date date = null;
            if (response != null) {
                Headers headers = response.headers();
                if (headers != null) {
                    date = response.headers().getDate("Date");
                }
            }
            // Any exception from header reading or from the handler is caught and printed, so it
            // does not propagate into Retrofit's callback.
            baseCallback.onResult(response.body(), response.code(), date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
