/*
 * Shows a daily sign-in dialog built from signInfo. initSignList lays the days into a four-column
 * grid and a three-column grid, and convertItem styles each cell by its status and by its index
 * against getToday(). A tap on the sign-in image shows the host's loading progress and calls
 * requestSignReward. Its callback hides that progress and, on code 200, has showRewardResult
 * replace the grids with a result panel, whose button opens the stored buttonLink and then closes
 * the dialog. signInfo has to be set before onCreateView runs.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.ActivitySignEntity;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IMainMVP;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends ExposedDialogFragment {
    @BindView(R.id.a6x)
    RecyclerView rv_three;
    @BindView(R.id.a67)
    RecyclerView rv_four;
    @BindView(R.id.i_)
    ConstraintLayout cons_content;
    @BindView(R.id.im)
    ConstraintLayout cons_result;
    @BindView(R.id.aul)
    ImageView view_bg;
    @BindView(R.id.qm)
    ImageView ivClose;
    @BindView(R.id.aq0)
    TextView tv_sign_title;
    @BindView(R.id.ul)
    ImageView ivSignIn;
    @BindView(R.id.ael)
    TextView tv_amount;
    @BindView(R.id.akn)
    TextView tv_jinbi;
    @BindView(R.id.aoo)
    TextView tv_reward_amount;
    @BindView(R.id.aop)
    TextView tv_reward_desc;
    @BindView(R.id.aos)
    TextView tv_reward_jinbi;
    @BindView(R.id.am7)
    TextView tv_now_recharge;
    Unbinder unbinder;

    private List<View> views = new ArrayList<>();
    private List<View> extraViews = new ArrayList<>();
    /**
     * Held only here and not in the arguments bundle, so a dialog that the system rebuilds starts
     * with null in this field.
     */
    private ActivitySignEntity signInfo;
    private View rootView;
    private String buttonLink;//结果页跳转的链接

    /**
     * onResult hides the host's loading progress before anything else, matching the
     * showLoadingProgress done on the sign-in tap, so a null body or a failed code still clears
     * it. Only code 200 reaches showRewardResult; any other code toasts t.msg.
     */
    private void requestSignReward() {
        IMainMVP.Model api = App.retrofit.create(IMainMVP.Model.class);
        api.getActivitySignReward(App.myAccount.data.sessionId, signInfo.getSignId()).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<ActivitySignRewardEntity>>() {
            @Override
            public void onResult(BaseEntity<ActivitySignRewardEntity> t, int id) {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).dismissLoadingProgress();
                }

                if (t == null) {
                    return;
                }
                if (t.code == 200) {
                    ActivitySignRewardEntity entity = t.data;
                    showRewardResult(entity);
                } else {
                    ToastUtil.showToast(getContext(), t.msg);
                }
            }
        }));

    }

    /**
     * 设置列表数据
     */
    private void initSignList() {
        cons_content.setVisibility(View.VISIBLE);
        cons_result.setVisibility(View.GONE);
        tv_sign_title.setText(signInfo.getTitle());
        List<ActivitySignEntity.ListBean> list = signInfo.getList();
        List<ActivitySignEntity.ListBean> firstRowList = new ArrayList<>();
        List<ActivitySignEntity.ListBean> secondRowList = new ArrayList<>();

        // Seven or more days are split by index: the first four go to the four-column grid and the
        // rest to the three-column grid. For example, 7 days give 4 + 3, and 9 days give 4 + 5,
        // with the five wrapping into rows of three. With fewer than seven days, all of them go to
        // the three-column grid and the four-column grid is hidden.
        if (list.size() >= 7) {
            rv_four.setVisibility(View.VISIBLE);
            rv_three.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                if (i < 4) {
                    firstRowList.add(signInfo.getList().get(i));
                } else {
                    secondRowList.add(signInfo.getList().get(i));
                }
            }
        } else {
            rv_four.setVisibility(View.GONE);
            rv_three.setVisibility(View.VISIBLE);
            secondRowList.addAll(list);
        }
        Log.i("TAG_initShowSign", "第" + signInfo.getToday() + "天");
        rv_four.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_four.setAdapter(new BaseQuickAdapter<ActivitySignEntity.ListBean, BaseViewHolder>(R.layout.li, firstRowList) {
            @Override
            protected void convert(BaseViewHolder helper, ActivitySignEntity.ListBean item) {
                int position = helper.getAdapterPosition();
                convertItem(helper, item, position, true);
            }
        });
        rv_three.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_three.setAdapter(new BaseQuickAdapter<ActivitySignEntity.ListBean, BaseViewHolder>(R.layout.lj, secondRowList) {
            @Override
            protected void convert(BaseViewHolder helper, ActivitySignEntity.ListBean item) {
                int position = helper.getAdapterPosition();
                // Adding the first grid's size gives both grids one zero-based day index. With 7
                // days, the second grid's first cell becomes index 4; with fewer than seven days
                // the offset is 0.
                convertItem(helper, item, firstRowList.size() + position, false);
            }
        });
    }

    /**
     * Binds one day cell. Holders are recycled, so the optional labels are first set gone and the
     * state background is reset. This keeps a cell from carrying the claimed background or a label
     * over from an earlier item. Any status other than "1" or "2", null included, takes the last
     * branch.
     */
    private void convertItem(BaseViewHolder helper, ActivitySignEntity.ListBean item, int position, boolean isFirstRow) {
        helper.setText(R.id.ahs, item.getTitle());
        helper.setGone(R.id.afb, false);
        helper.setGone(R.id.aor, false);
        TextView tvState = helper.getView(R.id.ao5);
        tvState.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tr));
        if (TextUtils.equals("1", item.getStatus())) {//已领取
            tvState.setText("已领");
            tvState.setBackgroundResource(R.drawable.iv);
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.ts));
            helper.setImageResource(R.id.q9, isFirstRow ? R.drawable.nq : R.drawable.nr);
            helper.setText(R.id.aon, item.getRewardDesc1());
            helper.setGone(R.id.aor, true);
        } else if (TextUtils.equals("2", item.getStatus())) {//已错过
            helper.setText(R.id.aon, item.getRewardDesc1());
            helper.setGone(R.id.aor, true);
            helper.setText(R.id.aor, "已错过");
            helper.setImageResource(R.id.q9, isFirstRow ? R.drawable.nt : R.drawable.nu);
            tvState.setText("未领取");
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.cz));
        } else {//待领取
            helper.setGone(R.id.afb, true);
            helper.setText(R.id.afb, "大红包");
            helper.setImageResource(R.id.q9, isFirstRow ? R.drawable.no : R.drawable.ns);
            tvState.setText("待领取");
            // position is the zero-based index across both grids and is compared directly to
            // getToday(). With today 3, the pending cell at index 3 reads 明天领, the cell at index 2
            // gets its own text color, and other pending cells keep the default color.
            if (position == signInfo.getToday()) {//N天
                tvState.setText("明天领");
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.cz));
            } else if (position == signInfo.getToday() - 1) {// N-1天
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.fe));
            } else {
                tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.cz));
            }
        }
    }

    /**
     * 显示领取结果
     */
    private void showRewardResult(ActivitySignRewardEntity entity) {
        // tv_reward_jinbi is shown only when getRewardBi() is numeric. The other texts are copied
        // as given, and the content panel is swapped for the result panel, which stays until the
        // dialog closes.
        if (entity != null) {
            if (APPUtils.isNumeric(entity.getRewardBi())) {
                tv_reward_jinbi.setVisibility(View.VISIBLE);
            } else {
                tv_reward_jinbi.setVisibility(View.GONE);
            }
            //刷新展示结果页
            tv_amount.setText((entity.getRewardDesc1()));
            tv_jinbi.setVisibility(View.VISIBLE);
            tv_reward_amount.setText((entity.getRewardBi()));
            tv_reward_desc.setText((entity.getRewardDesc2()));
            buttonLink = entity.getButtonLink();
            tv_now_recharge.setText((entity.getButton()));
            cons_content.setVisibility(View.GONE);
            cons_result.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(getContext(), "奖励数据出错!!!");
        }
    }


    public static SignInDialog newInstance(ActivitySignEntity info) {

        Bundle args = new Bundle();
        SignInDialog dialog = new SignInDialog();
        dialog.setmInfo(info);
        // The arguments bundle stays empty; the sign data reaches the dialog only through
        // setmInfo.
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hj);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pt, container, false);
        unbinder = ButterKnife.bind(this, view);
        LogService.writeLog(getContext(), "签到活动弹窗：显示");

        // Runs after ButterKnife.bind because it touches bound views. Without signInfo, as after
        // the system recreates the dialog, it closes instead.
        if (signInfo == null) {
            dismissAllowingStateLoss();
        } else {
            initSignList();
        }
        return view;
    }

    @OnClick({R.id.ul, R.id.qm, R.id.am7, R.id.qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ul://立即签到
                // Without signInfo there is no sign id to send, so the tap is ignored and no
                // loading progress is shown.
                if (signInfo != null) {
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).showLoadingProgress();
                    }
                    //请求接口
                    requestSignReward();
                }
                break;
            case R.id.am7://立即充值
                // buttonLink is null until showRewardResult sets it, so a tap before a reward is
                // shown only logs and dismisses.
                if (!TextUtils.isEmpty(buttonLink)) {
                    APPUtils.jumpUrl(getContext(), buttonLink);
                }
                LogService.writeLog(getContext(), "签到活动弹窗：手动跳转");
                dismissAllowingStateLoss();
                break;
            // Both close ids share one path: log, then dismiss allowing state loss, so the
            // dismissal still goes through after the host has saved its state.
            case R.id.qm://关闭弹窗
            case R.id.qq://关闭弹窗
                LogService.writeLog(getContext(), "签到活动弹窗：手动");
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Call this before the view is created; onCreateView reads signInfo once to build the grids.
     */
    public void setmInfo(ActivitySignEntity mInfo) {
        this.signInfo = mInfo;
    }

}
