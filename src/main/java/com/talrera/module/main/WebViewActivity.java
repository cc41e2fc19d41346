/*
 * Hosts a WebViewFragment under the tag web and chooses the page it loads. By default that is the
 * url extra, but a link in the intent data replaces it when it is on the H5 host. Back presses and
 * activity-for-result calls are routed to that fragment.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valvilix.dajiale.R;
import com.talrera.compose.util.AndroidBug5497Workaround;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;

public class WebViewActivity extends BaseActivity {


    public String webUrl;
    public static void toWebView(Context context, String url) {
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    /**
     * from is stored as the tag extra. The one-argument form leaves it absent, and initData then
     * reads it as 0.
     */
    public static void toWebView(Context context, String url,int from) {
        Intent intent=new Intent(context,WebViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("tag",from);
        context.startActivity(intent);
    }
    @Override
    protected int getContentView() {
        return R.layout.b3;
    }

    @Override
    protected void initData() {
        AndroidBug5497Workaround.assistActivity(this);

        webUrl = getIntent().getStringExtra("url");
        int tag = getIntent().getIntExtra("tag",0);
        WebViewFragment fragment;
        if(getIntent().getData()!=null){
            String url = getIntent().getData().toString();
            if (!TextUtils.isEmpty(url)) {
                url = url.substring(url.indexOf(":"));
                if (url.startsWith(":http")) {
                    url = url.substring(1);
                } else {
                    url = "https" + url;
                }
                // Only a page of the app's own H5 host is opened from the link; another keeps the url extra.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(AppConfig.H5URL).getHost())) {
                    webUrl = url;
                }
            }
        }
        fragment  = WebViewFragment.newInstance(webUrl,tag);
        // The tag web given here is what onBackPressed and startActivityWebForResult look up
        // later.
        getSupportFragmentManager().beginTransaction().replace(R.id.ix, fragment, "web").commitAllowingStateLoss();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so the default finish on back does not run here, and the fragment's
        // back decides what happens.
        WebViewFragment mWebViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("web");
        if (mWebViewFragment != null)
            mWebViewFragment.back();
    }

    public void startActivityWebForResult(Intent intent, int requestCode) {
        WebViewFragment mWebViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("web");
        mWebViewFragment.startActivityForResult(intent, requestCode);
    }
}
