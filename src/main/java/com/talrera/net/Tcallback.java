/*
 * Retrofit callback base that turns each response into a single onCallback(result, code) call.
 * onFailure, non-200 HTTP statuses and bodies that are not a BaseEntity all report ERROR with a
 * null result. Otherwise the entity's business code decides whether its msg is shown as a toast
 * and, when data is null, which negative code is reported. The fluent setters adjust toasts,
 * null-data handling and extra. A LifecycleOwner passed to the constructor makes both callbacks
 * drop results while its state is below CREATED.
 */
package com.talrera.net;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class Tcallback<T> implements Callback<T> {

    private boolean showToast = true;
    private boolean acceptNullData = false;
    private boolean showSmsToast = false;
    private boolean lifeCycleable = true;//表明在对应页面不显示了，不用进行回调事件;默认为true
    private List<Integer> ignoreCode;
    private Object extra;
    private LifecycleOwner ctx;

    /**
     * When true, an entity with code 200 and null data is delivered with code 200 instead of a
     * negative code.
     */
    public Tcallback<T> acceptNullData(boolean acceptNullData) {
        this.acceptNullData = acceptNullData;
        return this;
    }

    public Tcallback() {
    }

    /**
     * Results are dropped while this owner is in the INITIALIZED or DESTROYED state.
     */
    public Tcallback(LifecycleOwner ctx) {
        this.ctx = ctx;
    }

    public Object getExtra() {
        return extra;
    }

    public Tcallback<T> setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Business codes in this list get no toast; they still reach onCallback unchanged.
     */
    public Tcallback<T> setIgnoreCode(List<Integer> ignoreCode) {
        this.ignoreCode = ignoreCode;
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

    public abstract void onCallback(T result, int code);

    /**
     * <p>code < 200  数据正常返回，但result中的data字段为空,对应的请求错误，需要提示到前端
     * <p>code == 200 数据正常返回,对应业务请求正常，可直接访问到data中的数据
     * <p>code == -1  网络问题引起的问题
     *
     * </p>
     */
    public static final int ERROR = -1;

    /**
     * Reported when data is null and the negated code would be above -2.
     */
    public static final int DATA_ERROR = -2;

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (lifeCycleable
                && ctx != null
                && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        LogUtil.d("Tcallback" + t.getMessage());
        // The subclass runs first, with a null result, and then a generic network toast is shown.
        onCallback(null, ERROR);
        ToastUtil.showToast(App.mContext, "网络不给力");

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (lifeCycleable
                && ctx != null
                && !ctx.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        if (response.code() != 200) {
            onCallback(null, ERROR);
            ToastUtil.showToast(App.mContext, "请求失败");
            return;
        }
        // A null body also fails this instanceof test, so it reports ERROR here.
        if (!(response.body() instanceof BaseEntity)) {
            onCallback(null, ERROR);
            LogUtil.d(getClass().getSimpleName() + "的泛型T须是BaseEntity");
            return;
        }
        BaseEntity base = (BaseEntity) response.body();
        if (base != null && response != null && response.headers() != null) {
            // Copies the HTTP Date header into the entity.
            base.date = response.headers().getDate("Date");
        }
        if (base == null) {

            base = new BaseEntity();
            base.code = DATA_ERROR;
            base.msg = "数据错误";
            if (response != null && response.headers() != null) {
                base.date = response.headers().getDate("Date");
            }

        } else if (showToast && base.code != 200 &&
                !TextUtils.isEmpty(base.msg)
                && base.code != 304
                && base.code != 302
                && base.code != 1318
                && !(base.code == -8 && !showSmsToast)
        ) {
            // Reached only when showToast is on, the code is not 200, msg is non-empty, and the
            // code is not 304, 302 or 1318; -8 passes only when showSMSToast is set. The ignore
            // list is checked last.
            if (ignoreCode == null || !ignoreCode.contains(base.code)) {
                ToastUtil.show(base.msg);
            }
        }
        if (base.data == null) {
            if (acceptNullData && base.code == 200) {
                onCallback((T) base, 200);
            } else {
                // Forces the code to be negative and at most -2: 500 gives -500, 200 without
                // acceptNullData gives -200, and 0 or 1 give -2.
                onCallback((T) base, Math.min(-Math.abs(base.code), DATA_ERROR));
            }
        } else {
            // When data is present, the HTTP status (200 at this point) is passed, whatever
            // base.code holds.
            onCallback(response.body(), Math.abs(response.code()));
        }
    }
}
