package jobs.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.talrera.bean.SoftBean;
import com.talrera.module.common.LiveChatDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.stream.Collectors;

import jobs.JobTest;
import standin.server.HttpStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The room chat, LiveChatDialog. Nothing in the app posts the SoftBean that opens it with isShow
 * false (WaWaFragment.onTurnReadyStart posts one only with isShow true), so the test posts that
 * event in a room, and the room's own handler opens the dialog.
 */
public class ChatTest extends JobTest {

    private static String templates(int role, int limit) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":{\"role\":" + role + ",\"limit\":" + limit
                + ",\"template\":[\"冲鸭\",\"稳住能赢\"]}}";
    }

    /** Enters the room of RoomTest, with this message template answer, and opens the chat there. */
    private static View openChat(String templateAnswer) throws Exception {
        servers.http.answer("message/messageTemplate", templateAnswer);
        WaWaLiveRoomActivity room = RoomTest.enter(RoomTest.ROOM).get();
        SoftBean open = new SoftBean(false);
        open.setRoomId("r7");
        EventBus.getDefault().post(open);
        pump(1500);
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveChatDialog && ((LiveChatDialog) f).getDialog() != null) {
                return ((LiveChatDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("the chat did not open");
    }

    /** The group chat messages that the app sent to the IM stand-in. */
    private static List<String> chatSent() {
        return servers.im.received().stream().filter(s -> s.contains("groupchat")).collect(Collectors.toList());
    }

    @Test
    public void aTypedMessageGoesToTheRoomOverIm() throws Exception {
        View chat = openChat(templates(1, 6));

        HttpStandIn.Request template = servers.http.requests("message/messageTemplate").get(0);
        assertTrue(template.query, template.query.contains("sessionId="));
        // The server's phrases take the place of the built-in ones.
        assertNotNull(findText(chat, "稳住能赢"));
        assertNull(findText(chat, "给你点个赞"));

        EditText input = chat.findViewById(R.id.ky);
        assertTrue(input.isEnabled());
        input.setText(" 抓到了吗 ");
        chat.findViewById(R.id.apq).performClick();
        pump(1000);

        List<String> sent = chatSent();
        assertEquals(sent.toString(), 1, sent.size());
        String m = sent.get(0);
        assertTrue(m, m.contains("<body>抓到了吗</body>") && m.contains("roomid=\"r7\"") && m.contains("level=\"0\""));
        assertFalse(chat.isShown());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        View chat = openChat(templates(1, 6));
        ((EditText) chat.findViewById(R.id.ky)).setText("   ");
        chat.findViewById(R.id.apq).performClick();
        pump(1000);

        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        assertTrue(chatSent().isEmpty());
        assertTrue(chat.isShown());
    }

    /** The words that the home tab stored as sensitive keep a message out of the room. */
    @Test
    public void aMessageWithABlockedWordIsNotSent() throws Exception {
        MMKV.defaultMMKV().encode("save_sensitive_world", "外挂,代抓");
        View chat = openChat(templates(1, 6));
        ((EditText) chat.findViewById(R.id.ky)).setText("谁要代抓");
        chat.findViewById(R.id.apq).performClick();
        pump(1000);

        assertEquals("聊天内容包含垃圾信息", ShadowToast.getTextOfLatestToast());
        assertTrue(chatSent().isEmpty());
    }

    /** A user who may not type (role 0) sends the phrases, but coloured ones only past the limit. */
    @Test
    public void aPlainUserSendsPhrasesButNoColouredOnes() throws Exception {
        View chat = openChat(templates(0, 6));
        assertFalse(chat.findViewById(R.id.ky).isEnabled());

        chat.findViewById(R.id.aob).performClick();
        clickable(chat, "冲鸭").performClick();
        pump(500);
        assertEquals("为防止恶意广告，仅限6元以上充值用户发送弹幕", ShadowToast.getTextOfLatestToast());
        assertTrue(chatSent().isEmpty());

        chat.findViewById(R.id.am4).performClick();
        clickable(chat, "冲鸭").performClick();
        pump(1000);
        List<String> sent = chatSent();
        assertEquals(sent.toString(), 1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("<body>冲鸭</body>"));
    }
}
