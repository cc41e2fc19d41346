/*
 * Defines the three MVP roles for the ranking screen: a Retrofit GET request as the model, a view
 * that receives a DollsRankingListEntity, and a presenter base tied to both through BasePresenter.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface for MVP.
 */
public interface IDollsRankingListMVP {
    /**
     * Model layer interface.
     */
    interface Model {
        @GET("roomController/rank")
        Call<BaseEntity<DollsRankingListEntity>> requestDollsRankingList(
                @Query("start") int page, @Query("pageSize") int pageSize
        );
    }

    /**
     * View.
     */
    interface View extends BaseView {
        void showRankingList(DollsRankingListEntity dollsRankingListEntity);
    }

    /**
     * Presenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestDollsRankingList(int page, int pageSize);
    }
}
