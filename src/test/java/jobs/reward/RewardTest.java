package jobs.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talrera.module.wawajiLive.GetCoinDialog;
import com.talrera.module.wawajiLive.LivePlayShowDialog;
import com.talrera.module.wawajiLive.MoreDialog;
import com.talrera.module.wawajiLive.OnlineBoxFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import jobs.game.GameTest;
import jobs.room.RoomTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rewards in a room: the daily tasks, the online box, and the play description. */
public class RewardTest extends JobTest {

    private ActivityController<WaWaLiveRoomActivity> controller;
    private WaWaLiveRoomActivity room;

    @After
    public void leaveRoom() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private Fragment wawa() {
        return room.getSupportFragmentManager().findFragmentByTag("wawa");
    }

    @Test
    public void aDailyTaskRewardIsClaimedOnce() throws Exception {
        servers.http.answer("activity/task/list", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"dailyTasks\":["
                + "{\"taskId\":\"t1\",\"status\":1,\"name\":\"抓一次\",\"rewardDesc\":\"+5金币\",\"receiveRewardId\":\"rw1\"}]}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.st).performClick();
        GameTest.until(() -> GameTest.shown(wawa(), GetCoinDialog.class) != null
                && findText(GameTest.shown(wawa(), GetCoinDialog.class).getDialog().getWindow().getDecorView(), "领取") != null);

        View decor = GameTest.shown(wawa(), GetCoinDialog.class).getDialog().getWindow().getDecorView();
        assertNotNull(findText(decor, "+5金币"));
        findText(decor, "领取").performClick();
        GameTest.until(() -> findText(decor, "已领取") != null);

        assertEquals("taskId=rw1", servers.http.requests("activity/task/receiveReward").get(0).query);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());
        // A claimed reward is not asked for again.
        findText(decor, "已领取").performClick();
        pump(300);
        assertEquals(1, servers.http.requests("activity/task/receiveReward").size());
        assertEquals("已领取，明天还有任务奖励哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOnlineBoxOpensWhenItsTimeIsUp() throws Exception {
        servers.http.answer("show/room/roomOnline", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"leftTime\":1,\"maxTime\":60,"
                + "\"openNum\":2,\"packetNum\":5,\"redPacket\":1}}");
        servers.http.answer("show/room/roomOnlineAward", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"awardContent\":\"10金币\","
                + "\"awardType\":\"coin\",\"leftTime\":60}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        GameTest.until(() -> wawa().getChildFragmentManager().findFragmentByTag("box") != null);

        OnlineBoxFragment box = (OnlineBoxFragment) wawa().getChildFragmentManager().findFragmentByTag("box");
        assertEquals("2/5", box.getViewBinding().stNotReceive.getText().toString());
        GameTest.until(() -> box.getViewBinding().stCanReceive.isShown());
        box.getViewBinding().stCanReceive.performClick();
        GameTest.until(() -> findText(box.getView(), "10金币") != null);

        assertEquals(1, servers.http.requests("show/room/roomOnlineAward").size());
        assertNotNull(findText(box.getView(), "恭喜获得"));
    }

    @Test
    public void theMoreMenuShowsThePlayDescription() throws Exception {
        servers.http.answer("show/play/playIntroduce", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"describe\":\"<p>五秒内下爪</p>\"}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.t6).performClick();
        GameTest.until(() -> GameTest.shown(wawa(), MoreDialog.class) != null);
        MoreDialog more = GameTest.shown(wawa(), MoreDialog.class);
        more.getViewBinding().ivStatement.performClick();
        pump(500);

        assertNotNull(GameTest.shown(more, LivePlayShowDialog.class));
    }

    @Test
    public void withoutADescriptionTheMoreMenuSaysSo() throws Exception {
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.t6).performClick();
        GameTest.until(() -> GameTest.shown(wawa(), MoreDialog.class) != null);
        MoreDialog more = GameTest.shown(wawa(), MoreDialog.class);
        more.getViewBinding().ivStatement.performClick();
        pump(300);

        assertEquals("该台娃娃机尚未配置玩法说明!", ShadowToast.getTextOfLatestToast());
        assertTrue(GameTest.shown(more, LivePlayShowDialog.class) == null);
    }
}
