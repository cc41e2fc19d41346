package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.HomeExitBasicDialog;
import com.talrera.module.main.HomeExitPurchaseDialog;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.TogetherPlayFragment;
import com.talrera.module.main.WebViewFragment;
import com.talrera.module.myinfo.MyInfoFragment;
import com.talrera.voicebroadcast.databinding.FragmentTogetherPlayBinding;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Home: the four tabs, the IM connection it opens, the back-press retention dialogs. */
public class HomeTest extends JobTest {

    private static HomeActivity startHome() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("from_welcome_activity", true);
        HomeActivity home = start(HomeActivity.class, intent);
        pump(1500);
        return home;
    }

    private static <T> T shown(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A tap on a tab (under Robolectric the tab host keeps its indicators without the tab widget's listeners). */
    private static void tab(HomeActivity home, int index) {
        home.tabhost.setCurrentTab(index);
        pump(1000);
    }

    @Test
    public void homeOpensImShowsMachinesSwitchesTabsAndAsksBeforeLeaving() throws Exception {
        servers.http.answer("show/thematic/userThematic", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":["
                + "{\"thematicId\":\"t1\",\"title\":\"周末专场\",\"layoutType\":1,\"isCountDown\":1,\"endTime\":3600,"
                + "\"coverPicList\":[{\"dollId\":\"201\",\"price\":\"73\",\"coinType\":0},"
                + "{\"dollId\":\"202\",\"price\":\"14\",\"coinType\":1}]},"
                + "{\"thematicId\":\"t2\",\"title\":\"新品上架\",\"layoutType\":0,"
                + "\"coverPicList\":[{\"dollId\":\"203\",\"price\":\"25\",\"coinType\":0}]}]}}");
        HomeActivity home = startHome();

        assertTrue(servers.im.received().toString(), servers.im.received().stream()
                .anyMatch(s -> s.contains("sessionId=\"standin-session\"")));
        assertTrue(home.tabhost.getCurrentFragment() instanceof MainFragment);
        assertNotNull(findText(home.getWindow().getDecorView(), "娃娃 1"));
        // The server's topics show their titles and their dolls' prices, in views with a size.
        for (String text : new String[]{"周末专场", "73金币", "新品上架", "25金币"}) {
            TextView shown = findText(home.getWindow().getDecorView(), text);
            assertNotNull(text, shown);
            assertTrue(text, shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        assertEquals("spam,cheat,scam", MMKV.defaultMMKV().decodeString("save_sensitive_world"));

        tab(home, 2);
        assertTrue(home.tabhost.getCurrentFragment() instanceof TogetherPlayFragment);
        FragmentTogetherPlayBinding together = ((TogetherPlayFragment) home.tabhost.getCurrentFragment()).getViewBinding();
        assertSame(together.swipeLayout, together.rvList.getParent());
        assertNull(findText(together.getRoot(), "SmartRefreshLayout"));
        tab(home, 1);
        assertTrue(home.tabhost.getCurrentFragment() instanceof WebViewFragment);
        tab(home, 0);

        home.onBackPressed();
        pump(500);
        assertNotNull(shown(home, HomeExitBasicDialog.class));
    }

    @Test
    public void aNewUserLeavingGetsTheServersOffer() throws Exception {
        servers.http.answer("user/login/thirdLogin", "{\"code\":200,\"msg\":\"success\",\"data\":{\"token\":"
                + "\"standin-token\",\"sessionId\":\"standin-session\",\"userId\":\"10002\",\"newUser\":true,"
                + "\"amount\":\"5\"}}");
        servers.http.answer("charge/purchaseItem/getDetain", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":"
                + "[{\"bannerId\":\"b1\",\"price\":\"6\",\"oldPrice\":\"12\",\"leftTime\":300,\"coin\":\"60\"}]}}");
        HomeActivity home = startHome();

        home.onBackPressed();
        pump(1000);
        assertNotNull(shown(home, HomeExitPurchaseDialog.class));
        assertEquals(null, shown(home, HomeExitBasicDialog.class));
    }

    @Test
    public void aShopWithNoDataIsHidden() throws Exception {
        servers.http.answer("show/mall/items", "{\"code\":200,\"msg\":\"success\",\"data\":null}");
        HomeActivity home = startHome();
        assertTrue(home.tabhost.getCurrentFragment() instanceof MainFragment);
        assertEquals(View.GONE, home.findViewById(R.id.g9).getVisibility());
    }
}
