package jobs.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.talrera.module.agora.pk.PKPlayOrganizeActivity;

import jobs.JobTest;
import jobs.game.GameTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** PK team lobby: the server's IM pushes about the team change what its members see. */
public class PkLobbyPushTest extends JobTest {

    private static final String ME = "{\"avatar\":\"a.png\",\"nick\":\"我\",\"owner\":%s,\"userId\":\"10001\"}";
    private static final String OTHER = "{\"avatar\":\"b.png\",\"nick\":\"小美\",\"owner\":%s,\"userId\":\"10002\"}";

    private ActivityController<PKPlayOrganizeActivity> lobby;

    @After
    public void leave() {
        if (lobby != null) lobby.pause().stop().destroy();
    }

    /** Room 1234 for two players, with this user's role (2 owner) and the given players. */
    private static String team(int role, String... players) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{\"interactId\":\"1234\",\"role\":" + role + ",\"roomStatus\":0,"
                + "\"roomPublic\":true,\"userNum\":2,\"joinCoin\":10,\"anyAward\":5,\"dollName\":\"大熊\",\"icon\":\"\","
                + "\"rename\":\"p1\",\"playUserList\":[" + String.join(",", players) + "]}}";
    }

    /** The owner's full team: this user and 小美. */
    private static String ownersTeam() {
        return team(2, String.format(ME, true), String.format(OTHER, false));
    }

    /** Signs in, connects the IM as the home screen does, and opens the team lobby of room 1234. */
    private PKPlayOrganizeActivity openLobby(String team) throws Exception {
        signInWithIm();
        GameTest.until(() -> !servers.im.received().isEmpty());
        servers.http.answer("show/interact/enterRoom", team);
        servers.http.answer("game/interact/gameState", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"roomStatus\":0,\"interactId\":\"1234\",\"role\":2}}");
        servers.http.answer("show/interact/audienceList", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"audience\":0,\"list\":[]}}");
        servers.http.answer("show/play/interact/playIntroduce", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"describe\":\"\"}}");
        PKPlayOrganizeActivity.start(Robolectric.buildActivity(Activity.class).setup().get(),
                new PKPlayOrganizeActivity.PKTeamParameter(PKPlayOrganizeActivity.PREPARE_LAYOUT, "1234"));
        lobby = Robolectric.buildActivity(PKPlayOrganizeActivity.class, nextStarted()).setup();
        GameTest.until(() -> !servers.http.requests("show/interact/audienceList").isEmpty());
        pump(300);
        return lobby.get();
    }

    /** The server's push to this user of the given namespace, with the query's attributes and content. */
    private static void push(String xmlns, String attributes, String content) {
        servers.im.push("<iq type=\"set\" id=\"t1\" from=\"interact@mk\" to=\"10001@mk\"><query xmlns=\"" + xmlns + "\" "
                + attributes + ">" + content + "</query></iq>");
    }

    @Test
    public void theOwnerDismissingTheRoomTellsAMemberTheFeeIsBack() throws Exception {
        PKPlayOrganizeActivity team = openLobby(team(1, String.format(OTHER, true), String.format(ME, false)));

        push("jabber:iq:interact:dismiss", "inventId=\"1234\"", "");
        GameTest.until(() -> dialogText(team, "房主已解散房间，报名费已原数退回") != null);
        assertNotNull(dialogText(team, "房主已解散房间，报名费已原数退回"));
        assertNotNull(dialogText(team, "创建房间"));
    }

    @Test
    public void aMemberLeavingReopensTheOwnersTeam() throws Exception {
        PKPlayOrganizeActivity team = openLobby(ownersTeam());
        assertEquals(View.VISIBLE, team.getViewBinding().layoutPrepare.tvStart.getVisibility());

        servers.http.answer("show/interact/enterRoom", team(2, String.format(ME, true)));
        push("jabber:iq:interact:update", "inventId=\"1234\"", "");
        GameTest.until(() -> servers.http.requests("show/interact/enterRoom").size() == 2);
        pump(500);
        assertNotNull(findText(team.getViewBinding().getRoot(), "还差 1 人即可开始游戏"));
        assertTrue(team.getViewBinding().layoutPrepare.tvStart.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theAudienceCountFollowsTheServer() throws Exception {
        PKPlayOrganizeActivity team = openLobby(ownersTeam());
        assertEquals("0", team.getViewBinding().layoutPrepare.tvChatPeopleNumber.getText().toString());

        servers.http.answer("show/interact/audienceList", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"audience\":2,\"list\":["
                + "{\"avatar\":\"c.png\",\"nick\":\"观众1\",\"body\":\"\",\"owner\":false,\"userId\":\"10003\"},"
                + "{\"avatar\":\"d.png\",\"nick\":\"观众2\",\"body\":\"\",\"owner\":false,\"userId\":\"10004\"}]}}");
        push("jabber:iq:interact:audienceUpdate", "inventId=\"1234\"", "");
        GameTest.until(() -> servers.http.requests("show/interact/audienceList").size() == 2);
        pump(500);
        assertEquals("2", team.getViewBinding().layoutPrepare.tvChatPeopleNumber.getText().toString());
    }

    @Test
    public void aFullTeamPutsAMemberInTheQueue() throws Exception {
        servers.http.answer("game/interact/getMachine", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"machineId\":\"m9\","
                + "\"roomId\":\"r9\",\"interactId\":\"1234\",\"rank\":2,\"dollId\":\"58\"}}");
        PKPlayOrganizeActivity team = openLobby(team(1, String.format(OTHER, true), String.format(ME, false)));
        assertTrue(servers.http.requests("game/interact/getMachine").isEmpty());

        push("jabber:iq:interact:full", "inventId=\"1234\"", "");
        GameTest.until(() -> !servers.http.requests("game/interact/getMachine").isEmpty());
        pump(500);
        assertEquals("interactId=1234", servers.http.requests("game/interact/getMachine").get(0).query);
        assertNotNull(dialogText(team, "排队中，前面还有2队。请留在房间内，别走开。到您时，将会弹窗提示"));
    }

    @Test
    public void theOwnerIsToldItIsTheTeamsTurn() throws Exception {
        PKPlayOrganizeActivity team = openLobby(ownersTeam());

        push("jabber:iq:interact:queue", "", "");
        GameTest.until(() -> dialogText(team, "放弃上机") != null);
        assertNotNull(dialogText(team, "放弃上机"));
        assertNotNull(dialogText(team, "立即上机"));
    }

    @Test
    public void aMutedUserCannotChatInTheLobby() throws Exception {
        PKPlayOrganizeActivity team = openLobby(ownersTeam());
        assertTrue(team.getViewBinding().editMessage.isEnabled());

        push("jabber:iq:interact:muteChange", "", "<userid>10001</userid><isMuted>1</isMuted>");
        GameTest.until(() -> !team.getViewBinding().editMessage.isEnabled());
        assertFalse(team.getViewBinding().editMessage.isEnabled());
        assertEquals("您已被禁言", team.getViewBinding().editMessage.getHint().toString());
    }
}
