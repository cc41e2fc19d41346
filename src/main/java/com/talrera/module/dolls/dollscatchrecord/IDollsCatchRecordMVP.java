/*
 * Contracts for a paged catch-record list. The Model is a Retrofit service that sends a GET to
 * roomController/catchhistory with roomId, pageNo and pageSize as query parameters. The View
 * receives either the parsed DollsCatchRecordEntity or a load failure, and the Presenter links a
 * Model and a View through BasePresenter.
 */
package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDollsCatchRecordMVP {
    interface View extends BaseView{
        void showLoadFail();

        void showCatchRecordsList(DollsCatchRecordEntity data);
    }

    interface Model{
        /**
         * Retrofit adds the three parameters to the query string. No request is sent until the
         * returned Call is executed or enqueued.
         */
        @GET("roomController/catchhistory")
        Call<BaseEntity<DollsCatchRecordEntity>> requestCatchRecords(@Query("roomId") String roomId,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);
    }

    abstract class Presenter extends BasePresenter<IDollsCatchRecordMVP.Model, IDollsCatchRecordMVP.View>{
        /**
         * The page number is named pageIndex here but pageNo in the Model query.
         */
        public abstract void requestCatchRecords(String roomId, int pageIndex,int pageSize);
    }
}
