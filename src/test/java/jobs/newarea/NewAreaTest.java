package jobs.newarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talrera.module.main.MainSignDialog;
import com.talrera.module.main.NewAreaActivity;
import com.talrera.module.main.UserRegisterGiftDialog;
import com.talrera.voicebroadcast.databinding.AcNewAreaBinding;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new-user zone: three days of sign-in rewards, the register gift, the new users' machines. */
public class NewAreaTest extends JobTest {

    private NewAreaActivity zone;
    private AcNewAreaBinding screen;

    @Before
    public void answers() throws Exception {
        signIn();
        // Day 1 is taken, day 2 is today, day 3 is to come.
        servers.http.answer("activity/sign/activitySign", "{\"code\":200,\"msg\":\"success\",\"data\":{\"signId\":\"s1\","
                + "\"today\":2,\"leftTime\":3600,\"list\":[{\"status\":1},{\"status\":0},{\"status\":0}]}}");
        servers.http.answer("show/thematic/newUserThematicDollList", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"dolls\":[{\"dollId\":\"401\",\"name\":\"新人娃娃\",\"price\":\"5\",\"coinType\":2,\"icon\":\"\"}]}}");
        servers.http.answer("charge/userCharge/regAwardInfo", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"awardPop\":{\"awardPic\":\"\",\"awardLink\":\"\"}}}");
        servers.http.answer("activity/sign/activitySignReward", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"rewardDesc1\":\"5\",\"rewardDesc2\":\"\",\"rewardBi\":\"\"}}");
        zone = start(NewAreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewAreaActivity.class));
        screen = zone.getViewBinding();
    }

    private boolean shows(Class<?> dialog) {
        for (Fragment f : zone.getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    private void tapDay(int day) {
        screen.rvAward.getChildAt(day - 1).findViewById(R.id.ry).performClick();
        pump(1000);
    }

    @Test
    public void todaysRewardIsClaimedAndTheZoneShowsItsGiftAndMachines() {
        assertTrue(shows(UserRegisterGiftDialog.class));
        assertNotNull(findText(screen.getRoot(), "新人娃娃"));
        assertEquals("RECEIVE", ((android.widget.TextView) screen.rvAward.getChildAt(1).findViewById(R.id.aht)).getText());

        tapDay(2);
        assertEquals("signId=s1&imei=", servers.http.requests("activity/sign/activitySignReward").get(0).query);
        assertTrue(shows(MainSignDialog.class));
    }

    @Test
    public void otherDaysAreNotClaimed() {
        tapDay(1);
        assertEquals("已领取奖励，明天再来吧", ShadowToast.getTextOfLatestToast());
        tapDay(3);
        assertEquals("还没到时间呢，每天都要登录领取奖励哦", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("activity/sign/activitySignReward").isEmpty());
    }
}
