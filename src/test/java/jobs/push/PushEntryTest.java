package jobs.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.receiver.AlarmReceiver;
import com.talrera.receiver.HuaweiMessageService;
import com.talrera.receiver.MiPushMessageReceiver;
import com.talrera.receiver.MzPushReceiver;
import com.talrera.receiver.NotificationReceiver;
import com.talrera.receiver.PushMessageReceiverImpl;
import com.talrera.receiver.oppoReceiver.OppoPushActivity;
import com.tencent.mmkv.MMKV;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import de.greenrobot.event.EventBus;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandIns;

/** Entry from pushes and notifications: each reaches WelcomeActivity, or the running app, with the url. */
public class PushEntryTest extends JobTest {

    private static final String URL = "app://myWallet";

    /** Takes the events the receivers post to the running app. */
    public static class Events {
        public final List<MsgEvent> got = new ArrayList<>();

        public void onEventMainThread(MsgEvent event) {
            got.add(event);
        }
    }

    private Application app;

    @Before
    public void signedOut() {
        app = RuntimeEnvironment.getApplication();
        App.myAccount = null;
        MyContext.init(app);  // the blank account the app keeps when no one is signed in
    }

    private static Intent assertWelcomeWithUrl() {
        Intent next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URL, next.getStringExtra("url"));
        return next;
    }

    /** The click of each vendor's push. */
    private void clickAll(Context context) {
        new MiPushMessageReceiver().onNotificationMessageClicked(context,
                new MiPushMessage("c", "", "", "", Collections.singletonMap("url", URL)));
        new PushMessageReceiverImpl().onNotificationMessageClicked(context,
                new UPSNotificationMessage(Collections.singletonMap("url", URL)));
        new MzPushReceiver().onNotificationClicked(context, new MzPushMessage("t", "c", "{\"url\":\"" + URL + "\"}"));
    }

    @Test
    public void signInReminderLeadsToTheApp() {
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("签到提醒", shadowOf(n).getContentTitle().toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tap.getComponent().getClassName());

        new NotificationReceiver().onReceive(app, tap);
        Intent next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void pushClickWithoutSessionStartsWelcome() {
        clickAll(app);
        for (int i = 0; i < 3; i++) {
            // From a receiver's context, as a new task.
            assertTrue((assertWelcomeWithUrl().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }

        OppoPushActivity oppo = start(OppoPushActivity.class, new Intent().putExtra("url", URL));
        assertWelcomeWithUrl();
        assertTrue(oppo.isFinishing());
        // A push without extras routes nothing.
        assertTrue(start(OppoPushActivity.class, new Intent()).isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void pushClickInSessionGoesToTheRunningApp() throws Exception {
        App.myAccount = JSON.parseObject(Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")), Account.class);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            clickAll(app);
            // A message whose content has no url is dropped.
            new MzPushReceiver().onNotificationClicked(app, new MzPushMessage("t", "c", "{}"));
            pump(100);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertNull(nextStarted());
        assertEquals(3, events.got.size());
        for (MsgEvent e : events.got) {
            assertEquals(2030, e.what);
            assertEquals(URL, e.obj);
        }
    }

    @Test
    public void huaweiTokenIsKept() {
        HuaweiMessageService service = Robolectric.setupService(HuaweiMessageService.class);
        service.onNewToken("hw-token");
        assertEquals("hw-token", MMKV.defaultMMKV().decodeString("channel_push_token"));
        service.onNewToken("");
        assertEquals("hw-token", MMKV.defaultMMKV().decodeString("channel_push_token"));
    }
}
