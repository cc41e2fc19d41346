package jobs.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talrera.module.main.HomeActivity;
import com.talrera.module.common.HomeActivityPagerDialog;
import com.talrera.module.common.RegisterAwardDialog;
import com.tencent.mmkv.MMKV;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home pop-up queue: the dialogs that the home screen asks for are shown one after another. */
public class PopUpTest extends JobTest {

    private HomeActivity home;

    @Before
    public void answers() throws Exception {
        signIn();
        MMKV.defaultMMKV().remove("10001a1");
        servers.http.answer("show/popUp/registerAward", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"awardType\":1,\"coin\":\"50\",\"rewardList\":[]}}");
        servers.http.answer("show/popUp/windowList", "{\"code\":200,\"msg\":\"success\",\"data\":{\"activity\":"
                + "[{\"id\":\"a1\",\"title\":\"春季活动\",\"image\":\"\",\"url\":\"app://myWallet\",\"position\":\"first\","
                + "\"frequency\":\"1\",\"popType\":1}],\"sendBusinessCoupon\":[]}}");
    }

    private void startHome() {
        home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        pump(3000);
    }

    private <T extends DialogFragment> T shown(Class<T> type) {
        for (Fragment f : home.tabhost.getCurrentFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void registerGiftThenTheActivityShowOneAfterTheOther() {
        startHome();

        RegisterAwardDialog gift = shown(RegisterAwardDialog.class);
        assertNotNull(gift);
        assertNull(shown(HomeActivityPagerDialog.class));

        gift.dismiss();
        pump(1000);
        assertNotNull(shown(HomeActivityPagerDialog.class));
    }

    @Test
    public void anActivityShownTodayWaitsForItsFrequency() {
        // What the app stores when it shows activity a1: the time in seconds, per user.
        MMKV.defaultMMKV().encode("10001a1", "" + System.currentTimeMillis() / 1000);
        startHome();

        shown(RegisterAwardDialog.class).dismiss();
        pump(1000);
        assertNull(shown(HomeActivityPagerDialog.class));
        assertEquals(1, servers.http.requests("show/popUp/windowList").size());
    }
}
