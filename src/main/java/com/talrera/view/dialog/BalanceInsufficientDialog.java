/*
 * Shows a full-screen dialog from layout dn with three buttons. The a2f button opens
 * BuyCoinFragment, and the close and left buttons dismiss the dialog. ButterKnife binds the views
 * and the click handler in onCreate. When AppConfig.isPlugin is set, the close icon is hidden, the
 * left button is relabelled, and the left button no longer jumps to the invite page.
 */
package com.talrera.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.util.APPUtils;

public class BalanceInsufficientDialog extends Dialog {
    @BindView(R.id.p5)
    ImageView ivClose;
    @BindView(R.id.afl)
    TextView tvLeftBtn;
    private Context context;

    public BalanceInsufficientDialog(@NonNull Context context) {
        super(context, R.style.ga);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dn, null);
        setContentView(view);

        // Binding must come after setContentView, because ButterKnife searches the dialog window's
        // views; any earlier and findRequiredView would throw.
        ButterKnife.bind(this);

        if (AppConfig.isPlugin) {
            tvLeftBtn.setText("\u53d6\u6d88");
            ivClose.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        super.show();
        // After super.show(), both window dimensions are set to MATCH_PARENT so the dialog covers
        // the screen instead of keeping the style's size.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.p5, R.id.a2f, R.id.afl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p5:
                dismiss();
                break;
            case R.id.a2f:
                BuyCoinFragment.Open(context);
                dismiss();
                break;
            case R.id.afl:
                if (!AppConfig.isPlugin)
                    APPUtils.jumpUrl(getContext(), "app://invitePage");
                dismiss();
                break;
        }
    }

    public interface IDialogBtnOnClickListener {

        void onLeftBtnClicked();

        void onRightBtnClicked();

    }
}
