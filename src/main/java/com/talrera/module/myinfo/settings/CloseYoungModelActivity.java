/*
 * Shows the youth-mode screen with a fixed title and no left title-bar control, and opens
 * YoungModelPasswordActivity when the close text is tapped.
 */
package com.talrera.module.myinfo.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;

/**
 * 关闭青少年模式
 */
public class CloseYoungModelActivity extends BaseActivity {

    @BindView(R.id.acx)
    TitleBar titleBar;

    @BindView(R.id.sc)
    ImageView ivIcon;

    @BindView(R.id.ae0)
    TextView tv1;

    @BindView(R.id.agd)
    TextView tv_close;

    @Override
    protected int getContentView() {
        return R.layout.a8;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("青少年模式");
        titleBar.setLeftVisible(false);
        tv_close.setOnClickListener(this::openPasswordActivity);
    }

    /**
     * The body is empty and there is no super call, so the system back action does not finish this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Started as a plain activity with no extras and no result request.
     */
    private void openPasswordActivity(View v) {
        Intent toSetPasswordIntent = new Intent(this, YoungModelPasswordActivity.class);
        startActivity(toSetPasswordIntent);
    }
}
