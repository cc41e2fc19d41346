package com.talrera.module.kefu;

import android.net.Uri;
import android.os.Bundle;

import com.talrera.bean.account.Account;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;

/**
 * Opens the online customer service, an H5 page, from a screen.
 */
public class KefuWeb {

    private final BaseActivity activity;

    private KefuWeb(BaseActivity activity) {
        this.activity = activity;
    }

    public static KefuWeb newInstance(BaseActivity activity) {
        return new KefuWeb(activity);
    }

    /**
     * The page gets the user's id and every extra (such as the submitId of the order asked
     * about) as query parameters; extras may be null.
     */
    public void launchKefu(Bundle extras) {
        Uri.Builder url = Uri.parse(AppConfig.H5URL + "view?name=kefu.html").buildUpon()
                .appendQueryParameter("userId", Account.curUid());
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    url.appendQueryParameter(key, String.valueOf(value));
                }
            }
        }
        WebViewActivity.toWebView(activity, url.build().toString());
    }
}
