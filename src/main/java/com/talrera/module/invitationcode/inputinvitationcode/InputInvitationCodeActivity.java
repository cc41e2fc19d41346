/*
 * Screen that shows either a code input form or an invite-friend panel, depending on whether the
 * account has already entered an invitation code. On start it shows a loading indicator and asks
 * the presenter for the current status; the presenter answers through hideLoading and then
 * handleAlreadyInput. Tapping commit sends the typed code, and handleResult toasts the server
 * message and may switch to the invite panel. View fields are filled by
 * InputInvitationCodeActivity_ViewBinding, and both requests use the session id in App.myAccount.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.CompanyEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class InputInvitationCodeActivity extends BaseActivity<IInputInvitationCodeMVP.Model, InputInvitationCodePresenter>
        implements IInputInvitationCodeMVP.View {

    private static final int DEFAULT_CODE = 0;
    /**
     * Compared against the body's own code field, not the HTTP status.
     */
    private static final int SUCCESS_CODE = 200;

    private static final int INVALID_INVITE_CODE = 701;
    /**
     * Handled exactly like 704 and 705: the form is swapped for the invite panel without touching
     * account data.
     */
    private static final int ALREADY_INVITED_CODE = 702;

    @BindView(R.id.lm)
    EditText etInputInvitationCode;

    @BindView(R.id.a4y)
    RelativeLayout rlInputCode;

    @BindView(R.id.x5)
    LinearLayout llInviteFriend;

    @BindView(R.id.agm)
    TextView tvCommit;

    /**
     * Declared as a plain View because only its visibility is toggled; it is the form container
     * hidden once a code counts as entered.
     */
    @BindView(R.id.a4x)
    View rlInputBg;

    @BindView(R.id.akh)
    TextView tvInviteFriend;

    @Override
    protected int getContentView() {
        return R.layout.c5;
    }

    @Override
    protected void initData() {
        // Loading is shown first and is cleared by hideLoading, which the presenter calls as soon
        // as the query answers.
        showLoadingProgress();
        mPresenter.queryInvitaion(App.myAccount.data.sessionId);
    }


    @OnClick({R.id.agm, R.id.akh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agm:
                // The indicator appears before validation, so the empty-input branch below has to
                // dismiss it again before toasting.
                showLoadingProgress();
                String invitationCode = etInputInvitationCode.getText().toString();
                if (!TextUtils.isEmpty(invitationCode)) {
                    if (!TextUtils.isEmpty(App.myAccount.data.sessionId)) {
                        mPresenter.inputInvitationCode(App.myAccount.data.sessionId, invitationCode);
                    }
                } else {
                    dismissLoadingProgress();
                    ToastUtil.showToast(InputInvitationCodeActivity.this, R.string.g7);
                }
                break;
            case R.id.akh:
                // Hands navigation to APPUtils through an in-app route string rather than an
                // explicit intent.
                APPUtils.jumpUrl(this, "app://invitePage");

                break;
        }
    }

    @Override
    public void handleResult(BaseEntity baseEntity, CompanyEntity company) {
        // Every code except 500 is toasted, including success; for example, code 701 shows its
        // message but matches no case below, so the form stays open for another try.
        if (baseEntity.code != 500)
            ToastUtil.showToast(InputInvitationCodeActivity.this, baseEntity.msg);

        switch (baseEntity.code) {
            case SUCCESS_CODE:
                // A success with null data only shows the toast and leaves both panels unchanged.
                if (company != null) {
                    App.myAccount.data.businessLogo = company.getBusinessLogo();
                    App.myAccount.data.businessName = company.getBusinessName();
                    // Posts the Integer 2014 on the default EventBus after the account's business
                    // logo and name are replaced, so subscribers for Integer events run.
                    EventBus.getDefault().post(2014);
                    APPUtils.hideInputMethod(InputInvitationCodeActivity.this);

                    rlInputBg.setVisibility(View.GONE);
                    llInviteFriend.setVisibility(View.VISIBLE);
                }

                break;


            // These codes end input the same way as a success but do not update the stored
            // business info.
            case 704:
            case 705:
            case ALREADY_INVITED_CODE:
                APPUtils.hideInputMethod(InputInvitationCodeActivity.this);

                rlInputBg.setVisibility(View.GONE);
                llInviteFriend.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void hideLoading() {
        dismissLoadingProgress();
    }

    @Override
    public void handleAlreadyInput(boolean isInput) {
        // True shows the invite panel; false shows the form and opens the keyboard on the input
        // field.
        if (isInput) {
            llInviteFriend.setVisibility(View.VISIBLE);
            rlInputBg.setVisibility(View.GONE);
        } else {
            llInviteFriend.setVisibility(View.GONE);
            rlInputBg.setVisibility(View.VISIBLE);
            APPUtils.showSoftInput(etInputInvitationCode);
        }

    }
}
