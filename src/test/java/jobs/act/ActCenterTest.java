package jobs.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.server.HttpStandIn;

/** The activity centre and the seckill banners of the Me page. */
public class ActCenterTest extends JobTest {

    @Before
    public void account() throws Exception {
        signIn();
    }

    private static int asked(String path) {
        int n = 0;
        for (HttpStandIn.Request r : servers.http.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    private static void drainStarted() {
        while (nextStarted() != null) {
            // what started before the click
        }
    }

    @Test
    public void activityCentreListsTheActivitiesAndOpensOne() {
        servers.http.answer("show/banner/activityList", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":["
                + "{\"url\":\"app://invitePage\",\"fileid\":\"http://127.0.0.1:1/a.png\",\"endTime\":4102444800},"
                + "{\"url\":\"\",\"fileid\":\"http://127.0.0.1:1/b.png\",\"endTime\":1}]}}");
        ActCenterActivity act = start(ActCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActCenterActivity.class));
        RecyclerView list = act.findViewById(R.id.a5l);
        assertEquals(2, list.getAdapter().getItemCount());
        // the ended activity carries its mark, the running one not
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ae_).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ae_).getVisibility());

        drainStarted();
        list.getChildAt(0).performClick();
        pump(300);
        assertEquals(InviteQRCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedListShowsTheRetryThatAsksAgain() {
        servers.http.answer("show/banner/activityList", "{\"code\":500,\"msg\":\"服务器忙\",\"data\":null}");
        ActCenterActivity act = start(ActCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActCenterActivity.class));
        View noNet = act.findViewById(R.id.a0u);
        assertTrue(noNet.isShown());
        assertEquals(1, asked("show/banner/activityList"));
        noNet.findViewById(R.id.alq).performClick();
        pump(500);
        assertEquals(2, asked("show/banner/activityList"));
    }

    @Test
    public void seckillBannerOnTheMePageOpensItsLink() {
        servers.http.answer("show/banner/centerBanner", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":["
                + "{\"id\":\"1\",\"fileid\":\"http://127.0.0.1:1/s.png\",\"url\":\"app://invitePage\"}]}}");
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra(HomeActivity.TABHOST_POS, 3));
        ViewGroup frame = home.findViewById(R.id.a7t);
        assertTrue(frame.isShown());
        ViewPager pager = frame.findViewById(R.id.av5);
        assertNotNull(pager);
        drainStarted();
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        pump(300);
        assertEquals(InviteQRCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
