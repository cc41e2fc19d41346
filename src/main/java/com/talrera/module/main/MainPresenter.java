/*
 * Forwards the main screen's data requests and passes each reply back to the view. Each getter
 * enqueues an asynchronous call whose callback hands the result and result code to the matching
 * show method on mView. The calls are issued independently, so their replies can arrive in any
 * order.
 */
package com.talrera.module.main;

import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.main.BannerBaseInfo;
import com.talrera.bean.main.IconEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseDateCallBack;
import com.talrera.net.NetCallback;
import com.talrera.net.NetDateCallback;

import java.util.Date;

public class MainPresenter extends IMainMVP.Presenter {

    @Override
    protected void initRequest() {

    }


    @Override
    public void getWaWaData(String dollTypeId, int page, int index, String dollName) {
    }

    @Override
    public void getWaWaType() {
        // showWaWaType receives the result and code exactly as the callback wrapper delivers them;
        // nothing here checks the code first.
        mModule.getWaWaType().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
            @Override
            public void onResult(BaseEntity<DollTypeInfo> result, int resultCode) {
                mView.showWaWaType(result, resultCode);
            }
        }));
    }


    @Override
    public void getBanner() {
        // Requests the banners keyed "first"; the date-aware callback also delivers a Date, which
        // is passed straight to showBanner.
        mModule.getBanner("first").enqueue(new NetDateCallback<>(new BaseDateCallBack<BaseEntity<BannerBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<BannerBaseInfo> result, int resultCode, Date date) {
                mView.showBanner(result, resultCode, date);
            }
        }));
    }

    @Override
    public void getActivitySignData() {
        // Builds a fresh model from the shared Retrofit instance rather than using mModule. It
        // reads the session id at call time, so an account with loaded data must already exist, or
        // the call throws before any request is sent.
        App.retrofit.create(IMainMVP.Model.class).getActivitySignData(App.myAccount.data.sessionId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<ActivitySignEntity>>() {
            @Override
            public void onResult(BaseEntity<ActivitySignEntity> result, int resultCode) {
                mView.showActivitySignData(result, resultCode);
            }
        }));
    }

    @Override
    public void getHomeIcon() {
        mModule.getHomeIcon().enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<IconEntity>>() {
            @Override
            public void onResult(BaseEntity<IconEntity> result, int resultCode) {
                mView.showIcon(result, resultCode);
            }
        }));
    }
}
