/*
 * Contracts for loading one doll's details. The Model is a Retrofit service that sends a GET to
 * show/room/dollInfo with the doll id as a query parameter. The Presenter links that Model to a
 * View that receives the parsed DollsDetailsEntity.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDollsDetailsMVP {
    interface View extends BaseView{

        void showDollsDetails(DollsDetailsEntity data);

    }

    interface Model{
        /**
         * Retrofit adds dollId to the query string, and the request is sent only when the Call is
         * executed or enqueued.
         */
        @GET("show/room/dollInfo")
        Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails(@Query("dollId") String dollId);
    }

    abstract class Presenter extends BasePresenter<IDollsDetailsMVP.Model, IDollsDetailsMVP.View>{
        /**
         * Implementations send the request and report the result through View.showDollsDetails.
         */
        public abstract void requestDollsDetails(String dollId);
    }
}
