/*
 * Displays the youth-mode settings screen and, when the open button is tapped, starts
 * YoungModelPasswordActivity through APPUtils.startActivity.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity extends BaseActivity {

    @BindView(R.id.sc)
    ImageView ivIcon;

    @BindView(R.id.ae0)
    TextView tv1;

    @BindView(R.id.ai0)
    TextView tvDesc;

    @BindView(R.id.amg)
    ShapeText tvOpen;

    @Override
    protected int getContentView() {
        return R.layout.b1;
    }

    @Override
    protected void initData() {
        // Only tvOpen gets a listener; the other bound views are not touched here, and back
        // navigation is not overridden in this class.
        tvOpen.setOnClickListener(this::openPasswordActivity);
    }

    private void openPasswordActivity(View v) {
        APPUtils.startActivity(this, YoungModelPasswordActivity.class);
    }
}
