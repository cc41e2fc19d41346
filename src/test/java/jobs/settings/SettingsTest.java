package jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.personalinfo.LogOffActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import java.nio.file.Files;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandIns;

/** Settings: log out, delete the account, the update check, the agreement pages, the phone row. */
public class SettingsTest extends JobTest {

    @Before
    public void signedIn() throws Exception {
        signIn();
        App.myAccount = JSON.parseObject(Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")), Account.class);
        MMKV.defaultMMKV().removeValueForKey("latest_ver");
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        pump(100);
    }

    private static void click(FragmentActivity screen, String text) {
        dialogText(screen, text).performClick();
        pump(1000);
    }

    private static void assertStartedLogin() {
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(App.myAccount.data.getToken());
        assertNull(MMKV.defaultMMKV().decodeString("save_my_account_data"));
    }

    @Test
    public void logOut() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        tap(settings, R.id.akx);
        click(settings, "取消");
        assertNotNull(App.myAccount.data.getToken());
        tap(settings, R.id.akx);
        click(settings, "退出登录");
        assertEquals(1, servers.http.requests("user/login/outLogin").size());
        assertStartedLogin();
    }

    @Test
    public void deleteAccount() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        tap(settings, R.id.aky);
        Intent next = nextStarted();
        assertEquals(LogOffActivity.class.getName(), next.getComponent().getClassName());
        LogOffActivity logOff = start(LogOffActivity.class, next);
        assertTrue(((TextView) logOff.findViewById(R.id.agq)).getText().toString().contains("10001"));

        // The server refuses: the account stays, and the user can try again.
        servers.http.answer("user/user/logout", "{\"code\":500,\"msg\":\"稍后再试\",\"data\":null}");
        tap(logOff, R.id.aky);
        click(logOff, "确定");
        assertNotNull(App.myAccount.data.getToken());
        assertNull(nextStarted());

        servers.http.answer("user/user/logout", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        tap(logOff, R.id.aky);
        click(logOff, "确定");
        assertEquals("userId=10001", servers.http.requests("user/user/logout").get(1).query);
        assertStartedLogin();
    }

    @Test
    public void updateCheck() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        assertEquals(App.curVersion, ((TextView) settings.findViewById(R.id.art)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.a_x).getVisibility());
        assertFalse(settings.findViewById(R.id.atg).isEnabled());
        settings.finish();

        MMKV.defaultMMKV().encode("latest_ver", "99.0.0");
        MMKV.defaultMMKV().encode("alwefjinfo", "新版本说明");
        settings = start(SettingsActivity.class, new Intent());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.a_x).getVisibility());
        tap(settings, R.id.atg);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNotNull(findText(update.getWindow().getDecorView(), "新版本说明"));
        update.findViewById(R.id.a0k).performClick();  // not now
        pump(300);
        assertFalse(update.isShowing());
        assertTrue(MMKV.defaultMMKV().decodeBool("pass_update", false));
    }

    @Test
    public void updateDownloadsTheApk() {
        MMKV.defaultMMKV().encode("latest_ver", "99.0.0");
        MMKV.defaultMMKV().encode("apk_url", "http://127.0.0.1:" + servers.http.port() + "/apk/dajiale.apk#v99");
        // The user has let the app install packages.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        tap(settings, R.id.atg);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.a1z).performClick();
        pump(1500);
        assertEquals(1, servers.http.requests("apk/dajiale.apk").size());
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.valvilix.dajiale.fileprovider", install.getData().getAuthority());
        assertEquals("99.0.0", MMKV.defaultMMKV().decodeString("latest_ver"));
    }

    @Test
    public void agreementPagesAndPhoneRow() {
        App.myAccount.data.phone = "13812345678";
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        assertEquals("138****5678", ((TextView) settings.findViewById(R.id.afd)).getText().toString());
        assertEquals("修改手机号", ((TextView) settings.findViewById(R.id.afc)).getText().toString());
        tap(settings, R.id.aeh);
        assertEquals(AppConfig.USERAGREEMENT_URL, nextStarted().getStringExtra("url"));
        tap(settings, R.id.ani);
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AppConfig.PRIVCY_USERAGREEMENT_URL, privacy.getStringExtra("url"));
        tap(settings, R.id.afc);
        Intent bind = nextStarted();
        assertEquals(PhoneLoginActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("purebind", false));
        assertEquals(1, bind.getIntExtra("from", -1));
    }
}
