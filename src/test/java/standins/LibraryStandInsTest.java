package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.utils.Utils;
import com.hjq.http.EasyHttp;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.XXPermissions;
import com.sun.net.httpserver.HttpServer;
import com.talrera.bean.im.Message;
import com.tencent.mmkv.MMKV;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The working stand-ins of stubs/java do the work their callers expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryStandInsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void mmkvKeepsValuesByType() {
        MMKV.initialize(app());
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("s", "text");
        kv.encode("b", true);
        kv.encode("i", 7);
        assertEquals("text", kv.decodeString("s"));
        assertTrue(kv.decodeBool("b"));
        assertEquals(7, kv.decodeInt("i"));
        assertEquals(7L, kv.decodeLong("i"));
        assertEquals("d", kv.decodeString("missing", "d"));
        kv.remove("s");
        assertNull(kv.decodeString("s"));
    }

    private static Message message(String from, String orderId) {
        Message m = new Message();
        m.from = from;
        m.to = "me@mk";
        m.orderid = orderId;
        return m;
    }

    @Test
    public void litePalStoresFindsAndUpdatesRows() {
        LitePal.initialize(app());
        assertTrue(message("1@mk", "o1").save());
        assertTrue(message("1@mk", "o2").save());
        assertTrue(message("2@mk", "o3").save());
        List<Message> mine = LitePal.where("from = ?", "1@mk").order("id desc").find(Message.class);
        assertEquals(2, mine.size());
        assertEquals("o2", mine.get(0).orderid);

        ContentValues values = new ContentValues();
        values.put("isClick", true);
        assertEquals(1, LitePal.updateAll(Message.class, values, "orderid = ?", "o1"));
        Message o1 = LitePal.where("orderid = ?", "o1").find(Message.class).get(0);
        assertTrue(o1.isClick);

        o1.body = "read";
        assertTrue(o1.save());
        assertEquals(3, LitePal.where().find(Message.class).size());
        assertEquals("read", LitePal.where("orderid = ?", "o1").find(Message.class).get(0).body);
    }

    @Test
    public void quickAdapterCountsRowsEmptyViewAndLoadMore() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        adapter.setEmptyView(new View(app()));
        assertEquals(1, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, adapter.getItemViewType(0));

        adapter.setOnLoadMoreListener(() -> { });
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(3, adapter.getItemCount());
        assertEquals(BaseQuickAdapter.LOADING_VIEW, adapter.getItemViewType(2));
        adapter.loadMoreEnd(true);
        assertEquals(2, adapter.getItemCount());
        adapter.addHeaderView(new View(app()));
        assertEquals(BaseQuickAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        assertEquals("b", adapter.getItem(1));
        assertNull(adapter.getItem(5));
    }

    /** A request object as the app writes them: fields are the query, the URL is not. */
    public static class EchoApi implements IRequestApi, IRequestHost {
        @HttpIgnore
        private final String url;
        private final String app_id = "42";

        EchoApi(String url) {
            this.url = url;
        }

        @Override
        public String getApi() {
            return url;
        }

        @Override
        public String getHost() {
            return "";
        }
    }

    @Test
    public void easyHttpSendsFieldsAndReadsJsonIntoTheListenersType() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = ("{\"query\":\"" + exchange.getRequestURI().getQuery() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            final Object[] result = new Object[1];
            OnHttpListener<Map<String, String>> listener = new OnHttpListener<Map<String, String>>() {
                @Override
                public void onHttpSuccess(Map<String, String> map) {
                    result[0] = map;
                }

                @Override
                public void onHttpFail(Throwable throwable) {
                    result[0] = throwable;
                }
            };
            EasyHttp.get(null).api(new EchoApi("http://127.0.0.1:" + server.getAddress().getPort() + "/echo")).request(listener);
            long deadline = System.currentTimeMillis() + 10_000;
            while (result[0] == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(String.valueOf(result[0]), result[0] instanceof Map);
            assertEquals("app_id=42", ((Map<?, ?>) result[0]).get("query"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void permissionsFollowThePlatformsGrants() {
        assertFalse(XXPermissions.isGranted(app(), "android.permission.READ_MEDIA_IMAGES"));
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        assertTrue(XXPermissions.isGranted(app(), "android.permission.READ_MEDIA_IMAGES"));
    }

    @Test
    public void trtcEnterRoomAnswersWithTheRoomsVideo() {
        final List<String> heard = new ArrayList<>();
        TRTCCloud cloud = TRTCCloud.sharedInstance(app());
        cloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                heard.add("enter " + (result > 0));
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                heard.add("video " + userId + " " + available);
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                heard.add("frame " + userId);
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = "u1";
        params.strRoomId = "m9";
        cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        shadowOf(Looper.getMainLooper()).idle();
        cloud.startRemoteView("m9", TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("enter true", "video m9 true", "frame m9"), heard);
        TRTCCloud.destroySharedInstance();
    }

    @Test
    public void chinaPayAnswersUnpaid() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse("0000".equals(Utils.getResultInfo().getRespCode()));
    }
}
