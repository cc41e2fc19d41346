/*
 * Dialog fragment for submitting an appeal for the flow identified by flowId. The user picks one
 * reason from a list supplied through setData and types a description, and the positive button
 * posts both through DollService.submitAppeal. newInstance stores flowId and roomId as arguments,
 * which onCreate reads back while building the reason adapter; onViewCreated then attaches that
 * adapter and gives it the reasons list. A global-layout listener watches the visible window frame
 * to detect the soft keyboard. It animates contentFrame's Y upward by the amount the keyboard
 * would cover, and back down when the keyboard hides.
 */
package com.talrera.module.wawajiLive;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class AppealDialog extends ExposedDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.d3)
    ShapeView bg;

    @BindView(R.id.lx)
    EditText etReason;

    @BindView(R.id.a6o)
    RecyclerView rvReason;

    @BindView(R.id.ar5)
    TextView tvTitle;

    @BindView(R.id.hx)
    ImageView close;

    @BindView(R.id.a1z)
    TextView positive;

    @BindView(R.id.a92)
    Space space;

    @BindView(R.id.ix)
    ConstraintLayout contentFrame;

    @BindView(R.id.n_)
    ConstraintLayout fullContent;

    /**
     * Read once through APPUtils.getHeight; 0 means it has not been read yet.
     */
    private int cachedScreenHeight;
    /**
     * Distance contentFrame was moved up; nonzero only while the keyboard is considered shown and
     * the frame actually needed to move.
     */
    private int keyboardOffset;
    /**
     * Most recent animator, replaced on each keyboard change; startAnimator does nothing while it
     * is null.
     */
    private ObjectAnimator animator;
    /**
     * Last detected keyboard state, so the downward animation runs only on a shown-to-hidden
     * transition.
     */
    private boolean keyboardVisible;

    private int getScreenHeight() {
        if (cachedScreenHeight > 0) {
            return cachedScreenHeight;
        }

        cachedScreenHeight = APPUtils.getHeight(getContext());
        return cachedScreenHeight;
    }

    private void startAnimator() {
        if (animator == null) {
            return;
        }

        // Each move runs for 100 ms at constant speed.
        animator.setDuration(100).setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private String flowId = "", roomId = "";

    /**
     * Starts as an empty list, so a dialog shown without setData lists no reasons.
     */
    private List<NewAppealInfo.AppealCatalog> reasons = new ArrayList<>();

    private RecyclerAdapter<NewAppealInfo.AppealCatalog> reasonAdapter;

    public AppealDialog() {
    }

    public static AppealDialog newInstance(String flowId, String roomId) {
        Bundle args = new Bundle();
        args.putString("flow", flowId);
        args.putString("room", roomId);

        AppealDialog fragment = new AppealDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setStyle(STYLE_NO_TITLE, R.style.hi);

        flowId = getArguments().getString("flow");
        roomId = getArguments().getString("room");

        // Each row shows its item's selected flag; tapping a row passes the item to setSelectItem
        // and redraws all rows so the flags shown are refreshed.
        reasonAdapter = new RecyclerAdapter<NewAppealInfo.AppealCatalog>(getContext(), R.layout.me) {
            @Override
            protected void convert(BaseViewHolder helper, NewAppealInfo.AppealCatalog item) {
                helper.getView(R.id.qi).setSelected(item.isSelected());
                helper.setText(R.id.agq, item.reasonName);
                helper.setOnItemClickListener(v -> {
                    setSelectItem(item);
                    notifyDataSetChanged();
                });
            }

        };
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dp, container, false);
        ButterKnife.bind(this, v);
        // Registered here and removed in onDestroyView, so the listener lives exactly as long as
        // the view.
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        super.onDestroyView();
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        // The visible display frame shrinks from the bottom when the keyboard opens, so screen
        // height minus r.bottom approximates the keyboard height.
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getScreenHeight();
        // 键盘高度
        int softInputHeight = screenHeight - r.bottom;
        int defaultTop = contentFrame.getTop();

        // A gap larger than a fifth of the screen counts as the keyboard; e.g. on a 2000 px
        // screen, r.bottom 1200 gives 800, which is over 400, while a 100 px gap is not.
        if (Math.abs(softInputHeight) > screenHeight / 5) {
            keyboardVisible = true;

            int bot = contentFrame.getHeight() - positive.getBottom();

            // Only the part of the keyboard above contentFrame's top plus the space below the
            // positive button needs clearing; e.g. keyboard 800, defaultTop 500 and bot 100 give
            // an offset of 200, so the frame is animated to Y = 300.
            softInputHeight = softInputHeight - defaultTop - bot;
            // If the keyboard does not reach the button, nothing moves and keyboardOffset keeps
            // its previous value.
            if (softInputHeight > 0) {
                keyboardOffset = softInputHeight;
                // Animating from the current Y lets an interrupted move continue from where the
                // frame is.
                animator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), defaultTop - keyboardOffset);
                startAnimator();
            }
        } else {
            // Y is restored to the layout top only when leaving a keyboard-shown state in which an
            // offset was applied.
            if (keyboardVisible) {
                keyboardVisible = false;
                if (keyboardOffset > 0) {
                    keyboardOffset = 0;

                    animator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), defaultTop);
                    startAnimator();
                }
            }
        }
    }

    @OnClick({R.id.hx, R.id.a1z})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hx: {
                LogService.writeLog(getContext(), "游戏中申诉弹窗：点击关闭");
                dismissAllowingStateLoss();
                break;
            }

            case R.id.a1z: {
                // Checks run in order: a reason must be selected, then the description must be 8
                // to 50 characters inclusive. The first check that fails shows a toast and returns
                // without submitting; e.g. 7 characters are rejected, while 8 or 50 are accepted.
                if (reasonAdapter.getSelectItem() == null) {
                    ToastUtil.showToast(getContext(), "请选择申诉理由");
                    return;
                }

                if (etReason.length() < 8) {
                    ToastUtil.showToast(getContext(), "申诉描述不能少于8个字哦~");
                    return;
                }

                if (etReason.length() > 50) {
                    ToastUtil.showToast(getContext(), "申诉描述不超过50个字");
                    return;
                }

                NewAppealInfo.AppealCatalog target = reasonAdapter.getSelectItem();
                // Loading progress is shown only when the host is a BaseActivity, and the callback
                // hides it under the same check.
                if (getActivity() instanceof BaseActivity)
                    ((BaseActivity) getActivity()).showLoadingProgress();
                LogService.writeLog(getContext(), "游戏中申诉弹窗：点击提交申诉");
                App.retrofit.create(DollService.class).submitAppeal(flowId, etReason.getText().toString(), target.reasonId, null)
                        .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> object, int code) {
                        // If the fragment has been detached by the time the response arrives, the
                        // callback returns without hiding the progress or dismissing.
                        if (getActivity() == null) {
                            return;
                        }

                        if (getActivity() instanceof BaseActivity)
                            ((BaseActivity) getActivity()).dismissLoadingProgress();
                        // A positive code records this flowId as appealed in the shared game
                        // state; the dialog is dismissed whether or not the submission succeeded.
                        if (code > 0) {
                            MyContext.gameState.appealedFlow = flowId;
                            ToastUtil.showToast(App.mContext, "提交成功");
                        }
                        dismissAllowingStateLoss();
                    }
                }.acceptNullData(true));
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvReason.setAdapter(reasonAdapter);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        // Separates reason rows with a 17 dp divider.
        rvReason.addItemDecoration(new LinearDivider(0, UIUtil.dip2px(getContext(), 17)));
        reasonAdapter.setNewData(reasons);
    }

    /**
     * Returns this for chaining after newInstance and keeps the caller's list itself. It must be
     * called before onViewCreated, which is when the list reaches the adapter.
     */
    public AppealDialog setData(List<NewAppealInfo.AppealCatalog> reasons) {
        this.reasons = reasons;
        return this;
    }
}
