/*
 * Forwards the two invite requests to the model and passes each result, with its handler value,
 * unchanged to the view. It does not check or cache anything itself.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.other.InviteBean;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class InviteQRCodePresenter extends IInviteQRCodeMVP.Presenter {

    /**
     * No requests are issued on setup; the activity calls getQRCode and getInviteInfo itself.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    public void getQRCode(String cookie, String accountId, String clientType) {
        mModule.getQRCode(cookie, accountId, clientType).enqueue(new NetCallback<>(new BaseCallBack<QRCodeBaseInfo>() {
            @Override
            public void onResult(QRCodeBaseInfo qrCodeBaseInfo, int handler) {
                mView.showQRCode(qrCodeBaseInfo, handler);
            }
        }));
    }

    @Override
    public void getInviteInfo(String sid, String accountId) {
        // Adds the app's current version to the request.
        mModule.getInviteInfo(sid, accountId, App.curVersion).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<InviteBean>>() {
            @Override
            public void onResult(BaseEntity<InviteBean> baseEntity, int handler) {
                mView.showInvite(baseEntity, handler);
            }
        }));
    }
}
