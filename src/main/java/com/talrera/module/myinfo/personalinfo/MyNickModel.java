package com.talrera.module.myinfo.personalinfo;

import com.talrera.bean.BaseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of MyNickActivity, beside IPersonalInfoMVP.Model's modifyAvatar.
 */
public interface MyNickModel {
    /**
     * 修改用户昵称
     *
     * @param sessionId 用户凭证
     * @param nick      新昵称
     */
    @GET("userController/modifyNick")
    Call<BaseBean> modifyNick(@Query("sessionId") String sessionId, @Query("nick") String nick);
}
