/*
 * Shows the current account's avatar and id, and closes the account after the user confirms in a
 * dialog. A click sets a submitting flag that blocks repeat clicks. Cancelling the dialog clears
 * the flag. Confirming sends the log-off request, whose callback clears it again and, on a
 * positive code, hands control to APPUtils.logoff.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 注销账号
 */
public class LogOffActivity extends BaseActivity {

    @BindView(R.id.agq)
    TextView tvContent;
    @BindView(R.id.jn)
    CircleImageView cvAvatar;

    /**
     * Guards against a second dialog or request while one is pending; set in onViewClicked, and
     * cleared on cancel or when the request answers.
     */
    private boolean submitting;

    @Override
    protected int getContentView() {
        return R.layout.al;
    }


    // 执行删除用户

    private void requestLogOff() {
        // The request carries only the uid from Account.curUid(), not the session id used
        // elsewhere in this package.
        App.retrofit.create(DollService.class).logOff(Account.curUid()).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> result, int code) {
                submitting = false;
                // Only a positive code counts as success here; zero or below leaves the user on
                // this screen with the flag cleared, so the button works again.
                if (code > 0) {
                    APPUtils.logoff(LogOffActivity.this);
                }
            }
        }.acceptNullData(true));
    }

    @Override
    protected void initData() {
        ImageUtil.loadImg(cvAvatar, App.myAccount.data.avatar);
        tvContent.setText(getString(R.string.hm, App.myAccount.data.userId));
    }

    @OnClick(R.id.aky)
    public void onViewClicked() {
        if (submitting) {
            return;
        }
        submitting = true;
        MessageDialog.newCleanIns().setTitle("注销账号后将清空所有信息和数据\n该账号将60天内无法注册，您确定要注销吗？")
                .setButton("取消", "确定")
                .setOnClickListener((View v) -> {
                    requestLogOff();
                })
                .setOnCancelListener((View v) -> {
                    submitting = false;
                })
                .showAllowingLoss(getSupportFragmentManager(), null);
    }
}
