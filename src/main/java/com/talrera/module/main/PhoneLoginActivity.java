/*
 * Takes a phone number and SMS code, then sends one of three requests chosen from the launching
 * intent: closing young mode when "from" is 222, binding the phone (order or plain), or logging
 * in. initData turns the extras into fromSource, isPureBind, isBinding and isOrderBind. Every
 * later click branches on these flags. The get-code button starts a 60-second countdown and sends
 * an SMS request whose type matches the chosen path. Login and non-order binds save the updated
 * App.myAccount as JSON in MMKV under "save_my_account_data".
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.IPV6Info;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.ImActivityListener;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.dorsavik.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginActivity extends BaseActivity implements ImActivityListener {

    private static final int REQUEST_CODE_PHONE = 0x282;
    /**
     * Compared with the "from" extra after a pure bind to choose a plain success toast instead of
     * the reward check.
     */
    public static final int From_PersonalInfoActivity = 1002;
    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(R.id.lu)
    EditText mEtPhone;
    @BindView(R.id.age)
    TextView mTvCode;
    @BindView(R.id.li)
    EditText mEtCode;
    @BindView(R.id.dy)
    TextView bnSkip;
    @BindView(R.id.akz)
    TextView tvLogin;
    @BindView(R.id.aeh)
    TextView mTvAgreement;

    /**
     * isBinding also becomes true whenever isPureBind is set.
     */
    private String phoneInput = "", codeInput = "";

    private String sessionToken = "";
    private String password;
    private boolean isPureBind, isBinding;//普通绑定手机号
    private boolean isOrderBind;//订单绑定手机号
    private String bindingCode = "";
    private String extraInfo = "";

    private int fromSource;

    /**
     * Created in a field initializer, so it runs on the thread that constructs the activity.
     * Message 500 is the fallback activation that fetchIpv6 schedules.
     */
    private Handler activateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 500){
                APPUtils.activateUser();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.aw;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        fromSource = intent.getIntExtra("from", 0);
        // For this path the bind flags are never read from the intent and stay false.
        if (fromSource == 222) {
            title.setText("手机验证");
            mTvAgreement.setVisibility(View.GONE);
            bnSkip.setVisibility(View.GONE);
            tvLogin.setText("完成");
        } else {
            // 手机号验证
            isPureBind = getIntent().getBooleanExtra("purebind", false);
            // Example: purebind=true and bind=false gives isBinding=true, so the bind request is
            // used and the skip button stays hidden.
            isBinding = getIntent().getBooleanExtra("bind", false) | isPureBind;
            isOrderBind = getIntent().getBooleanExtra("orderBind", false);

            if (isBinding  || isOrderBind) {
                title.setText(TextUtils.isEmpty(App.myAccount.data.phone) ? "绑定手机号" : "修改手机号");
                mTvAgreement.setVisibility(View.GONE);
            }
            if (isOrderBind) {
                hideView(bnSkip);
            } else {
                // Skip is shown only for a bind that is neither pure nor an order bind.
                bnSkip.setVisibility(!isPureBind && isBinding ? View.VISIBLE : View.GONE);
            }

            if (isPureBind || isOrderBind) {
                tvLogin.setText("提交");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its task no longer posts updates to views after destruction.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroy();
    }

    private void loginWithPhone() {

        // The address fetch runs asynchronously, so the map below reads App.ipv6 as it stands now;
        // a reply only updates it later.
        if (!TextUtils.isEmpty(MyConstants.IMEI)) fetchIpv6();

        HashMap<String, String> map = new HashMap<>();
        map.put("brand", Build.BRAND);
        map.put("channelName", MixPushManager.getInstance().getPushType());
        map.put("channelToken", MixPushManager.getInstance().getPushToken());
        map.put("imei", MyConstants.IMEI);
        map.put("ipv6", App.ipv6);
        map.put("phone", mEtPhone.getText().toString().trim());
        map.put("model", Build.MODEL);
        map.put("modelVersion", Build.VERSION.RELEASE);
        map.put("verifyCode", mEtCode.getText().toString().trim());
        // requestId combines the current millisecond time with two random characters, e.g.
        // "1700000000000_a7".
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("appname", App.app.getString(R.string.kq));
        map.put("downFrom", App.downLoadUrl);
        map.put("version", App.curVersion);
        map.put("platform", "Android");
        map.put("system", App.system);


        App.retrofit.create(LoginModel.class).phoneLogin(map).enqueue(new retrofit2.Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(PhoneLoginActivity.this, "未连接到网络，请检查网络状态");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                LogUtil.i(response.toString());

                if (response.body() == null) {
                    ToastUtil.showToast(PhoneLoginActivity.this, "登录失败");
                    return;
                }

                // Success needs both code 200 and account data. Navigation waits for the
                // switch-data request, and that request's data is stored in the account before
                // saving.
                if (response.body().getCode() == 200 && response.body().data != null) {
                    App.myAccount = response.body();
                    if (TextUtils.isEmpty(App.myAccount.data.nick)) {
                        App.myAccount.data.setNick(App.myAccount.data.phone);
                    }

                    App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                        @Override
                        public void onCallback(BaseEntity<Data.SwitchData> object, int code) {
                            if (code > 0) {
                                App.myAccount.data.switchData = object.data;

                                MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));

                                startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
                                LogService.uploadLog(PhoneLoginActivity.this);

                                App.cleanBeforeKick();
                            }
                        }
                    });

                } else if (response.body().code == 1400 || response.body().code == 1401) {

                } else if (response.body().getCode() == 5002) {
                    ToastUtil.showToast(PhoneLoginActivity.this, "请输入正确的短信验证码");
                } else {
                    ToastUtil.showToast(PhoneLoginActivity.this, response.body().getMsg());
                }
            }
        });
    }

    /**
     * 手机号码检测
     */
    private boolean validatePhoneInput() {
        // The phone is trimmed before both checks, matching the value later sent to the server.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号码");
            return false;
        } else if (!FormatUtils.verifyPhoneNumber(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @OnClick({R.id.dy, R.id.akz, R.id.age, R.id.aeh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aeh:
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.dy:
                goHome();
                break;
            case R.id.age:
                // The progress dialog shown here is dismissed in the SMS request callback inside
                // startCountdown, or right away when offline.
                if (validatePhoneInput()) {
                    showLoadingProgress();
                    if (APPUtils.isNetworkAvailable(this)) {
                        startCountdown();
                    } else {
                        dismissLoadingProgress();
                        ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
                    }
                }
                break;
            case R.id.akz:
                // Network availability, the phone and a non-empty code are checked in this order,
                // and the first failure stops the click.
                if (!APPUtils.isNetworkAvailable(this)) {
                    ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
                    return;
                }

                if (!validatePhoneInput()) return;
                if (!checkCodeInput()) return;

                // The phone is trimmed as in validation and login; the code text is untrimmed.
                String phone = mEtPhone.getText().toString().trim();
                String verifyCode = mEtCode.getText().toString();
                if (fromSource == 222) {
                    closeYoungMode("", phone, verifyCode);
                } else {
                    if (isOrderBind || isBinding) {
                        showLoadingProgress();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", phone);
                        map.put("verifyCode", verifyCode);
                        if (isOrderBind) {
                            // The type values match the SMS types requested in startCountdown, 5
                            // for an order bind and 2 for a plain bind.
                            map.put("type", "5");
                        } else {
                            map.put("type", "2");
                        }
                        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                        map.put("appname", App.app.getString(R.string.kq));
                        map.put("downFrom", App.downLoadUrl);
                        map.put("version", App.curVersion);
                        map.put("platform", "Android");
                        map.put("system", App.system);
                        // Binding acts on the logged-in session, so App.myAccount must already
                        // hold account data.
                        map.put("sessionId", App.myAccount.data.sessionId);

                        getApi().reqBindPhone(map).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                            @Override
                            public void onCallback(BaseEntity<JSONObject> object, int code) {
                                dismissLoadingProgress();
                                if (code > 0) {
                                    if (isOrderBind) {
                                        ToastUtil.showToast(PhoneLoginActivity.this, object.msg);
                                        // An order bind returns RESULT_OK to its caller and does
                                        // not update the stored account.
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        Account account = App.myAccount;
                                        account.data.phone = phone;
                                        MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(account));
                                        if (isPureBind) {
                                            try {
                                                if (fromSource == From_PersonalInfoActivity) {
                                                    ToastUtil.showToast(PhoneLoginActivity.this, "修改成功");
                                                } else {
                                                    // A reward that does not parse as an integer lands
                                                    // in the catch below, which skips the toast but
                                                    // still finishes.
                                                    int bindingReward = Integer.parseInt(App.myAccount.data.getBindingReward());
                                                    if (bindingReward > 0) {
                                                        ToastUtil.showToast(PhoneLoginActivity.this, "绑定成功，请前往任务中领取奖励");
                                                    } else {
                                                        ToastUtil.showToast(PhoneLoginActivity.this, "绑定成功");
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            finish();
                                        } else {
                                            // A non-pure bind leaves for the home screen rather
                                            // than returning to its caller.
                                            goHome();
                                        }

                                    }

                                }
                            }
                        }
                                .showSMSToast(true)
                                .acceptNullData(true));
                    } else {
                        showLoadingProgress();
                        submitLogin();
                    }

                }
                break;
        }
    }

    /**
     * The uuid is passed through as given; the only caller sends an empty string.
     */
    private void closeYoungMode(String uuid, String phone, String smsCode) {
        showLoadingProgress();
        getApi().closeYoungModel(uuid, phone, smsCode)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> object, int code) {
                        dismissLoadingProgress();
                        if (code <= 0) {
                            return;
                        }
                        // On success only the in-memory account is changed, then the home screen
                        // opens at tab 0 and this screen closes.
                        App.myAccount.data.phone = phone;
                        App.myAccount.data.switchData.userAppLock = false;
                        Intent intent = new Intent(PhoneLoginActivity.this, HomeActivity.class);
                        intent.putExtra("pos", 0);
                        startActivity(intent);

                        ToastUtil.showToast(PhoneLoginActivity.this, "青少年模式已关闭");
                        finish();
                    }
                }
                        .acceptNullData(true));
    }

    /**
     * Shared by the timer task and the SMS callback; it counts down from 60 and is reset to 60
     * when it drops below 1.
     */
    int countdownSeconds = 60;
    TimerTask countdownTask = null;

    Timer countdownTimer = new Timer();

    private void startCountdown() {
        // onDestroy and a finished countdown both null the timer, so a new one is made for each
        // restart.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Example: the first tick after one second shows "59S". When the value
                            // reaches 0 the timer is cancelled, the count goes back to 60 and the
                            // button can be clicked again.
                            countdownSeconds--;
                            mTvCode.setText(countdownSeconds + "S");
                            if (countdownSeconds < 1) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                                countdownSeconds = 60;
                                mTvCode.setClickable(true);
                                mTvCode.setText("重新获取");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        };
        // The first tick comes one second after scheduling, so the label set below starts at the
        // full count.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        mTvCode.setClickable(false);
        mTvCode.setText(countdownSeconds + "S");

        // The order bind wins over a plain bind, which wins over login: 5, 2 or 1. A "from" value
        // of 222 overrides all three with 4.
        int smsType = isOrderBind ? 5 : isBinding ? 2 : 1;
        if (fromSource == 222) {
            smsType = 4;
        }

        App.retrofit.create(LoginModel.class).code(mEtPhone.getText().toString().trim(), smsType).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> object, int code) {
                dismissLoadingProgress();
                if (code > 0) {
                    ToastUtil.showToast(PhoneLoginActivity.this, "验证码已发送");
                } else {
                    // A failed SMS request ends the countdown at once. Running the task directly
                    // posts a tick that takes the count below 1, which cancels the timer and
                    // re-enables the button.
                    countdownSeconds = 0;
                    if (countdownTask != null) {
                        countdownTask.run();
                    }
                }
            }
        }
                .showSMSToast(true)
                .acceptNullData(true)
        );
    }

    private void fetchIpv6() {
        // Activation waits at most one second for the address reply. If the reply comes first, it
        // removes this message and activates from the callback. If it comes later, the handler has
        // already activated and the callback activates again.
        activateHandler.sendEmptyMessageDelayed(500, 1000);
        App.ipv6Retrofit.create(DollService.class).getIpv6().enqueue(new Tcallback<BaseEntity<IPV6Info>>() {
            @Override
            public void onCallback(BaseEntity<IPV6Info> object, int code) {
                activateHandler.removeMessages(500);
                // App.ipv6 is replaced only when the reply succeeds and reports an IPv6 address.
                if (code > 0 && object != null && object.data != null && object.data.ipv6) {
                    App.ipv6 = object.data.ip;

                    LogUtil.d("-ipv6----" + App.ipv6);
                }

                APPUtils.activateUser();
            }
        });
    }

    private void submitLogin() {
        loginWithPhone();
    }

    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        // Posts event 2010 after finishing, whichever path called this.
        EventBus.getDefault().post(MsgEvent.obtain(2010));
    }

    private boolean checkCodeInput() {
        // Only emptiness is checked, so a code made of spaces passes and is sent untrimmed.
        if (TextUtils.isEmpty(mEtCode.getText())) {
            ToastUtil.showToast(this, "请输入短信验证码");
            return false;
        }
        return true;
    }

}
