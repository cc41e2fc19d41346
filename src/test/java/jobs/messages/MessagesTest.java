package jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talrera.compose.main.ComposeManager;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.notice.InformActivity;
import com.talrera.module.notice.MsgCenterActivity;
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

    private static View clickable(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void anOrderMessageIsCountedAndListed() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra(HomeActivity.TABHOST_POS, 3));
        // The home tab signs in to the IM server once the account is ready (MainFragment.onLoginReady);
        // that tab's gif views need a native library that the JVM has not, so the test does what it does.
        ComposeManager.restartIM(QuietLoginRunner.lock);
        for (int i = 0; i < 50 && !servers.im.awaitLogin(20); i++) {
            pump(100);
        }
        assertEquals(1, servers.im.push("<message type=\"system\" from=\"mk\" to=\"10001@mk\" id=\"m1\""
                + " systemMessageType=\"logisticsOrder\" at=\"1700000000\"><subject>订单已发货</subject>"
                + "<body>您的娃娃已发出</body></message>"));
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
}
