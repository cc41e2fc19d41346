// Stand-in for the ChinaPay SDK (com.chinapay.mobilepayment), not rebuilt: the payment screen. No payment can be made here: it closes at once leaving an unpaid outcome; only a test's own call to answer() sets another.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

public class MainActivity extends Activity {
    private static final String UNPAID_CODE = "9999";
    private static final String UNPAID_DESC = "not paid: ChinaPay is not available";
    private static String sCode = UNPAID_CODE;
    private static String sDesc = UNPAID_DESC;

    /** For tests only: the outcome that the next payment screens leave. */
    public static void answer(String respCode, String respDesc) {
        sCode = respCode;
        sDesc = respDesc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderInfo = getIntent() != null ? getIntent().getStringExtra("orderInfo") : null;
        Utils.resultInfo = new ResultInfo(sCode, sDesc, orderInfo);
        finish();
    }
}
