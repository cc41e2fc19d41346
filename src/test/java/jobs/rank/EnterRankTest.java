package jobs.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talrera.module.main.EnterRankFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.valvilix.dajiale.R;

import java.time.Duration;

import jobs.JobTest;
import jobs.room.RoomTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** In a room, the IM notice that a ranked player came in: a banner with the week's rank and nick slides by. */
public class EnterRankTest extends JobTest {

    private ActivityController<WaWaLiveRoomActivity> controller;

    @After
    public void leave() {
        // The room's fragment listens on the app-wide EventBus until the room is destroyed.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Enters the room, has the IM server push the notice, and lets it arrive (well within the banner's 12 s). */
    private WaWaLiveRoomActivity enterAndHear(String notice) throws Exception {
        WaWaLiveRoomActivity room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        assertTrue(servers.im.awaitLogin(5000));
        assertEquals(1, servers.im.push(notice));
        for (int i = 0; i < 20 && banner(room) == null; i++) {
            pump(50);
        }
        return room;
    }

    private static EnterRankFragment banner(WaWaLiveRoomActivity room) {
        return (EnterRankFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnterRankFragment).findFirst().orElse(null);
    }

    @Test
    public void aRankedPlayerEnteringShowsTheBannerUntilItSlidesOut() throws Exception {
        WaWaLiveRoomActivity room = enterAndHear("<iq type=\"set\" roomid=\"r7\"><query xmlns=\"jabber:iq:room:rankEnter\"/>"
                + "<hit userid=\"20002\" nick=\"抓娃娃大神\" weekRank=\"2\"/></iq>");

        EnterRankFragment banner = banner(room);
        assertNotNull("no rank banner", banner);
        assertEquals("2", ((TextView) banner.getView().findViewById(R.id.a3b)).getText().toString());
        assertEquals("抓娃娃大神", ((TextView) banner.getView().findViewById(R.id.alm)).getText().toString());
        // ranks 2 and 3 share a style
        assertEquals(R.drawable.oy, shadowOf(banner.getView().findViewById(R.id.d3).getBackground()).getCreatedFromResId());

        // It slides in (3 s) and stays (3 s), then slides out (6 s) and is removed. (The host's
        // choreographer moves the clock on through an animation at once; the stay is real time.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(banner(room));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(banner(room));
    }

    @Test
    public void aNoticeWithoutAPlayerShowsNothing() throws Exception {
        WaWaLiveRoomActivity room = enterAndHear("<iq type=\"set\" roomid=\"r7\"><query xmlns=\"jabber:iq:room:rankEnter\"/></iq>");
        assertNull(banner(room));
    }
}
