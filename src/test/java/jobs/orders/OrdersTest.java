package jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderModifyAddrDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.order.CancelOrderDialog;
import com.talrera.module.order.OrderActivity;
import com.valvilix.dajiale.R;

import java.util.ArrayDeque;
import java.util.Deque;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Orders: the shipped orders, an order's details and logistics, cancelling one, and changing its address. */
public class OrdersTest extends JobTest {

    static String orders(int status) {
        return "{\"code\":200,\"msg\":\"\",\"data\":{\"orderlist\":[{\"submitId\":\"S1\",\"status\":" + status
                + ",\"count\":1,\"payType\":0,\"showLogistic\":1,\"sendId\":\"YT123\",\"sendName\":\"圆通\",\"relatedOrderId\":\"R1\","
                + "\"orderDolls\":[{\"dollId\":2,\"name\":\"小熊\",\"count\":1}]}]}}";
    }

    static OrderActivity openOrders() throws Exception {
        signIn();
        return start(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
    }

    /** The order list fragment that shows text, among the screen's nested fragments. */
    static View shownWith(FragmentActivity a, String text) {
        Deque<Fragment> todo = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (f.getView() != null && f.getView().findViewById(R.id.a3j) != null && findText(f.getView(), text) != null) {
                return f.getView();
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    @Test
    public void anOrderShowsItsDetailsAndItsLogistics() throws Exception {
        servers.http.answer("order/order/orderSubmitList", orders(2));
        OrderActivity a = openOrders();
        assertFalse(servers.http.requests("order/order/orderSubmitList").isEmpty());
        View list = shownWith(a, "订单号：S1");
        assertNotNull(list);
        assertNotNull(findText(list, "小熊"));

        // The doll opens the order's details.
        View row = findText(list, "小熊");
        while (row.getId() != R.id.a64 && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent details = nextStarted();
        assertEquals(CheckDollsActivity.class.getName(), details.getComponent().getClassName());
        servers.http.answer("order/order/orderInfo", "{\"code\":200,\"msg\":\"\",\"data\":{\"submitId\":\"S1\",\"status\":2,"
                + "\"toname\":\"张三\",\"phone\":\"13800000000\",\"addr\":\"北京市东城区一号院\",\"sendId\":\"YT123\",\"sendName\":\"圆通\","
                + "\"sendCode\":\"YTO\",\"orderDolls\":[{\"dollId\":2,\"name\":\"小熊\",\"count\":1}]}}");
        CheckDollsActivity c = start(CheckDollsActivity.class, details);
        assertTrue(servers.http.requests("order/order/orderInfo").get(0).query.contains("submitId=S1"));
        assertNotNull(findText(c.getWindow().getDecorView(), "张三"));
        assertNotNull(findText(c.getWindow().getDecorView(), "小熊"));

        // Logistics: asked for by the carrier's number.
        servers.http.answer("logistics/index", "{\"code\":200,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"acceptStation\":\"已签收\",\"acceptTime\":\"2026-12-15 10:00\"}]}}");
        list.findViewById(R.id.al0).performClick();
        Intent logistics = nextStarted();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        LogisticsActivity l = start(LogisticsActivity.class, logistics);
        HttpStandIn.Request asked = servers.http.requests("logistics/index").get(0);
        assertTrue(asked.query, asked.query.contains("send_id=YT123"));
        assertNotNull(findText(l.getWindow().getDecorView(), "YT123"));
        assertNotNull(findText(l.getWindow().getDecorView(), "已签收"));
    }

    @Test
    public void cancellingAnOrderNeedsAReasonOfFourCharacters() throws Exception {
        servers.http.answer("order/order/orderSubmitList", orders(0));
        servers.http.answer("order/order/tryOrderCancel", "{\"code\":200,\"msg\":\"\",\"data\":{\"state\":0}}");
        OrderActivity a = openOrders();
        View list = shownWith(a, "订单号：S1");
        list.findViewById(R.id.afp).performClick();
        pump(1000);
        assertTrue(servers.http.requests("order/order/tryOrderCancel").get(0).query.contains("submitId=S1"));
        CancelOrderDialog dialog = null;
        Deque<Fragment> todo = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (dialog == null && !todo.isEmpty()) {
            Fragment f = todo.pop();
            dialog = f instanceof CancelOrderDialog ? (CancelOrderDialog) f : null;
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        assertNotNull(dialog);
        View d = dialog.getView();

        // Too short a reason is refused here.
        ((EditText) d.findViewById(R.id.lx)).setText("不要");
        d.findViewById(R.id.a0k).performClick();
        pump(300);
        assertEquals("请输入4字以上的理由！", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("order/order/orderCancel").isEmpty());

        ((EditText) d.findViewById(R.id.lx)).setText("不想要这个了");
        d.findViewById(R.id.a0k).performClick();
        pump(1000);
        HttpStandIn.Request cancel = servers.http.requests("order/order/orderCancel").get(0);
        assertTrue(cancel.query, cancel.query.contains("submitId=S1") && cancel.query.contains("relatedOrderId=R1"));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
        assertNull(nextStarted());
    }

    static <T extends Fragment> T shownFragment(FragmentActivity a, Class<T> type) {
        Deque<Fragment> todo = new ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    @Test
    public void anUnsentOrderGetsAnotherAddressPickedFromTheList() throws Exception {
        servers.http.answer("order/order/orderSubmitList", orders(0));
        servers.http.answer("user/address/addressList", "{\"code\":200,\"msg\":\"\",\"data\":{\"addrs\":["
                + "{\"addressId\":\"7\",\"toName\":\"张三\",\"phone\":\"13800000000\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"area\":\"东城区\",\"town\":\"东华门街道\",\"addr\":\"一号院\",\"defaultSelection\":true},"
                + "{\"addressId\":\"8\",\"toName\":\"李四\",\"phone\":\"13900000000\",\"province\":\"上海市\",\"city\":\"上海市\","
                + "\"area\":\"黄浦区\",\"town\":\"外滩街道\",\"addr\":\"二号楼\"}]}}");
        servers.http.answer("order/order/updateOrderAddress", "{\"code\":200,\"msg\":\"\",\"data\":null}");
        OrderActivity a = openOrders();
        shownWith(a, "订单号：S1").findViewById(R.id.ala).performClick();
        pump(1000);
        OrderModifyAddrDialog dialog = shownFragment(a, OrderModifyAddrDialog.class);
        assertNotNull(dialog);
        View d = dialog.getView();
        assertNotNull(findText(d, "李四"));

        // Nothing picked yet: refused here.
        d.findViewById(R.id.ago).performClick();
        pump(300);
        assertEquals("请选择修改的地址", ShadowToast.getTextOfLatestToast());

        View row = findText(d, "李四");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        d.findViewById(R.id.ago).performClick();
        pump(300);
        MessageDialog confirm = shownFragment(a, MessageDialog.class);
        TextView yes = confirm.getDialog().findViewById(R.id.a1z);
        assertEquals("确定修改", yes.getText().toString());
        yes.performClick();
        pump(1000);
        HttpStandIn.Request sent = servers.http.requests("order/order/updateOrderAddress").get(0);
        assertTrue(sent.query, sent.query.contains("addrId=8") && sent.query.contains("submitId=S1"));
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());
    }
}
