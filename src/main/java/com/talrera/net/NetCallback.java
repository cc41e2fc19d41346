/*
 * Adapts a Retrofit Callback to a BaseCallBack. A response forwards its body and HTTP status code.
 * A failure forwards a null body with NetRequest.CLIENT_ERROR_CODE, then logs the error and shows
 * a toast.
 */
package com.talrera.net;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallback<T> implements Callback<T> {

    private BaseCallBack<T> baseCallback;

    public NetCallback(BaseCallBack<T> baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The handler call is wrapped so that an exception it throws is printed and does not skip
        // the log and toast below.
        try {
            baseCallback.onResult(null, NetRequest.CLIENT_ERROR_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e("请求异常：" + t.getMessage());
        ToastUtil.showToast(App.mContext, "网络不给力");
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // Non-2xx responses also arrive here, and Retrofit gives them a null body, so the
            // handler must check the code before using the body.
            baseCallback.onResult(response.body(), response.code());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
