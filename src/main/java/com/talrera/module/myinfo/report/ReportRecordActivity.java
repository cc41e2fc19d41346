/*
 * Hosts the report record screen: it uses layout az, and initData places a new
 * ReportRecordFragment, given this activity, into the content container.
 */
package com.talrera.module.myinfo.report;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.AutoToolbar;

public class ReportRecordActivity extends BaseActivity {

    @BindView(R.id.ad9)
    AutoToolbar toolbar;

    @Override
    protected int getContentView() {
        return R.layout.az;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(com.lihang.R.id.content, ReportRecordFragment.newInstance(this)
        ).commit();
    }
}
