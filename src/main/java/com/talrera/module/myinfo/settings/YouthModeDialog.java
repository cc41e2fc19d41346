/*
 * Dialog that explains youth mode and offers a button leading to the password screen, with its
 * text chosen by whether the mode is on. Its binding class sets the views and routes clicks to
 * onClick, which handles both buttons and always dismisses the dialog afterwards.
 */
package com.talrera.module.myinfo.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;

public class YouthModeDialog extends CompatDialog {

    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.agq)
    TextView tvContent;
    @BindView(R.id.al_)
    TextView tvMode;

    public static YouthModeDialog newInstance() {
        Bundle args = new Bundle();
        YouthModeDialog fragment = new YouthModeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.gq;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no title bar and applies the dialog's style resource.
        setStyle(STYLE_NO_TITLE, R.style.h1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the mode on, the title and button text are filled from format strings with the
        // words for on and off. Otherwise only the content is set, with the app name inserted, and
        // the layout's own title and button text stay.
        if (Account.isYouthOpen()) {
            tvTitle.setText(App.mContext.getString(R.string.t7, "开启"));
            tvContent.setText(App.mContext.getString(R.string.t6));
            tvMode.setText(App.mContext.getString(R.string.t4, "关闭"));
        } else {
            tvContent.setText(App.mContext.getString(R.string.t5, App.mContext.getString(com.lihang.R.string.app_name)));
        }
    }

    @OnClick({R.id.aqb, R.id.al_})
    public void onClick(View v) {
        switch (v.getId()) {
            // This button only closes the dialog.
            case R.id.aqb:
                break;
            case R.id.al_:
                APPUtils.startActivity(getContext(), YoungModelPasswordActivity.class);
                break;
            default:
        }
        // dismissAllowingStateLoss avoids an exception when the click arrives after the host's
        // state was saved.
        dismissAllowingStateLoss();
    }
}
