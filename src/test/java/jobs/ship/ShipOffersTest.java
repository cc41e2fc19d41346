package jobs.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.app.App;
import com.talrera.module.common.PreChooseDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.PostageChargeSuccessDialog;
import com.talrera.module.dolls.dollsorder.TowFreeShippingChargeDialog;
import com.valvilix.dajiale.R;

import java.time.Duration;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ship dolls, what the order screen offers beside the order: another style of a mix prize, and the recharge for free postage. */
public class ShipOffersTest extends JobTest {

    /** Two dolls to ship; the first is a mix prize whose style may still be chosen. */
    static final String MIX_DOLLS = "{\"code\":200,\"msg\":\"\",\"data\":{\"dollList\":["
            + "{\"catchId\":\"c3\",\"orderId\":\"o3\",\"dollId\":\"d3\",\"name\":\"盲盒熊\",\"status\":-1,\"supportSelect\":1,\"stock\":30,\"catchTime\":1700000000},"
            + "{\"catchId\":\"c1\",\"orderId\":\"o1\",\"dollId\":\"d1\",\"name\":\"兔子\",\"status\":0,\"stock\":30,\"catchTime\":1690000000}]}}";

    @Test
    public void aMixPrizeGetsTheStylePickedInThePicker() throws Exception {
        servers.http.answer("show/room/mixDollInfo", "{\"code\":200,\"msg\":\"\",\"data\":{\"price\":\"29\",\"list\":["
                + "{\"name\":\"蓝熊\",\"price\":\"29\",\"stock\":50,\"dollId\":41,\"icon\":\"\",\"catchId\":\"c3\"},"
                + "{\"name\":\"红熊\",\"price\":\"29\",\"stock\":0,\"dollId\":42,\"icon\":\"\",\"catchId\":\"c3\"}]}}");
        servers.http.answer("order/order/userPreChooseMixDoll", "{\"code\":200,\"msg\":\"\",\"data\":null}");
        CommitOrderActivity a = openOrder(ShipTest.EXPRESS, MIX_DOLLS);
        View root = a.getWindow().getDecorView();

        // Each row of the list is as tall as the list: the user scrolls down to the prize.
        RecyclerView dolls = a.findViewById(R.id.a64);
        for (int i = 0; findText(dolls, "随机款") == null && i < dolls.getAdapter().getItemCount(); i++) {
            dolls.scrollToPosition(i);
            pump(100);
        }
        clickable(dolls, "随机款").performClick();
        pump(1000);
        HttpStandIn.Request styles = servers.http.requests("show/room/mixDollInfo").get(0);
        assertTrue(styles.query, styles.query.contains("dollId=d3"));
        PreChooseDialog picker = shown(a.getSupportFragmentManager(), PreChooseDialog.class);
        assertNotNull(picker);
        // The list: the prize's random style first, then the server's styles; one out of stock.
        View list = picker.getDialog().getWindow().getDecorView();
        assertNotNull(findText(list, "盲盒熊-随机"));
        assertNotNull(findText(list, "库存暂缺"));
        clickable(list, "蓝熊").performClick();
        pump(300);
        list.findViewById(R.id.submit).performClick();
        pump(500);
        DialogFragment sure = shown(picker.getChildFragmentManager(), DialogFragment.class);
        assertNotNull(findText(sure.getDialog().getWindow().getDecorView(), "是否确定选择蓝熊为奖品？"));
        TextView ok = sure.getDialog().findViewById(R.id.a1z);
        assertEquals("确定", ok.getText().toString());
        ok.performClick();
        pump(1500);

        HttpStandIn.Request chosen = servers.http.requests("order/order/userPreChooseMixDoll").get(0);
        assertTrue(chosen.query, chosen.query.contains("catchId=c3"));
        assertTrue(chosen.query, chosen.query.contains("chooseId=41"));
        assertEquals("选款成功", ShadowToast.getTextOfLatestToast());
        assertNull(shown(a.getSupportFragmentManager(), PreChooseDialog.class));
        assertNotNull(findText(root, "已选:蓝熊"));
    }

    @Test
    public void tooFewDollsForFreePostageOfferTheServersRechargeAndAnUnpaidOneShowsNoSuccess() throws Exception {
        // Free postage from three dolls; the user has two.
        String express = ShipTest.EXPRESS.replace("\"dollAmount\":2", "\"dollAmount\":3");
        servers.http.answer("charge/purchaseItem/fastPurchaseItem", "{\"code\":200,\"msg\":\"\",\"data\":{\"fastAmountPriceVo\":"
                + "{\"amountPrice\":[{\"productId\":\"p12\",\"rmb\":12,\"amount\":120,\"awardAmount\":30,\"desc\":\"到账即用\",\"original\":18}]}}}");
        servers.http.answer("pay/createPay", "{\"code\":200,\"msg\":\"\",\"data\":{\"orderId\":\"R1\",\"sign\":\"alipay_sdk=x&biz_content=y\",\"rmb\":\"12\"}}");
        servers.http.answer("show/room/idleRoom", "{\"code\":200,\"msg\":\"\",\"data\":{\"roomId\":\"r5\",\"dollId\":5,\"dollName\":\"小熊\",\"price\":\"20\"}}");
        CommitOrderActivity a = openOrder(express, ShipTest.DOLLS);

        HttpStandIn.Request offer = servers.http.requests("charge/purchaseItem/fastPurchaseItem").get(0);
        assertTrue(offer.query, offer.query.contains("type=3"));
        TowFreeShippingChargeDialog charge = shown(a.getSupportFragmentManager(), TowFreeShippingChargeDialog.class);
        assertNotNull(charge);
        View sheet = charge.getDialog().getWindow().getDecorView();
        assertNotNull(findText(sheet, "3件包邮，还差1件"));
        assertNotNull(findText(sheet, "150币"));
        assertNotNull(findText(sheet, "¥12"));
        assertNotNull(findText(sheet, "到账即用"));

        // Pay: the app orders the server's product; Alipay is not on this device, so it stays unpaid.
        pastPayClickGuard();
        sheet.findViewById(R.id.negative).performClick();
        pump(3000);
        HttpStandIn.Request order = servers.http.requests("pay/createPay").get(0);
        assertTrue(order.query, order.query.contains("productId=p12"));
        assertTrue(servers.http.requests("show/room/idleRoom").isEmpty());
        assertNull(shown(a.getSupportFragmentManager(), PostageChargeSuccessDialog.class));
        assertNotNull(shown(a.getSupportFragmentManager(), TowFreeShippingChargeDialog.class));
    }

    private static int testsRun;

    /** The order screen as ShipTest opens it, with these express settings and dolls; free postage. */
    static CommitOrderActivity openOrder(String express, String dolls) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10 * ++testsRun));
        signIn();
        App.app.baseInit();
        servers.http.answer("user/address/getAddress", ShipTest.ADDRESS);
        servers.http.answer("charge/postage/postage", express);
        servers.http.answer("order/order/canSubmitOrder", dolls);
        servers.http.answer("pay/pay/verifyPostage", "{\"code\":200,\"msg\":\"\",\"data\":{\"payPostageType\":0}}");
        CommitOrderActivity a = start(CommitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class).putExtra("type", 2));
        App.myAccount.data.phone = "13800000000";
        return a;
    }

    /** The dialog fragment of this class that the manager shows, or null. */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
