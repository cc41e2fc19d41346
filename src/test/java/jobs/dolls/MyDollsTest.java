package jobs.dolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.SearchDollActivity;
import com.tencent.mmkv.MMKV;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My dolls: the caught dolls by status, a doll's details, changing a doll for coins there, and the search. */
public class MyDollsTest extends JobTest {

    public static final String DOLLS = "{\"code\":200,\"msg\":\"\",\"data\":{\"totalCount\":2,\"canSubmitCount\":2,\"dollList\":["
            + "{\"catchId\":\"c2\",\"orderId\":\"o2\",\"dollId\":\"d2\",\"name\":\"小熊\",\"status\":0,\"score\":30,\"catchTime\":1700000000},"
            + "{\"catchId\":\"c1\",\"orderId\":\"o1\",\"dollId\":\"d1\",\"name\":\"兔子\",\"status\":0,\"score\":20,\"catchTime\":1690000000}]}}";

    /** The view of page pos of the dolls pager. */
    public static View page(FragmentActivity a, int pos) {
        Fragment dolls = a.getSupportFragmentManager().findFragmentById(R.id.n6);
        return dolls.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.av5 + ":" + pos).getView();
    }

    /** Clicks the list item that holds view v. */
    static void clickItem(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void dollsInStorageOpenShippingAndDetailsWhereOneIsChangedForCoins() throws Exception {
        signIn();
        servers.http.answer("order/order/orderList", DOLLS);
        MyDollActivity a = start(MyDollActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyDollActivity.class));

        // Each tab asks for its status from the first doll on; the first is the dolls in storage.
        assertTrue(servers.http.requests("order/order/orderList").stream()
                .anyMatch(r -> r.query.contains("catchId=0") && r.query.contains("status=0")));
        assertTrue(servers.http.requests("order/order/orderList").stream().anyMatch(r -> r.query.contains("status=8")));
        View storage = page(a, 0);
        TextView bear = findText(storage, "小熊");
        assertNotNull(bear);
        assertNotNull(findText(storage, "兔子"));

        // Ship: the header's button opens the order screen with the loaded dolls.
        storage.findViewById(R.id.db).performClick();
        Intent ship = nextStarted();
        assertEquals(CommitOrderActivity.class.getName(), ship.getComponent().getClassName());
        assertEquals(2, ship.getIntExtra("type", 0));

        // A doll opens its details.
        clickItem(bear);
        Intent details = nextStarted();
        assertEquals(WawaDetailsActivity.class.getName(), details.getComponent().getClassName());
        WawaDetailsActivity d = start(WawaDetailsActivity.class, details);
        assertNotNull(findText(d.getWindow().getDecorView(), "小熊"));
        assertNotNull(findText(d.getWindow().getDecorView(), "寄存中"));

        // Change it for coins: confirm in the dialog, and the server gets the doll's order.
        d.findViewById(R.id.dd).performClick();
        pump(300);
        dialogText(d, "兑换").performClick();
        pump(1500);
        HttpStandIn.Request convert = servers.http.requests("order/exchange/convertDollScore").get(0);
        assertTrue(convert.body, convert.body.contains("\"catchDolls\":\"o2\""));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void aSearchAsksForTheNameInEveryStateAndKeepsIt() throws Exception {
        signIn();
        servers.http.answer("order/order/orderList", DOLLS);
        MyDollActivity a = start(MyDollActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyDollActivity.class));
        a.findViewById(R.id.ua).performClick();
        Intent search = nextStarted();
        assertEquals(SearchDollActivity.class.getName(), search.getComponent().getClassName());
        SearchDollActivity s = start(SearchDollActivity.class, search);
        servers.http.clear();
        servers.http.answer("order/order/orderList", DOLLS);

        // An empty box is not searched.
        EditText box = s.findViewById(R.id.m1);
        box.onEditorAction(0);
        pump(300);
        assertEquals("请输入搜索内容哦", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("order/order/orderList").isEmpty());

        box.setText(" 小熊 ");
        box.onEditorAction(0);
        pump(1000);
        HttpStandIn.Request asked = servers.http.requests("order/order/orderList").get(0);
        assertTrue(asked.query, asked.query.contains("searchName=%E5%B0%8F%E7%86%8A") && asked.query.contains("status=-1")
                && asked.query.contains("catchId=0"));
        assertNotNull(findText(s.findViewById(R.id.a6u), "寄存中"));
        assertTrue(MMKV.defaultMMKV().decodeString("save_search_dolls_record_list").contains("小熊"));
    }
}
