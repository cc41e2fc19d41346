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

    /**
     * ButterKnife's click listeners ignore clicks until a runnable they post to the main looper has
     * run; a test that ends before that would leave every @OnClick dead for the tests after it.
     */
    @Before
    public void enableButterKnifeClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The screens of a test stay registered on EventBus's static default bus: the next test gets a new bus. */
    @org.junit.After
    public void dropEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * On Android, EventBus may call the public onEvent methods of the app's anonymous subscribers
     * (HomeActivity's, MainFragment's); the JVM also checks the class's access and refuses. Each
     * method that EventBus finds is opened, as Android's reflection lets it be.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void eventBusAsOnAndroid() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = Class.forName("de.greenrobot.event.SubscriberMethodFinder").getDeclaredField("methodCache");
        java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        Object base = unsafe.staticFieldBase(cache);
        long offset = unsafe.staticFieldOffset(cache);
        Object found = unsafe.getObject(base, offset);
        if (!(found instanceof OpenMethods)) {
            unsafe.putObject(base, offset, new OpenMethods((java.util.Map<String, java.util.List<Object>>) found));
        }
    }

    /** EventBus's cache of subscriber methods, which opens each method put in it. */
    private static final class OpenMethods extends java.util.HashMap<String, java.util.List<Object>> {
        OpenMethods(java.util.Map<String, java.util.List<Object>> found) {
            found.forEach(this::put);
        }

        @Override
        public java.util.List<Object> put(String subscriber, java.util.List<Object> methods) {
            for (Object m : methods) {
                try {
                    java.lang.reflect.Field method = m.getClass().getDeclaredField("method");
                    method.setAccessible(true);
                    ((java.lang.reflect.Method) method.get(m)).setAccessible(true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return super.put(subscriber, methods);
        }
    }

    /** Stores the account of the stand-ins' data as the app does after a sign-in. */
    protected static void signIn() throws IOException {
        MMKV.defaultMMKV().encode("save_my_account_data",
                Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")));
        // the account in memory too (an earlier test's account stays in the static field otherwise)
        com.talrera.module.app.App.myAccount = null;
        com.talrera.util.APPUtils.buildAccountIsNull();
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
}
