/*
 * Dialog that asks for a reason before cancelling an order. newInstance stores submitId, state and
 * relatedOrderId, and onViewCreated uses state to pick the warning text, the positive label and
 * the title margin. The positive button dismisses the dialog, and when state is not 0 it first
 * opens the linked-order screen. The confirm button validates the reason and sends orderCancel. On
 * success it posts 2036 on EventBus, dismisses the dialog and finishes the host if it is a
 * CheckDollsActivity.
 */
package com.talrera.module.order;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.SoftInputHelper;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class CancelOrderDialog extends CompatDialog {

    @BindView(R.id.lx)
    EditText etReason;
    @BindView(com.lihang.R.id.title)
    TextView title;
    @BindView(com.lihang.R.id.message)
    TextView message;
    @BindView(R.id.a1z)
    TextView positive;

    private String submitId;
    /**
     * Drives both text and behaviour: 0 shows the base warning and only dismisses, while 1 and 2
     * add a linked-order line and open LinkDollsOrderActivity.
     */
    private int state;
    private String relatedOrderId;

    /**
     * submitId, state and relatedOrderId are kept in the arguments Bundle and read back into
     * fields in onCreate.
     */
    public static CancelOrderDialog newInstance(String submitId, int state, String relatedOrderId) {

        // The Bundle is what a fragment rebuilt by the system gets back; the direct field writes
        // serve only this instance.
        Bundle bun = new Bundle();
        bun.putString("submitId", submitId);
        bun.putInt("state", state);
        bun.putString("relatedOrderId", relatedOrderId);

        CancelOrderDialog fragment = new CancelOrderDialog();
        fragment.setArguments(bun);
        fragment.submitId = submitId;
        fragment.state = state;
        fragment.relatedOrderId = relatedOrderId;
        return fragment;
    }

    @OnClick({R.id.a1z, R.id.a0k})
    public void onClick(View view) {

        switch (view.getId()) {

            // Any nonzero state, negative included, opens the linked orders for relatedOrderId
            // before the dialog closes.
            case R.id.a1z:
                if (state != 0)
                    LinkDollsOrderActivity.start(requireContext(), relatedOrderId);

                dismissAllowingStateLoss();
                break;

            case R.id.a0k:
                // Checks run in order and stop at the first failure: empty after trim, then fewer
                // than 4 UTF-16 units ("取消订单" passes, "abc" fails), then emoji.
                String reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.show("请输入具体理由");
                    return;
                }

                if (reason.length() < 4) {
                    ToastUtil.show("请输入4字以上的理由！");
                    return;
                }

                if (APPUtils.containsEmoji(reason)) {
                    ToastUtil.show("理由不能包含表情等特殊字符！");
                    return;
                }

                // Sends relatedOrderId, submitId and the reason. Only a code above 0 counts as
                // success; any other code leaves the dialog open with the text kept.
                getApi().orderCancel(relatedOrderId, submitId, reason).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> result, int code) {
                        if (code > 0) {
                            ToastUtil.show("取消订单成功");
                            EventBus.getDefault().post(2036);
                            dismissAllowingStateLoss();
                            Activity activity = getActivity();
                            if (activity instanceof CheckDollsActivity)
                                activity.finish();
                        }
                    }
                }.acceptNullData(true));

                break;
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            submitId = args.getString("submitId");
            state = args.getInt("state");
            relatedOrderId = args.getString("relatedOrderId");
        }
        // The style is set in onCreate, before the dialog is built, so it takes effect and no
        // title bar is shown.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.h1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String messageText = "每个娃娃在拣货前只能取消2次订单！";
        String postiveText = "暂不取消";
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        // Any positive state adds the th top margin to the title, but only 1 and 2 change the
        // text, so a state of 3 gets the margin with the base message and label.
        if (state > 0) {
            layoutParams.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.th);
            if (state == 1) {
                messageText = "每个娃娃在拣货前只能取消2次订单！" +
                        "\n取消订单将会全部关联订单取消哦！";
                postiveText = "查看关联订单";
            } else if (state == 2) {
                messageText = "每个娃娃在拣货前只能取消2次订单！" +
                        "\n部分关联订单发货，取消订单将不退运费哦！";
                postiveText = "查看关联订单";
            }
        }
        message.setText(messageText);
        positive.setText(postiveText);
        // When the keyboard opens, the whole dialog view slides from Y 0 up by the zt dimension
        // over 200 ms. When it closes, the view returns from its current Y to 0 over 150 ms.
        // getView is checked because the listener can fire after the view is gone.
        new SoftInputHelper(getActivity()).setKeyboardListener(new SoftInputHelper.OnKeyboardListener() {
            @Override
            public void onKeyboard(boolean toOpen, int keyboardHeight) {
                View view = getView();
                if (view == null) {
                    return;
                }

                ObjectAnimator animator;
                if (toOpen) {
                    float transY = view.getContext().getResources().getDimension(R.dimen.zt);
                    animator = ObjectAnimator.ofFloat(view, View.Y,
                            0, -transY);
                    animator.setDuration(200);
                } else {
                    animator = ObjectAnimator.ofFloat(view, View.Y,
                            view.getY(), 0);
                    animator.setDuration(150);
                }
                animator.start();
            }
        });
    }
}
