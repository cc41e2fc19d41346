/*
 * Runs the settings screen. Switch states are loaded from MMKV and written back on each toggle.
 * The phone row shows either a masked number or a binding prompt, and the version row offers an
 * update dialog only when a newer version is stored. Clicks on the listed ids route to web pages,
 * other activities, dialogs or the clipboard. Music and global-notice keys are prefixed with the
 * current user id, so each account keeps its own values, while the push key is shared by all
 * accounts. Logging out sends an asynchronous logout request and then logs off locally without
 * waiting for its reply.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.lihang.ShadowLayout;
import com.talrera.bean.xml.Version;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.LoginModel;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.personalinfo.LogOffActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.abd)
    SwitchCompat mSwiBackMusic;
    @BindView(R.id.a_x)
    ShapeText stVersion;
    @BindView(R.id.atg)
    ShadowLayout vBaseShadow5;
    @BindView(R.id.art)
    TextView tvVersionCode;
    @BindView(R.id.abe)
    SwitchCompat swiNotice;
    @BindView(R.id.abf)
    SwitchCompat swi_push;
    @BindView(R.id.akx)
    TextView mTvLogOut;
    @BindView(R.id.m9)
    TextView filings;
    @BindView(R.id.afc)
    TextView tvBind;
    @BindView(R.id.afd)
    TextView tvBindContent;

    private void updateVersionInfo() {
        // With no stored latest version the current version is used, so needUpdate is given the
        // running version itself; the update row is enabled only when an update is needed.
        String lastVer = MMKV.defaultMMKV().decodeString("latest_ver", App.curVersion);
        tvVersionCode.setText(App.curVersion);
        boolean needShowUpdate = APPUtils.needUpdate(lastVer);
        stVersion.setVisibility(needShowUpdate ? View.VISIBLE : View.GONE);
        vBaseShadow5.setEnabled(needShowUpdate);
    }

    private static void saveGlobalNotice(CompoundButton buttonView, boolean isChecked) {
        // Besides saving the per-user flag, posts a MsgEvent with code 2104 on the default
        // EventBus.
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + "is_open_global_notice", isChecked);
        EventBus.getDefault().post(MsgEvent.obtain(2104));
    }

    @Override
    protected int getContentView() {
        return R.layout.cj;
    }

    @Override
    protected void initData() {
        // All three switches default to on when nothing is stored.
        boolean isOpenBackgroundMusic = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "wwj_music", true);
        mSwiBackMusic.setChecked(isOpenBackgroundMusic);
        boolean isOpenChannelPushToken = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        swi_push.setChecked(isOpenChannelPushToken);
        // Listeners are attached only after setChecked, so restoring the stored state does not
        // write it back or post the notice event.
        mSwiBackMusic.setOnCheckedChangeListener((buttonView, isChecked) -> MMKV.defaultMMKV().encode(App.myAccount.data.userId + "wwj_music", isChecked));
        swi_push.setOnCheckedChangeListener((buttonView, isChecked) -> MMKV.defaultMMKV().encode("is_open_channel_push_token", isChecked));

        boolean isOpenGlobalNotice = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice", true);
        swiNotice.setChecked(isOpenGlobalNotice);
        swiNotice.setOnCheckedChangeListener(SettingsActivity::saveGlobalNotice);
        // The filing string is formatted into another string resource and rendered as HTML.
        String content = getString(R.string.g1, getString(R.string.ed));
        filings.setText(Html.fromHtml(content));
        refreshBindState();
        updateVersionInfo();
    }

    private void refreshBindState() {
        if (TextUtils.isEmpty(App.myAccount.data.phone)) {
            // Integer.parseInt needs the binding reward as a plain integer string; the reward text
            // is shown in the highlight color only when the reward is above zero.
            int phoneEtcReward = Integer.parseInt(App.myAccount.data.getBindingReward());
            boolean isGtReward = phoneEtcReward > 0;
            if (isGtReward) {
                tvBindContent.setTextColor(ContextCompat.getColor(this, R.color.fh));
                tvBindContent.setText("绑定+" + App.myAccount.data.getBindingReward() + "金币");
            } else {
                tvBindContent.setText("未绑定");
            }
            tvBind.setText("绑定手机号");
        } else {
            tvBindContent.setTextColor(ContextCompat.getColor(this, R.color.dm));
            tvBind.setText("修改手机号");
            // Characters at indexes 3 to 6 are masked: 12345678901 becomes 123****8901, and a
            // five-character value 12345 becomes 123**.
            char[] arrays = App.myAccount.data.phone.toCharArray();
            for (int i = 3; i < Math.min(7, arrays.length); i++) {
                arrays[i] = '*';
            }
            tvBindContent.setText(new String(arrays));
        }
    }

    private static final int REQUEST_BIND_PHONE = 100;

    /**
     * Any return from the bind request refreshes the phone row, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BIND_PHONE:
                refreshBindState();
                break;
        }
    }

    @OnClick({R.id.atg, R.id.aec, R.id.akx, R.id.aeh, R.id.ani, R.id.afc, R.id.aky,
            R.id.m9, R.id.an1, R.id.aqp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.akx:
                // 退出登录
                MessageDialog.newCleanIns().setTitle("是否确定要退出登录?")
                        .setButton("取消", "退出登录")
                        .setOnClickListener(this::logOut)
                        .show(getSupportFragmentManager(), null);
                break;
            case R.id.aky:
                APPUtils.startActivity(this, LogOffActivity.class);
                break;
            case R.id.an1:
                // The data-collection page URL is built from the PHP API base, the app name
                // string, and the device model and OS release.
                WebViewActivity.toWebView(this, String.format("%sprotocol/dataCollectionList?appName=%s&project=djl&model=%s&os=%s", AppConfig.PHP_API_URL, getString(R.string.kq), Build.MODEL, Build.VERSION.RELEASE));
                break;
            case R.id.atg:
                // Builds the update dialog entirely from values cached in MMKV, each one empty if
                // it was never stored, with from set to 1.
                Version version = new Version();
                version.downloadAddr = MMKV.defaultMMKV().decodeString("apk_url", "");
                version.verIntro = MMKV.defaultMMKV().decodeString("alwefjinfo", "");
                version.newestVersion = MMKV.defaultMMKV().decodeString("latest_ver", "");
                version.from = 1;
                UpdateDialog.newInstance(version).show(getSupportFragmentManager(), null);
                break;
            case R.id.aeh:
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.aec:
                startActivity(new Intent(this, OrderAddrManagementActivity.class));
                break;
            case R.id.ani:
                WebViewActivity.toWebView(this, AppConfig.PRIVCY_USERAGREEMENT_URL);
				break;
            case R.id.aqp:
                WebViewActivity.toWebView(this, String.format("%sprotocol/thirdSdk?appName=%s&project=djl&os=android", AppConfig.PHP_API_URL, getString(R.string.kq)));
                break;
            case R.id.afc:
                // from is 0 when no phone is bound and 1 when one is; the result comes back under
                // REQUEST_BIND_PHONE.
                startActivityForResult(new Intent(this, PhoneLoginActivity.class)
                        .putExtra("purebind", true)
                        .putExtra("from", TextUtils.isEmpty(App.myAccount.data.phone) ? 0 : 1), REQUEST_BIND_PHONE);
                break;
            case R.id.m9:
                // 备案号
                APPUtils.copyToClipboard(this, getString(R.string.ed));
                Uri uri = Uri.parse("https://beian.miit.gov.cn/Integrated#/home");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                ToastUtil.show("备案号已复制到剪切板");
                break;
        }
    }

    private void logOut(View view) {
        // The request is only enqueued, so logoff runs at once and the response is never waited
        // for.
        requestLogout();
        APPUtils.logoff(this);
    }

    private void requestLogout() {
        App.retrofit.create(LoginModel.class).outLogin()
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    // The callback body is empty, so the logout reply is ignored whether it
                    // succeeds or not.
                    @Override
                    public void onCallback(BaseEntity<String> baseEntity, int nets) {

                    }
                }.acceptNullData(true));
    }
}
