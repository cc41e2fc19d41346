package jobs.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.CouponDialog;
import com.talrera.module.coupon.CouponActivity;
import com.valvilix.dajiale.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import jobs.JobTest;

/** Coupons: the home reminder of an expiring coupon, and the coupon screen it opens. */
public class CouponTest extends JobTest {

    private BuyActivity host;

    @Before
    public void signedIn() throws Exception {
        signIn();
        App.app.baseInit();
        host = Robolectric.buildActivity(BuyActivity.class).setup().get();
        pump(1000);
    }

    private CouponDialog remind(String json) {
        CouponDialog dialog = CouponDialog.newInstance(JSON.parseObject(json, ExpireCoupon.class));
        dialog.show(host.getSupportFragmentManager(), "coupon");
        pump(300);
        return dialog;
    }

    @Test
    public void theExpiringCouponReminderOpensTheCouponsWithTheirCounts() {
        CouponDialog dialog = remind("{\"type\":\"charge\",\"name\":\"充值券\",\"extra\":8,\"condition\":5000,\"end\":1700000000}");
        View root = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "充值券即将到期"));
        assertNotNull(findText(root, "充值满50.00元使用"));

        servers.http.answer("charge/coupon/couponNum", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"nouse\":1,\"used\":0,\"expire\":2}}");
        servers.http.answer("charge/coupon/userCouponList", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"more\":\"false\",\"list\":["
                + "{\"type\":\"charge\",\"name\":\"充值券\",\"award\":\"8\",\"condition\":5000,\"start\":1690000000,\"end\":1700000000}]}}");
        root.findViewById(R.id.a1z).performClick();
        pump(300);
        Intent coupons = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());

        CouponActivity a = start(CouponActivity.class, coupons);
        pump(1500);
        View screen = a.getWindow().getDecorView();
        assertTrue(servers.http.requests().toString(), servers.http.requests().toString().contains("userCouponList?type=nouse"));
        assertNotNull(findText(screen, " 1"));
        assertNotNull(findText(screen, "单次充值满50.0元送8金币"));
    }

    @Test
    public void aFreeShippingReminderLeavesOutTheChargeLimit() {
        CouponDialog dialog = remind("{\"type\":\"express\",\"name\":\"包邮券\",\"extra\":1,\"end\":1700000000}");
        View root = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "包邮券即将到期"));
        assertNull(findText(root, "充值满"));
    }

    @Test
    public void aReminderOfAnotherKindOfCouponClosesAtOnce() {
        CouponDialog dialog = remind("{\"type\":\"gold\",\"name\":\"金币券\",\"extra\":1,\"end\":1700000000}");
        assertTrue(!dialog.isAdded() || dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
