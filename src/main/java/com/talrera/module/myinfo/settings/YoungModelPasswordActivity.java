/*
 * Lets the user turn youth mode on by entering a four-digit password twice, or turn it off by
 * entering the existing password once. initData picks the mode from Account.isYouthOpen and wires
 * the listeners. Two text listeners keep the latest entries in password and confirmPassword, and
 * the click handlers check these values before calling the API. On success either request opens
 * HomeActivity with pos 3, updates the cached userAppLock flag and finishes this screen.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.util.ToastUtil;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

import org.json.JSONObject;

/**
 * 青少年模式密码设置
 */
public class YoungModelPasswordActivity extends BaseActivity {

    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.ai0)
    TextView tvDesc;
    @BindView(R.id.ajc)
    TextView tv_forget;
    @BindView(R.id.lr)
    PwdEditText etPassword;
    @BindView(R.id.lt)
    PwdEditText etPassword2;
    @BindView(R.id.alz)
    ShapeText tvNext;
    @BindView(R.id.agn)
    ShapeText tvComplete;

    private String password;//第一次输入的密码
    private String confirmPassword;//第二次输入的密码


    @Override
    protected int getContentView() {
        return R.layout.bg;
    }

    @Override
    protected void initData() {
        // With the mode already on, this screen turns it off: one password entry, a visible
        // forgotten-password link, and tvNext submits directly.
        if (Account.isYouthOpen()) {
            showView(tv_forget);
            title.setText("关闭青少年模式");
            tv_forget.setOnClickListener(this::onForgetPasswordClick);
            tvDesc.setText("请输入密码");
            tvNext.setText("关闭青少年模式");
        } else {
            title.setText("设置密码");
            hideView(tv_forget);
        }
        etPassword.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String editable) {
                // Only strings no longer than getTextLength() are stored, so an overlong entry
                // leaves the previously stored value in place.
                if (editable.length() <= etPassword.getTextLength())
                    password = editable;
            }
        });
        etPassword2.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String editable) {
                if (editable.length() <= etPassword2.getTextLength())
                    confirmPassword = editable;
            }
        });
        tvNext.setOnClickListener(this::onNextClick);
        tvComplete.setOnClickListener(this::onConfirmClick);
    }


    private void onNextClick(View view) {
        // Only a minimum of four characters is checked; null, empty or shorter input shows a toast
        // and nothing else happens.
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            ToastUtil.showToast(this, "请输入4位数的密码");
            return;
        }
        // In close mode a single entry is enough and is sent with an empty phone and verification
        // code. In open mode the first entry is kept and the screen switches to the confirm field.
        if (Account.isYouthOpen()) {
            closeYouthMode(password, "", "");
        } else {
            hideView(etPassword, tvNext);
            showView(etPassword2, tvComplete);
            tvDesc.setText("请再次输入密码");
            // Moves focus from the first field to the second so typing lands in the confirm field
            // and the hidden first field can no longer take input.
            etPassword.setFocusable(false);
            etPassword.setFocusableInTouchMode(false);

            etPassword2.setFocusable(true);
            etPassword2.setFocusableInTouchMode(true);
            etPassword2.requestFocus();
        }
    }


    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(confirmPassword) || confirmPassword.length() < 4) {
            ToastUtil.showToast(this, "请输入4位数的密码");
            return;
        }
        // TextUtils.equals compares the two entries; for example, 1234 and 1243 give the mismatch
        // toast and no request is sent.
        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtil.showToast(this, "两次密码输入不一致");
            return;
        }

        openYouthMode(password);
    }

    private void onForgetPasswordClick(View view) {
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        // Passes from with the value 222 to the phone login screen; this screen is not finished
        // and stays on the back stack.
        intent.putExtra("from", 222);
        startActivity(intent);
    }

    private void openYouthMode(String password) {
        showLoadingProgress();
        getApi().openYoungModel(password).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> result, int num) {
                // The loading indicator is dismissed on every callback; only a positive num counts
                // as success, and otherwise the screen stays as it is.
                dismissLoadingProgress();
                if (num > 0) {
                    startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 3));
                    ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年成功开启");
                    // Updates the locally cached account flag so later isYouthOpen-style checks
                    // see the mode as on without another request.
                    App.myAccount.data.switchData.userAppLock = true;
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    private void closeYouthMode(String password, String phone, String verifyCode) {
        showLoadingProgress();
        getApi().closeYoungModel(password, phone, verifyCode).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> result, int num) {
                dismissLoadingProgress();
                if (num > 0) {
                    startActivity(new Intent(YoungModelPasswordActivity.this, HomeActivity.class).putExtra("pos", 3));
                    ToastUtil.showToast(YoungModelPasswordActivity.this, "青少年模式已关闭");
                    App.myAccount.data.switchData.userAppLock = false;
                    finish();
                }
            }
        }.acceptNullData(true));
    }
}
