package jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BillsActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.PayAgentRecordActivity;
import com.valvilix.dajiale.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import jobs.JobTest;

/** The bills the wallet opens (gold coin, silver coin and recharge tabs) and the agent-pay history. */
public class BillsTest extends JobTest {

    @Before
    public void signedIn() throws Exception {
        signIn();
        App.app.baseInit();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void theWalletsBillIconShowsCoinAndRechargeRecords() {
        servers.http.answer("charge/userCharge/bill", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"more\":false,\"list\":["
                + "{\"title\":\"抓中娃娃\",\"number\":\"-20\",\"time\":\"1700000000\"},"
                + "{\"title\":\"签到奖励\",\"number\":\"+5\",\"time\":\"1700000100\"}]}}");
        BuyActivity wallet = Robolectric.buildActivity(BuyActivity.class).setup().get();
        pump(1500);
        wallet.findViewById(R.id.q5).performClick();
        pump(200);
        Intent bills = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(BillsActivity.class.getName(), bills.getComponent().getClassName());

        BillsActivity a = start(BillsActivity.class, bills);
        pump(1500);
        // The coin and silver tabs load side by side, so their requests arrive in either order.
        assertTrue(servers.http.requests("charge/userCharge/bill").stream().anyMatch(r -> r.query.startsWith("type=1&")));
        assertNotNull(findText(root(a), "-20金币"));
        assertNotNull(findText(root(a), "签到奖励"));

        servers.http.answer("charge/userCharge/bill", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"more\":false,\"list\":["
                + "{\"title\":\"60金币\",\"number\":\"6\",\"time\":\"1700000000\",\"orderId\":\"B1\"}]}}");
        // The tab title listens, around its text.
        ((View) findText(root(a), "充值记录").getParent().getParent()).performClick();
        pump(1500);
        assertTrue(servers.http.requests().toString(), servers.http.requests().toString().contains("bill?type=2"));
        assertNotNull(findText(root(a), "6元"));
        assertNotNull(findText(root(a), "B1"));
    }

    @Test
    public void anEmptyBillSaysSo() {
        servers.http.answer("charge/userCharge/bill", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"more\":false,\"list\":[]}}");
        BillsActivity a = start(BillsActivity.class, null);
        pump(1000);
        assertNotNull(findText(root(a), "暂无金币记录"));
    }

    @Test
    public void theAgentPayHistoryListsWhoPaidForTheUser() {
        servers.http.answer("amountController/api/otherpayhistory", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"record\":["
                + "{\"nick\":\"好友甲\",\"coin\":\"300\",\"date\":1700000000,\"avatar\":\"\"}]}}");
        PayAgentRecordActivity a = start(PayAgentRecordActivity.class, null);
        pump(1000);
        assertTrue(servers.http.requests("amountController/api/otherpayhistory").get(0).query.contains("sessionId="));
        assertNotNull(findText(root(a), "好友甲"));
        assertNotNull(findText(root(a), "+300金币"));
    }
}
