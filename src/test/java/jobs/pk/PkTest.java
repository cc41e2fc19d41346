package jobs.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talrera.module.agora.CreateRoomDialog;
import com.talrera.module.agora.pk.PKPlayCreateRoomActivity;
import com.talrera.module.agora.pk.PKPlayOrganizeActivity;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;

import jobs.JobTest;
import jobs.game.GameTest;
import standin.server.HttpStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** PK play: creating a PK room for a prize and going on to its team lobby. */
public class PkTest extends JobTest {

    static final String REWARDS = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"dolls\":[{\"rename\":\"p1\",\"icon\":\"\","
            + "\"marketingIcon\":\"\",\"dollName\":\"大熊\",\"peopleCount\":\"2\",\"totalPrice\":400,\"type\":1,\"selected\":true,"
            + "\"marketPrice\":\"99\",\"basicReward\":10,\"list\":[{\"userNum\":2,\"joinAward\":5}]}]}}";

    private ActivityController<PKPlayCreateRoomActivity> controller;

    @After
    public void leave() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private PKPlayCreateRoomActivity openCreate(String rewards) throws Exception {
        signIn();
        APPUtils.buildAccountIsNull();
        App.app.baseInit();
        servers.http.answer("show/interact/dollList", rewards);
        servers.http.answer("charge/userCharge/myAmount", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":1000,\"silverCoin\":0}}");
        // As the PK tab (TogetherPlayFragment) opens it.
        PKPlayCreateRoomActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "", 0, "0");
        Intent intent = nextStarted();
        controller = Robolectric.buildActivity(PKPlayCreateRoomActivity.class, intent).setup();
        GameTest.until(() -> !servers.http.requests("show/interact/dollList").isEmpty());
        pump(500);
        return controller.get();
    }

    private static CreateRoomDialog createDialog(PKPlayCreateRoomActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateRoomDialog) return (CreateRoomDialog) f;
        }
        return null;
    }

    @Test
    public void aPkRoomIsCreatedForThePrizeAndOpensItsTeam() throws Exception {
        servers.http.answer("game/interact/createRoom", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"interactId\":1234.0}}");
        PKPlayCreateRoomActivity create = openCreate(REWARDS);
        create.getViewBinding().tvCreate.performClick();
        GameTest.until(() -> createDialog(create) != null);
        CreateRoomDialog dialog = createDialog(create);
        assertNotNull(dialog);
        GameTest.until(() -> !servers.http.requests("charge/userCharge/myAmount").isEmpty());
        pump(300);
        dialog.getViewBinding().tvCreateRoom.performClick();
        GameTest.until(() -> !servers.http.requests("game/interact/createRoom").isEmpty());
        pump(500);

        HttpStandIn.Request req = servers.http.requests("game/interact/createRoom").get(0);
        assertTrue(req.query, req.query.contains("rename=p1") && req.query.contains("roomPublic=true"));
        Intent team = nextStarted();
        assertNotNull(team);
        assertEquals(PKPlayOrganizeActivity.class.getName(), team.getComponent().getClassName());
        assertTrue(create.isFinishing());
    }

    @Test
    public void withNoPrizeConfiguredNoRoomIsCreated() throws Exception {
        PKPlayCreateRoomActivity create = openCreate("{\"code\":200,\"msg\":\"ok\",\"data\":{\"dolls\":[]}}");
        assertEquals("奖励没有配置", ShadowToast.getTextOfLatestToast());
        create.getViewBinding().tvCreate.performClick();
        pump(300);

        assertEquals("请选择奖品", ShadowToast.getTextOfLatestToast());
        assertTrue(createDialog(create) == null);
        assertTrue(servers.http.requests("game/interact/createRoom").isEmpty());
    }

    @Test
    public void aChargePaidWithoutACoinCountFetchesTheBalance() throws Exception {
        PKPlayCreateRoomActivity create = openCreate(REWARDS);
        servers.http.answer("charge/userCharge/myAmount", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":0,\"silverCoin\":0}}");
        servers.http.answer("charge/purchaseItem/location", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":[{\"productId\":\"c6\",\"rmb\":6,\"amount\":60}]}}");
        servers.http.answer("pay/createPay", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"o1\",\"rmb\":\"0\",\"submitIds\":\"s\"}}");
        pastPayClickGuard();
        create.getViewBinding().tvCreate.performClick();
        GameTest.until(() -> !servers.http.requests("charge/purchaseItem/location").isEmpty());
        pump(300);
        int asked = servers.http.requests("charge/userCharge/myAmount").size();
        createDialog(create).getViewBinding().btnAliPay.performClick();
        GameTest.until(() -> servers.http.requests("charge/userCharge/myAmount").size() > asked);

        assertTrue(servers.http.requests("pay/createPay").get(0).query.contains("productId=c6"));
        assertEquals(asked + 1, servers.http.requests("charge/userCharge/myAmount").size());
    }
}
