package jobs.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.browseRecord.BrowseRecordActivity;
import com.talrera.module.collection.CollectionActivity;
import com.talrera.module.main.HomeActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Browse history (records that the home list saves) and favourites. */
public class FavouriteTest extends JobTest {

    private static final String TWO = "{\"code\":200,\"msg\":\"success\",\"data\":{\"collectionDolls\":["
            + "{\"dollId\":\"201\",\"name\":\"熊 A\",\"price\":\"10\",\"amount\":3},"
            + "{\"dollId\":\"202\",\"name\":\"熊 B\",\"price\":\"20\",\"amount\":3}]}}";

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View button(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button of the dialog on top. */
    private static void confirm(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        button(d.getWindow().getDecorView(), button).performClick();
        pump(1000);
    }

    @Test
    public void machineTappedAtHomeIsInTheBrowseHistoryUntilCleared() throws Exception {
        signIn();
        servers.http.answer("show/home/dollList", "{\"code\":200,\"msg\":\"success\",\"data\":{\"more\":\"false\",\"dolls\":["
                + "{\"dollId\":\"101\",\"name\":\"娃娃 1\",\"price\":\"10\",\"isFree\":\"0\",\"amount\":\"1\",\"icon\":\"\"},"
                + "{\"dollId\":\"102\",\"name\":\"娃娃 2\",\"price\":\"20\",\"isFree\":\"0\",\"amount\":\"1\",\"icon\":\"\"}]}}");
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        pump(1500);
        row(findText(home.getWindow().getDecorView(), "娃娃 2")).performClick();
        pump(1000);

        BrowseRecordActivity history = start(BrowseRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowseRecordActivity.class));
        View screen = history.getWindow().getDecorView();
        assertNotNull(findText(screen, "娃娃 2"));
        assertNull(findText(screen, "娃娃 1"));

        history.findViewById(R.id.agc).performClick();
        pump(500);
        confirm("确定");
        assertNull(findText(screen, "娃娃 2"));
        assertNotNull(findText(screen, "暂无浏览记录"));
    }

    @Test
    public void favouritesAreListedAndOneIsRemoved() {
        servers.http.answer("user/collect/list", TWO);
        CollectionActivity favourites = start(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class));
        View screen = favourites.getWindow().getDecorView();
        assertNotNull(findText(screen, "熊 A"));
        assertNotNull(findText(screen, "熊 B"));

        favourites.tvRight.performClick();
        assertEquals("完成", favourites.tvRight.getText().toString());
        row(findText(screen, "熊 A")).findViewById(R.id.df).performClick();
        pump(500);
        confirm("确定");
        assertEquals("dollId=201&type=0", servers.http.requests("user/collect/update").get(0).query);
        assertNull(findText(screen, "熊 A"));
        assertNotNull(findText(screen, "熊 B"));
    }

    @Test
    public void aFailedListShowsTheNoNetworkPanel() {
        servers.http.answer("user/collect/list", "{\"code\":500,\"msg\":\"服务器忙\",\"data\":null}");
        CollectionActivity favourites = start(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.a0u).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.content).getVisibility());
    }
}
