package jobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.main.SearchActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.voicebroadcast.databinding.AcSearchBinding;
import com.tencent.mmkv.MMKV;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching machines by name. */
public class SearchTest extends JobTest {

    private static final String FOUND = "{\"code\":200,\"msg\":\"success\",\"data\":{\"more\":\"false\",\"dolls\":["
            + "{\"dollId\":\"301\",\"name\":\"熊猫抱枕\",\"price\":\"10\",\"coinType\":2,\"icon\":\"\"}]}}";

    private static AcSearchBinding search(String word) throws Exception {
        signIn();
        MMKV.defaultMMKV().remove("save_search_dolls_list");
        SearchActivity activity = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        AcSearchBinding screen = activity.getViewBinding();
        screen.etSearch.setText(word);
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pump(1000);
        return screen;
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void aWordFindsMachinesThatOpenTheirRoomAndIsRemembered() throws Exception {
        servers.http.answer("show/home/dollSearch", FOUND);
        servers.http.answer("show/room/enter", "{\"code\":200,\"msg\":\"success\",\"data\":{\"roomInfo\":{\"videoType\":0}}}");
        AcSearchBinding screen = search(" 熊猫 ");

        assertEquals("pageNo=1&pageSize=20&condition=%E7%86%8A%E7%8C%AB",
                servers.http.requests("show/home/dollSearch").get(0).query);
        assertEquals("[\"熊猫\"]", MMKV.defaultMMKV().decodeString("save_search_dolls_list"));
        row(findText(screen.getRoot(), "熊猫抱枕")).performClick();
        pump(1000);
        assertEquals("dollId=301", servers.http.requests("show/room/enter").get(0).query);
        assertEquals(WaWaLiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void nothingFoundSaysSo() throws Exception {
        servers.http.answer("show/home/dollSearch", "{\"code\":200,\"msg\":\"success\",\"data\":{\"more\":\"false\",\"dolls\":[]}}");
        AcSearchBinding screen = search("不存在");

        assertEquals(View.VISIBLE, screen.tvNotSearch.getVisibility());
        assertEquals(View.GONE, screen.swipe.getVisibility());
    }

    @Test
    public void anEmptyWordIsNotSearched() throws Exception {
        search("   ");

        assertEquals("请输入搜索内容哦", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("show/home/dollSearch").isEmpty());
    }
}
