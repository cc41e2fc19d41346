/*
 * Login screen. The wx and phone buttons both require the agreement checkbox, and the phone button
 * becomes visible only when the server's switch list enables it. A wx login shows progress and
 * hands off to ComposeManager. The outcome comes back as a ThirdPartyRespond event, which calls
 * login(). login() posts device and account fields; on code 200 it stores the account, fetches
 * switch data, saves both to MMKV and opens HomeActivity. A test panel selects the environment and
 * can log in with a typed token and download source.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.IPV6Info;
import com.talrera.bean.account.Account;
import com.talrera.bean.account.LoginSwitch;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.im.ImActivityListener;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.ks.KuaiShouManager;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.dorsavik.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ImActivityListener {

  @BindView(R.id.aul)
  ImageView view_bg;

  @BindView(R.id.aum)
  ImageView view_bg_2;

  @BindView(R.id.tk)
  ImageView iv_phone_login;

  @BindView(R.id.vi)
  ImageView iv_wx_login;

  @BindView(R.id.a3d)
  RadioButton rb2;
  @BindView(R.id.a3e)
  RadioButton rb3;
  @BindView(R.id.a48)
  RadioGroup rg;
  @BindView(R.id.qi)
  ImageView ivCheck;
  @BindView(R.id.asb)
  TextView tvXieyi1;
  @BindView(R.id.asc)
  TextView tvXieyi2;
  @BindView(R.id.apq)
  TextView tvSend;
  @BindView(R.id.gk)
  ConstraintLayout clDownFrom;
  @BindView(R.id.lk)
  EditText etDownFrom;
  @BindView(R.id.ln)
  EditText etLogin;
  @BindView(R.id.x3)
  LinearLayout llIdLogin;
  @BindView(R.id.x6)
  LinearLayout llLogin;
  /**
   * Trimmed text of the token field, kept current by its text-change callback; the test login
   * sends it as the loginToken.
   */
  private String wxToken;

  /**
   * Trimmed text of the download-source field, null until typed into; login() falls back to
   * App.downLoadUrl when it is empty.
   */
  private String downFrom;

  /**
   * Message 500 is a delayed fallback that runs activation when the ipv6 request has not answered
   * in time.
   */
  private Handler loginHandler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (msg.what == 500) {
        APPUtils.activateUser();
      }
    }
  };

  private void fetchIpv6() {
    // If the ipv6 response arrives within 1000 ms, removeMessages cancels this fallback and
    // activation runs once. A later response finds the message already handled and runs activation
    // a second time.
    loginHandler.sendEmptyMessageDelayed(500, 1000);

    DollService service = App.ipv6Retrofit.create(DollService.class);
    Call<BaseEntity<IPV6Info>> call = service.getIpv6();
    call.enqueue(new Tcallback<BaseEntity<IPV6Info>>() {
      @Override
      public void onCallback(BaseEntity<IPV6Info> result, int id) {
        loginHandler.removeMessages(500);
        // App.ipv6 is replaced only for a positive id with a data flag that is true; otherwise it
        // keeps its value, and activation runs in both cases.
        if (id > 0 && result != null && result.data != null && result.data.ipv6) {
          App.ipv6 = result.data.ip;
          LogUtil.d("-ipv6----"+ App.ipv6);
        }
        APPUtils.activateUser();
      }
    });
  }

  private void gotoHome() {
    startActivity(new Intent(this, HomeActivity.class));
    finish();
  }

  private void onWxLoginClick(View view){
    // The checkbox's selected state is the agreement gate; onViewClicked toggles it.
    if (!ivCheck.isSelected()) {
      ToastUtil.show(getResources().getString(R.string.ht));
      return;
    }

    boolean netAvailable = APPUtils.isNetworkAvailable(this);
    if (netAvailable) {
      startWxLogin();
    } else {
      ToastUtil.showToast(this,"未连接到网络，请检查网络状态");
    }
  }
  private void onPhoneLoginClick(View view){
    if (!ivCheck.isSelected()) {
      ToastUtil.show(getResources().getString(R.string.ht));
      return;
    }
    startActivity(new Intent(this, PhoneLoginActivity.class));
  }

  private void startWxLogin() {
    // The ipv6 lookup and its activation run only when an IMEI is known, but the login request is
    // made either way.
    if (!TextUtils.isEmpty(MyConstants.IMEI)) {
      fetchIpv6();
    }

    showLoadingProgress();
    // The result arrives later through onEventMainThread(ThirdPartyRespond), so the progress stays
    // up until that handler or login()'s callbacks dismiss it.
    ComposeManager.login(this, "wx");
  }

  private void loadLoginSwitches() {
    // Switches are requested for the current version; a failure or empty list changes nothing.
    App.activateRetrofit.create(DollService.class).reqLoginSwitch(App.curVersion).enqueue(new retrofit2.Callback<BaseEntity<List<LoginSwitch>>>() {
      @Override
      public void onResponse(Call<BaseEntity<List<LoginSwitch>>> call, Response<BaseEntity<List<LoginSwitch>>> response) {
        if (response.body() == null || APPUtils.isListEmpty(response.body().data)) {
          return;
        }
        for (LoginSwitch ls : response.body().data) {
          // Only key phone_login_android with value "1" shows the phone button; nothing here hides
          // it again.
          if ("phone_login_android".equals(ls.getKey()) && "1".equals(ls.getValue())) {
            iv_phone_login.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onFailure(Call<BaseEntity<List<LoginSwitch>>> call, Throwable t) {

      }
    });

  }

  @Override
  protected int getContentView() {
    return R.layout.am;
  }

  @Override
  protected void initData() {
    hideView(llLogin);
    iv_wx_login.setOnClickListener(this::onWxLoginClick);
    iv_phone_login.setOnClickListener(this::onPhoneLoginClick);
    rg.setOnCheckedChangeListener(this);
    // The agreement text resource holds markup, so it is parsed as HTML before display.
    tvXieyi1.setText(Html.fromHtml(getString(R.string.hv)));
    loadLoginSwitches();
  }

  /**
   * Reached from the third-party event handler and from the test-token button, with progress
   * already shown in the wx case.
   */
  public void login(final String loginType, String unionId, String platNick, String platAvatar, String accesstoken, String openId) {
    // An empty unionId hides the progress, shows a failure toast and returns with no request.
    if (TextUtils.isEmpty(unionId)) {
      dismissLoadingProgress();
      ToastUtil.showToast(LoginActivity.this, "登录失败");
      return;
    }
    // A typed source takes precedence and is written back globally; for example, typing abc makes
    // App.downLoadUrl abc, and an empty field reuses the global value.
    if (TextUtils.isEmpty(downFrom)) {
      downFrom = App.downLoadUrl;
    } else {
      App.downLoadUrl = downFrom;
    }
    HashMap<String, String> params = new HashMap<>();
    params.put("accessToken", accesstoken);
    params.put("avatar", platAvatar);
    params.put("brand", android.os.Build.BRAND);
    params.put("channelName", MixPushManager.getInstance().getPushType());
    params.put("channelToken", MixPushManager.getInstance().getPushToken());
    params.put("imei", MyConstants.IMEI);
    params.put("invitor", "");
    params.put("ipv6", App.ipv6);
    //第三方授权唯一表示
    params.put("loginToken", unionId);
    //第三方平台标志
    params.put("loginType", loginType);
    params.put("model", android.os.Build.MODEL);
    params.put("modelVersion", android.os.Build.VERSION.RELEASE);
    params.put("nickName", platNick);
    params.put("openId", openId);
    params.put("verifyCode", "");
    // For example, millis 1234 and random xy give requestId 1234_xy.
    String requestId = System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2);
    params.put("requestId", requestId);

    params.put("appname", App.app.getString(R.string.kq));
    params.put("downFrom", downFrom);
    params.put("version", App.curVersion);
    params.put("platform", "Android");
    params.put("system", App.system);

    App.retrofit.create(LoginModel.class).login(params)
        .enqueue(new retrofit2.Callback<Account>() {
          @Override
          public void onFailure(Call<Account> call, Throwable t) {
            dismissLoadingProgress();
            ToastUtil.showToast(LoginActivity.this, "登录失败");
          }

          @Override
          public void onResponse(Call<Account> call, Response<Account> response) {
            dismissLoadingProgress();
            LogUtil.i(response.toString());
            // Retrofit gives a null body for a non-2xx or unparsed response, and this case shows
            // the network toast.
            if (response.body() == null) {
              ToastUtil.showToast(LoginActivity.this, "未连接到网络，请检查网络状态");
              return;
            }
            if (response.body().getCode() == 200) {

              APPUtils.activateUser();

              App.myAccount = response.body();
              // The download source used for this request is recorded on the stored account data.
              App.myAccount.data.downFrom = downFrom;

              LogService.uploadLog(LoginActivity.this);

              // Navigation waits for switch data; a result with id 0 or less leaves the user on
              // this screen with progress already dismissed.
              App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                @Override
                public void onCallback(BaseEntity<Data.SwitchData> result, int id) {
                  if (id > 0) {
                    App.myAccount.data.switchData = result.data;
                    String accountStr = JSON.toJSONString(App.myAccount);
                    // The account is saved to MMKV after switchData is attached, so the saved JSON
                    // includes it.
                    MMKV.defaultMMKV().encode("save_my_account_data", accountStr);
                    gotoHome();
                  }
                }
              });
            } else {
              // Any other code shows the server's own message and stays on this screen.
              ToastUtil.showToast(LoginActivity.this, response.body().msg);
            }
          }
        });
  }

  @Override
  protected int getStatusColor() {
    return 0;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {

    // The a3e choice selects OPERATION and hides the ID-login row, while a3d selects TEST and
    // shows it. Either choice is saved under "environment"; any other id changes nothing here.
    switch (checkedId) {
      case R.id.a3e:
        AppConfig.environment = AppConfig.Environment.OPERATION;
        llIdLogin.setVisibility(View.GONE);
        MMKV.defaultMMKV().encode("environment", "OPERATION");
        break;
      case R.id.a3d:
        AppConfig.environment = AppConfig.Environment.TEST;
        llIdLogin.setVisibility(View.VISIBLE);
        MMKV.defaultMMKV().encode("environment", "TEST");
        break;
      default:
        break;
    }

    // The dispatch Retrofit is rebuilt on every change, default case included, using AppConfig's
    // client and MyConstants.DISPATCH_ADDRESS as they stand after switchEnvironment.
    AppConfig.switchEnvironment();
    // 重新配置retrofit
    App.dispatchRetrofit = new Retrofit.Builder().client(AppConfig.getOkHttpClient())
        .baseUrl(MyConstants.DISPATCH_ADDRESS)
        .addConverterFactory(GsonConverterFactory.create())
        .build();
    AppConfig.getDispatchAddress();
  }

  public void onEventMainThread(ThirdPartyRespond thirdPartyRespond) {

    LogUtil.i("第三方登录 主界面回调：" + thirdPartyRespond.toString());
    // Only code 1 counts as success; any other code just dismisses progress.
    if (thirdPartyRespond.code != 1) {
      Logger.i("login 登录失败");
      dismissLoadingProgress();
      return;
    }

    String platform = thirdPartyRespond.platform;
    // A null platform would make this String switch throw NullPointerException.
    switch (platform) {
      case "wx":
        String nick = thirdPartyRespond.user.getNick();
        String avatar = thirdPartyRespond.user.getAvatar();
        String unionID = thirdPartyRespond.user.getUnionId();
        String accesstoken = thirdPartyRespond.user.getAccessToken();
        String opneID = thirdPartyRespond.user.getOpenId();

        // For wx, the unionId is sent as the loginToken; the ks case below sends the openId as the
        // loginToken and an empty openId.
        login("weixin", unionID, nick, avatar, accesstoken, opneID);
        break;
      case "ks":
        login("ks", thirdPartyRespond.user.getOpenId(), thirdPartyRespond.user.getNick(), thirdPartyRespond.user.getAvatar(), thirdPartyRespond.user.getAccessToken(), "");
        break;
      default:
        dismissLoadingProgress();
        break;
    }

  }

  @Override
  protected void onResume() {
    super.onResume();
    // While the maintain flag is set, resuming restarts the task at WelcomeActivity and clears
    // this activity from it.
    if (MyContext.maintain) {
      Intent intent = new Intent(this, WelcomeActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }

  @OnClick({R.id.qi, R.id.apq, R.id.asb, R.id.asc,R.id.sr})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.qi:
        // This toggle drives the agreement gate that the wx, phone and ks login paths check.
        ivCheck.setSelected(!ivCheck.isSelected());
        break;
      case R.id.apq:
        // A test login needs both a typed token and one of the two environment buttons checked.
        if (TextUtils.isEmpty(wxToken)) {
          ToastUtil.showToast(this, "微信token不能为空");
          return;
        }
        int rbi = rg.getCheckedRadioButtonId();

        if (rbi != R.id.a3d && rbi != R.id.a3e) {
          ToastUtil.showToast(this, "大哥,请选择一个环境!");
          return;
        }

        Random random = new Random();
        // The nickname gets a random suffix from 0 to 99.
        String user = "测试人员" + random.nextInt(100);
        login("weixin", wxToken, user, "", "", "");
        break;
      case R.id.asb:
        WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
        break;
      case R.id.asc:
        WebViewActivity.toWebView(this, AppConfig.PRIVCY_USERAGREEMENT_URL);
        break;
      case R.id.sr:
        KuaiShouManager kuaiShouManager = KuaiShouManager.INSTANCE;
        // The ks path checks whether the app is installed before it checks the agreement, so a
        // missing app is reported first.
        if (!kuaiShouManager.isAppInstalled()) {
          ToastUtil.show("需安装快手后才能登录");
        } else {
          if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.ht));
          } else {
            kuaiShouManager.login(LoginActivity.this);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onEventMainThread(MsgEvent msgEvent) {
    //关闭页面接收
    if (msgEvent.what == 2010) {
      finish();
    }
  }

  /**
   * TEXT_CHANGED fires on every edit despite the method name, so wxToken always mirrors the field.
   */
  @OnTextChanged(value = R.id.ln, callback = OnTextChanged.Callback.TEXT_CHANGED)
  void afterTextChanged(Editable s) {
    wxToken = s.toString().trim();
  }

  @OnTextChanged(value = R.id.lk, callback = OnTextChanged.Callback.TEXT_CHANGED)
  void afterTextChanged2(Editable s) {
    downFrom = s.toString().trim();
  }
}
