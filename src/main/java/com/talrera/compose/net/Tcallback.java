/*
 * Turns Retrofit's success and failure callbacks into one abstract hook, onCallback(T, code),
 * where 200 means a usable BaseEntity body and other codes report transport, HTTP or server
 * errors. Callers subclass it, chain the setters to set toast, null-data and ignore-list
 * behaviour, then pass it to a Retrofit call. The flags are read only when a result arrives. A
 * non-200 HTTP status is routed through onFailure, so both paths share its logging, ERROR code and
 * network toast. When built with a LifecycleOwner, results for an owner below CREATED are dropped
 * entirely.
 */
package com.talrera.compose.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.compose.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求到的数据推薦使用実体类继承 BaseEntity，code 为 200 为请求到的数据是正确的，其他情况是异常情况
 * 请求的错误情况均为负数值，错误情况只有网络错误与数据出错
 */
public abstract class Tcallback<T> implements Callback<T> {
    /**
     * Transport failures and non-200 HTTP statuses arrive with this code; codes from the body are
     * negated separately in onResponse.
     */
    public static final int ERROR = -1;
    public static final int DATA_ERROR = -2;
    private boolean showToast = true;//异常情况是否吐司提示
    private boolean showSmsToast = false;//短信需要请求吐司提示
    private boolean acceptNullData = false;//接受空数据，通过判断code == 200
    /**
     * No member of this class changes it, so the lifecycle check depends only on whether ctx was
     * given.
     */
    private boolean lifeCycleable = true;//是否在页面销毁后忽略回调
    /**
     * Codes listed here suppress only the server-message toast; onCallback still receives the
     * mapped code.
     */
    private List<Integer> ignoreCode;//忽略的ignoreCode;
    private LifecycleOwner ctx;
    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public Tcallback<T> setIgnoreCode(List<Integer> ignoreCode) {
        this.ignoreCode = ignoreCode;
        return this;
    }

    public Tcallback<T> acceptNullData(boolean acceptNullData) {
        this.acceptNullData = acceptNullData;
        return this;
    }

    public Tcallback<T> showToast(boolean showToast) {
        this.showToast = showToast;
        return this;
    }

    public Tcallback<T> showSMSToast(boolean showSmsToast) {
        this.showSmsToast = showSmsToast;
        return this;
    }

    public Tcallback<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    public Tcallback() {
    }

    /**
     * Binding an owner enables the lifecycle check; the no-arg constructor leaves ctx null, so its
     * results are always delivered.
     */
    public Tcallback(LifecycleOwner v) {
        this.ctx = v;
    }

    /**
     * Receives the body, a fresh empty BaseEntity or null, together with either the code mapped in
     * onResponse or ERROR.
     */
    public abstract void onCallback(T t, int code);


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Below CREATED means DESTROYED or INITIALIZED; in that state nothing is logged, delivered
        // or toasted.
        if (!(lifeCycleable && ctx != null && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))) {
            LogUtil.dx(String.format("Tcallback 异常信息：%s, 请求的URL：%s", t.getMessage(), call.request().url()));
            // Passes a new empty BaseEntity rather than null, and the network toast is shown only
            // after the callback returns.
            onCallback((T) new BaseEntity(), ERROR);
            if (showToast) {
                ToastUtil.show(ComposeManager.mContext.getString(R.string.http_network_error) + "");
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!(lifeCycleable && ctx != null && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))) {
            // Any other HTTP status, e.g. 404 or 500, becomes a failure: onFailure logs it, passes
            // ERROR and may toast.
            if (response.code() != 200) {
                onFailure(call, new Throwable("接口非200："));
            } else {
                // instanceof is false for a null body, so a 200 reply with no body lands in the
                // else branch with null and ERROR.
                if (response.body() instanceof BaseEntity) {
                    BaseEntity baseEntity = ((BaseEntity) response.body());
                    if (baseEntity != null && response.headers() != null) {
                        // Copies the reply's Date header onto the entity before the callback; it
                        // is null when the header is absent or unparsable.
                        baseEntity.date = response.headers().getDate("Date");
                    }
                    if (baseEntity == null) {
                        baseEntity = new BaseEntity();
                        baseEntity.code = DATA_ERROR;
                        baseEntity.msg = "数据错误";
                        if (response.headers() != null) {
                            baseEntity.date = response.headers().getDate("Date");
                        }
                    } else {
                        if (showToast) {
                            // Shows the server msg unless the code is 200, 302 or 304, msg is
                            // empty, the code is in ignoreCode, or it is -8 without showSmsToast;
                            // this happens before onCallback.
                            if ((baseEntity.code != 200
                                    && baseEntity.code != 304
                                    && baseEntity.code != 302
                                    && (baseEntity.code != -8 || baseEntity.code == -8 && showSmsToast)
                                    && !TextUtils.isEmpty(baseEntity.msg))
                                    && (ignoreCode == null || !ignoreCode.contains(baseEntity.code))) {
                                ToastUtil.show(baseEntity.msg);
                            }
                        }
                    }
                    if (baseEntity.data == null) {// 当data为空的时候
                        if (acceptNullData && baseEntity.code == 200) {
                            onCallback((T) baseEntity, 200);
                        } else {
                            // Negates the code and caps it at -2: 500 gives -500, 200 without
                            // acceptNullData gives -200, 0 or 1 give -2, so this branch never
                            // yields ERROR.
                            onCallback((T) baseEntity, Math.min(-Math.abs(baseEntity.code), DATA_ERROR));
                        }
                    } else {
                        // Works on the absolute value, so a server code of -200 with data is
                        // delivered as 200; other codes are passed negated, e.g. 404 as -404 and
                        // -8 as -8.
                        int code = Math.abs(baseEntity.code);

                        if (code == 302) {// data有数据，但是是302的情况
                            code = DATA_ERROR;
                        }
                        if (code != 200) { onCallback((T) baseEntity, -Math.abs(baseEntity.code)); } else {// 当接口200且包含直接给实体就好了
                            onCallback((T) baseEntity, code);
                        }
                    }
                } else {
                    // Reached for a null body or a non-BaseEntity type; the subclass then gets a
                    // null T with ERROR.
                    onCallback(null, ERROR);
                    LogUtil.d(getClass().getSimpleName() + "的泛型T须是BaseEntity");
                }
            }
        }
    }
}
