package jobs.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.pay.ToastDialogFragment;
import com.talrera.module.app.App;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jobs.JobTest;
import standin.server.HttpStandIn;
import standin.server.StandIns;

/**
 * The pay channels that ComposeManager.payV2 picks by payType: the order the app creates on the
 * server, what an SDK that cannot pay here leads to, and the order checks after a reported payment.
 */
public class PayChannelTest extends JobTest {

    private static int testsRun;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private final List<String> done = new ArrayList<>();
    private final List<String> created = new ArrayList<>();

    private final PayAdapter callback = new PayAdapter() {
        @Override
        public void onPayDone(boolean success, String orderId, QueryOrderResp info) {
            done.add(success + " " + orderId);
        }

        @Override
        public void onCreateOrder(PayReq payReq, String orderId, boolean success) {
            created.add(success + " " + orderId);
        }
    };

    @Before
    public void setUp() throws Exception {
        App.myAccount = JSON.parseObject(Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")), Account.class);
        App.app.baseInit();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // payV2 drops a call within a second of the last one. The device clock restarts with each
        // test while the pay service keeps the time of an earlier test's call: run it past that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10 * ++testsRun));
    }

    @After
    public void tearDown() {
        MainActivity.answer("9999", "not paid: ChinaPay is not available");
        controller.pause().stop().destroy();
    }

    private boolean coverShown() {
        return activity.getSupportFragmentManager().findFragmentByTag(ToastDialogFragment.class.getSimpleName()) != null
                && activity.getSupportFragmentManager().findFragmentByTag(ToastDialogFragment.class.getSimpleName()).isVisible();
    }

    @Test
    public void alipayCreatesTheOrderAndEndsUnpaidWithoutTheAlipayApp() {
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"A1\",\"sign\":\"alipay_sdk=x&biz_content=y\",\"rmb\":\"6\"}}");
        ComposeManager.payV2(activity, new PayReqV2("p6", "0", 0), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(coverShown());
        pump(5000);

        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        assertTrue(order.query, order.query.contains("productId=p6"));
        assertTrue(order.query, order.query.contains("payType=0"));
        assertTrue(order.query, order.query.contains("username=10001"));
        assertEquals(List.of("true A1"), created);
        assertEquals(List.of("false A1"), done);
        assertFalse(coverShown());
        // An unpaid order is not checked on the server.
        assertTrue(servers.http.requests("pay/pay/queryOrder").isEmpty());
    }

    @Test
    public void aRefusedOrderShowsTheServersMessageAndPaysNothing() {
        servers.http.answer("pay/createPay", "{\"code\":500,\"msg\":\"商品已下架\",\"data\":null}");
        ComposeManager.payV2(activity, new PayReqV2("p6", "0", 0), callback);
        pump(3000);

        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("false null"), created);
        assertTrue(done.isEmpty());
        assertFalse(coverShown());
    }

    @Test
    public void unionPayChecksTheOrderSixTimesThenReportsItUnpaid() {
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"U1\",\"sign\":\"order-info\",\"rmb\":\"30\"}}");
        ComposeManager.payV2(activity, new PayReqV2("p30", "0", 22), callback);
        pump(2000);
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("order-info", screen.getStringExtra("orderInfo"));

        // The ChinaPay screen reports the payment made, and the user comes back to the app; the
        // server never confirms the order.
        MainActivity.answer("0000", "paid");
        Robolectric.buildActivity(MainActivity.class, screen).setup();
        controller.pause().resume();
        pump(12000);

        assertEquals(6, servers.http.requests("pay/pay/queryOrder").size());
        assertTrue(servers.http.requests("pay/pay/queryOrder").get(0).query.contains("orderId=U1"));
        assertEquals(List.of("false U1"), done);
    }

    @Test
    public void unionPayIsDoneOnceTheServerConfirmsTheOrder() {
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"U2\",\"sign\":\"order-info\",\"rmb\":\"30\"}}");
        servers.http.answer("pay/pay/queryOrder", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"coin\":\"300\"}}");
        ComposeManager.payV2(activity, new PayReqV2("p30", "0", 22), callback);
        pump(2000);
        MainActivity.answer("0000", "paid");
        Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        controller.pause().resume();
        pump(3000);

        assertEquals(1, servers.http.requests("pay/pay/queryOrder").size());
        assertEquals(List.of("true U2"), done);
    }

    @Test
    public void aFailedUnionPayIsReportedWithoutCheckingTheOrder() {
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"U3\",\"sign\":\"order-info\",\"rmb\":\"30\"}}");
        ComposeManager.payV2(activity, new PayReqV2("p30", "0", 22), callback);
        pump(2000);
        Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        controller.pause().resume();
        pump(2000);

        assertEquals(List.of("false U3"), done);
        assertTrue(servers.http.requests("pay/pay/queryOrder").isEmpty());
        assertNull(com.chinapay.mobilepayment.utils.Utils.resultInfo);
    }
}
