package jobs.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.share.WxShareActivity;
import com.valvilix.dajiale.douyinapi.DouYinEntryActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Share: what the app does with the answers of the share targets. */
public class ShareTest extends JobTest {

    /** Takes the share results the app posts, as its screens do. */
    public static class Results {
        public final List<ShareRespond> got = new ArrayList<>();

        public void onEventMainThread(ShareRespond respond) {
            got.add(respond);
        }
    }

    @Test
    public void douyinAnswerIsPostedAsShareResult() {
        Results results = new Results();
        EventBus.getDefault().register(results);
        try {
            // Douyin comes back to its entry activity; an intent it can't read is a failed share.
            Intent back = new Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity.class);
            DouYinEntryActivity entry = start(DouYinEntryActivity.class, back);

            assertEquals(1, results.got.size());
            assertEquals(-3, results.got.get(0).code);
            assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }

    @Test
    public void weChatShareWithoutItsAppTellsToInstallIt() {
        ShareParams params = new ShareParams();
        params.shareType = "wx";
        params.setTitle("一起来抓娃娃");
        params.setSiteUrl("http://share.example/share/index");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeManager.share(screen, params);

        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(WxShareActivity.class.getName(), intent.getComponent().getClassName());
        WxShareActivity share = start(WxShareActivity.class, intent);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }
}
