package jobs.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.dollList.DollListActivity;
import com.talrera.module.dollList.SpecialTopicActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The ranking list and the dolls of the players on it; a topic's machine list. */
public class RankTest extends JobTest {

    private static final String DOLLS = "{\"code\":200,\"msg\":\"success\",\"data\":{\"totalCount\":7,\"more\":\"false\","
            + "\"dollList\":[{\"dollId\":\"501\",\"name\":\"小熊\",\"catchId\":\"c1\",\"catchTime\":1700000000,\"status\":0}]}}";

    @Before
    public void account() throws Exception {
        signIn();
        servers.http.answer("roomController/userdolls", DOLLS);
    }

    private static UserDollsActivity dollsOf(Intent intent) {
        UserDollsActivity dolls = start(UserDollsActivity.class, intent);
        pump(1000);
        return dolls;
    }

    @Test
    public void theRankingShowsThePodiumAndOpensAPlayersDolls() {
        servers.http.answer("rank/ranklist", "{\"code\":200,\"msg\":\"success\",\"data\":{\"mine\":{\"rank\":\"9\",\"count\":2},"
                + "\"list\":[{\"username\":\"p1\",\"nick\":\"冠军\",\"count\":30},{\"username\":\"p2\",\"nick\":\"亚军\",\"count\":20},"
                + "{\"username\":\"p3\",\"nick\":\"季军\",\"count\":10},{\"username\":\"p4\",\"nick\":\"第四名\",\"count\":5}]}}");
        servers.http.answer("rank/firstRoomRankList", "{\"code\":200,\"msg\":\"success\",\"data\":{\"mine\":{\"rank\":\"0\",\"count\":0},"
                + "\"list\":[{\"username\":\"w1\",\"nick\":\"周冠军\",\"count\":9}]}}");
        DollListActivity ranking = start(DollListActivity.class, new Intent(RuntimeEnvironment.getApplication(), DollListActivity.class));
        View screen = ranking.getWindow().getDecorView();
        assertTrue(servers.http.requests("rank/ranklist").get(0).query.startsWith("userId=10001"));
        assertNotNull(findText(screen, "冠军"));
        assertNotNull(findText(screen, "季军"));
        assertNotNull(findText(screen, "第四名"));

        ranking.findViewById(R.id.auu).performClick();
        Intent player = nextStarted();
        assertEquals(UserDollsActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("p1", player.getStringExtra(UserDollsActivity.USER_ID));

        UserDollsActivity dolls = dollsOf(player);
        assertTrue(servers.http.requests("roomController/userdolls").get(0).query.startsWith("userid=p1"));
        assertTrue(((TextView) dolls.findViewById(R.id.afu)).getText().toString().contains("7"));
        assertNotNull(((RecyclerView) dolls.findViewById(R.id.a6t)).findViewHolderForAdapterPosition(1));

        // One's own dolls: a tap on a row opens that doll's details.
        UserDollsActivity mine = dollsOf(new Intent(RuntimeEnvironment.getApplication(), UserDollsActivity.class));
        ((RecyclerView) mine.findViewById(R.id.a6t)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = nextStarted();
        assertEquals(WawaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("501", ((UserDollsEntity.Dolls) details.getSerializableExtra("doll")).dollId);

        // The week's page: the first catchers of each machine.
        pager(screen).setCurrentItem(1);
        pump(500);
        assertNotNull(findText(screen, "周冠军"));
    }

    private static androidx.viewpager.widget.ViewPager pager(View root) {
        if (root instanceof androidx.viewpager.widget.ViewPager) {
            return (androidx.viewpager.widget.ViewPager) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = pager(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTopicListsItsMachinesAndATapEntersTheRoom() {
        servers.http.answer("show/thematic/thematicDollList", "{\"code\":200,\"msg\":\"success\",\"data\":{\"more\":false,"
                + "\"countDown\":true,\"endTime\":3725,\"banner\":\"\",\"thematicDollList\":"
                + "[{\"dollId\":\"601\",\"name\":\"专题娃娃\",\"price\":\"10\",\"coinType\":2,\"icon\":\"\"}]}}");
        servers.http.answer("show/room/enter", "{\"code\":200,\"msg\":\"success\",\"data\":{\"roomInfo\":{\"videoType\":0}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTopicActivity.class);
        intent.putExtra("thematicTypeId", "t1");
        SpecialTopicActivity topic = start(SpecialTopicActivity.class, intent);
        View screen = topic.getWindow().getDecorView();
        assertTrue(servers.http.requests("show/thematic/thematicDollList").get(0).query.startsWith("thematicId=t1&pageNo=1"));
        assertNotNull(findText(screen, "专题娃娃"));

        View row = findText(screen, "专题娃娃");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        pump(1000);
        assertEquals("dollId=601", servers.http.requests("show/room/enter").get(0).query);
    }
}
