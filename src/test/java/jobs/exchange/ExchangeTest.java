package jobs.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.ChangeDollsNewDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.shop.ConvertCreaditActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import jobs.dolls.MyDollsTest;
import jobs.ship.ShipTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Exchange: dolls changed for points from the dolls in storage, or for another good when shipping. */
public class ExchangeTest extends JobTest {

    static final String CAN_EXCHANGE = "{\"code\":200,\"msg\":\"\",\"data\":{\"dollList\":["
            + "{\"catchId\":\"c2\",\"orderId\":\"o2\",\"name\":\"小熊\",\"score\":30},"
            + "{\"catchId\":\"c1\",\"orderId\":\"o1\",\"name\":\"兔子\",\"score\":20},"
            + "{\"catchId\":\"c0\",\"orderId\":\"o0\",\"name\":\"小狗\",\"score\":40}]}}";

    static ConvertCreaditActivity openExchange() throws Exception {
        signIn();
        servers.http.answer("order/order/orderList", MyDollsTest.DOLLS);
        servers.http.answer("order/order/canExchangeOrder", CAN_EXCHANGE);
        MyDollActivity dolls = start(MyDollActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyDollActivity.class));
        MyDollsTest.page(dolls, 0).findViewById(R.id.dd).performClick();
        Intent exchange = nextStarted();
        assertEquals(ConvertCreaditActivity.class.getName(), exchange.getComponent().getClassName());
        return start(ConvertCreaditActivity.class, exchange);
    }

    static void tick(ConvertCreaditActivity a, String name) {
        View row = findText(a.findViewById(R.id.a61), name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        pump(200);
    }

    @Test
    public void tickedDollsAreChangedForTheirPoints() throws Exception {
        ConvertCreaditActivity a = openExchange();
        assertNotNull(findText(a.getWindow().getDecorView(), "兔子"));
        tick(a, "小熊");
        tick(a, "小狗");
        tick(a, "兔子");
        tick(a, "兔子");
        assertNotNull(findText(a.getWindow().getDecorView(), "70积分"));

        a.findViewById(R.id.agt).performClick();
        pump(300);
        assertNotNull(dialogText(a, "确定兑换70积分?"));
        dialogText(a, "兑换").performClick();
        pump(1500);
        HttpStandIn.Request sent = servers.http.requests("order/exchange/convertDollScore").get(0);
        assertTrue(sent.body, sent.body.contains("\"catchDolls\":\"o2,o0,\""));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyDollActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void nothingTickedIsNotSent() throws Exception {
        ConvertCreaditActivity a = openExchange();
        a.findViewById(R.id.agt).performClick();
        pump(300);
        assertEquals("请至少勾选一个要兑换积分的娃娃!", ShadowToast.getTextOfLatestToast());
        assertNull(dialogText(a, "兑换"));
        assertTrue(servers.http.requests("order/exchange/convertDollScore").isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aDollAboutToShipIsChangedForAnotherGood() throws Exception {
        CommitOrderActivity order = ShipTest.openOrder("0");
        servers.http.answer("order/order/getExchangeDollPlan", "{\"code\":200,\"msg\":\"\",\"data\":{\"settingId\":3,\"plans\":["
                + "{\"planId\":11,\"excDollId\":\"d9\",\"excDollName\":\"大熊\",\"extraComStr\":\"另送一张包邮券\",\"imgShowIndex\":0},"
                + "{\"planId\":12,\"excDollId\":\"d8\",\"excDollName\":\"抱枕\",\"extraComStr\":\"\",\"imgShowIndex\":1}]}}");
        servers.http.answer("order/order/exchangeGood", "{\"code\":200,\"msg\":\"换货成功\",\"data\":{\"count\":1}}");
        View row = findText(order.findViewById(R.id.a64), "小熊");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.bn_exchange).performClick();
        pump(1000);
        HttpStandIn.Request plans = servers.http.requests("order/order/getExchangeDollPlan").get(0);
        assertTrue(plans.query, plans.query.contains("orderId=o2") && plans.query.contains("addrId=a7"));

        // The first plan is taken unless another is tapped; the choice is confirmed once more.
        ChangeDollsNewDialog change = (ChangeDollsNewDialog) order.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeDollsNewDialog).findFirst().get();
        assertNotNull(findText(change.getView(), "抱枕"));
        change.getView().findViewById(R.id.st_right).performClick();
        pump(300);
        MessageDialog sure = (MessageDialog) change.getChildFragmentManager().getFragments().get(0);
        TextView ok = findText(sure.getDialog().getWindow().getDecorView(), "确定换货");
        assertNotNull(findText(sure.getDialog().getWindow().getDecorView(), "确定将该商品换成大熊吗"));
        ok.performClick();
        pump(1000);
        HttpStandIn.Request sent = servers.http.requests("order/order/exchangeGood").get(0);
        assertTrue(sent.query, sent.query.contains("exchangeGoodVo="));
        String vo = java.net.URLDecoder.decode(sent.query.substring(sent.query.indexOf("exchangeGoodVo=") + 15).split("&")[0], "UTF-8");
        for (String field : new String[] {"\"order_id\":\"o2\"", "\"doll_id\":\"d9\"", "\"plan_id\":11", "\"setting_id\":3"}) {
            assertTrue(vo, vo.contains(field));
        }
        assertEquals("换货成功", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isAdded());
    }
}
