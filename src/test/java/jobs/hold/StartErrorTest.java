package jobs.hold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.wawajiLive.FastChargeDialog;
import com.talrera.module.wawajiLive.SmallBajiDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.valvilix.dajiale.R;

import java.nio.file.Paths;

import jobs.JobTest;
import jobs.game.GameTest;
import jobs.room.RoomTest;
import standin.server.HttpStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The machine refuses the start (an error iq): for want of coins (1304) the room offers a recharge,
 * the promotion hold or the fast purchase; any other code shows the server's message.
 */
public class StartErrorTest extends JobTest {

    private ActivityController<WaWaLiveRoomActivity> controller;
    private WaWaLiveRoomActivity room;

    @After
    public void leaveRoom() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Enters the room and taps start; the stand-in answers with the data folder's refusal. */
    private void startRefused(String data) throws Exception {
        servers.setData(Paths.get("src/test/resources/jobs/hold", data).toAbsolutePath());
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        room.findViewById(R.id.a4q).performClick();
        GameTest.until(() -> !GameTest.sentIqs("jabber:iq:doll:gameStart").isEmpty());
        pump(1000);
    }

    @Test
    public void noCoinsWithThePromotionOpenOffersTheSmallHold() throws Exception {
        servers.http.answer("charge/purchaseItem/smallHoldMachineItem",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"type\":1,\"productId\":\"s6\",\"image\":\"\"}}");
        startRefused("refused");
        GameTest.until(() -> GameTest.shown(room, SmallBajiDialog.class) != null);

        DialogFragment hold = GameTest.shown(room, SmallBajiDialog.class);
        assertNotNull(hold);
        // Shown from the refusal, with no hold running: no countdown, recharge to play.
        assertNotNull(findText(hold.getDialog().getWindow().getDecorView(), "充值成功即可上机抓娃娃"));
        assertNull(GameTest.shown(room, FastChargeDialog.class));
        assertTrue(GameTest.sentIqs("jabber:iq:doll:operatDoll").isEmpty());
    }

    @Test
    public void noCoinsWithAFastAmountOffersTheFastPurchaseAndOrdersIt() throws Exception {
        servers.http.answer("charge/purchaseItem/fastPurchaseItem", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"fastAmountPriceVo\":"
                + "{\"amountPrice\":[{\"productId\":\"f6\",\"amount\":60,\"rmb\":6,\"desc\":\"d\",\"zfbAward\":5}]}}}");
        startRefused("refused");
        GameTest.until(() -> GameTest.shown(room, FastChargeDialog.class) != null);

        FastChargeDialog fast = GameTest.shown(room, FastChargeDialog.class);
        assertNotNull(fast);
        assertNull(GameTest.shown(room, SmallBajiDialog.class));
        View root = fast.getDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "60"));
        assertNotNull(findText(root, "加送5币"));
        // The pay buttons' handler compares short R.id names with the binding's readable ids, so a
        // tap orders with the pay type the request starts with (0, Alipay).
        pastPayClickGuard();
        fast.getDialog().findViewById(com.talrera.voicebroadcast.R.id.iv_alipay).performClick();
        GameTest.until(() -> !servers.http.requests("pay/createPay").isEmpty());
        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        assertTrue(order.query, order.query.contains("productId=f6") && order.query.contains("payType=0"));
        // Alipay cannot pay here: the order stays unpaid, unchecked, and the offer stays open.
        pump(2000);
        assertTrue(servers.http.requests("pay/pay/queryOrder").isEmpty());
        assertNotNull(GameTest.shown(room, FastChargeDialog.class));
    }

    @Test
    public void noCoinsWithNoOfferAsksToRechargeInTheWallet() throws Exception {
        startRefused("refused");
        GameTest.until(() -> GameTest.shown(room, MessageDialog.class) != null);

        MessageDialog ask = GameTest.shown(room, MessageDialog.class);
        assertNotNull(ask);
        assertNull(GameTest.shown(room, SmallBajiDialog.class));
        assertNull(GameTest.shown(room, FastChargeDialog.class));
        View root = ask.getDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "马上充值，娃娃领回家"));
        clickable(root, "立即充值").performClick();
        pump(500);
        Intent wallet = nextStarted();
        while (wallet != null && !BuyActivity.class.getName().equals(wallet.getComponent().getClassName())) {
            wallet = nextStarted();
        }
        assertNotNull("the wallet was not opened", wallet);
    }

    @Test
    public void anotherCodeShowsTheServersMessageAndTheStartButtonAgain() throws Exception {
        startRefused("closed");

        assertEquals("机器维护中，请换一台", ShadowToast.getTextOfLatestToast());
        // The start bar is back, the control bar hidden.
        assertTrue(room.findViewById(R.id.wo).isShown());
        assertFalse(room.findViewById(R.id.a4p).isShown());
        assertNull(GameTest.shown(room, SmallBajiDialog.class));
        assertNull(GameTest.shown(room, FastChargeDialog.class));
    }
}
