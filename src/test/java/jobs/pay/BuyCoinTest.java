package jobs.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coupon.PayCoinDialog;
import com.valvilix.dajiale.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jobs.JobTest;
import standin.server.HttpStandIn;

/** Buying coins in the wallet: the packages, a tap, the pay dialog, the order on the server. */
public class BuyCoinTest extends JobTest {

    private ActivityController<BuyActivity> wallet;
    private BuyActivity buy;

    @Before
    public void openWallet() throws Exception {
        signIn();
        App.app.baseInit();
        pastPayClickGuard();
        servers.http.answer("charge/userCharge/myAmount", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":1234}}");
        servers.http.answer("amountController/purchaseItem", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"commonList\":["
                + "{\"productId\":\"p6\",\"rmb\":6,\"amount\":60,\"displayArea\":\"0\",\"chargeType\":1},"
                + "{\"productId\":\"a1\",\"rmb\":1,\"amount\":10,\"displayArea\":\"1\",\"chargeType\":1}],\"cardList\":[]}}");
        wallet = Robolectric.buildActivity(BuyActivity.class).setup();
        buy = wallet.get();
        pump(3000);
    }

    @After
    public void noChinaPayAnswer() {
        MainActivity.answer("9999", "not paid: ChinaPay is not available");
    }

    /** Taps the first package of the list and returns the pay dialog it opens. */
    private PayCoinDialog tapPackage() {
        RecyclerView list = buy.findViewById(R.id.a5s);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        pump(1000);
        return payDialog();
    }

    private PayCoinDialog payDialog() {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayCoinDialog && f.isVisible()) return (PayCoinDialog) f;
        }
        return null;
    }

    @Test
    public void aPackageIsOrderedWithAlipayAndStaysUnpaid() {
        assertNotNull(findText(buy.getWindow().getDecorView(), "1234"));
        RecyclerView list = buy.findViewById(R.id.a5s);
        // Only displayArea 0 goes to the package list; 1 goes to the activity list.
        assertEquals(1, list.getAdapter().getItemCount());
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"B1\",\"sign\":\"alipay_sdk=x\",\"rmb\":\"6\"}}");

        PayCoinDialog dialog = tapPackage();
        assertNotNull(findText(dialog.getView(), "6"));
        dialog.getView().findViewById(R.id.aqb).performClick();
        pump(5000);

        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        assertTrue(order.query, order.query.contains("productId=p6"));
        assertTrue(order.query, order.query.contains("payType=0"));
        assertTrue(order.query, order.query.contains("username=10001"));
        // Alipay cannot pay here: its answer is shown, nothing is queried, the dialog stays to retry.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("pay/pay/queryOrder").isEmpty());
        assertNotNull(payDialog());
        assertNotNull(findText(buy.getWindow().getDecorView(), "1234"));
    }

    @Test
    public void aConfirmedUnionPayOrderShowsTheNewBalanceAndClosesTheDialog() {
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"U9\",\"sign\":\"order-info\",\"rmb\":\"6\"}}");
        servers.http.answer("pay/pay/queryOrder", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":\"1294\"}}");
        PayCoinDialog dialog = tapPackage();
        dialog.getView().findViewById(R.id.gf).performClick();
        pump(200);
        dialog.getView().findViewById(R.id.aqb).performClick();
        pump(2000);

        Intent chinaPay = org.robolectric.Shadows.shadowOf(buy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), chinaPay.getComponent().getClassName());
        assertTrue(servers.http.requests("pay/createPay").get(0).query.contains("payType=22"));
        // This test's own answer: the ChinaPay screen reports the payment made.
        MainActivity.answer("0000", "paid");
        Robolectric.buildActivity(MainActivity.class, chinaPay).setup();
        wallet.pause().resume(); // the user comes back to the wallet
        pump(3000);

        assertTrue(servers.http.requests("pay/pay/queryOrder").get(0).query.contains("orderId=U9"));
        assertEquals("1294", App.myAccount.data.amount);
        assertNotNull(findText(buy.getWindow().getDecorView(), "1294"));
        assertNull(payDialog());
    }
}
