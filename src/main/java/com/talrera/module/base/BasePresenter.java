/*
 * Base presenter holding the context, model and view injected through setMV, plus the account
 * token captured at that moment.
 */
package com.talrera.module.base;

import android.content.Context;

import com.google.gson.Gson;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;

public abstract class BasePresenter<M, V> {

    private static Gson gson;
    protected final static int SUCCESS_CODE = 200;
    protected String token;
    protected Context mContext;
    protected M mModule;
    protected V mView;

    public <T> T getBean(String data, Class<T> classOfT) {
        // One Gson instance is created on first use and shared by all presenters.
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(data, classOfT);
    }

    public void setMV(Context context, M model, V view) {
        mContext = context;
        mModule = model;
        mView = view;

        Account account = App.myAccount;
        // The token is read once here, so a later login is not seen until setMV runs again. With
        // no account data, the token keeps its previous value.
        if (account != null && account.data != null) {
            token = account.data.token;
        }
    }

    protected abstract void initRequest();

    public V getmView() {
        return mView;
    }

    public void setmView(V mView) {
        this.mView = mView;
    }
}
