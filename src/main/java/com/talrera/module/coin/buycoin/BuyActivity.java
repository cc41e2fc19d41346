/*
 * Hosts BuyCoinFragment. initData restores the shared account from MMKV when it is missing, then
 * puts a new fragment, flagged for an immersive title, into container n6. start opens the screen
 * from a given Context.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

/**
 * 购买游戏币页面
 */
public class BuyActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.c0;
    }

    @Override
    protected void initData() {

        // Only a null App.myAccount is refilled from the JSON under save_my_account_data, so an
        // account already in memory is never replaced by the saved copy.
        if (App.myAccount == null) {
            String myAccountString = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            LogService.writeLog(this, "BuyActivity:" + myAccountString);
            LogUtil.i("--BuyActivity myAccountString-->" + myAccountString);
            Account account = JSON.parseObject(myAccountString, Account.class);
            App.myAccount = account;
        }

        BuyCoinFragment fragment = BuyCoinFragment.newInstance();
        // The flag is set before the transaction commits, so it is already in place when the
        // fragment creates its view.
        fragment.titleImmersive = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.n6, fragment).commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BuyActivity.class);
        context.startActivity(intent);
    }
}
