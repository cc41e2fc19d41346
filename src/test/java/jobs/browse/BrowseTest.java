package jobs.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.main.HomeActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browsing machines on the home tab: banners, categories, machine lists; a tap opens the room. */
public class BrowseTest extends JobTest {

    private static final String ENTERED = "{\"code\":200,\"msg\":\"success\",\"data\":{\"roomInfo\":{\"videoType\":0}}}";

    /** The shown view with this id under root, or null. */
    private static View shownById(View root, int id) {
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownById(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds this view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String enteredDoll() {
        assertEquals(1, servers.http.requests("show/room/enter").size());
        String query = servers.http.requests("show/room/enter").get(0).query;
        servers.clear();
        servers.http.answer("show/room/enter", ENTERED);
        return query;
    }

    @Test
    public void bannerAndMachineTapsOpenTheirRooms() throws Exception {
        servers.http.answer("show/banner/list", "{\"code\":200,\"msg\":\"success\",\"data\":{\"banners\":"
                + "[{\"fileid\":\"\",\"url\":\"app://listOrRoom&dollId=103\"}]}}");
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = start(HomeActivity.class, intent);
        pump(1500);
        View screen = home.getWindow().getDecorView();
        assertNotNull(findText(screen, "机型 1"));
        assertNotNull(findText(screen, "机型 2"));

        servers.clear();
        servers.http.answer("show/room/enter", ENTERED);
        ((View) shownById(screen, R.id.p2).getParent()).performClick();
        pump(1000);
        assertEquals("dollId=103", enteredDoll());
        assertEquals(WaWaLiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());

        pump(1000);
        row(findText(screen, "娃娃 2")).performClick();
        pump(1000);
        assertEquals("dollId=102", enteredDoll());
        assertEquals(WaWaLiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
