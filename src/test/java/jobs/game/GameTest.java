package jobs.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.view.dialog.FailDialog;
import com.talrera.view.dialog.SuccessDialog;
import com.valvilix.dajiale.R;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jobs.JobTest;
import jobs.room.RoomTest;
import standin.server.HttpStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The claw game in a room: start over IM, move, catch, the result and what follows it. */
public class GameTest extends JobTest {

    private ActivityController<WaWaLiveRoomActivity> controller;
    private WaWaLiveRoomActivity room;

    @After
    public void leaveRoom() {
        // The room's fragment listens on the app-wide EventBus until the room is destroyed.
        if (controller != null) controller.pause().stop().destroy();
    }

    public static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private Fragment dialog(String tag) {
        return dialog(room, tag);
    }

    /** A dialog that the room's fragment shows under this tag, or null. */
    public static Fragment dialog(WaWaLiveRoomActivity room, String tag) {
        return room.getSupportFragmentManager().findFragmentByTag("wawa").getChildFragmentManager().findFragmentByTag(tag);
    }

    /** A dialog of the room's fragment of this type, or null. */
    public static <T extends Fragment> T shown(WaWaLiveRoomActivity room, Class<T> type) {
        return shown(room.getSupportFragmentManager().findFragmentByTag("wawa"), type);
    }

    /** A fragment that host shows of this type, or null. */
    public static <T extends Fragment> T shown(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** What the app sent to the machine over IM, without the sign-in. */
    public static List<String> sentIqs(String xmlns) {
        List<String> got = new ArrayList<>();
        for (String s : servers.im.received()) {
            if (s.contains(xmlns)) got.add(s);
        }
        return got;
    }

    /** Lets the app run until the condition holds, for at most five seconds. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            pump(100);
        }
    }

    /** Starts a game in the room, moves the claw, catches, and waits for what the result shows. */
    private void startAndCatch() throws Exception {
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        play(room);
        until(() -> dialog("fail") != null || dialog("success") != null);
    }

    /** Starts a game in the room, moves the claw up and catches. */
    public static void play(WaWaLiveRoomActivity room) {
        room.findViewById(R.id.a4q).performClick();
        until(() -> !sentIqs("jabber:iq:doll:gameStart").isEmpty() && room.findViewById(R.id.s4).isShown());
        pump(300);
        touch(room.findViewById(R.id.v4));
        touch(room.findViewById(R.id.s4));
    }

    @Test
    public void playAndLoseThenGiveUpOnTimeout() throws Exception {
        startAndCatch();

        List<String> start = sentIqs("jabber:iq:doll:gameStart");
        assertEquals(1, start.size());
        assertTrue(start.get(0), start.get(0).contains("roomid=\"r7\"") && start.get(0).contains("to=\"m7@doll\"")
                && start.get(0).contains("<req>StartNew</req>"));
        List<String> moves = sentIqs("jabber:iq:doll:operatDoll");
        assertTrue(moves.toString(), moves.get(0).contains("<req>MoveUp</req>"));
        assertTrue(moves.toString(), moves.stream().anyMatch(m -> m.contains("<req>Catch</req>") && m.contains("<flow>F")));

        // The stand-in's result is a miss: the fail dialog offers another go for ten seconds.
        DialogFragment fail = (DialogFragment) dialog("fail");
        assertTrue(fail instanceof FailDialog);
        assertNotNull(findText(fail.getDialog().getWindow().getDecorView(), "继续抓取"));
        assertTrue(servers.http.requests("game/game/giveUp").isEmpty());
        // Then the machine is given up, and the game log says it timed out.
        until(() -> !servers.http.requests("game/game/giveUp").isEmpty());
        assertEquals("machineId=m7", servers.http.requests("game/game/giveUp").get(0).query);
        assertNull(dialog("fail"));
        until(() -> !servers.http.requests("game/game/gameLog").isEmpty());
        assertTrue(servers.http.requests("game/game/gameLog").get(0).query.contains("logType=22"));
    }

    @Test
    public void aCatchShowsTheWinDialog() throws Exception {
        servers.setData(Paths.get("src/test/resources/jobs/game/win").toAbsolutePath());
        startAndCatch();

        assertTrue(dialog("success") instanceof SuccessDialog);
        assertNull(dialog("fail"));
    }

    @Test
    public void withNoResultOverImTheAppAsksOverHttp() throws Exception {
        servers.setData(Paths.get("src/test/resources/jobs/game/slow").toAbsolutePath());
        servers.http.answer("game/game/getGameResult",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"result\":1,\"catchId\":\"c9\",\"leftTime\":10}}");
        startAndCatch();

        String flow = sentIqs("<req>Catch</req>").get(0).replaceAll(".*<flow>([^<]*)</flow>.*", "$1");
        assertEquals("flow=" + flow, servers.http.requests("game/game/getGameResult").get(0).query);
        assertTrue(dialog("success") instanceof SuccessDialog);
    }

    @Test
    public void movingBeforeTheGameStartsSendsNothing() throws Exception {
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        touch(room.findViewById(R.id.v4));
        touch(room.findViewById(R.id.s4));
        pump(500);

        assertTrue(sentIqs("jabber:iq:doll:operatDoll").isEmpty());
        assertNull(dialog("fail"));
    }
}
