/*
 * Shows the about screen: it fills in the version label, makes the company and public rows
 * visible, and sends four tappable rows to in-app web pages. The bound fields and onViewClicked
 * are wired by AboutActivity_ViewBinding, so initData relies on that binding having already run.
 */
package com.talrera.module.myinfo.about;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WebViewSinaActivity;
import com.talrera.util.APPUtils;

/**
 * @desction：关于
 */


public class AboutActivity extends BaseActivity {
    @BindView(R.id.ahk)
    TextView tvCurVersion;
    @BindView(R.id.sz)
    ImageView ivLogo;
    @BindView(R.id.wt)
    View ll_company;
    @BindView(R.id.xh)
    View ll_public;

    @Override
    protected int getContentView() {
        return R.layout.a2;
    }

    @Override
    protected void initData() {
        // The version text comes from a format string resource, with the value from
        // APPUtils.getVersion filled in.
        tvCurVersion.setText(getString(R.string.di, APPUtils.getVersion(this, true)));
        // The two literals differ, so this test is false and both rows always end up visible.
        if (TextUtils.equals("wawaji", "haojia")) {
            ll_company.setVisibility(View.GONE);
            ll_public.setVisibility(View.GONE);
        } else {
            ll_company.setVisibility(View.VISIBLE);
            ll_public.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.a4m, R.id.a4z, R.id.a5a, R.id.a57})
    public void onViewClicked(View view) {
        // Each case opens one row's page; both agreement rows pass USERAGREEMENT_URL, and the
        // microblog row goes through WebViewSinaActivity instead.
        switch (view.getId()) {
            case R.id.a4z: //隐私政策
                WebViewActivity.toWebView(this, AppConfig.PRIVCY_USERAGREEMENT_URL);
                break;
            case R.id.a4m: //用户协议
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.a5a: //充值协议
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.a57: //新浪微博
                WebViewSinaActivity.toWebView(this, AppConfig.DD_SINA_HOME_PAGE);
                break;
        }
    }
}
