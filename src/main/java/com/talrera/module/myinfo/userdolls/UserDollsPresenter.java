/*
 * Fetches one page of a user's dolls through the model and sends the outcome to the view. An
 * answer with id 200 and non-null data goes to showUserDollsInfo, and every other outcome goes to
 * showLoadFail. The game-record request does nothing.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class UserDollsPresenter extends IUserDollsMVP.Presenter {

    @Override
    protected void initRequest() {
    }

    @Override
    public void requestUserDollsInfo(String userid, int start, int pageSize) {
        // The request is asynchronous. The view's refresh and paging state changes only when this
        // callback fires.
        mModule.requestUserDollsInfo(userid, start, pageSize)
            .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<UserDollsEntity>>() {
                @Override
                public void onResult(BaseEntity<UserDollsEntity> o, int id) {
                    // Only id 200 counts as success. A 200 with null data is reported as a load
                    // failure, so the spinner is cleared.
                    if (id == 200) {
                        if (o.data != null) {
                            mView.showUserDollsInfo(o.data);
                        } else {
                            mView.showLoadFail();
                        }

                    } else {
                        mView.showLoadFail();
                    }

                }
            }));
    }

    @Override
    public void requestGetGameRecord(String roomId) {
    }
}
