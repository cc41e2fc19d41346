package jobs.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.app.App;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.dolls.RuleDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.PayPostageDialog;
import com.talrera.module.order.OrderActivity;
import com.valvilix.dajiale.R;

import java.time.Duration;
import java.util.List;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ship dolls: the order screen with the default address, the postage it is told, and the order sent. */
public class ShipTest extends JobTest {

    static final String ADDRESS = "{\"code\":200,\"msg\":\"\",\"data\":{\"addressId\":\"a7\",\"toName\":\"张三\",\"phone\":\"13800000000\","
            + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"town\":\"东华门街道\",\"addr\":\"一号院\"}}";
    static final String EXPRESS = "{\"code\":200,\"msg\":\"\",\"data\":{\"maxCatchDollNum\":10,\"maxGiveDollNum\":4,\"couponList\":[],"
            + "\"expressConfList\":[{\"postageId\":5,\"postName\":\"YTO\",\"price\":12,\"dollAmount\":2,\"payType\":3}]}}";
    static final String DOLLS = "{\"code\":200,\"msg\":\"\",\"data\":{\"dollList\":["
            + "{\"catchId\":\"c2\",\"orderId\":\"o2\",\"dollId\":\"d2\",\"name\":\"小熊\",\"status\":0,\"catchTime\":1700000000},"
            + "{\"catchId\":\"c1\",\"orderId\":\"o1\",\"dollId\":\"d1\",\"name\":\"兔子\",\"status\":0,\"catchTime\":1690000000}]}}";

    private static int testsRun;

    public static CommitOrderActivity openOrder(String postageType) throws Exception {
        return openOrder(postageType, EXPRESS);
    }

    static CommitOrderActivity openOrder(String postageType, String express) throws Exception {
        // payV2 drops a call within a second of the last one; the device clock restarts with each
        // test while the pay service keeps the time of an earlier test's call: run it past that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10 * ++testsRun));
        signIn();
        // What the launcher starts once the user has agreed to the privacy terms (pay included).
        App.app.baseInit();
        servers.http.answer("user/address/getAddress", ADDRESS);
        servers.http.answer("charge/postage/postage", express);
        servers.http.answer("order/order/canSubmitOrder", DOLLS);
        servers.http.answer("pay/pay/verifyPostage", "{\"code\":200,\"msg\":\"\",\"data\":{\"payPostageType\":" + postageType + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class).putExtra("type", 2);
        CommitOrderActivity a = start(CommitOrderActivity.class, intent);
        // The account has a bound phone (else the app asks to bind one first).
        App.myAccount.data.phone = "13800000000";
        return a;
    }

    @Test
    public void twoDollsShipFreeToTheDefaultAddressAndTheOrdersOpen() throws Exception {
        CommitOrderActivity a = openOrder("0");
        View root = a.getWindow().getDecorView();
        assertNotNull(findText(root, "张三"));
        assertNotNull(findText(root, "小熊"));
        // Both dolls are selected at the start, and the server is asked what the postage is.
        HttpStandIn.Request verify = servers.http.requests("pay/pay/verifyPostage").get(0);
        assertTrue(verify.body, verify.body.contains("\"orderIdList\":\"c2,c1,\""));
        assertTrue(verify.body, verify.body.contains("\"addressId\":\"a7\""));
        assertNotNull(findText(root, "免运费"));

        // Free postage: confirm, and the order goes out as a zero-priced one.
        servers.http.answer("pay/createPay", "{\"code\":200,\"msg\":\"\",\"data\":{\"orderId\":\"S1\",\"rmb\":\"0\"}}");
        a.findViewById(R.id.ami).performClick();
        pump(300);
        dialogText(a, "确定").performClick();
        pump(2000);
        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        assertTrue(order.query, order.query.contains("orderIdList=c2%2Cc1&"));
        assertTrue(order.query, order.query.contains("addressId=a7"));
        assertTrue(order.query, order.query.contains("productId=5"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted();
        while (next != null && !OrderActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = nextStarted();
        }
        assertNotNull(next);
        assertTrue(a.isFinishing());
    }

    @Test
    public void postageInCashOpensThePaySheetAndAnUnpaidOrderStaysOnTheScreen() throws Exception {
        CommitOrderActivity a = openOrder("3");
        View root = a.getWindow().getDecorView();
        assertNotNull(findText(root, "￥12"));

        a.findViewById(R.id.ami).performClick();
        pump(300);
        assertNotNull(dialogText(a, "您当前未满足包邮条件，是否支付邮费（¥12）发货？"));
        dialogText(a, "支付邮费发货").performClick();
        pump(500);
        // The pay sheet opens; its buttons compare the click with ids of other names than their views'
        // (R.id.wl ... against the binding's), so the payment ends here, unpaid: nothing is submitted.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayPostageDialog));
        assertTrue(servers.http.requests("pay/pay/queryOrder").isEmpty());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void theFreePostageRulesOpenFromThePostagePrompt() throws Exception {
        CommitOrderActivity a = openOrder("3");
        a.findViewById(R.id.ami).performClick();
        pump(300);
        dialogText(a, "查看包邮规则").performClick();
        pump(500);
        RuleDialog rules = (RuleDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RuleDialog).findFirst().orElse(null);
        assertNotNull(rules);
        assertNotNull(findText(rules.getView(), "包邮规则说明"));
        assertTrue(servers.http.requests("pay/createPay").isEmpty());
    }

    @Test
    public void withoutAnAddressNothingIsSent() throws Exception {
        signIn();
        servers.http.answer("user/address/getAddress", "{\"code\":500,\"msg\":\"无地址\",\"data\":null}");
        servers.http.answer("charge/postage/postage", EXPRESS);
        servers.http.answer("order/order/canSubmitOrder", DOLLS);
        CommitOrderActivity a = start(CommitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class).putExtra("type", 2));
        App.myAccount.data.phone = "13800000000";
        assertTrue(a.findViewById(R.id.ake).isShown());
        a.findViewById(R.id.ami).performClick();
        pump(300);
        assertEquals(a.getString(R.string.input_address_tips), ShadowToast.getTextOfLatestToast());
        assertNull(dialogText(a, "确定"));
        assertTrue(servers.http.requests("pay/createPay").isEmpty());
    }
}
