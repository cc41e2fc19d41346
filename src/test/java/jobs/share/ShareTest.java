package jobs.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talrera.compose.bean.ShareRespond;
import com.valvilix.dajiale.douyinapi.DouYinEntryActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import jobs.JobTest;

import org.junit.Test;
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
}
