package jobs.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;

import com.talrera.module.app.App;
import com.talrera.module.vip.VipActivity;
import com.valvilix.dajiale.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jobs.JobTest;

/** VIP: the offer from the server, the pay choice, the order made for goods type "vip", unpaid. */
public class VipTest extends JobTest {

    private VipActivity vip;

    @Before
    public void openVip() throws Exception {
        signIn();
        App.app.baseInit();
        servers.http.answer("amountController/vipItem", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"vip_id\":\"vip30\","
                + "\"original_price\":\"30\",\"now_price\":\"18\",\"expire_time\":2592000,\"powers\":[]}}");
        servers.http.answer("charge/userCharge/wechatConfig", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"wechatType\":0}}");
        vip = start(VipActivity.class, null);
        pump(1000);
    }

    private void choose(int row) {
        vip.findViewById(R.id.v0).performClick();
        pump(300);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(row).performClick();
        pump(3000);
    }

    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @Test
    public void theVipOfferIsOrderedWithWeChatAndStaysUnpaid() {
        View root = vip.getWindow().getDecorView();
        assertNotNull(findText(root, "18/1个月"));
        installWeChat();
        servers.http.answer("wx/unifiedorder", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"partnerid\":\"p\",\"prepayid\":\"w1\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"orderNum\":\"V1\"}}");
        choose(R.id.ll_wxpay);

        String q = servers.http.requests("wx/unifiedorder").get(0).query;
        assertTrue(q, q.contains("productId=vip30"));
        assertTrue(q, q.contains("productType=vip"));
        // The WeChat SDK finds no WeChat it can pay with here: the payment ends unpaid, unchecked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先安装微信"));
        assertTrue(servers.http.requests("wx/queryOrder").isEmpty());
        assertTrue(servers.http.requests("amountController/queryProductOrder").isEmpty());
    }

    @Test
    public void withoutWeChatTheUserIsAskedToInstallItAndNothingIsOrdered() {
        choose(R.id.ll_wxpay);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("wx/unifiedorder").isEmpty());
    }

    @Test
    public void anAlipayOrderTheServerRefusesShowsItsMessage() {
        servers.http.answer("alipay/createOrder", "{\"code\":500,\"msg\":\"会员暂停开通\",\"data\":null}");
        choose(R.id.ll_alipay);
        String q = servers.http.requests("alipay/createOrder").get(0).query;
        assertTrue(q, q.contains("productId=vip30"));
        assertTrue(q, q.contains("productType=vip"));
        assertEquals("会员暂停开通", ShadowToast.getTextOfLatestToast());
    }
}
