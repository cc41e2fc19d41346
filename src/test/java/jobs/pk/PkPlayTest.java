package jobs.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.agora.MorePeopleFailDialog;
import com.talrera.module.agora.PKFailDialog;
import com.talrera.module.agora.PKNextUserDialog;
import com.talrera.module.agora.PKSuccessDialog;
import com.talrera.module.agora.WawaPkRoomActivity;
import com.talrera.module.agora.persons.PersonsPlayRoomActivity;
import com.talrera.module.agora.pk.PKPlayOrganizeActivity;
import com.talrera.module.main.HomeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import de.greenrobot.event.EventBus;

import jobs.JobTest;
import jobs.game.GameTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** PK play: the team lobby starts the game, the PK room plays it over IM, and its result. */
public class PkPlayTest extends JobTest {

    static final String TEAM = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"interactId\":\"1234\",\"role\":2,\"roomStatus\":0,"
            + "\"roomPublic\":true,\"userNum\":2,\"joinCoin\":10,\"anyAward\":5,\"dollName\":\"大熊\",\"icon\":\"\",\"rename\":\"p1\","
            + "\"playUserList\":[{\"avatar\":\"a.png\",\"nick\":\"我\",\"owner\":true,\"userId\":\"10001\"},"
            + "{\"avatar\":\"b.png\",\"nick\":\"小美\",\"owner\":false,\"userId\":\"10002\"}]}}";

    /** The PK room's enter answer: this user (role 1) is the one to play now (status 6). */
    static final String PK_ROOM = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"roomInfo\":{\"roomId\":\"r9\",\"dollId\":\"58\","
            + "\"machineId\":\"m9\",\"name\":\"PK房\",\"anyAward\":\"5\",\"videoType\":5,\"tencentAppId\":\"1400000001\","
            + "\"tencentSign\":\"sig\"},\"user\":{\"amount\":\"100\",\"role\":1,\"status\":6},\"autoStart\":true}}";

    private ActivityController<PKPlayOrganizeActivity> lobby;
    private ActivityController<WawaPkRoomActivity> controller;
    private WawaPkRoomActivity room;

    @After
    public void leave() {
        if (controller != null) controller.pause().stop().destroy();
        if (lobby != null) lobby.pause().stop().destroy();
    }

    /** Signs in and connects the IM as the home screen does. */
    private static void signInAndAwaitIm() throws Exception {
        // The room's start drops a call within a second of the last one.
        pump(1100);
        signInWithIm();
        // This app's login (the stand-in keeps what was sent since this test began).
        GameTest.until(() -> !servers.im.received().isEmpty());
        servers.http.answer("show/play/interact/playIntroduce", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"describe\":\"\"}}");
    }

    /** The IM stand-in's data: this hit as the game's result. */
    private static void result(String hit) throws Exception {
        Path dir = Files.createTempDirectory("pk");
        Files.createDirectories(dir.resolve("im"));
        Files.writeString(dir.resolve("im/gameResult.xml"), "<hit roomid=\"${roomid}\" dollId=\"${dollId}\" userid=\"${userId}\" "
                + hit + "/><guaranteeCatch tradingCatch=\"0\" totalTradingValue=\"0\" currentTradingValue=\"0\"/>");
        servers.setData(dir);
    }

    /** The team lobby of room 1234, whose owner this user is, with its team full. */
    private PKPlayOrganizeActivity openLobby(String machine) throws Exception {
        servers.http.answer("show/interact/enterRoom", TEAM);
        servers.http.answer("game/interact/gameState", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"roomStatus\":0,\"interactId\":\"1234\",\"role\":2}}");
        servers.http.answer("show/interact/audienceList", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"audience\":0,\"list\":[]}}");
        servers.http.answer("show/interact/gameUserList", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"playUserList\":"
                + "[{\"avatar\":\"a.png\",\"nick\":\"我\",\"owner\":true,\"userId\":\"10001\"}]}}");
        servers.http.answer("game/interact/getMachine", machine);
        servers.http.answer("show/room/enter", PK_ROOM);
        PKPlayOrganizeActivity.start(Robolectric.buildActivity(Activity.class).setup().get(),
                new PKPlayOrganizeActivity.PKTeamParameter(PKPlayOrganizeActivity.PREPARE_LAYOUT, "1234"));
        lobby = Robolectric.buildActivity(PKPlayOrganizeActivity.class, nextStarted()).setup();
        GameTest.until(() -> !servers.http.requests("show/interact/audienceList").isEmpty());
        pump(300);
        return lobby.get();
    }

