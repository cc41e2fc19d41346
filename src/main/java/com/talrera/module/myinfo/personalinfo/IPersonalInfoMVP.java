/*
 * Groups the view, model and presenter contracts of the personal-info screen; the model is a
 * Retrofit interface whose single GET call sends the session id and avatar address as query
 * parameters.
 */
package com.talrera.module.myinfo.personalinfo;

import com.talrera.bean.BaseBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPersonalInfoMVP {

    interface PersonalInfoView extends BaseView {
    }

    interface Model {
        /**
         * 修改用户头像
         *
         * @param sessionId 用户凭证
         * @param avatar    头像地址
         */
        @GET("userController/modifyAvatar")
        Call<BaseBean> changeHead(@Query("sessionId") String sessionId, @Query("avatar") String avatar);

    }

    abstract class Presenter extends BasePresenter<Model, PersonalInfoView> {

    }

}
