package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.account.Account;
import com.talrera.compose.main.ComposeManager;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.net.im.MyIMReceiverHandler;
import com.talrera.util.QuietLoginRunner;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.server.HttpStandIn;
import standin.server.StandIns;

/**
 * What the job tests share: the stand-ins for the game's servers, started once per JVM before the
 * app reads its server setting (dajiale.server); a main looper that runs while they answer; the
 * account that the app stores after a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobTest.EventBusAsOnArt.class, instrumentedPackages = "de.greenrobot.event")
public abstract class JobTest {

    /**
     * EventBus calls the public onEvent methods of subscribers that are anonymous classes; ART lets
     * reflection call a public method of a class that isn't public, the JVM only once it is made
     * accessible.
     */
    @Implements(className = "de.greenrobot.event.SubscriberMethodFinder", isInAndroidSdk = false)
    public static class EventBusAsOnArt {
        @RealObject
        private Object finder;

        @Implementation
        protected java.util.List<?> findSubscriberMethods(Class<?> subscriber) throws ReflectiveOperationException {
            java.util.List<?> found = Shadow.directlyOn(finder, "de.greenrobot.event.SubscriberMethodFinder",
                    "findSubscriberMethods", ClassParameter.from(Class.class, subscriber));
            for (Object m : found) {
                java.lang.reflect.Field method = m.getClass().getDeclaredField("method");
                method.setAccessible(true);
                ((java.lang.reflect.Method) method.get(m)).setAccessible(true);
            }
            return found;
        }
    }

    protected static StandIns servers;

    @BeforeClass
    public static void startServers() throws IOException {
        // As on a device: Retrofit posts its callbacks to the main thread only on "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
        servers = StandIns.shared();
    }

    @Before
    public void resetServers() {
        servers.setData(StandIns.DEFAULT_DATA);
        servers.clear();
    }

    /**
     * The next test's app starts as a new process would: the screens of this one hear no more events
     * (EventBus outlives the test's app), no account is loaded, and ButterKnife takes taps again (a
     * tap shuts them until the main looper runs, and the next test's looper starts empty).
     */
    @After
    public void forgetScreens() {
        for (Activity a : new java.util.ArrayList<>(com.talrera.module.app.App.myActivities)) {
            de.greenrobot.event.EventBus.getDefault().unregister(a);
        }
        com.talrera.module.app.App.myActivities.clear();
        com.talrera.module.app.App.myAccount = null;
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** When the last test in this JVM ended: by the device clock, and in real time. */
    private static long lastEndDevice, lastEndReal;

    /**
     * Each test has a new Application, but the JVM keeps the app's static state, such as the time of
     * the last tap that a click guard holds (by the device clock, or by the real one in the app's own
     * classes). As on one device, a test starts later than the last one ended: the device clock, which
     * Robolectric restarts with each test, goes on from where that test left it, and more than a
     * second has passed in real time. The event bus that the last test left in memory is gone.
     */
    @Before
    public void goOnAfterTheLastTest() throws InterruptedException {
        // A new process has no event bus with the last test's subscribers (screens, dialogs) and
        // sticky events.
        try {
            java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // nor the last test's game (a room left while playing would count as playing still)
        com.talrera.module.base.MyContext.gameState = new com.talrera.module.wawajiLive.GameState();
        long behind = lastEndDevice + 1100 - SystemClock.elapsedRealtime();
        if (behind > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(behind));
        }
        long wait = lastEndReal + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
    }

    @After
    public void noteTheEnd() {
        lastEndDevice = SystemClock.elapsedRealtime();
        lastEndReal = System.currentTimeMillis();
    }

    /** Stores the account of the stand-ins' data as the app does after a sign-in. */
    protected static void signIn() throws IOException {
        MMKV.defaultMMKV().encode("save_my_account_data",
                Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")));
        // the account in memory too (an earlier test's account stays in the static field otherwise)
        com.talrera.module.app.App.myAccount = null;
        com.talrera.util.APPUtils.buildAccountIsNull();
    }

    /** Signs in and does what the app does at its start once the privacy terms are agreed to (pay, IM service). */
    protected static void signInWithIm() throws IOException {
        signIn();
        App.app.baseInit();
        ComposeManager.injectIM(MyConstants.IM_HOST, MyConstants.IM_PORT, MyIMReceiverHandler.class.getName(),
                Account.class.getName());
        ComposeManager.restartIM(QuietLoginRunner.lock);
    }

    /** Lets the main looper, and its clock, run for this long in real time while the stand-ins answer. */
    protected static void pump(long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Starts the activity as the system does, then lets it run for a second. */
    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T a = Robolectric.buildActivity(activity, intent).setup().get();
        pump(1000);
        return a;
    }

    /** The next activity that the app asked to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last request the app sent to path, or null. */
    protected static HttpStandIn.Request last(String path) {
        java.util.List<HttpStandIn.Request> sent = servers.http.requests(path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** The view that takes the tap on the text: the text's view or the nearest parent with a click listener. */
    protected static View clickable(View root, String text) {
        View v = findText(root, text);
        org.junit.Assert.assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The first shown text view under root whose text contains text, or null. */
    protected static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view with exactly this text in a dialog fragment that the activity shows, or null. */
    protected static TextView dialogText(FragmentActivity a, String text) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                TextView found = exactText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView exactText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = exactText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * payV2 drops a call within a second of the last one, by the device clock; that clock restarts
     * with each test while the pay service keeps an earlier test's time. Moves the clock past it.
     */
    protected static void pastPayClickGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field service = com.talrera.compose.main.ComposeManager.class.getDeclaredField("payService");
        service.setAccessible(true);
        Object pay = service.get(null);
        if (pay == null) {
            return;
        }
        java.lang.reflect.Field last = pay.getClass().getDeclaredField("localClickTime");
        last.setAccessible(true);
        long wait = last.getLong(pay) + 2000 - android.os.SystemClock.elapsedRealtime();
        if (wait > 0) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
        }
    }
}
