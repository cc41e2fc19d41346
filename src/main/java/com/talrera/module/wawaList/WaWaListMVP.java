/*
 * Groups the contracts of one list screen: a View that receives list data and reservation results,
 * an abstract Presenter bound to this Model and View, and a Model declared as a Retrofit
 * interface. Only the list request is declared on Model; it issues GET show/room/list with pageNo,
 * pageSize and dollId query parameters.
 */
package com.talrera.module.wawaList;

import com.talrera.bean.main.ReserveBaseInfo;
import com.talrera.bean.other.WaWaListBaseData;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WaWaListMVP {
    interface View extends BaseView {
        void showWaWaData(BaseEntity<WaWaListBaseData> t);

        void showReserveResult(ReserveBaseInfo reserveBaaseInfo, int code);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getWaWaData(String dollId, int page, int size, String flag);

        public abstract void getReserveData(String nickName, String handImg, String secretID, int dollID, String token, int goodsId);
    }

    interface Model {
        @GET("show/room/list")
        Call<BaseEntity<WaWaListBaseData>> getWaWaData(@Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize, @Query("dollId") String id);

    }
}
