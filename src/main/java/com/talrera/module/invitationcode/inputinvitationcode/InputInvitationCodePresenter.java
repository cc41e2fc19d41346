/*
 * Carries out both requests by enqueueing the Retrofit calls with a NetCallback around a
 * BaseCallBack. Each callback clears the loading indicator and then forwards the result to the
 * view; initRequest does nothing.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import com.talrera.bean.CompanyEntity;
import com.talrera.bean.other.InvitationEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class InputInvitationCodePresenter extends IInputInvitationCodeMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void inputInvitationCode(String sessionId, String inviteCode) {
        mModule.inputInvitationCode(sessionId, inviteCode)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<CompanyEntity>>() {
                    @Override
                    public void onResult(BaseEntity<CompanyEntity> result, int statusCode) {
                        // Runs before any check, so the indicator clears even when the result is
                        // unusable.
                        mView.hideLoading();

                        // Gated on the HTTP status, so a body code such as 702 sent with HTTP 200
                        // still reaches handleResult.
                        if (result != null && statusCode == 200) {
                            mView.handleResult(result, result.data);
                        }
                    }
                }));
    }

    @Override
    public void queryInvitaion(String sessionId) {
        mModule.queryInvitation(sessionId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<InvitationEntity>>() {
                    @Override
                    public void onResult(BaseEntity<InvitationEntity> result, int statusCode) {
                        mView.hideLoading();

                        // Gated on the body code instead; otherwise the view is never told and
                        // both panels keep their layout defaults.
                        if (result != null && result.code == 200) {
                            Boolean invitation = result.data.invitation;

                            mView.handleAlreadyInput(invitation);
                        }
                    }
                }));
    }
}
