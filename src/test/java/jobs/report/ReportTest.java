package jobs.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talrera.module.myinfo.report.ReportActivity;
import com.talrera.module.myinfo.report.ReportRecordActivity;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reports: the report form with its question picker, and the report records. */
public class ReportTest extends JobTest {

    private static final String OK = "{\"code\":200,\"msg\":\"success\",\"data\":";

    @Before
    public void account() throws Exception {
        signIn();
        servers.http.answer("show/room/getComplaints",
                OK + "{\"list\":[{\"code\":3,\"desc\":\"机器故障\"},{\"code\":4,\"desc\":\"主播态度\"}]}}");
    }

    private static void click(View root, String text) {
        clickable(root, text).performClick();
        pump(300);
    }

    private static ReportActivity openReport() {
        ReportActivity report = start(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class));
        // the form opens with its explanation
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");
        return report;
    }

    @Test
    public void aReportWithItsQuestionIsSent() {
        ReportActivity report = openReport();
        report.findViewById(R.id.at7).performClick();
        pump(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "机器故障");
        assertEquals("机器故障", ((TextView) report.findViewById(R.id.aoi)).getText().toString());

        ((EditText) report.findViewById(R.id.ly)).setText("夹子一直不下落");
        ((EditText) report.findViewById(R.id.lu)).setText("13800138000");
        report.findViewById(R.id.agm).performClick();
        pump(500);
        String sent = last("show/room/complaint").query;
        assertTrue(sent, sent.contains("problemType=3") && sent.contains("phone=13800138000"));
        assertEquals("提交成功，我们将尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportWithoutAQuestionOrWithABadPhoneIsNotSent() {
        ReportActivity report = openReport();
        ((EditText) report.findViewById(R.id.ly)).setText("夹子一直不下落");
        ((EditText) report.findViewById(R.id.lu)).setText("13800138000");
        report.findViewById(R.id.agm).performClick();
        pump(100);
        assertEquals("提交失败，您还有内容未填写", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.at7).performClick();
        pump(300);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "主播态度");
        ((EditText) report.findViewById(R.id.lu)).setText("1234");
        report.findViewById(R.id.agm).performClick();
        pump(300);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(last("show/room/complaint"));
    }

    @Test
    public void reportRecordsAreListed() {
        servers.http.answer("userController/complaintsRecord", OK + "{\"appealList\":[{\"appealProblem\":\"机器故障\","
                + "\"appealContent\":\"夹子一直不下落\",\"appealTime\":1700000000,\"content\":\"已补币\",\"state\":1}]}}");
        ReportRecordActivity records = start(ReportRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportRecordActivity.class));
        View root = records.getWindow().getDecorView();
        assertNotNull(findText(root, "夹子一直不下落"));
        assertNotNull(findText(root, "已补币"));
    }
}
