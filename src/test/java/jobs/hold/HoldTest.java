package jobs.hold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.talrera.module.coin.buycoin.ShowBoxBuyDialog;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.view.dialog.BajiBeginDialog;
import com.talrera.view.dialog.BajiQueryDialog;
import com.talrera.view.dialog.BajiSuccessDialog;
import com.valvilix.dajiale.R;

import java.nio.file.Paths;
import java.time.Duration;

import jobs.JobTest;
import jobs.game.GameTest;
import jobs.room.RoomTest;
import standin.server.HttpStandIn;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Holding the machine after a miss ("霸机") and recharging in the room to play on. */
public class HoldTest extends JobTest {

    static final String ITEMS = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":["
            + "{\"productId\":\"h6\",\"amount\":60,\"rmb\":6,\"selected\":true},{\"productId\":\"h30\",\"amount\":300,\"rmb\":30}]}}";

    private ActivityController<WaWaLiveRoomActivity> controller;
    private WaWaLiveRoomActivity room;

    @After
    public void leaveRoom() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void missWith(String data) throws Exception {
        servers.setData(Paths.get("src/test/resources/jobs/hold", data).toAbsolutePath());
        servers.http.answer("charge/purchaseItem/holdMachineItem", ITEMS);
        servers.http.answer("charge/userCharge/myAmount", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":8,\"silverCoin\":0}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        GameTest.play(room);
    }

    @Test
    public void aMissWithTheBoxCodeOffersTheHoldItemsAndOrdersOne() throws Exception {
        missWith("box");
        GameTest.until(() -> GameTest.dialog(room, "showbox") != null);

        DialogFragment box = (DialogFragment) GameTest.dialog(room, "showbox");
        assertTrue(box instanceof ShowBoxBuyDialog);
        assertNull(GameTest.dialog(room, "fail"));
        assertNotNull(findText(box.getDialog().getWindow().getDecorView(), "60"));
        // Alipay for the selected item, for this machine (a second after the start: the pay
        // buttons drop a click within a second of the last one).
        pump(1100);
        box.getDialog().findViewById(R.id.a4n).performClick();
        GameTest.until(() -> !servers.http.requests("pay/createPay").isEmpty());
        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        String sent = order.query + " " + order.body;
        assertTrue(sent, sent.contains("h6") && sent.contains("m7"));
    }

    @Test
    public void aMissWithTheOfferCodeHoldsTheMachineUntilTheOfferRunsOut() throws Exception {
        missWith("offer");
        GameTest.until(() -> GameTest.shown(room, BajiBeginDialog.class) != null);

        BajiBeginDialog offer = GameTest.shown(room, BajiBeginDialog.class);
        assertNotNull(offer);
        assertNull(GameTest.dialog(room, "fail"));
        assertTrue(servers.http.requests("game/game/giveUp").isEmpty());
        // A minute later the hold is given up, and the game log says the offer timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        GameTest.until(() -> !servers.http.requests("game/game/giveUp").isEmpty());
        assertEquals("machineId=m7", servers.http.requests("game/game/giveUp").get(0).query);
        assertNull(GameTest.shown(room, BajiBeginDialog.class));
        assertTrue(servers.http.requests("game/game/gameLog").stream().anyMatch(r -> r.query.contains("logType=25")));
    }

    @Test
    public void enteringWhileAHoldOrderIsPendingQueriesItAndShowsTheHold() throws Exception {
        servers.http.answer("pay/pay/queryHoldOrder", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"status\":1,\"leftTime\":40,\"coin\":\"90\"}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM.replace("\"status\":0",
                "\"status\":7,\"holdMachineType\":536,\"orderId\":\"o9\",\"leftTime\":20"))).get();
        GameTest.until(() -> GameTest.shown(room, BajiQueryDialog.class) != null || GameTest.dialog(room, "success") != null);
        GameTest.until(() -> GameTest.dialog(room, "success") != null);

        assertEquals("orderId=o9", servers.http.requests("pay/pay/queryHoldOrder").get(0).query);
        assertTrue(GameTest.dialog(room, "success") instanceof BajiSuccessDialog);
        assertNull(GameTest.shown(room, BajiQueryDialog.class));
    }

    @Test
    public void theQuickBuyButtonOpensThePaymentChoiceAtItsPrice() throws Exception {
        servers.http.answer("charge/purchaseItem/fastPurchaseItem", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"fastAmountPriceVo\":"
                + "{\"amountPrice\":[{\"amount\":60,\"rmb\":6,\"desc\":\"d\",\"zfbAward\":5}]}}}");
        room = (controller = RoomTest.enter(RoomTest.ROOM)).get();
        GameTest.until(() -> !servers.http.requests("charge/purchaseItem/fastPurchaseItem").isEmpty());
        pump(300);
        room.findViewById(R.id.hb).performClick();
        GameTest.until(() -> GameTest.shown(room, PayCoinDialog.class) != null);

        PayCoinDialog pay = GameTest.shown(room, PayCoinDialog.class);
        assertNotNull(pay);
        assertNotNull(findText(pay.getDialog().getWindow().getDecorView(), room.getString(R.string.la, "6")));
    }
}
