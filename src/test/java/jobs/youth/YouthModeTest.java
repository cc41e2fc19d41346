package jobs.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.myinfo.settings.CloseYoungModelActivity;
import com.talrera.module.myinfo.settings.SettingYoungModelActivity;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.valvilix.dajiale.R;

import java.nio.file.Files;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandIns;

/** Youth mode: set the lock, shut it by password or by phone code, and the screens that lead there. */
public class YouthModeTest extends JobTest {

    @Before
    public void signedIn() throws Exception {
        App.myAccount = JSON.parseObject(Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")), Account.class);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        pump(100);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertHome(int pos) {
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(pos, home.getIntExtra("pos", -1));
    }

    @Test
    public void setTheLock() {
        SettingYoungModelActivity entry = start(SettingYoungModelActivity.class, new Intent());
        tap(entry, R.id.amg);
        Intent next = nextStarted();
        assertEquals(YoungModelPasswordActivity.class.getName(), next.getComponent().getClassName());

        YoungModelPasswordActivity pwd = start(YoungModelPasswordActivity.class, next);
        assertEquals("设置密码", text(pwd, com.lihang.R.id.title));
        type(pwd, R.id.lr, "12");
        tap(pwd, R.id.alz);
        assertEquals("请输入4位数的密码", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.lr, "1234");
        tap(pwd, R.id.alz);
        assertEquals("请再次输入密码", text(pwd, R.id.ai0));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.agn).getVisibility());
        type(pwd, R.id.lt, "1243");
        tap(pwd, R.id.agn);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("user/user/setLock").isEmpty());

        type(pwd, R.id.lt, "1234");
        tap(pwd, R.id.agn);
        pump(1500);
        assertEquals("password=1234", servers.http.requests("user/user/setLock").get(0).body);
        assertNull(servers.http.requests("user/user/setLock").get(0).query);
        assertHome(3);
        assertEquals("青少年成功开启", ShadowToast.getTextOfLatestToast());
        assertTrue(Account.isYouthOpen());
        assertTrue(pwd.isFinishing());
    }

    @Test
    public void shutTheLockByPassword() {
        App.myAccount.data.switchData.userAppLock = true;
        YoungModelPasswordActivity pwd = start(YoungModelPasswordActivity.class, new Intent());
        assertEquals("关闭青少年模式", text(pwd, com.lihang.R.id.title));
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.ajc).getVisibility());

        // A wrong password: the server refuses, the lock stays.
        servers.http.answer("user/user/shutLock", "{\"code\":500,\"msg\":\"密码错误\",\"data\":null}");
        type(pwd, R.id.lr, "9999");
        tap(pwd, R.id.alz);
        pump(1500);
        assertNull(nextStarted());
        assertTrue(Account.isYouthOpen());

        servers.http.answer("user/user/shutLock", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        type(pwd, R.id.lr, "1234");
        tap(pwd, R.id.alz);
        pump(1500);
        assertEquals("password=1234&phone=&verifyCode=", servers.http.requests("user/user/shutLock").get(1).body);
        assertNull(servers.http.requests("user/user/shutLock").get(1).query);
        assertHome(3);
        assertFalse(Account.isYouthOpen());
    }

    @Test
    public void forgotPasswordShutsByPhoneCode() {
        App.myAccount.data.switchData.userAppLock = true;
        YoungModelPasswordActivity pwd = start(YoungModelPasswordActivity.class, new Intent());
        tap(pwd, R.id.ajc);
        Intent next = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(222, next.getIntExtra("from", 0));

        PhoneLoginActivity phone = start(PhoneLoginActivity.class, next);
        assertEquals("手机验证", text(phone, com.lihang.R.id.title));
        assertEquals("完成", text(phone, R.id.akz));
        type(phone, R.id.lu, "13812345678");
        tap(phone, R.id.age);
        pump(1000);
        assertTrue(servers.http.requests("user/sys/sendSmsCode").get(0).query.contains("type=4"));
        type(phone, R.id.li, "4321");
        tap(phone, R.id.akz);
        pump(1500);
        assertEquals("password=&phone=13812345678&verifyCode=4321", servers.http.requests("user/user/shutLock").get(0).body);
        assertHome(0);
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(Account.isYouthOpen());
    }

    @Test
    public void dialogAndCloseScreenLeadToThePassword() {
        App.myAccount.data.switchData.userAppLock = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YouthModeDialog dialog = YouthModeDialog.newInstance();
        dialog.show(host.getSupportFragmentManager(), null);
        pump(300);
        assertEquals(App.mContext.getString(R.string.t4, "关闭"), ((TextView) dialog.getDialog().findViewById(R.id.al_)).getText().toString());
        dialog.getDialog().findViewById(R.id.al_).performClick();
        pump(300);
        assertEquals(YoungModelPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialog.isAdded());

        CloseYoungModelActivity close = start(CloseYoungModelActivity.class, new Intent());
        close.onBackPressed();
        assertFalse(close.isFinishing());
        tap(close, R.id.agd);
        assertEquals(YoungModelPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
