/*
 * Sends the ranking request through the model and, when it succeeds, passes the data on to the
 * view. initRequest does nothing for this screen.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

/**
 * Receive call from view,
 * Call model to get api call.
 * Call view to get result.
 */
public class DollsRankingListPresenter extends IDollsRankingListMVP.Presenter {

    @Override
    protected void initRequest() {
    }

    @Override
    public void requestDollsRankingList(int page, int pageSize) {
        mModule.requestDollsRankingList(page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRankingListEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsRankingListEntity> baseEntity, int responseCode) {
                // Only a 200 response with non-null data reaches the view. Any other result is
                // dropped here, so showRankingList is not called and the adapter's paging state is
                // left as it was.
                if (responseCode == 200 && baseEntity.data != null) {
                    mView.showRankingList(baseEntity.data);
                }
            }
        }));
    }
}
