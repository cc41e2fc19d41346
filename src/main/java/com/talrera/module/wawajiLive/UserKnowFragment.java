package com.talrera.module.wawajiLive;

import android.os.Bundle;

import butterknife.BindView;

import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;
import com.valvilix.dajiale.R;

/**
 * The "user notes" page of the doll details: the rules users agree to, an H5 page.
 */
public class UserKnowFragment extends BaseFragment {

    @BindView(R.id.avw)
    WebView mWebView;

    public static UserKnowFragment newInstance() {
        Bundle args = new Bundle();
        UserKnowFragment fragment = new UserKnowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fr_user_know;
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(AppConfig.H5URL + "view?name=user_know.html");
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
