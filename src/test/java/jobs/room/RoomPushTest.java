package jobs.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talrera.module.common.MessageDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiSuccessDialog;
import com.valvilix.dajiale.R;

import java.nio.file.Paths;

import jobs.JobTest;
import jobs.game.GameTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** What the room shows when the IM server pushes a machine fault, the end of a round, a one-time put's end or a hold. */
public class RoomPushTest extends JobTest {

    private ActivityController<WaWaLiveRoomActivity> controller;
    private WaWaLiveRoomActivity room;

    @After
    public void leave() {
        // The room's fragment listens on the app-wide EventBus until the room is destroyed.
        if (controller != null) controller.pause().stop().destroy();
    }

    private void enter(String answer) throws Exception {
        room = (controller = RoomTest.enter(answer)).get();
        assertTrue(servers.im.awaitLogin(5000));
    }

    private void push(String xmlns, String content) {
        assertEquals(1, servers.im.push("<iq type=\"set\" roomid=\"r7\"><query xmlns=\"" + xmlns + "\"" + content + "</iq>"));
        pump(500);
    }

    @Test
    public void aMachineFaultShowsItsTipUntilItIsOver() throws Exception {
        enter(RoomTest.ROOM);
        TextView tip = room.findViewById(R.id.al4);
        assertEquals(View.GONE, tip.getVisibility());

        push("jabber:iq:doll:machineError", "><reverseMsg>机器维修中</reverseMsg></query>");
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("机器维修中", tip.getText().toString());

        push("jabber:iq:doll:machineError", "/>");
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void theEndOfARoundOnAFaultyMachineTellsThatItWentOffline() throws Exception {
        enter(RoomTest.ROOM);
        push("jabber:iq:doll:machineError", "><reverseMsg>机器维修中</reverseMsg></query>");
        push("jabber:iq:doll:gameStatus", "/>");

        MessageDialog offline = GameTest.shown(room, MessageDialog.class);
        assertNotNull("no offline dialog", offline);
        assertNotNull(findText(offline.getDialog().getWindow().getDecorView(), "当前机器已下线"));
        GameTest.until(() -> !servers.http.requests("game/game/giveUp").isEmpty());
        assertEquals("machineId=m7", servers.http.requests("game/game/giveUp").get(0).query);
    }

    @Test
    public void theEndOfAOneTimePutHidesTheRoomsClock() throws Exception {
        enter(RoomTest.ROOM.replace("\"coinType\":1,", "\"coinType\":1,\"isPutDoll\":2,"));
        View clock = room.findViewById(R.id.hv);
        assertEquals(View.VISIBLE, clock.getVisibility());

        push("jabber:iq:doll:onePut", "/>");
        assertEquals(View.GONE, clock.getVisibility());
    }

    @Test
    public void aHoldBoughtDuringTheOfferShowsTheHoldWithTheNewBalance() throws Exception {
        // A miss with the hold code offers the hold (BajiBeginDialog); the IM server then tells that it was bought.
        servers.setData(Paths.get("src/test/resources/jobs/hold/offer").toAbsolutePath());
        enter(RoomTest.ROOM);
        GameTest.play(room);
        GameTest.until(() -> GameTest.shown(room, BajiBeginDialog.class) != null);
        assertNotNull(GameTest.shown(room, BajiBeginDialog.class));

        push("jabber:iq:doll:holdMachine", "/><holdMachine amount=\"88\" effect=\"true\" leftTime=\"30\"/>");
        assertTrue(GameTest.dialog(room, "success") instanceof BajiSuccessDialog);
        assertEquals("88", ((TextView) room.findViewById(R.id.asi)).getText().toString());
    }
}
