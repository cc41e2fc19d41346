package jobs.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.inviteqrcode.InvitedGuysActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invite friends (app://invitePage), the invited friends and the invitation code. */
public class InviteTest extends JobTest {

    private static final String OK = "{\"code\":200,\"msg\":\"success\",\"data\":";

    @Before
    public void account() throws Exception {
        signIn();
        servers.http.answer("chargeController/queryInvitation", OK + "{\"invitation\":false}}");
    }

    @Test
    public void invitePageShowsTheCodeAndTheRewardAndShares() {
        servers.http.answer("userController/myInvitePicture",
                OK + "{\"inviteCode\":\"AB12\",\"invitePicture\":\"\",\"isShowInvite\":1}}");
        servers.http.answer("userController/myInviteInfo",
                OK + "{\"inviteFriends\":[\"http://127.0.0.1:1/f.png\"],\"nextCoin\":\"10\",\"nextTicket\":\"\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        APPUtils.jumpUrl(from, "app://invitePage");
        Intent intent = nextStarted();
        assertEquals(InviteQRCodeActivity.class.getName(), intent.getComponent().getClassName());

        InviteQRCodeActivity invite = start(InviteQRCodeActivity.class, intent);
        View page = invite.getWindow().getDecorView();
        for (String c : new String[] {"A", "B", "1", "2"}) {
            assertNotNull(c, findText(page, c));
        }
        assertNotNull(findText(page, "10金币"));
        assertFalse(page.findViewById(R.id.acj).isShown()); // no coupon to win
        assertFalse(page.findViewById(R.id.jq).isShown()); // one friend already

        page.findViewById(R.id.d9).performClick();
        pump(100);
        assertEquals(InputInvitationCodeActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.a4z).performClick();
        pump(100);
        assertEquals(InvitedGuysActivity.class.getName(), nextStarted().getComponent().getClassName());

        pump(500); // the share card is drawn after the first layout
        page.findViewById(R.id.dl).performClick();
        pump(300);
        assertTrue(invite.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog));
    }

    @Test
    public void invitedFriendsAreListed() {
        servers.http.answer("chargeController/inviteFriendList",
                OK + "{\"friends\":[{\"nick\":\"小明\",\"avatar\":\"\",\"registerTime\":1600000000}],\"more\":false}}");
        InvitedGuysActivity guys = start(InvitedGuysActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitedGuysActivity.class));
        assertNotNull(findText(guys.getWindow().getDecorView(), "小明"));
        assertTrue(last("chargeController/inviteFriendList").query.contains("pageSize=20"));
    }

    @Test
    public void anEmptyCodeIsNotSentAndAGoodOneShowsTheInvitingBusiness() {
        InputInvitationCodeActivity input = start(InputInvitationCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InputInvitationCodeActivity.class));
        View commit = input.findViewById(R.id.agm);
        commit.performClick();
        pump(300);
        assertEquals(input.getString(R.string.g7), ShadowToast.getTextOfLatestToast());
        assertEquals(null, last("chargeController/invitation"));

        servers.http.answer("chargeController/invitation", "{\"code\":200,\"msg\":\"邀请码已绑定\",\"data\":"
                + "{\"businessName\":\"大家乐小店\",\"businessLogo\":\"\"}}");
        ((EditText) input.findViewById(R.id.lm)).setText("AB12");
        commit.performClick();
        pump(500);
        assertTrue(last("chargeController/invitation").query.contains("inviteCode=AB12"));
        assertEquals("邀请码已绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("大家乐小店", App.myAccount.data.businessName);
        assertTrue(input.findViewById(R.id.x5).isShown());
    }
}
