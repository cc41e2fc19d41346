package com.talrera.util;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dorsavik.push.MixPushManager;
import com.talrera.bean.Data;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.main.ComposeManager;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.main.LoginModel;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Logs in again without the user when the server has dropped the session: the stored login token
 * gets a new session, the account and its switches are replaced and saved, and the IM connection
 * restarts on the new session. Runs on the thread that executes it (the disk executor), one at a
 * time: while lock is locking, another quiet login returns at once and the IM client does not
 * reconnect by itself.
 */
public class QuietLoginRunner implements Runnable {

    public static final Lock lock = new Lock();

    /** The session that failed; when the account already has another one, nothing is done. */
    private final String sid;

    public QuietLoginRunner(String sid) {
        this.sid = sid;
    }

    public static boolean isLock() {
        return lock.locking;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (lock.locking) {
                return;
            }
            lock.locking = true;
        }
        boolean loggedIn = false;
        try {
            if (App.myAccount == null || App.myAccount.data == null || !TextUtils.equals(sid, Account.curSid())) {
                return;
            }
            Response<BaseEntity<Data>> response = App.retrofit.create(LoginModel.class).quietLogin(loginParams()).execute();
            BaseEntity<Data> result = response.body();
            if (result == null || result.code != 200 || result.data == null) {
                LogService.writeLogx("静默登录失败：" + (result == null ? response.code() : result.code));
                return;
            }
            Data.SwitchData oldSwitches = App.myAccount.data.switchData;
            Account account = new Account();
            account.data = result.data;
            account.data.downFrom = App.downLoadUrl;
            if (account.data.switchData == null) {
                account.data.switchData = oldSwitches;
            }
            App.myAccount = account;
            BaseEntity<Data.SwitchData> switches = App.retrofit.create(DollService.class).reqSwitchData().execute().body();
            if (switches != null && switches.code == 200 && switches.data != null) {
                account.data.switchData = switches.data;
            }
            MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
            loggedIn = true;
        } catch (Exception e) {
            LogService.writeLogx("静默登录异常：" + e.getMessage());
        } finally {
            lock.locking = false;
        }
        if (loggedIn) {
            ComposeManager.restartIM(lock);
        }
    }

    /**
     * The same fields as the home screen's quiet login: a "sysToken" login with the stored token.
     */
    private static HashMap<String, String> loginParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", "");
        map.put("avatar", "");
        map.put("brand", Build.BRAND);
        map.put("channelName", MixPushManager.getInstance().getPushType());
        map.put("channelToken", MixPushManager.getInstance().getPushToken());
        map.put("imei", MyConstants.IMEI);
        map.put("invitor", "");
        map.put("ipv6", App.ipv6);
        map.put("loginToken", App.myAccount.data.token);
        map.put("loginType", "sysToken");
        map.put("model", Build.MODEL);
        map.put("modelVersion", Build.VERSION.RELEASE);
        map.put("nickName", "");
        map.put("openId", "");
        map.put("verifyCode", "");
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("appname", App.app.getString(R.string.kq));
        map.put("downFrom", App.downLoadUrl);
        map.put("version", App.curVersion);
        map.put("platform", "Android");
        map.put("system", App.system);
        return map;
    }
}
