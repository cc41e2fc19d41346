package jobs.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.myinfo.personalinfo.MyNickActivity;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import java.nio.file.Files;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.HttpStandIn;
import standin.server.StandIns;

/** Profile: PersonalInfoActivity with the avatar dialog, and the nickname screen. */
public class ProfileTest extends JobTest {

    private static final String A1 = "http://127.0.0.1:1/a1.png";
    private static final String A2 = "http://127.0.0.1:1/a2.png";

    @Before
    public void signedIn() throws Exception {
        App.myAccount = JSON.parseObject(Files.readString(StandIns.DEFAULT_DATA.resolve("account.json")), Account.class);
        App.myAccount.data.avatar = A1;
        MMKV.defaultMMKV().removeValueForKey("save_sensitive_world");
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        pump(100);
    }

    @Test
    public void changeAvatar() {
        servers.http.answer("user/sys/avatars",
                "{\"code\":200,\"msg\":\"\",\"data\":{\"userIconList\":[\"" + A1 + "\",\"" + A2 + "\"]}}");
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        assertEquals("玩家 10001", ((TextView) info.findViewById(R.id.am0)).getText().toString());
        assertEquals("10001", ((TextView) info.findViewById(R.id.akb)).getText().toString());

        tap(info, R.id.aev);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(com.talrera.voicebroadcast.R.id.rv_list);
        pump(300);
        assertEquals(2, list.getAdapter().getItemCount());
        // The avatars stand in a row a screen wide each: the user scrolls to the second.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
        View second = list.getChildAt(0);
        assertEquals(1, list.getChildViewHolder(second).getAdapterPosition());
        second.performClick();
        dialog.findViewById(com.talrera.voicebroadcast.R.id.tv_save).performClick();
        pump(1500);
        HttpStandIn.Request sent = servers.http.requests("user/user/update").get(0);
        assertTrue(sent.query, sent.query.startsWith("type=avatar&value=") && sent.query.contains("a2.png"));
        assertEquals("更换头像成功", ShadowToast.getTextOfLatestToast());
        assertEquals(A2, App.myAccount.data.avatar);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noAvatarsYet() {
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent());
        tap(info, R.id.aev);
        assertEquals("一大批炫酷好看的头像即将到来，敬请期待~", ShadowToast.getTextOfLatestToast());
        assertTrue(servers.http.requests("user/user/update").isEmpty());
    }

    @Test
    public void changeNickname() {
        MyNickActivity nick = start(MyNickActivity.class, new Intent().putExtra("nick", "玩家 10001"));
        EditText name = nick.findViewById(R.id.lq);
        assertEquals("玩家 10001", name.getText().toString());
        name.setText("新名字");
        tap(nick, R.id.dv);
        pump(1500);
        HttpStandIn.Request sent = servers.http.requests("userController/modifyNick").get(0);
        assertTrue(sent.query, sent.query.contains("sessionId=standin-session"));
        assertEquals("新名字", App.myAccount.data.nick);
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        assertEquals("新名字", shadowOf(nick).getResultIntent().getStringExtra("nick"));
        assertTrue(nick.isFinishing());
    }

    @Test
    public void nicknameRules() {
        MMKV.defaultMMKV().encode("save_sensitive_world", "坏,,词");
        MyNickActivity nick = start(MyNickActivity.class, new Intent().putExtra("nick", "玩家 10001"));
        EditText name = nick.findViewById(R.id.lq);
        name.setText("   ");
        tap(nick, R.id.dv);
        assertEquals(nick.getString(R.string.m9), ShadowToast.getTextOfLatestToast());
        name.setText("好坏人");
        tap(nick, R.id.dv);
        assertEquals("昵称包含垃圾信息", ShadowToast.getTextOfLatestToast());
        // The server refuses the name: the screen stays with its message.
        servers.http.answer("userController/modifyNick", "{\"code\":400,\"msg\":\"昵称已被使用\"}");
        name.setText("好人");
        tap(nick, R.id.dv);
        pump(1500);
        assertEquals("昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals("玩家 10001", App.myAccount.data.nick);
        assertFalse(nick.isFinishing());
        assertNotNull(nick.findViewById(R.id.lq));
    }
}
