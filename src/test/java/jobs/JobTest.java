package jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandIns;

/**
 * What the job tests share: the stand-ins for the game's servers, started once per JVM before the
 * app reads its server setting (dajiale.server); a main looper that runs while they answer; the
 * account that the app stores after a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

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

    /** Stores the account of the stand-ins' data as the app does after a sign-in. */
    protected static void signIn() throws IOException {
        MMKV.defaultMMKV().encode("save_my_account_data",
                Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")));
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
