/*
 * Presenter whose initialization and both request methods do nothing; DollsRecordActivity fetches
 * its records through getApi directly.
 */
package com.talrera.module.customerService;

import com.talrera.module.myinfo.userdolls.IUserDollsMVP;

public class DollsListPresenter extends IUserDollsMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestGetGameRecord(String sessionId) {

    }

    @Override
    public void requestUserDollsInfo(String userId, int startPage, int pageSize) {

    }
}
