package jobs.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.dolls.ChangeDollsDialog;
import com.talrera.module.dolls.ExchangeGoodActivity;
import com.talrera.module.dolls.dollsorder.ChangeDollsActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Exchange of a held doll for another good: ExchangeGoodActivity and ChangeDollsActivity with its
 * ChangeDollsDialog. Nothing in the tree starts either screen, so each test opens it directly with
 * the extras its code reads (for ChangeDollsActivity, those its unused start() puts).
 */
public class ExchangeGoodTest extends JobTest {

    static final String PLANS = "{\"code\":200,\"msg\":\"\",\"data\":{\"settingId\":4,\"plans\":["
            + "{\"planId\":21,\"excDollId\":\"d9\",\"excDollName\":\"大熊\",\"extraComStr\":\"另送一张包邮券\",\"imgShowIndex\":0},"
            + "{\"planId\":22,\"excDollId\":\"d8\",\"excDollName\":\"抱枕\",\"extraComStr\":\"\",\"imgShowIndex\":1}]}}";

    static ExchangeGoodActivity openExchangeGood() throws Exception {
        signIn();
        servers.http.answer("order/order/getExchangeDollPlan", PLANS);
        UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
        doll.dollId = "460";
        doll.orderId = "o5";
        doll.dollName = "小熊";
        doll.leftTime = 3 * 24 * 60 * 60;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeGoodActivity.class).putExtra("doll", doll);
        ExchangeGoodActivity a = start(ExchangeGoodActivity.class, intent);
        HttpStandIn.Request plans = servers.http.requests("order/order/getExchangeDollPlan").get(0);
        assertTrue(plans.query, plans.query.contains("dollId=460") && plans.query.contains("orderId=o5"));
        assertNotNull(findText(a.getWindow().getDecorView(), "3天后过期"));
        return a;
    }

    static View row(View root, String text) {
        View row = findText(root, text);
        assertNotNull(text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The exchangeGoodVo that the app sent to order/order/exchangeGood, decoded. */
    static String sentVo(HttpStandIn.Request sent) throws Exception {
        assertTrue(sent.query, sent.query.contains("exchangeGoodVo="));
        return java.net.URLDecoder.decode(sent.query.substring(sent.query.indexOf("exchangeGoodVo=") + 15).split("&")[0], "UTF-8");
    }

    @Test
    public void aPickedPlanIsSentForTheHeldDoll() throws Exception {
        ExchangeGoodActivity a = openExchangeGood();
        servers.http.answer("order/order/exchangeGood", "{\"code\":200,\"msg\":\"换货成功\",\"data\":null}");
        assertNotNull(findText(a.getWindow().getDecorView(), "+另送一张包邮券"));
        RecyclerView plans = a.findViewById(R.id.a3m);
        plans.scrollToPosition(1);
        pump(200);
        row(plans, "抱枕").performClick();
        pump(200);
        a.findViewById(R.id.d1).performClick();
        pump(1000);
        String vo = sentVo(servers.http.requests("order/order/exchangeGood").get(0));
        for (String field : new String[] {"\"order_id\":\"o5\"", "\"doll_id\":\"d8\"", "\"plan_id\":22", "\"setting_id\":4"}) {
            assertTrue(vo, vo.contains(field));
        }
        assertEquals("换货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedExchangeShowsWhyAndStays() throws Exception {
        ExchangeGoodActivity a = openExchangeGood();
        servers.http.answer("order/order/exchangeGood", "{\"code\":500,\"msg\":\"该方案库存不足\",\"data\":null}");
        a.findViewById(R.id.d1).performClick();
        pump(1000);
        // the first plan, preselected once the plans came
        assertTrue(sentVo(servers.http.requests("order/order/exchangeGood").get(0)).contains("\"plan_id\":21"));
        assertEquals("该方案库存不足", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    static ChangeDollsActivity openChangeDolls() {
        OrderDetailsInfo.OrderDolls dolls = new OrderDetailsInfo.OrderDolls();
        dolls.dollId = 460;
        dolls.name = "小熊";
        dolls.orderIds = new String[] {"o5"};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeDollsActivity.class)
                .putExtra("dolls", dolls).putExtra("submitId", "s5");
        ChangeDollsActivity a = start(ChangeDollsActivity.class, intent);
        assertNotNull(findText(a.findViewById(R.id.a2u), "小熊"));
        return a;
    }

    @Test
    public void aPlanPickedInTheDialogIsSentWithTheOrder() throws Exception {
        signIn();
        servers.http.answer("order/order/getExchangeDollPlan", PLANS);
        servers.http.answer("order/order/exchangeGood", "{\"code\":200,\"msg\":\"换货成功\",\"data\":{\"count\":1}}");
        ChangeDollsActivity a = openChangeDolls();
        row(a.findViewById(R.id.a2u), "小熊").findViewById(R.id.atk).performClick();
        pump(1000);
        HttpStandIn.Request plans = servers.http.requests("order/order/getExchangeDollPlan").get(0);
        assertTrue(plans.query, plans.query.contains("dollId=460") && plans.query.contains("orderId=o5"));

        ChangeDollsDialog change = (ChangeDollsDialog) a.getSupportFragmentManager().findFragmentByTag("change");
        row(change.getView().findViewById(R.id.a0v), "大熊").performClick();
        pump(300);
        assertFalse(change.isAdded());
        assertNotNull(findText(a.findViewById(R.id.a2u), "大熊"));

        a.findViewById(R.id.aje).performClick();
        pump(1000);
        HttpStandIn.Request sent = servers.http.requests("order/order/exchangeGood").get(0);
        assertTrue(sent.query, sent.query.contains("submitId=s5"));
        String vo = sentVo(sent);
        for (String field : new String[] {"\"order_id\":\"o5\"", "\"doll_id\":\"d9\"", "\"plan_id\":21", "\"setting_id\":4"}) {
            assertTrue(vo, vo.contains(field));
        }
        assertEquals("换货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void nothingPickedIsNotSent() throws Exception {
        signIn();
        ChangeDollsActivity a = openChangeDolls();
        a.findViewById(R.id.aje).performClick();
        pump(300);
        assertNotNull(dialogText(a, "您还未选择换货方案，无法提交换货？"));
        assertTrue(servers.http.requests("order/order/exchangeGood").isEmpty());
        assertFalse(a.isFinishing());
    }
}