    /** Opens the PK room that the app asked to start, and lets the game start and run out its time. */
    private void playFrom(Intent intent) {
        openFrom(intent);
        // The catch button compares its id with a short R.id name that the layout doesn't give it, so
        // a tap does nothing; the claw drops when the play time runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }

    /** Opens the PK room that the app asked to start, and waits until its game has started. */
    private void openFrom(Intent intent) {
        assertNotNull("the PK room was not opened", intent);
        assertEquals(WawaPkRoomActivity.class.getName(), intent.getComponent().getClassName());
        room = (controller = Robolectric.buildActivity(WawaPkRoomActivity.class, intent).setup()).get();
        GameTest.until(() -> servers.im.flow() != null && !GameTest.sentIqs("jabber:iq:doll:gameStart").isEmpty());
        pump(500);
    }

    /** Opens the PK room as the lobby and the team-start dialog do: the game starts at once. */
    private Intent enter() throws Exception {
        return enter(PK_ROOM);
    }

    private Intent enter(String answer) throws Exception {
        signInAndAwaitIm();
        servers.http.answer("show/room/enter", answer);
        WaWaListInfo item = new WaWaListInfo();
        item.roomId = "r9";
        item.dollId = 58;
        WawaPkRoomActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), item, "1234");
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            pump(100);
            intent = nextStarted();
        }
        return intent;
    }

    private Fragment dialog(String tag) {
        return room.getSupportFragmentManager().findFragmentByTag("wawapk").getChildFragmentManager().findFragmentByTag(tag);
    }

    private Fragment awaitDialog(String tag) {
        GameTest.until(() -> dialog(tag) != null);
        return dialog(tag);
    }

    @Test
    public void theOwnerStartsTheTeamGameAndWinsThePk() throws Exception {
        signInAndAwaitIm();
        result("ret=\"true\" catchType=\"10\" rank=\"1\" grab=\"1\" nick=\"我\"");
        PKPlayOrganizeActivity team = openLobby("{\"code\":200,\"msg\":\"ok\",\"data\":{\"machineId\":\"m9\",\"roomId\":\"r9\","
                + "\"interactId\":\"1234\",\"rank\":0,\"dollId\":\"58\"}}");
        team.getViewBinding().layoutPrepare.tvStart.performClick();
        // The team-start dialog counts down five seconds, then opens the PK room.
        GameTest.until(() -> !servers.http.requests("show/interact/gameUserList").isEmpty());
        pump(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        GameTest.until(() -> !servers.http.requests("show/room/enter").isEmpty());
        pump(500);
        assertEquals("dollId=58&roomId=r9&inventId=1234", servers.http.requests("show/room/enter").get(0).query);
        playFrom(nextStarted());
        // The room closes the lobby behind it.
        assertTrue(team.isFinishing());

        String start = GameTest.sentIqs("jabber:iq:doll:gameStart").get(0);
        assertTrue(start, start.contains("to=\"m9@doll\"") && start.contains("roomid=\"r9\"") && start.contains("1234"));
        assertTrue(awaitDialog("pksuccess") instanceof PKSuccessDialog);
        assertTrue(GameTest.sentIqs("<req>Catch</req>").get(0).contains("<flow>" + servers.im.flow() + "</flow>"));
        assertNull(dialog("pkfail"));
    }

    @Test
    public void aQueuedTeamWaitsInTheLobby() throws Exception {
        signInAndAwaitIm();
        PKPlayOrganizeActivity team = openLobby("{\"code\":200,\"msg\":\"ok\",\"data\":{\"machineId\":\"m9\",\"roomId\":\"r9\","
                + "\"interactId\":\"1234\",\"rank\":2,\"dollId\":\"58\"}}");
        team.getViewBinding().layoutPrepare.tvStart.performClick();
        GameTest.until(() -> !servers.http.requests("game/interact/getMachine").isEmpty());
        pump(1000);

        assertNotNull(dialogText(team, "排队中，前面还有2队。请留在房间内，别走开。到您时，将会弹窗提示"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        pump(300);
        assertTrue(servers.http.requests("show/room/enter").isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void aMissOffersAnotherGoThatStartsAgain() throws Exception {
        result("ret=\"false\" catchType=\"10\"");
        playFrom(enter());

        assertTrue(awaitDialog("pkfail") instanceof PKFailDialog);
        assertNull(dialog("pksuccess"));
        // The fail dialog's buttons compare short R.id names too; its ten-second countdown goes on
        // catching: a new game starts. (The start guard reads the real clock, on which more than a
        // second has passed since the first start on a device.)
        Thread.sleep(1100);
        // The clock moves in small steps, so the new start reaches the stand-in before its resend,
        // three seconds later, is due (one long idle could run past it).
        for (int i = 0; i < 120 && GameTest.sentIqs("jabber:iq:doll:gameStart").size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(2, GameTest.sentIqs("jabber:iq:doll:gameStart").size());
    }

    @Test
    public void aTeamOfMorePlayersGetsItsOwnResult() throws Exception {
        result("ret=\"false\" catchType=\"11\"");
        playFrom(enter());

        assertTrue(awaitDialog("morepeoplefail") instanceof MorePeopleFailDialog);
        assertNull(dialog("pkfail"));
    }

    @Test
    public void aRefusedStartShowsTheServersWordAndNoGameRuns() throws Exception {
        Path dir = Files.createTempDirectory("pk");
        Files.createDirectories(dir.resolve("im"));
        Files.writeString(dir.resolve("im/gameStartError.xml"), "<error code=\"1301\" msg=\"机器维护中\"/>");
        servers.setData(dir);
        Intent intent = enter();
        room = (controller = Robolectric.buildActivity(WawaPkRoomActivity.class, intent).setup()).get();
        GameTest.until(() -> !GameTest.sentIqs("jabber:iq:doll:gameStart").isEmpty());
        pump(1000);

        assertEquals("机器维护中", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        pump(500);
        assertTrue(GameTest.sentIqs("jabber:iq:doll:operatDoll").isEmpty());
    }

    @Test
    public void aWaitingPlayerIsCalledOverImAndStarts() throws Exception {
        // This player waits (status 1) while another one plays.
        Intent intent = enter(PK_ROOM.replace("\"status\":6", "\"status\":1"));
        room = (controller = Robolectric.buildActivity(WawaPkRoomActivity.class, intent).setup()).get();
        pump(1000);
        assertTrue(GameTest.sentIqs("jabber:iq:doll:gameStart").isEmpty());

        servers.im.push("<iq type=\"set\" id=\"n1\" from=\"m9@doll\" to=\"10001@mk\" roomid=\"r9\" nextUserId=\"10001\">"
                + "<query xmlns=\"jabber:iq:doll:nextUser\"/></iq>");
        assertTrue(awaitDialog("pknextuser") instanceof PKNextUserDialog);
        // Its button compares a short R.id name; after five seconds the player goes on the machine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        GameTest.until(() -> !GameTest.sentIqs("jabber:iq:doll:gameStart").isEmpty());
        String start = GameTest.sentIqs("jabber:iq:doll:gameStart").get(0);
        assertTrue(start, start.contains("roomid=\"r9\"") && start.contains("<req>StartNew</req>"));
    }

    @Test
    public void leavingInTheGameGivesUpTheMachine() throws Exception {
        openFrom(enter());
        room.onBackPressed();
        pump(300);
        // While the game runs, leaving is giving up, for the guaranteed reward of the room.
        assertNotNull(dialogText(room, "游戏中不能退出房间，退出即认输，认输只能获得保底奖励5"));
        dialogText(room, "认输").performClick();
        GameTest.until(() -> !servers.http.requests("game/game/giveUp").isEmpty());

        assertEquals("machineId=m9", servers.http.requests("game/game/giveUp").get(0).query);
        // The running game ends with the claw dropped.
        assertEquals(1, GameTest.sentIqs("<req>Catch</req>").size());
        assertTrue(room.isFinishing());
    }

    /** The server's push of the given namespace to this user in room r9. */
    private static void push(String xmlns) {
        servers.im.push("<iq type=\"set\" id=\"p1\" from=\"m9@doll\" to=\"10001@mk\" roomid=\"r9\">"
                + "<query xmlns=\"" + xmlns + "\"/></iq>");
    }

    /** The first started screen of the given class, within a few seconds. */
    private static Intent awaitStarted(Class<?> screen) {
        for (int i = 0; i < 50; i++) {
            pump(100);
            for (Intent intent; (intent = nextStarted()) != null; ) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) return intent;
            }
        }
        return null;
    }

    @Test
    public void theGameOverPushTakesTheTeamBackToItsLobby() throws Exception {
        result("ret=\"true\" catchType=\"10\" rank=\"1\" grab=\"1\" nick=\"我\"");
        playFrom(enter());
        awaitDialog("pksuccess");

        push("jabber:iq:interact:gameOver");
        Intent back = awaitStarted(PKPlayOrganizeActivity.class);
        assertNotNull("the team lobby was not opened", back);
        assertEquals(new PKPlayOrganizeActivity.PKTeamParameter(PKPlayOrganizeActivity.GAME_END_LAYOUT, "1234"),
                back.getSerializableExtra("parameter"));
        assertTrue(room.isFinishing());
    }

    @Test
    public void theSystemFailurePushSendsThePlayerToTogetherPlay() throws Exception {
        openFrom(enter());

        push("jabber:iq:interact:systemFailure");
        Intent home = awaitStarted(HomeActivity.class);
        assertNotNull("the together-play page was not opened", home);
        assertEquals("TogetherPlayFragment", home.getStringExtra("class"));
        assertEquals(2, home.getIntExtra(HomeActivity.TABHOST_POS, -1));
        // The together-play page hears, even later, that the room failed, with this player's role.
        MsgEvent failed = EventBus.getDefault().getStickyEvent(MsgEvent.class);
        assertEquals(2101, failed.what);
        assertEquals(1, failed.obj);
        assertTrue(room.isFinishing());
    }

    @Test
    public void theMultiPersonRoomListsItsPrizesFromTheServer() throws Exception {
        signIn();
        servers.http.answer("show/interact/dollList", PkTest.REWARDS);
        // Nothing in the tree opens this screen (the team screen's buttons compare short R.id names).
        PersonsPlayRoomActivity persons = start(PersonsPlayRoomActivity.class, new Intent());
        GameTest.until(() -> !servers.http.requests("show/interact/dollList").isEmpty());
        pump(300);

        assertEquals("type=1", servers.http.requests("show/interact/dollList").get(0).query);
        assertNotNull(findText(persons.getWindow().getDecorView(), "大熊"));
        persons.finish();
    }
}
