/*
 * Defines the contracts for the user-dolls screen. Model is a Retrofit service that fetches one
 * page of a user's dolls, Presenter is bound to Model and View through BasePresenter, and View
 * receives either the parsed page or a load failure.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUserDollsMVP {

    interface Model {
        /**
         * The caller passes its page index as start, beginning at 1 for a refresh, so the value
         * counts pages and not item offsets.
         */
        @GET("roomController/userdolls")
        Call<BaseEntity<UserDollsEntity>> requestUserDollsInfo(@Query("userid") String userid, @Query("start") int start,
                @Query("pageSize") int pageSize);
    }

    interface View extends BaseView {
        void showUserDollsInfo(UserDollsEntity dollsEntity);

        void showGetGameRecord(DollsRecordEntity dollsEntity);

        void showLoadFail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestUserDollsInfo(String userid, int start, int pageSize);

        public abstract void requestGetGameRecord(String roomId);
    }
}
