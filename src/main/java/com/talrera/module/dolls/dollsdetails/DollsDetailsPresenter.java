/*
 * Fetches one doll's details through the Model's Retrofit call and passes the payload to the View.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsDetailsPresenter extends IDollsDetailsMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestDollsDetails(String dollId) {
        // enqueue runs the request asynchronously. NetCallback wraps the BaseCallBack that
        // receives the parsed body and a code.
        mModule.requestDollsDetails(dollId)
                .enqueue(new NetCallback<BaseEntity<DollsDetailsEntity>>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {
                    @Override
                    public void onResult(BaseEntity<DollsDetailsEntity> obj, int code) {
                        // The View is called only for code 200 with a non-null body. obj.data may
                        // still be null, and showDollsDetails ignores that case.
                        if (code==200&&obj!=null){
                            mView.showDollsDetails(obj.data);
                        }
                    }
                }));
    }

}
