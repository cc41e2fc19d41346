package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.OrderAfterSaleDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.ExpiredDollsActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.ApplyAlterSalesActivity;
import com.valvilix.dajiale.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's after-sale dialog, past what jobs.kefu.AfterSaleTest covers (the dialog's list, a doll
 * already in after-sale, a single order id), and the expired dolls and apply screens, which nothing
 * in the tree starts: their tests open them directly.
 */
public class OrderAfterSaleTest extends JobTest {

    private static final String OK = "{\"code\":200,\"msg\":\"\",\"data\":";

    @Test
    public void aDollOfAMergedOrderStillOpenToAfterSaleOpensItsApplyPage() throws Exception {
        signIn();
        servers.http.answer("order/order/orderInfo", OK + "{\"submitId\":\"S1\",\"status\":3,\"sendCode\":\"YTO\",\"orderDolls\":["
                + "{\"name\":\"小熊\",\"count\":2,\"dollId\":2,\"afterSalesStatus\":1,\"orderIds\":[\"o1\",\"o2\"]}]}}");
        servers.http.answer("order/order/orderDolls", OK + "{\"list\":["
                + "{\"name\":\"小熊\",\"orderId\":\"o1\",\"afterSalesStatus\":4,\"afterSalesOrderSn\":\"AS1\"},"
                + "{\"name\":\"小熊\",\"orderId\":\"o2\",\"afterSalesStatus\":1}]}}");
        CheckDollsActivity c = start(CheckDollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckDollsActivity.class).putExtra("submitId", "S1"));
        while (nextStarted() != null) {
            // what the page opened on its own
        }
        clickable(c.getWindow().getDecorView(), "申请售后").performClick();
        pump(500);
        OrderAfterSaleDialog dialog = OrdersTest.shownFragment(c, OrderAfterSaleDialog.class);
        assertNotNull(dialog);
        View d = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(findText(d, "售后关闭"));

        clickable(d, "申请售后").performClick();
        pump(300);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConfig.APPLY_SALE_URL + "o2", web.getStringExtra("url"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theExpiredDollsScreenShowsTheOrderAndItsDollsAndGoesBackToTheNotice() {
        // The dolls as the server's JSON names them (dollList, name, image).
        UserDollsEntity dolls = new Gson().fromJson("{\"dollList\":["
                + "{\"orderId\":\"E7\",\"name\":\"小熊\",\"catchTime\":1765000000,\"leftTime\":3600},"
                + "{\"orderId\":\"E7\",\"name\":\"小兔\",\"catchTime\":1765000000}]}", UserDollsEntity.class);
        ExpiredDollsActivity a = start(ExpiredDollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpiredDollsActivity.class)
                        .putExtra("dolls", dolls).putExtra("type", ExpiredDollsActivity.NOTICE_ACTIVITY));
        assertEquals("E7", ((TextView) a.findViewById(R.id.aml)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(1765000000L * 1000)),
                ((TextView) a.findViewById(R.id.afz)).getText().toString());
        RecyclerView list = a.findViewById(R.id.a64);
        assertNotNull(findText(list, "小熊"));
        // A row (kz, the order lists' row) is as wide as this horizontal list: the next doll is a swipe away.
        list.scrollToPosition(1);
        pump(200);
        assertNotNull(findText(list, "小兔"));

        // Its one action: back, which tells the notice screen that opened it not to close.
        a.findViewById(R.id.py).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(shadowOf(a).getResultIntent().getBooleanExtra(ExpiredDollsActivity.IS_FINISH, true));
    }

    @Test
    public void theApplyScreensPictureSlotsEndWithTheAddPicture() {
        ApplyAlterSalesActivity a = start(ApplyAlterSalesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyAlterSalesActivity.class));
        RecyclerView slots = a.findViewById(com.talrera.voicebroadcast.R.id.rv_image);
        slots.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 2000, 300);
        pump(500);
        assertEquals(5, slots.getAdapter().getItemCount());
        assertNotNull(((ImageView) slots.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.sh)).getDrawable());
    }

    @Test
    public void theExpiredDollsScreenWithoutItsDollsClosesAtOnce() {
        ExpiredDollsActivity a = start(ExpiredDollsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpiredDollsActivity.class));
        assertEquals("dolls对象为空", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
