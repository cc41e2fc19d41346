package jobs.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.task.TaskNewActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tasks: the daily task list, its rewards and the badge boxes of TaskNewActivity. */
public class TaskTest extends JobTest {

    private static final String TASKS = "{\"code\":200,\"msg\":\"success\",\"data\":{\"badgeCount\":25,\"leftTime\":3661,"
            + "\"boxList\":[{\"id\":\"b1\",\"awardBadge\":20,\"status\":1},{\"id\":\"b2\",\"awardBadge\":50,\"status\":2}],"
            + "\"taskList\":[{\"id\":\"t1\",\"dailyDesc\":\"抓娃娃3次\",\"dailyTaskStatus\":1,\"currentNum\":3,\"totalNum\":3,\"awardBadge\":\"10\"},"
            + "{\"id\":\"t2\",\"dailyDesc\":\"邀请一位好友\",\"dailyTaskStatus\":2,\"currentNum\":0,\"totalNum\":1,\"awardBadge\":\"5\","
            + "\"url\":\"app://invitePage\"}]}}";

    @Before
    public void account() throws Exception {
        signIn();
        servers.http.answer("task/dailyTaskV1", TASKS);
    }

    private static View openTasks() {
        TaskNewActivity tasks = start(TaskNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskNewActivity.class));
        return tasks.getWindow().getDecorView();
    }

    static void click(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        v.performClick();
        pump(500);
    }

    @Test
    public void claimingADoneTaskAsksForItsRewardAndReloads() {
        View page = openTasks();
        assertNotNull(findText(page, "抓娃娃3次"));
        assertNotNull(findText(page, "完成"));
        assertNotNull(findText(page, "0/1"));
        assertEquals("25", ((android.widget.TextView) page.findViewById(R.id.tv_catch_score)).getText().toString());

        servers.http.requests().clear();
        click(page, "领取");
        assertTrue(last("task/dailyRewardV1").query.contains("taskId=t1"));
        assertTrue(last("task/dailyRewardV1").query.contains("rewardType=1"));
        assertEquals("领取成功!", ShadowToast.getTextOfLatestToast());
        assertNotNull(last("task/dailyTaskV1"));
    }

    @Test
    public void openingABadgeBoxShowsItsGifts() {
        servers.http.answer("task/dailyRewardV1", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"boxAwardInfo\":\"恭喜获得 20 金币\",\"iconArray\":[\"http://127.0.0.1:1/a.png\"]}}");
        View page = openTasks();
        page.findViewById(R.id.iv_icon_20).performClick();
        pump(500);
        assertTrue(last("task/dailyRewardV1").query.contains("taskId=b1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "恭喜获得 20 金币"));
    }

    @Test
    public void aRefusedClaimShowsTheServersWordAndAnOpenTaskGoesToItsPage() {
        servers.http.answer("task/dailyRewardV1", "{\"code\":500,\"msg\":\"任务未完成\",\"data\":null}");
        View page = openTasks();
        click(page, "领取");
        assertEquals("任务未完成", ShadowToast.getTextOfLatestToast());

        while (nextStarted() != null) {
            // nothing else
        }
        pump(1000); // past the fast-click guard
        click(page, "前往");
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(InviteQRCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGrowthRewardIsClaimedOnItsTab() {
        servers.http.answer("task/userTasks", "{\"code\":200,\"msg\":\"success\",\"data\":["
                + "{\"id\":\"7\",\"task_name\":\"首次充值\",\"status\":1,\"icon\":\"\",\"award_type\":\"coin\",\"award_coin\":20}]}");
        servers.http.answer("activity/task/receiveReward", "{\"code\":200,\"msg\":\"领取成功\",\"data\":{\"amount\":120}}");
        TaskNewActivity tasks = start(TaskNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskNewActivity.class));
        ((androidx.viewpager.widget.ViewPager) tasks.findViewById(R.id.vp)).setCurrentItem(1);
        pump(500);
        View page = tasks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talrera.module.task.TaskWelfareFragment).findFirst().get().getView();
        assertNotNull(findText(page, "首次充值"));
        click(page, "领取");
        assertTrue(last("activity/task/receiveReward").query.contains("taskId=7"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("120", com.talrera.module.app.App.myAccount.data.amount);
    }

    @Test
    public void tomorrowsWelfareOpensFromTheMePage() {
        servers.http.answer("user/user/myPersonalCenter",
                "{\"code\":200,\"msg\":\"success\",\"data\":{\"tomorrowDesc\":\"明日可领30金币\"}}");
        servers.http.answer("charge/userCharge/tomorrowInfo", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":["
                + "{\"name\":\"充值返利\",\"count\":\"30金币\",\"target\":\"充值满10元\",\"type\":1,\"status\":0}]}}");
        com.talrera.module.main.HomeActivity home = start(com.talrera.module.main.HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.talrera.module.main.HomeActivity.class)
                        .putExtra(com.talrera.module.main.HomeActivity.TABHOST_POS, 3));
        assertNotNull(findText(home.getWindow().getDecorView(), "明日可领30金币"));
        home.findViewById(R.id.v_).performClick();
        pump(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "充值返利"));
        assertNotNull(findText(dialog, "30金币"));
        // the list ends with the secret one
        assertNotNull(findText(dialog, "其他福利"));
        assertNotNull(findText(dialog, "保密"));
    }

    @Test
    public void theSignInActivityOnTheHomeTabPaysTodaysReward() {
        servers.http.answer("activity/sign/activitySign", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"signId\":\"s9\",\"title\":\"七日签到\",\"today\":2,\"list\":[{\"title\":\"第1天\",\"rewardDesc1\":\"5金币\",\"status\":\"1\"},{\"title\":\"第2天\",\"rewardDesc1\":\"10金币\",\"status\":\"0\"},{\"title\":\"第3天\",\"rewardDesc1\":\"15金币\",\"status\":\"0\"},{\"title\":\"第4天\",\"rewardDesc1\":\"20金币\",\"status\":\"0\"},{\"title\":\"第5天\",\"rewardDesc1\":\"25金币\",\"status\":\"0\"},{\"title\":\"第6天\",\"rewardDesc1\":\"30金币\",\"status\":\"0\"},{\"title\":\"第7天\",\"rewardDesc1\":\"35金币\",\"status\":\"0\"}]}}");
        servers.http.answer("activity/sign/activitySignReward", "{\"code\":200,\"msg\":\"success\",\"data\":"
                + "{\"rewardDesc1\":\"签到成功\",\"rewardBi\":\"10\",\"rewardDesc2\":\"明天再来\",\"button\":\"去充值\"}}");
        com.talrera.module.main.HomeActivity home = start(com.talrera.module.main.HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.talrera.module.main.HomeActivity.class));
        androidx.fragment.app.DialogFragment signIn = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("signInDialog");
        View dialog = signIn.getDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "七日签到"));
        assertNotNull(findText(dialog, "第7天"));
        assertNotNull(findText(dialog, "已领")); // day 1
        assertNotNull(findText(dialog, "明天领")); // day 3

        dialog.findViewById(R.id.ul).performClick();
        pump(500);
        assertTrue(last("activity/sign/activitySignReward").query.contains("signId=s9"));
        assertNotNull(findText(dialog, "签到成功"));
        assertNotNull(findText(dialog, "去充值"));
    }
}
