package jobs.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.tencent.TencentLiveManager;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.APPUtils;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Entering a machine room from the room list, watching it, leaving it. */
public class RoomTest extends JobTest {

    /** The enter-room answer: a free machine (user status 0) with a TRTC video (videoType 5). */
    public static final String ROOM = "{\"code\":200,\"msg\":\"success\",\"data\":{\"roomInfo\":{\"roomId\":\"r7\","
            + "\"dollId\":\"57\",\"machineId\":\"m7\",\"name\":\"小熊房\",\"price\":\"20\",\"coinType\":1,"
            + "\"videoType\":5,\"tencentAppId\":\"1400000001\",\"tencentSign\":\"sig\"},"
            + "\"user\":{\"amount\":\"100\",\"status\":0},\"gamers\":{}}}";

    /**
     * Signs in, connects the IM as the home screen does (HomeActivity.initData, MainFragment), and
     * opens the room of the enter answer from a list item, as the room list does.
     */
    public static ActivityController<WaWaLiveRoomActivity> enter(String enterAnswer) throws Exception {
        // The room list drops a click within a second of the last one (System.currentTimeMillis).
        pump(1100);
        signInWithIm();
        servers.http.answer("show/room/enter", enterAnswer);
        WaWaListInfo item = new WaWaListInfo();
        item.dollId = 57;
        item.roomId = "r7";
        WaWaLiveRoomActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), item);
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            pump(100);
            intent = nextStarted();
        }
        assertNotNull("the room was not opened", intent);
        ActivityController<WaWaLiveRoomActivity> room = Robolectric.buildActivity(WaWaLiveRoomActivity.class, intent).setup();
        pump(2500);
        return room;
    }

    @Test
    public void enterWatchAndLeave() throws Exception {
        ActivityController<WaWaLiveRoomActivity> controller = enter(ROOM);
        WaWaLiveRoomActivity room = controller.get();

        HttpStandIn.Request enter = servers.http.requests("show/room/enter").get(0);
        assertTrue(enter.query, enter.query.contains("dollId=57") && enter.query.contains("roomId=r7"));
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("wawa") instanceof WaWaFragment);
        assertNotNull(findText(room.getWindow().getDecorView(), "小熊房"));
        assertNotNull(findText(room.getWindow().getDecorView(), "20银币"));
        // The video: the room's TRTC sign-in from the enter answer.
        assertTrue(TencentLiveManager.INSTANCE.isJoinSuccess());
        assertEquals(1, servers.http.requests("show/room/audienceList").size());

        // Leaving: a user with no new-user offer goes straight out, and the room is left.
        servers.http.answer("charge/purchaseItem/location", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        room.findViewById(R.id.qm).performClick();
        pump(1500);
        assertTrue(room.isFinishing());
        controller.pause().stop().destroy();
        pump(1000);
        HttpStandIn.Request out = servers.http.requests("show/room/out").get(0);
        assertTrue(out.query, out.query.contains("roomId=r7") && out.query.contains("dollId=57"));
    }

    @Test
    public void aRefusedEnterOpensNoRoom() throws Exception {
        signIn();
        APPUtils.buildAccountIsNull();
        servers.http.answer("show/room/enter", "{\"code\":8106,\"msg\":\"房间维护中\",\"data\":null}");
        pump(1100);
        WaWaListInfo item = new WaWaListInfo();
        item.dollId = 57;
        item.roomId = "r7";
        WaWaLiveRoomActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), item);
        pump(1500);

        assertEquals(1, servers.http.requests("show/room/enter").size());
        assertNull(nextStarted());
    }
}
