package jobs.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.share.SinaShareActivity;
import com.talrera.compose.share.WxShareActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.wawajiLive.ShareVideoActivity;
import com.talrera.bean.other.ShareVideoInfo;
import com.valvilix.dajiale.R;
import android.view.View;
import standin.server.HttpStandIn;
import org.junit.Before;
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

    @Before
    public void account() throws Exception {
        signIn();
    }

    @Test
    public void theInviteCardSharedToWeiboGoesToItsShareScreen() {
        servers.http.answer("userController/myInvitePicture",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"inviteCode\":\"AB12\",\"isShowInvite\":0}}");
        InviteQRCodeActivity invite = start(InviteQRCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteQRCodeActivity.class));
        invite.findViewById(R.id.dl).performClick();
        pump(300);
        ShareDialog dialog = (ShareDialog) invite.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareDialog).findFirst().get();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.xz).isShown()); // WeChat friends
        assertTrue(root.findViewById(R.id.xq).isShown()); // Weibo
        assertTrue(!root.findViewById(R.id.xi).isShown()); // QQ zone: QQ is not installed

        root.findViewById(R.id.xq).performClick();
        pump(300);
        Intent intent = nextStarted();
        // Weibo's share screen gets the card (its SDK loads a native library at registerApp, which
        // the JVM host can't, so the screen itself is not started here)
        assertEquals(SinaShareActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(com.talrera.compose.main.ComposeManager.shareBitmap);
    }

    private static ShareVideoActivity openVideo() {
        ShareVideoInfo info = new ShareVideoInfo();
        info.id = "v1";
        info.video = "http://127.0.0.1:1/v1.mp4";
        info.shareDesc = "分享视频";
        info.awardDesc = "5金币";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ShareVideoActivity.start(from, info);
        Intent intent = nextStarted();
        assertEquals(ShareVideoActivity.class.getName(), intent.getComponent().getClassName());
        return start(ShareVideoActivity.class, intent);
    }

    @Test
    public void aVideoSharedToDouyinIsRewarded() {
        ShareVideoActivity video = openVideo();
        // as DouYinEntryActivity posts Douyin's answer when the share went through
        ShareRespond done = new ShareRespond();
        done.sharePlatform = "sina";
        done.code = 0;
        EventBus.getDefault().post(done);
        pump(500);
        HttpStandIn.Request sent = null;
        for (HttpStandIn.Request r : servers.http.requests()) {
            if (r.path.equals("activity/share/shareSuccess")) {
                sent = r;
            }
        }
        assertNotNull(sent);
        assertTrue(sent.query, sent.query.contains("shareType=6") && sent.query.contains("shareValue=v1"));
        assertEquals("成功分享，获得5金币", ShadowToast.getTextOfLatestToast());
        assertTrue(!video.findViewById(R.id.tv_content).isShown());
    }

    @Test
    public void aVideoShareWithoutDouyinAsksToInstallIt() {
        ShareVideoActivity video = openVideo();
        video.findViewById(R.id.negative).performClick();
        assertEquals("请安装抖音短视频！", ShadowToast.getTextOfLatestToast());
    }
}
