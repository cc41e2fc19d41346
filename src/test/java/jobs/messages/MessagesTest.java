package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talrera.compose.main.ComposeManager;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.notice.InformActivity;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.util.QuietLoginRunner;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The message centre: system messages from the IM server, their unread counts and their lists. */
public class MessagesTest extends JobTest {

    @Before
    public void account() throws Exception {
        signIn();
    }

    @Test
    public void anOrderMessageIsCountedAndListed() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra(HomeActivity.TABHOST_POS, 3));
        // The home tab signs in to the IM server once the account is ready (MainFragment.onLoginReady);
        // that tab's gif views need a native library that the JVM has not, so the test does what it does.
        ComposeManager.restartIM(QuietLoginRunner.lock);
        // Pushed once this test's app has logged in (an earlier test's connection may still be closing).
        int got = 0;
        for (int i = 0; i < 50 && got == 0; i++) {
            pump(100);
            if (!servers.im.received().isEmpty()) {
                got = servers.im.push("<message type=\"system\" from=\"mk\" to=\"10001@mk\" id=\"m1\""
                        + " systemMessageType=\"logisticsOrder\" at=\"1700000000\"><subject>订单已发货</subject>"
                        + "<body>您的娃娃已发出</body></message>");
            }
        }
        assertEquals(1, got);
        pump(1500);
        // the app confirms the message to the server
        assertTrue(servers.im.received().stream().anyMatch(s -> s.contains("type=\"result\"")));

        View page = home.getWindow().getDecorView();
        View entry = clickable(page, "消息中心");
        assertTrue(entry.findViewById(R.id.aay).isShown()); // the red dot
        while (nextStarted() != null) {
            // what the home screen started on its own
        }
        entry.performClick();
        Intent intent = nextStarted();
        assertEquals(MsgCenterActivity.class.getName(), intent.getComponent().getClassName());

        MsgCenterActivity centre = start(MsgCenterActivity.class, intent);
        View row = clickable(centre.getWindow().getDecorView(), "订单消息");
        assertNotNull(findText(row, "订单已发货"));
        assertNotNull(findText(row, "1"));
        row.performClick();
        intent = nextStarted();
        assertEquals(InformActivity.class.getName(), intent.getComponent().getClassName());

        InformActivity orders = start(InformActivity.class, intent);
        assertNotNull(findText(orders.getWindow().getDecorView(), "您的娃娃已发出"));
    }

    @Test
    public void withNotificationsOffTheCentreAsksOnceADay() {
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("nt_ck_dt");
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class);
        MsgCenterActivity first = start(MsgCenterActivity.class, intent);
        assertTrue(first.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.talrera.module.common.MessageDialog));
        MsgCenterActivity again = start(MsgCenterActivity.class, intent);
        assertTrue(again.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof com.talrera.module.common.MessageDialog));
    }

    @Test
    public void theOrderListShowsOnlyTheSignedInUsersMessages() {
        for (String uid : new String[]{"10001", "10002"}) {
            com.talrera.bean.im.Message order = new com.talrera.bean.im.Message();
            order.from = uid + "@mk";
            order.systemMessageType = com.talrera.bean.im.Message.Order;
            order.subject = "订单已发货";
            order.body = "娃娃已发往" + uid;
            order.at = "1700000000";
            order.save();
        }
        // as the message centre opens its orders row
        InformActivity orders = start(InformActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InformActivity.class).putExtra("id", 1).putExtra("type", com.talrera.bean.im.Message.Order));
        View page = orders.getWindow().getDecorView();
        assertNotNull(findText(page, "娃娃已发往10001"));
        assertNull(findText(page, "娃娃已发往10002"));
    }

    @Test
    public void aSystemNoticeCopiesTheWeChatNumberItNames() {
        com.talrera.bean.im.Message notice = new com.talrera.bean.im.Message();
        notice.from = "10001@mk";
        notice.subject = "加客服领福利";
        notice.body = "添加客服微信号dajiale01还可获得10金币";
        notice.button = "复制微信号";
        notice.url = "copyWxNumber";
        notice.at = "1700000000";
        notice.save();
        NoticeActivtiy notices = start(NoticeActivtiy.class, new Intent(RuntimeEnvironment.getApplication(), NoticeActivtiy.class));
        View page = notices.getWindow().getDecorView();
        assertNotNull(findText(page, "加客服领福利"));
        page.findViewById(R.id.x7).performClick();
        assertEquals("微信号已复制到剪切板", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("dajiale01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
