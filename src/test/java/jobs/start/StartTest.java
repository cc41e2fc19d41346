package jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talrera.module.app.App;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WelcomeActivity;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start: WelcomeActivity's privacy consent, device activation and launch ad, then login or home. */
public class StartTest extends JobTest {

    @Before
    public void firstStart() {
        MMKV mmkv = MMKV.defaultMMKV();
        for (String key : new String[]{"privacy_popup", "clipboard_asked", "clipboard_consent", "save_my_account_data"}) {
            mmkv.removeValueForKey(key);
        }
        App.myAccount = null;
    }

    /** Clicks the button of WelcomeActivity's dialog whose text is exactly text. */
    private static void click(WelcomeActivity welcome, String text) {
        dialogText(welcome, text).performClick();
        pump(500);
    }

    @Test
    public void firstStartAsksConsentThenGoesToLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        click(welcome, "同意");
        assertEquals("close", MMKV.defaultMMKV().decodeString("privacy_popup"));
        click(welcome, "允许");
        pump(2500);
        assertFalse(servers.http.requests("client/activateuser/index").isEmpty());
        assertEquals(1, servers.http.requests("show/popUp/coverList").size());
        // No launch ad: on to the login after a second.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedConsentAsksAgain() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        click(welcome, "不同意");
        assertNotNull(dialogText(welcome, "不同意并退出"));
        click(welcome, "同意");  // the second ask, beside "不同意并退出"
        assertEquals("close", MMKV.defaultMMKV().decodeString("privacy_popup"));
        click(welcome, "不允许");
        assertFalse(MMKV.defaultMMKV().decodeBool("clipboard_consent", true));
        pump(2500);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInStartShowsTheAdThenHomeWithTheUrl() throws Exception {
        signedInWithAd("{\"coverId\":1,"
                + "\"photos\":\"http://127.0.0.1:1/ad.png\",\"leftTime\":3,\"hide\":0,\"link\":\"\"}");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent().putExtra("url", "app://myWallet"));
        assertNull(ShadowDialog.getLatestDialog());
        TextView skip = welcome.findViewById(R.id.ako);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过 "));
        welcome.findViewById(R.id.atx).performClick();
        pump(300);
        Intent home = nextStarted();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("from_welcome_activity", false));
        assertEquals("app://myWallet", home.getStringExtra("url"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tappedAdOpensItsPageThenGoesOn() throws Exception {
        signedInWithAd("{\"coverId\":2,"
                + "\"photos\":\"http://127.0.0.1:1/ad.png\",\"leftTime\":3,\"hide\":1,\"link\":\"http://127.0.0.1:1/promo\"}");
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        assertEquals(View.GONE, welcome.findViewById(R.id.ako).getVisibility());  // hide 1: no skip
        welcome.findViewById(R.id.aul).performClick();
        pump(100);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/promo", page.getStringExtra("url"));
        pump(4500);  // the countdown was stopped by the tap
        assertNull(nextStarted());
        shadowOf(welcome).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnplayableVideoAdGoesOnToHome() throws Exception {
        signedInWithAd("{\"coverId\":3,"
                + "\"video\":\"ad.mp4\",\"leftTime\":3,\"hide\":0,\"link\":\"\"}");
        start(WelcomeActivity.class, new Intent());
        pump(500);
        Intent home = nextStarted();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    /** A signed-in start whose privacy and clipboard questions were answered, with this splash ad. */
    private void signedInWithAd(String cover) throws Exception {
        signIn();
        MMKV.defaultMMKV().encode("privacy_popup", "close");
        MMKV.defaultMMKV().encode("clipboard_asked", true);
        servers.http.answer("show/popUp/coverList", "{\"code\":200,\"msg\":\"\",\"data\":{\"coverList\":[" + cover + "]}}");
    }
}
