package jobs.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.talrera.bean.HomeKillInfo;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.im.RegisterPackage;
import com.talrera.bean.other.ActInfo;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.ActivityTipsDialog;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.BuyLimitDialog;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.module.coupon.PayCoinDialog;
import com.talrera.module.coupon.WxDiscountDialog;
import com.talrera.module.main.HomeExitPurchaseDialog;
import com.talrera.module.main.NewUserExitDialog;
import com.talrera.module.main.RegisterPurchaseDialog;
import com.valvilix.dajiale.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import jobs.JobTest;

/**
 * The purchase offers: each pops up over a screen, orders its own product through payV2 with the
 * channel of the button tapped, and stays open while the payment is unpaid.
 */
public class OffersTest extends JobTest {

    private BuyActivity host;

    @Before
    public void openHost() throws Exception {
        signIn();
        App.app.baseInit();
        pastPayClickGuard();
        servers.http.answer("pay/createPay",
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderId\":\"O1\",\"sign\":\"alipay_sdk=x\",\"rmb\":\"6\"}}");
        servers.http.answer("charge/userCharge/wechatConfig", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"wechatType\":0}}");
        host = Robolectric.buildActivity(BuyActivity.class).setup().get();
        pump(1500);
    }

    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(host.getSupportFragmentManager(), "offer");
        pump(500);
        return dialog;
    }

    private void tap(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        pump(3000);
    }

    private String order() {
        assertEquals(1, servers.http.requests("pay/createPay").size());
        return servers.http.requests("pay/createPay").get(0).query;
    }

    /**
     * The home-exit seckill, the new-user exit offer and the buy-limit offer show their product; their
     * buttons compare the click with ids of other names than their views' (R.id.a_4, R.id.at0 ...
     * against the binding's), so a tap picks no channel.
     */
    @Test
    public void theExitAndBuyLimitOffersShowTheirProductAndStayOpen() {
        HomeKillInfo.HomeKillInnerInfo kill = JSON.parseObject("{\"secKillId\":\"k1\",\"bannerId\":\"b1\","
                + "\"coin\":\"100\",\"price\":\"6.00\",\"oldPrice\":\"12\",\"leftTime\":90}", HomeKillInfo.HomeKillInnerInfo.class);
        HomeExitPurchaseDialog exit = show(HomeExitPurchaseDialog.newInstance(kill, true));
        View root = exit.getDialog().getWindow().getDecorView();
        assertNotNull(findText(root, "100 金币"));
        assertNotNull(findText(root, "5折"));

        PurchaseEntity item = JSON.parseObject("{\"productId\":\"n6\",\"rmb\":6,\"amount\":60}", PurchaseEntity.class);
        NewUserExitDialog newUser = show(NewUserExitDialog.newInstance(item));
        assertNotNull(findText(newUser.getDialog().getWindow().getDecorView(), "60 金币"));

        ActInfo act = JSON.parseObject("{\"amountPriceId\":\"l6\",\"image\":\"\"}", ActInfo.class, Feature.SupportNonPublicField);
        BuyLimitDialog limit = show(BuyLimitDialog.newInstance(act));
        tap(limit, com.talrera.voicebroadcast.R.id.v_wxpay);
        // Any tap but the close orders the offer, with the pay type it starts with; it stays open unpaid.
        assertTrue(order(), order().contains("productId=l6"));
        assertTrue(limit.isAdded() && exit.isAdded() && newUser.isAdded());
    }

    @Test
    public void thePurchasePopUpAndTheTimeLimitOfferOrderTheirProducts() {
        ActInfo act = JSON.parseObject("{\"amountPriceId\":\"a6\",\"image\":\"\"}", ActInfo.class);
        BuyPurchaseDialog buy = show(BuyPurchaseDialog.newInstance(act, false));
        tap(buy, R.id.at0);
        assertTrue(order(), order().contains("productId=a6"));
        assertTrue(buy.isAdded());
        buy.dismissAllowingStateLoss();

        servers.clear();
        pump(1500);
        HomeTimeOutIconEntity icon = JSON.parseObject("{\"productId\":\"t6\",\"images\":\"\"}", HomeTimeOutIconEntity.class);
        TimeLimitDialog limit = show(TimeLimitDialog.newInstance(icon));
        tap(limit, R.id.at0);
        assertTrue(order(), order().contains("productId=t6"));
        assertTrue(order(), order().contains("payType=0"));
    }

    @Test
    public void theRegisterOfferOrdersItsFavourWithAlipay() {
        RegisterPackage pack = JSON.parseObject("{\"countdown\":5,\"purchaseFavor\":{\"productId\":\"r6\",\"rmb\":\"6\","
                + "\"original\":\"10\",\"desc\":\"送2币\"}}", RegisterPackage.class);
        RegisterPurchaseDialog dialog = show(RegisterPurchaseDialog.newInstance(pack, 1));
        assertNotNull(findText(dialog.getDialog().getWindow().getDecorView(), "6折"));
        tap(dialog, com.talrera.voicebroadcast.R.id.iv_zfb);
        String q = order();
        assertTrue(q, q.contains("productId=r6"));
        assertTrue(q, q.contains("payType=0"));
    }

    @Test
    public void thePayDialogExplainsTheUnionPayAwardAndTheWeChatDiscount() {
        App.myAccount.data.switchData.wechatRuleUrl = "https://example.invalid/rule";
        PayCoinDialog pay = show(PayCoinDialog.newInstance().setRmbText("6").setUnionActText("云闪付首单立减"));
        tap(pay, R.id.ark);
        Fragment tips = pay.getChildFragmentManager().getFragments().get(0);
        assertTrue(tips instanceof ActivityTipsDialog);
        assertNotNull(findText(((DialogFragment) tips).getDialog().getWindow().getDecorView(), "云闪付首单立减"));
        ((DialogFragment) tips).dismissAllowingStateLoss();
        pump(500);

        tap(pay, R.id.as_);
        boolean shown = false;
        for (Fragment f : pay.getChildFragmentManager().getFragments()) shown |= f instanceof WxDiscountDialog;
        assertTrue(shown);
    }
}
