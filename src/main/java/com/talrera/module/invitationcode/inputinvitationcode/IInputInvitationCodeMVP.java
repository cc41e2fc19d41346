/*
 * Defines the contract for entering an invitation code: Model is a Retrofit service with two GET
 * endpoints keyed by the session id, View receives the outcomes, and Presenter binds the two
 * through BasePresenter.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.CompanyEntity;
import com.talrera.bean.other.InvitationEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IInputInvitationCodeMVP {

    interface Model {

        /**
         * Sends the session id and typed code as query parameters; the reply envelope carries a
         * CompanyEntity on success.
         */
        @GET("chargeController/invitation")
        Call<BaseEntity<CompanyEntity>> inputInvitationCode(@Query("sessionId") String sessionId,
                                                            @Query("inviteCode") String inviteCode);


        /**
         * Asks whether this session has already entered a code, answered through InvitationEntity.
         */
        @GET("chargeController/queryInvitation")
        Call<BaseEntity<InvitationEntity>>
        queryInvitation(@Query("sessionId") String sessionId);


    }

    interface View extends BaseView {

        /**
         * Takes both the envelope and its data so the view can read code and msg alongside the
         * company.
         */
        void handleResult(BaseEntity baseEntity, CompanyEntity companyEntity);

        void hideLoading();

        void handleAlreadyInput(boolean isInput);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void inputInvitationCode(String sessionId, String inviteCode);

        public abstract void queryInvitaion(String sessionId);

    }

}
