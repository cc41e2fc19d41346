package jobs.dolldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talrera.module.wawajiLive.DollsDetailDialog;
import com.talrera.module.wawajiLive.GiftDetailDialog;
import com.talrera.module.wawajiLive.GiftListDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import jobs.game.GameTest;
import jobs.room.RoomTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The doll details in a room, and the mixed-doll list of a room that gives a choice of prizes. */
public class DollDetailTest extends JobTest {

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
    public void theDollButtonShowsTheDollsDetails() throws Exception {
        servers.http.answer("show/room/dollInfo", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"dollname\":\"小熊\",\"expireCoin\":\"50\"}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.ft).performClick();
        GameTest.until(() -> !servers.http.requests("show/room/dollInfo").isEmpty());
        pump(500);

        DollsDetailDialog details = GameTest.shown(wawa(), DollsDetailDialog.class);
        assertNotNull(details);
        assertEquals("dollId=57", servers.http.requests("show/room/dollInfo").get(0).query);
        assertNotNull(findText(details.getDialog().getWindow().getDecorView(), "换为50金币"));
    }

    @Test
    public void aMixedRoomListsItsDollsAndOpensOne() throws Exception {
        servers.http.answer("show/room/mixDollInfo", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"name\":\"兔子\",\"price\":\"20\",\"stock\":3,\"dollId\":61},{\"name\":\"小狗\",\"price\":\"20\",\"stock\":0,\"dollId\":62}]}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM.replace("\"coinType\":1,", "\"coinType\":1,\"isMix\":1,"))).get();
        room.findViewById(R.id.ft).performClick();
        GameTest.until(() -> GameTest.shown(wawa(), GiftListDialog.class) != null
                && findText(GameTest.shown(wawa(), GiftListDialog.class).getDialog().getWindow().getDecorView(), "兔子") != null);

        GiftListDialog list = GameTest.shown(wawa(), GiftListDialog.class);
        assertNull(GameTest.shown(wawa(), DollsDetailDialog.class));
        assertEquals("dollId=57", servers.http.requests("show/room/mixDollInfo").get(0).query);
        View decor = list.getDialog().getWindow().getDecorView();
        assertNotNull(findText(decor, "全部商品2"));
        assertNotNull(findText(decor, "价格 20币／抓"));
        ((View) findText(decor, "兔子").getParent()).performClick();
        pump(500);
        assertNotNull(GameTest.shown(list, GiftDetailDialog.class));
    }

    @Test
    public void duringAGameTheDollButtonDoesNothing() throws Exception {
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.a4q).performClick();
        GameTest.until(() -> room.findViewById(R.id.s4).isShown());
        room.findViewById(R.id.ft).performClick();
        pump(500);

        assertNull(GameTest.shown(wawa(), DollsDetailDialog.class));
        assertTrue(servers.http.requests("show/room/dollInfo").isEmpty());
    }
}
