/*
 * Sends a catch-record request through the model and forwards the outcome to the view. The call is
 * enqueued asynchronously, and each result reaches exactly one of the view's two callbacks.
 * initRequest does nothing here.
 */
package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsCatchRecordPresenter extends IDollsCatchRecordMVP.Presenter {


    @Override
    protected void initRequest() {

    }

    @Override
    public void requestCatchRecords(String roomId, int pageBegin, int pageCount) {
        // pageBegin and pageCount pass straight through, so the view's page counter decides which
        // page is fetched.
        mModule.requestCatchRecords(roomId, pageBegin, pageCount).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsCatchRecordEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsCatchRecordEntity> t, int code) {
                // Only code 200 with data reaches the list. Any other result calls
                // showLoadFail.
                if (code == 200 && t.data != null) {
                    mView.showCatchRecordsList(t.data);
                } else {
                    mView.showLoadFail();
                }
            }
        }));
    }

}
