package jobs.restore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.module.app.App;
import com.talrera.module.common.GameRestoreDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;

import jobs.JobTest;
import jobs.game.GameTest;
import standin.server.HttpStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A game interrupted by leaving the app is offered again when the home screen comes back. */
public class RestoreTest extends JobTest {

    private ActivityController<HomeActivity> home;

    @After
    public void leave() {
        if (home != null) home.pause().stop().destroy();
    }

    private static GameRestoreDialog restoreDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameRestoreDialog) return (GameRestoreDialog) f;
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (c instanceof GameRestoreDialog) return (GameRestoreDialog) c;
            }
        }
        return null;
    }

    private HomeActivity openHome(String gameState) throws Exception {
        signIn();
        APPUtils.buildAccountIsNull();
        App.app.baseInit();
        servers.http.answer("game/game/gameState", gameState);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        GameTest.until(() -> !servers.http.requests("game/game/gameState").isEmpty() && restoreDialog(activity) != null);
        return activity;
    }

    @Test
    public void anUnfinishedGameIsOfferedAndContinuedInItsRoom() throws Exception {
        HomeActivity activity = openHome("{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":5,\"leftTime\":10,"
                + "\"roomId\":\"r7\",\"dollId\":\"57\",\"machineId\":\"m7\",\"flow\":\"F1\"}}");

        DialogFragment dialog = restoreDialog(activity);
        assertNotNull(dialog);
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), "确定继续游戏"));
        findText(dialog.getDialog().getWindow().getDecorView(), "继续游戏（").performClick();
        GameTest.until(() -> !servers.http.requests("show/room/enter").isEmpty());

        HttpStandIn.Request enter = servers.http.requests("show/room/enter").get(0);
        assertTrue(enter.query, enter.query.contains("dollId=57") && enter.query.contains("roomId=r7"));
        assertTrue(servers.http.requests("game/game/giveUp").isEmpty());
    }

    @Test
    public void aGameThatRanOutIsGivenUpAndOffersOnlyTheResult() throws Exception {
        HomeActivity activity = openHome("{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":5,\"leftTime\":0,"
                + "\"roomId\":\"r7\",\"dollId\":\"57\",\"machineId\":\"m7\"}}");

        DialogFragment dialog = restoreDialog(activity);
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), "您的游戏已经结束"));
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), "查看结果"));
        GameTest.until(() -> !servers.http.requests("game/game/giveUp").isEmpty());
        assertTrue(servers.http.requests("game/game/giveUp").get(0).query.contains("machineId=m7"));
    }

    @Test
    public void aQueuedPlayerIsOfferedNothing() throws Exception {
        HomeActivity activity = openHome("{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":2,\"leftTime\":10,"
                + "\"roomId\":\"r7\",\"dollId\":\"57\",\"machineId\":\"m7\"}}");

        assertTrue(!servers.http.requests("game/game/gameState").isEmpty());
        assertNull(restoreDialog(activity));
    }
}
