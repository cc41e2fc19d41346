package jobs.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrera.bean.address.AddressEntity;
import com.talrera.module.app.App;
import com.talrera.module.dolls.dollsorder.AddressDialog;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Addresses: the list, a new address with its region picked in the region dialog, and the checks. */
public class AddressTest extends JobTest {

    static final String LIST = "{\"code\":200,\"msg\":\"\",\"data\":{\"addrs\":[{\"addressId\":\"a7\",\"toName\":\"张三\","
            + "\"phone\":\"13800000000\",\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"town\":\"东华门街道\","
            + "\"addr\":\"一号院\",\"defaultSelection\":true}]}}";
    static final String TOWNS = "{\"code\":200,\"msg\":\"\",\"data\":{\"list\":[{\"divisionName\":\"东华门街道\"},{\"divisionName\":\"景山街道\"}]}}";

    /** Taps the region with this name on the region dialog's current page. */
    static void pickRegion(AddressDialog dialog, String name) {
        ViewPager pager = dialog.getView().findViewById(R.id.avl);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * page.getWidth()) {
                View item = findText(page, name);
                while (!(item.getParent() instanceof RecyclerView)) {
                    item = (View) item.getParent();
                }
                item.performClick();
                pump(500);
                return;
            }
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void aNewAddressWithItsRegionIsSavedAndPickedForTheOrder() throws Exception {
        signIn();
        servers.http.answer("user/address/addressList", LIST);
        Intent fromOrder = new Intent(RuntimeEnvironment.getApplication(), OrderAddrManagementActivity.class)
                .putExtra("enter", OrderAddrManagementActivity.ENTER_ADDR);
        OrderAddrManagementActivity list = start(OrderAddrManagementActivity.class, fromOrder);
        assertNotNull(findText(list.getWindow().getDecorView(), "张三"));

        // Add one.
        list.findViewById(R.id.aeb).performClick();
        Intent add = nextStarted();
        assertEquals(EditAddrActivity.class.getName(), add.getComponent().getClassName());
        EditAddrActivity edit = start(EditAddrActivity.class, add);
        ((EditText) edit.findViewById(R.id.lj)).setText("李四");
        ((EditText) edit.findViewById(R.id.lu)).setText("13900000000");
        ((EditText) edit.findViewById(R.id.lh)).setText("二号楼");

        // The region: province, city and county from the bundled tree, then the county's towns
        // from the server.
        servers.http.answer("user/address/api/downRegion", TOWNS);
        edit.findViewById(R.id.apm).performClick();
        pump(500);
        AddressDialog dialog = (AddressDialog) edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddressDialog).findFirst().get();
        pickRegion(dialog, "北京市");
        pickRegion(dialog, "北京市");
        pickRegion(dialog, "东城区");
        pump(1000);
        assertTrue(servers.http.requests("user/address/api/downRegion").get(0).query.contains("parentId=110101"));
        pickRegion(dialog, "景山街道");
        assertFalse(dialog.isAdded());
        assertEquals("北京市北京市东城区景山街道", ((TextView) edit.findViewById(R.id.apm)).getText().toString());

        edit.findViewById(R.id.agm).performClick();
        pump(1500);
        HttpStandIn.Request saved = servers.http.requests("user/address/addressAdd").get(0);
        for (String field : new String[] {"\"toName\":\"李四\"", "\"phone\":\"13900000000\"", "\"addr\":\"二号楼\"",
                "\"areaId\":\"110101\"", "\"town\":\"景山街道\"", "\"province\":\"北京市\""}) {
            assertTrue(saved.body, saved.body.contains(field));
        }
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Back on the list, which loads again; a tap on an address hands it to the order screen.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        pump(1000);
        assertEquals(2, servers.http.requests("user/address/addressList").size());
        RecyclerView rows = list.findViewById(R.id.a5n);
        rows.getChildAt(0).findViewById(R.id.a53).performClick();
        assertTrue(list.isFinishing());
        AddressEntity.DataBean.Address picked = (AddressEntity.DataBean.Address) shadowOf(list).getResultIntent()
                .getSerializableExtra(EditAddrActivity.ADDRESSBEAN);
        assertEquals("a7", picked.addressId);
    }

    @Test
    public void anEmptyNameIsAskedForAndNothingIsSaved() throws Exception {
        signIn();
        EditAddrActivity edit = start(EditAddrActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditAddrActivity.class));
        ((EditText) edit.findViewById(R.id.lu)).setText("13900000000");
        ((EditText) edit.findViewById(R.id.lh)).setText("二号楼");
        edit.findViewById(R.id.agm).performClick();
        pump(500);
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("user/address/addressAdd").isEmpty());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aDefaultAddressWithoutItsTownStopsTheOrder() throws Exception {
        // The county has towns, so an address that names none is not complete (AddressChecker).
        signIn();
        App.app.baseInit();
        servers.http.answer("user/address/getAddress", "{\"code\":200,\"msg\":\"\",\"data\":{\"addressId\":\"a8\",\"toName\":\"张三\","
                + "\"phone\":\"13800000000\",\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"addr\":\"一号院\"}}");
        servers.http.answer("user/address/api/downRegion", TOWNS);
        servers.http.answer("charge/postage/postage", "{\"code\":200,\"msg\":\"\",\"data\":{\"couponList\":[],"
                + "\"expressConfList\":[{\"postageId\":5,\"postName\":\"YTO\",\"price\":12,\"dollAmount\":1}]}}");
        servers.http.answer("order/order/canSubmitOrder", "{\"code\":200,\"msg\":\"\",\"data\":{\"dollList\":["
                + "{\"catchId\":\"c2\",\"orderId\":\"o2\",\"dollId\":\"d2\",\"name\":\"小熊\",\"status\":0}]}}");
        servers.http.answer("pay/pay/verifyPostage", "{\"code\":200,\"msg\":\"\",\"data\":{\"payPostageType\":0}}");
        CommitOrderActivity order = start(CommitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class).putExtra("type", 2));
        pump(1000);
        App.myAccount.data.phone = "13800000000";
        assertTrue(servers.http.requests("user/address/api/downRegion").get(0).query.contains("parentId=110101"));

        order.findViewById(R.id.ami).performClick();
        pump(300);
        assertEquals("地址错误，请选择正确的省市区镇四级地址", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("pay/createPay").isEmpty());
    }
}
