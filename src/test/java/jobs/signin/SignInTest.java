package jobs.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.bean.ThirdPartyUser;
import com.talrera.compose.share.WxShareActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;
import com.valvilix.dajiale.wxapi.WXEntryActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.HttpStandIn;

/** Sign-in from LoginActivity: by phone code, by WeChat (its app is absent here), by Kuaishou. */
public class SignInTest extends JobTest {

    private static final String ACCOUNT = "{\"code\":200,\"msg\":\"success\",\"data\":{\"token\":\"t-phone\","
            + "\"sessionId\":\"s-phone\",\"userId\":\"20002\",\"nick\":\"\",\"phone\":\"13812345678\"}}";

    @Before
    public void signedOut() {
        MMKV.defaultMMKV().removeValueForKey("save_my_account_data");
        App.myAccount = null;
        App.app.baseInit();
    }

    private LoginActivity loginScreen() {
        servers.http.answer("client/on/index",
                "{\"code\":200,\"msg\":\"\",\"data\":[{\"key\":\"phone_login_android\",\"value\":\"1\"}]}");
        return start(LoginActivity.class, new Intent());
    }

    /** A user's tap: ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        pump(100);
    }

    private static void tap(View screen, int id) {
        screen.findViewById(id).performClick();
        pump(100);
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void signInByPhoneCode() {
        LoginActivity login = loginScreen();
        View phoneIcon = login.findViewById(R.id.tk);
        assertEquals(View.VISIBLE, phoneIcon.getVisibility());
        tap(login, R.id.qi);  // the agreement
        phoneIcon.performClick();
        Intent next = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());

        PhoneLoginActivity phone = start(PhoneLoginActivity.class, next);
        View root = phone.getWindow().getDecorView();
        type(root, R.id.lu, "13812345678");
        tap(root, R.id.age);
        pump(1500);
        List<HttpStandIn.Request> code = servers.http.requests("user/sys/sendSmsCode");
        assertEquals(1, code.size());
        assertTrue(code.get(0).query, code.get(0).query.contains("phone=13812345678") && code.get(0).query.contains("type=1"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        servers.http.answer("user/login/phoneLogin", ACCOUNT);
        type(root, R.id.li, "1234");
        tap(root, R.id.akz);
        pump(1500);
        String sent = servers.http.requests("user/login/phoneLogin").get(0).body;
        assertTrue(sent, sent.contains("\"verifyCode\":\"1234\"") && sent.contains("\"phone\":\"13812345678\""));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Stored as the next start reads it; an account without a nick shows its phone.
        Account stored = JSON.parseObject(MMKV.defaultMMKV().decodeString("save_my_account_data"), Account.class);
        assertEquals("t-phone", stored.getData().getToken());
        assertEquals("13812345678", stored.getData().nick);
    }

    @Test
    public void emptyPhoneSendsNoCode() {
        PhoneLoginActivity phone = start(PhoneLoginActivity.class, new Intent());
        tap(phone, R.id.age);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(phone.getWindow().getDecorView(), R.id.lu, "2381234567");
        tap(phone, R.id.age);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        pump(300);
        assertTrue(servers.http.requests("user/sys/sendSmsCode").isEmpty());
    }

    @Test
    public void wrongCodeKeepsTheScreen() {
        PhoneLoginActivity phone = start(PhoneLoginActivity.class, new Intent());
        View root = phone.getWindow().getDecorView();
        type(root, R.id.lu, "13812345678");
        tap(root, R.id.akz);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        servers.http.answer("user/login/phoneLogin", "{\"code\":5002,\"msg\":\"code\",\"data\":null}");
        type(root, R.id.li, "0000");
        tap(root, R.id.akz);
        pump(1500);
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertNull(MMKV.defaultMMKV().decodeString("save_my_account_data"));
    }

    @Test
    public void bindPhoneFromSettings() {
        App.myAccount = JSON.parseObject(ACCOUNT.replace("13812345678", ""), Account.class);
        Intent intent = new Intent().putExtra("purebind", true).putExtra("from", 0);
        PhoneLoginActivity phone = start(PhoneLoginActivity.class, intent);
        View root = phone.getWindow().getDecorView();
        assertNotNull(findText(root, "绑定手机号"));
        type(root, R.id.lu, "13900001111");
        type(root, R.id.li, "5678");
        tap(root, R.id.age);
        pump(1000);
        assertTrue(servers.http.requests("user/sys/sendSmsCode").get(0).query.contains("type=2"));
        tap(root, R.id.akz);
        pump(1500);
        String sent = servers.http.requests("user/user/bindingPhone").get(0).body;
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"sessionId\":\"s-phone\""));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
        assertEquals("13900001111", App.myAccount.data.phone);
    }

    @Test
    public void agreementFirst() {
        LoginActivity login = loginScreen();
        tap(login, R.id.vi);
        assertEquals(login.getString(R.string.ht), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void signInByWeChat() {
        LoginActivity login = loginScreen();
        tap(login, R.id.qi);
        tap(login, R.id.vi);
        Intent next = nextStarted();
        assertEquals(WxShareActivity.class.getName(), next.getComponent().getClassName());

        // WeChat's app is absent here: the auth screen says so and closes; the login screen goes on.
        WxShareActivity auth = start(WxShareActivity.class, next);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());

        // WeChat answers the auth through WXEntryActivity; the code goes out in the app's broadcast.
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code";
        entry.onResp(resp);
        Intent auth2 = null;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (WxShareActivity.ACTION_WECHAT_AUTH_SUCCESS.equals(sent.getAction())) auth2 = sent;
        }
        assertEquals("wx-code", auth2.getStringExtra("code"));
        assertEquals(0, auth2.getIntExtra("errcode", -1));
        assertTrue(entry.isFinishing());

        // The user WxShareActivity gets from api.weixin.qq.com (not reachable here) goes to the server.
        ThirdPartyRespond user = new ThirdPartyRespond();
        user.code = 1;
        user.platform = "wx";
        user.user = new ThirdPartyUser();
        user.user.setUnionId("union-1");
        user.user.setNick("微信用户");
        user.user.setOpenId("open-1");
        user.user.setAccessToken("at-1");
        EventBus.getDefault().post(user);
        pump(1500);
        String sent = servers.http.requests("user/login/thirdLogin").get(0).body;
        assertTrue(sent, sent.contains("\"loginType\":\"weixin\"") && sent.contains("\"loginToken\":\"union-1\""));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("standin-token", App.myAccount.getData().getToken());
    }

    @Test
    public void refusedThirdPartySignInStays() {
        LoginActivity login = loginScreen();
        ThirdPartyRespond cancelled = new ThirdPartyRespond();
        cancelled.code = 2;
        cancelled.platform = "wx";
        EventBus.getDefault().post(cancelled);
        ThirdPartyRespond ks = new ThirdPartyRespond();
        ks.code = 1;
        ks.platform = "ks";
        ks.user = new ThirdPartyUser();
        ks.user.setOpenId("ks-open");
        servers.http.answer("user/login/thirdLogin", "{\"code\":1400,\"msg\":\"账号已冻结\",\"data\":null}");
        EventBus.getDefault().post(ks);
        pump(1500);
        List<HttpStandIn.Request> sent = servers.http.requests("user/login/thirdLogin");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).body, sent.get(0).body.contains("\"loginType\":\"ks\"") && sent.get(0).body.contains("\"loginToken\":\"ks-open\""));
        assertEquals("账号已冻结", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void kuaishouNeedsItsApp() {
        LoginActivity login = loginScreen();
        tap(login, R.id.qi);
        tap(login, R.id.sr);
        assertEquals("需安装快手后才能登录", ShadowToast.getTextOfLatestToast());

        PackageInfo kwai = new PackageInfo();
        kwai.packageName = "com.smile.gifmaker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kwai);
        tap(login, R.id.sr);
        pump(500);
        // The Kwai stand-in can't reach the Kwai app: the sign-in fails and sends nothing.
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("user/login/thirdLogin").isEmpty());
    }

    @Test
    public void testServerSwitchAndTokenLogin() {
        LoginActivity login = loginScreen();
        tap(login, R.id.apq);
        assertEquals("微信token不能为空", ShadowToast.getTextOfLatestToast());
        try {
            tap(login, R.id.a3d);  // test server
            assertEquals(AppConfig.Environment.TEST, AppConfig.environment);
            assertEquals("TEST", MMKV.defaultMMKV().decodeString("environment"));
            assertEquals(View.VISIBLE, login.findViewById(R.id.x3).getVisibility());
            type(login.getWindow().getDecorView(), R.id.ln, " tok-1 ");
            tap(login, R.id.apq);
            pump(1500);
            String sent = servers.http.requests("user/login/thirdLogin").get(0).body;
            assertTrue(sent, sent.contains("\"loginToken\":\"tok-1\"") && sent.contains("\"nickName\":\"测试人员"));
            assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            tap(login, R.id.a3e);  // back to the operation server
        }
        assertEquals(AppConfig.Environment.OPERATION, AppConfig.environment);
        assertEquals(View.GONE, login.findViewById(R.id.x3).getVisibility());
    }
}
