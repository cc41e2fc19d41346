package jobs.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.module.customerService.AppealActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customer service: the game records and the appeal on one of them. */
public class AppealTest extends JobTest {

    private static final String OK = "{\"code\":200,\"msg\":\"success\",\"data\":";
    private static final String APPEAL_INFO = OK + "{\"appealCatalog\":[{\"reasonName\":\"机器故障\",\"reasonId\":\"r1\"},"
            + "{\"reasonName\":\"支付问题\",\"reasonId\":\"r2\"}],\"appealInfoInfoVo\":{\"dollName\":\"小熊\",\"gameId\":\"g1\","
            + "\"machineId\":\"m7\",\"time\":1700000000,\"status\":0}}}";

    @Before
    public void account() throws Exception {
        signIn();
    }

    private static String records(long startSeconds) {
        return OK + "{\"list\":[{\"dollName\":\"小熊\",\"gameId\":\"g1\",\"icon\":\"\",\"result\":0,\"status\":0,"
                + "\"startTime\":\"" + startSeconds + "\"}]}}";
    }

    private static RecyclerView openRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DollsRecordActivity.class)
                .putExtra(DollsRecordActivity.USER_ID, "10001").putExtra(DollsRecordActivity.FROM, 1);
        DollsRecordActivity records = start(DollsRecordActivity.class, intent);
        return records.findViewById(R.id.a5k);
    }

    /** The reason field of the form (the reason rows hold fields of the same id). */
    private static EditText reasonField(View v) {
        if (v.getId() == R.id.a6o) {
            return null;
        }
        if (v.getId() == R.id.lx) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText found = reasonField(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AppealActivity openAppeal(Intent intent) {
        servers.http.answer("game/gameRecord/appealInfo", APPEAL_INFO);
        AppealActivity appeal = start(AppealActivity.class, intent);
        RecyclerView reasons = appeal.findViewById(R.id.a6o);
        View row = findText(reasons, "机器故障");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return appeal;
    }

    @Test
    public void aMissedCatchIsAppealedFromTheGameRecords() {
        servers.http.answer("game/gameRecord/user/list", records(System.currentTimeMillis() / 1000));
        RecyclerView list = openRecords();
        assertNotNull(findText(list, "小熊"));
        assertNotNull(findText(list, "未抓中"));
        list.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(AppealActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g1", intent.getStringExtra("dollId"));

        AppealActivity appeal = openAppeal(intent);
        assertTrue(last("game/gameRecord/appealInfo").query.contains("gameId=g1"));
        // opened from the records, the payment reason is not offered
        assertNull(findText(appeal.findViewById(R.id.a6o), "支付问题"));
        reasonField(appeal.getWindow().getDecorView()).setText("爪子没有抓紧就松开了");
        View commit = appeal.findViewById(R.id.db);
        assertTrue(commit.isEnabled());
        commit.performClick();
        pump(500);
        String sent = last("game/gameRecord/appeal").query;
        assertTrue(sent, sent.contains("gameId=g1") && sent.contains("reasonId=r1"));
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(appeal.isFinishing());
    }

    @Test
    public void aShortReasonIsNotSent() {
        AppealActivity appeal = openAppeal(new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class)
                .putExtra("dollId", "g1"));
        assertNotNull(findText(appeal.findViewById(R.id.a6o), "支付问题"));
        reasonField(appeal.getWindow().getDecorView()).setText("坏了");
        appeal.findViewById(R.id.db).performClick();
        pump(300);
        assertEquals("提交内容不少于8个字", ShadowToast.getTextOfLatestToast());
        assertNull(last("game/gameRecord/appeal"));
    }

    @Test
    public void aRecordOlderThanThreeDaysCannotBeAppealed() {
        servers.http.answer("game/gameRecord/user/list", records(System.currentTimeMillis() / 1000 - 73 * 3600));
        RecyclerView list = openRecords();
        while (nextStarted() != null) {
            // nothing
        }
        list.getChildAt(0).performClick();
        assertEquals("3天内的记录才可以发起申诉哦", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void theAppealRecordsShowEachOutcome() {
        servers.http.answer("game/gameRecord/user/list", records(System.currentTimeMillis() / 1000));
        servers.http.answer("game/gameRecord/appealList", OK + "{\"list\":["
                + "{\"dollName\":\"小熊\",\"time\":1700000000,\"status\":3},"
                + "{\"dollName\":\"小兔\",\"time\":1700000000,\"status\":2}]}}");
        RecyclerView list = openRecords();
        while (nextStarted() != null) {
            // nothing
        }
        ((View) list.getParent()).getRootView().findViewById(R.id.ad3).performClick();
        Intent intent = nextStarted();
        assertEquals(com.talrera.module.customerService.AppealRecordActivity.class.getName(),
                intent.getComponent().getClassName());
        View page = start(com.talrera.module.customerService.AppealRecordActivity.class, intent)
                .getWindow().getDecorView();
        assertNotNull(findText(page, "已补币"));
        assertNotNull(findText(page, "已驳回"));
    }

    @Test
    public void aPkRecordIsAppealedFromTheInteractionRecords() {
        servers.http.answer("game/gameRecord/user/InteractList", OK + "{\"list\":[{\"dollName\":\"小熊\","
                + "\"gameId\":\"g2\",\"result\":0,\"status\":0,\"roomType\":0,\"userNum\":2,"
                + "\"startTime\":\"" + System.currentTimeMillis() / 1000 + "\"}]}}");
        View page = start(com.talrera.module.agora.record.InteractionRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.talrera.module.agora.record.InteractionRecordActivity.class))
                .getWindow().getDecorView();
        View row = findText(page, "PK抓娃娃- 2人场");
        assertNotNull(row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent intent = nextStarted();
        assertEquals(AppealActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g2", intent.getStringExtra("dollId"));
    }

    @Test
    public void theQuestionScreenStartedWithARecordOpensItsAppeal() {
        com.talrera.bean.other.DollsRecordEntity.PlayListBean record = new com.talrera.bean.other.DollsRecordEntity.PlayListBean();
        record.setId("g3");
        record.setDollname("小熊");
        record.setResult(0);
        record.setStart_time("1700000000");
        com.talrera.module.customerService.QuestionActivity question = start(com.talrera.module.customerService.QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.talrera.module.customerService.QuestionActivity.class)
                        .putExtra("doll", record));
        View page = question.getWindow().getDecorView();
        assertNotNull(findText(page, "小熊"));
        assertNotNull(findText(page, question.getString(R.string.rk))); // not caught
        question.findViewById(R.id.aj6).performClick();
        Intent intent = nextStarted();
        assertEquals(AppealActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g3", intent.getStringExtra("dollId"));
    }
}
