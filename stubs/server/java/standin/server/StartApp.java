// The start command (not a test of the app): starts the stand-ins for the game's servers, then the app in
// Robolectric from its launcher, following the screens as the app's code goes; prints each screen and
// writes a PNG of it under target/screens. Run: mvn -o -q test -Dtest=StartApp -Dstart=1
// (-Dstart=login: first start only; -Dstart=home: start with the stored account of data/account.json).
package standin.server;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import jobs.JobTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// EventBus reaches the app's anonymous subscribers as on ART (JobTest's shadow).
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = JobTest.EventBusAsOnArt.class, instrumentedPackages = "de.greenrobot.event")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartApp {

    /** The buttons a user presses to go on: privacy consent, clipboard consent. */
    private static final List<String> ACCEPT = Arrays.asList("同意", "允许");
    private static final String MODE = System.getProperty("start", "");
    private static StandIns servers;
    private int shot;

    @BeforeClass
    public static void startServers() throws Exception {
        assumeTrue("the start command runs with -Dstart", !MODE.isEmpty());
        // As on a device: Retrofit and OkHttp read java.vm.name, and only on "Dalvik" do Retrofit's
        // callbacks come on the main thread (otherwise on OkHttp's threads, where the app's views can't be touched).
        System.setProperty("java.vm.name", "Dalvik");
        servers = StandIns.shared();
        System.out.println("stand-ins: -Ddajiale.server=" + servers.setting());
    }

    @Test
    public void a_firstStart() throws Exception {
        assumeTrue(MODE.equals("1") || MODE.equals("login"));
        run("login");
    }

    @Test
    public void b_storedToken() throws Exception {
        assumeTrue(MODE.equals("1") || MODE.equals("home"));
        // The account the app stores after a login (MMKV key save_my_account_data, as WelcomeActivity reads it).
        Object mmkv = Class.forName("com.tencent.mmkv.MMKV").getMethod("defaultMMKV").invoke(null);
        mmkv.getClass().getMethod("encode", String.class, String.class).invoke(mmkv, "save_my_account_data",
                Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")));
        run("home");
    }

    private void run(String name) throws Exception {
        servers.clear();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("\n#### start " + name + ": application " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("the manifest names no launcher activity");
        try {
            follow(name, app, intent);
        } finally {
            Map<String, Integer> paths = new LinkedHashMap<>();
            for (HttpStandIn.Request r : servers.http.requests()) paths.merge(r.path, 1, Integer::sum);
            System.out.println("HTTP requests: " + paths);
            System.out.println("IM stanzas from the app: " + servers.im.received().size());
        }
    }

    /** Starts each activity the app asks for, clicks the consent buttons, until 8 s pass without a new screen. */
    private void follow(String name, Application app, Intent intent) throws Exception {
        ActivityController<? extends Activity> c = null;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 8000) {
            if (intent != null) {
                if (c != null) leave(name, c);
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                c = Robolectric.buildActivity(cls, intent).setup();
                quietSince = System.currentTimeMillis();
            }
            pump(300);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View button = d.isShowing() ? find(d.getWindow().getDecorView()) : null;
                if (button != null) {
                    show(name, c.get().getClass().getSimpleName() + " dialog", d.getWindow().getDecorView());
                    System.out.println("   click: " + ((TextView) button).getText());
                    button.performClick();
                    quietSince = System.currentTimeMillis();
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        leave(name, c);
    }

    /** Lets the main looper run (its clock too) while the stand-ins answer on their threads. */
    private static void pump(long realMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private void leave(String name, ActivityController<? extends Activity> c) throws Exception {
        Activity a = c.get();
        show(name, a.getClass().getName(), a.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) show(name, a.getClass().getSimpleName() + " dialog", d.getWindow().getDecorView());
        }
        if (a.isFinishing()) c.pause().stop().destroy();
        else c.pause().stop();
    }

    private void show(String name, String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("== screen: " + title);
        for (String t : texts) System.out.println("   " + t);
        int w = root.getWidth(), h = root.getHeight();
        if (w == 0 || h == 0) {
            DisplayMetrics dm = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, w = root.getMeasuredWidth(), h = root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens", name + "-" + (++shot) + "-" + title.replaceAll(".*\\.", "").replace(' ', '-') + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + png.getPath());
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View find(View v) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ACCEPT.contains(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
