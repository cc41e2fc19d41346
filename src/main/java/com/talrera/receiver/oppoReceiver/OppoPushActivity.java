/*
 * Gathers every extra of the launching intent into a string map and logs it, then routes a
 * non-empty "url" extra, either to WelcomeActivity or straight to APPUtils.jumpUrl. When there
 * were extras, the activity finishes after routing.
 */
package com.talrera.receiver.oppoReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.util.HashMap;
import java.util.Set;

public class OppoPushActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.bt;
    }

    @Override
    protected void initData() {
        // With no extras there is nothing to route, so the activity closes before any layout work
        // matters.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        Set<String> keys = bundle.keySet();
        HashMap<String,String> map = new HashMap<>();
        if (keys != null) {
            for (String key : keys){
                // Values that are not strings come back as null from getString, so the map can
                // hold null values.
                String value = bundle.getString(key);
                map.put(key,value);
            }
        }
        LogUtil.d("oppo推送的值是："+map.toString());
        if(map.size()>0){
            String url = "";
            if (keys.contains("url")) {
                url = map.get("url");
            }
            if (!TextUtils.isEmpty(url)) {
                Data data = App.myAccount.data;
                // Without account data or a non-empty sid the url is not opened here; it is handed
                // to WelcomeActivity as its "url" extra instead.
                if (data == null || TextUtils.isEmpty(data.getSid())) {
                    Intent intent = new Intent();
                    intent.setClass(this, WelcomeActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    APPUtils.jumpUrl(this, url);
                }
            }
            finish();
        }
    }
}
