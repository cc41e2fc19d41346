package jobs.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.about.AboutActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me page (HomeActivity's fourth tab) and the screens it opens. */
public class MeTest extends JobTest {

    @Before
    public void account() throws Exception {
        signIn();
    }

    private static HomeActivity openMePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeActivity.TABHOST_POS, 3);
        HomeActivity home = start(HomeActivity.class, intent);
        while (nextStarted() != null) {
            // what the home screen started on its own
        }
        return home;
    }

    /** Clicks the first clickable view that holds the text. */
    static void click(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        pump(300);
    }

    @Test
    public void mePageShowsTheAccountAndOpensTheActivityCentre() {
        servers.http.answer("user/user/myPersonalCenter",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"coin\":\"88\",\"noSubmitCatchCount\":3,"
                        + "\"turntableEnd\":1,\"dayRecharge\":3}}");
        servers.http.answer("show/banner/centerBanner",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[{\"id\":\"1\",\"fileid\":\"s.png\"}]}}");
        View page = openMePage().getWindow().getDecorView();

        assertNotNull(findText(page, "玩家 10001"));
        assertNotNull(findText(page, "ID：10001"));
        assertNotNull(findText(page, "88"));
        // three top-ups today: two more to the next turn of the wheel
        assertNotNull(findText(page, "今日再充2笔"));
        // the seckill banner fills the page's own frame, beside the service grid, not a cell of the grid
        View seckill = (View) page.findViewById(com.valvilix.dajiale.R.id.av5).getParent();
        assertSame(page.findViewById(com.valvilix.dajiale.R.id.a6e).getParent(), seckill.getParent().getParent());

        click(page, "活动中心");
        assertEquals(ActCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theSeckillBannerComesBackWhenTheMePageIsRecreated() {
        servers.http.answer("show/banner/centerBanner",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[{\"id\":\"1\",\"fileid\":\"s.png\"}]}}");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(HomeActivity.TABHOST_POS, 3)).setup();
        pump(1000);
        c.recreate();
        pump(1000);
        assertTrue(c.get().findViewById(com.valvilix.dajiale.R.id.av5).isShown());
    }

    @Test
    public void onlineServiceWithoutTheServicePageShowsTheMailAddress() {
        View page = openMePage().getWindow().getDecorView();
        click(page, "在线客服");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "客服邮箱：service@support.example"));
    }

    @Test
    public void aboutScreenStartedByIntentShowsTheVersion() {
        AboutActivity about = start(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        View root = about.getWindow().getDecorView();
        String version = about.getString(com.valvilix.dajiale.R.string.di,
                com.talrera.util.APPUtils.getVersion(about, true));
        assertNotNull(findText(root, version));
        assertTrue(root.findViewById(com.valvilix.dajiale.R.id.wt).isShown());
    }

    @Test
    public void theAgreementAndPublicAccountScreensOpenByIntent() {
        com.talrera.module.myinfo.about.UserAgreementActivity agreement = start(
                com.talrera.module.myinfo.about.UserAgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.talrera.module.myinfo.about.UserAgreementActivity.class));
        assertNotNull(findText(agreement.getWindow().getDecorView(), agreement.getString(com.valvilix.dajiale.R.string.rr)));
        com.talrera.module.myinfo.about.WXPublicNumActivity account = start(
                com.talrera.module.myinfo.about.WXPublicNumActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.talrera.module.myinfo.about.WXPublicNumActivity.class));
        assertTrue(account.findViewById(com.valvilix.dajiale.R.id.u0).performLongClick());
        assertEquals(account.getString(com.valvilix.dajiale.R.string.p3), ShadowToast.getTextOfLatestToast());
    }
}
