package jobs.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.main.WebViewActivity;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.HttpStandIn;

/** After-sales: from an order's dolls to the after-sale pages (H5). */
public class AfterSaleTest extends JobTest {

    private static final String OK = "{\"code\":200,\"msg\":\"success\",\"data\":";

    @Before
    public void account() throws Exception {
        signIn();
    }

    private static View openOrder(String orderIds) {
        servers.http.answer("order/order/orderInfo", OK + "{\"submitId\":\"s1\",\"status\":3,\"sendCode\":\"express\",\"sendId\":\"\",\"orderDolls\":["
                + "{\"name\":\"小熊\",\"count\":1,\"dollId\":1,\"afterSalesStatus\":1,\"orderIds\":[" + orderIds + "]}]}}");
        CheckDollsActivity order = start(CheckDollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckDollsActivity.class).putExtra("submitId", "s1"));
        while (nextStarted() != null) {
            // nothing else
        }
        return order.getWindow().getDecorView();
    }

    @Test
    public void aMergedOrderListsItsDollsAndOpensTheirAfterSalePages() {
        servers.http.answer("order/order/orderDolls", OK + "{\"list\":["
                + "{\"name\":\"小熊\",\"orderId\":\"o1\",\"afterSalesStatus\":1},"
                + "{\"name\":\"小兔\",\"orderId\":\"o2\",\"afterSalesStatus\":2,\"afterSalesOrderSn\":\"AS9\"}]}}");
        View page = openOrder("\"o1\",\"o2\"");
        clickable(page, "申请售后").performClick();
        pump(500);
        HttpStandIn.Request asked = null;
        for (HttpStandIn.Request r : servers.http.requests()) {
            if (r.path.equals("order/order/orderDolls")) {
                asked = r;
            }
        }
        assertTrue(asked.query, asked.query.replace("%2C", ",").contains("orderIds=o1,o2,"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "小兔"));
        clickable(dialog, "售后中").performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.APPLY_SALE_Detail_URL + "AS9", web.getStringExtra("url"));
    }

    @Test
    public void aSingleOrderGoesStraightToTheApplyPage() {
        View page = openOrder("\"o1\"");
        clickable(page, "申请售后").performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.APPLY_SALE_URL + "o1", web.getStringExtra("url"));
    }
}
