/*
 * Dialog that offers a returning user a set of rewards and lets them claim it. A Regression object
 * arrives through the fragment arguments and supplies the title, the id and the reward list. One
 * list of rewards is shown in two panels: consContent first, and consResult after a successful
 * claim. The receive button sends the claim with the regression id. A response code of 200 swaps
 * the panels, and any other code shows the server message as a toast. Both close buttons log the
 * close and dismiss the dialog.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.Regression;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.NetCallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.List;

public class RegressRewardDialog extends ExposedDialogFragment {

    @BindView(R.id.akl)
    TextView tv_title_1;
    @BindView(R.id.akm)
    TextView tv_title_2;
    /**
     * Holds the binding returned by ButterKnife.bind; calling unbind() on it clears every bound
     * field.
     */
    Unbinder unbinder;
    @BindView(R.id.og)
    ImageView ivBg;
    @BindView(R.id.ak2)
    TextView tvText;
    @BindView(R.id.a3w)
    RecyclerView rvReward;
    @BindView(R.id.ai3)
    TextView tvReceive;

    @BindView(R.id.p5)
    ImageView ivClose;
    /**
     * Read from the arguments in onCreate, and must be non-null by onCreateView because the title
     * and the reward list come from it.
     */
    private Regression regression;

    @BindView(R.id.he)
    ConstraintLayout consContent;
    @BindView(R.id.oh)
    ImageView ivBg2;
    @BindView(R.id.ak3)
    TextView tvText2;
    @BindView(R.id.a3x)
    RecyclerView rvReward2;
    @BindView(R.id.p7)
    ImageView ivClose2;
    @BindView(R.id.hk)
    ConstraintLayout consResult;
    private List<Regression.RewardListBean> rewardList;
    /**
     * Null means the regression's own title is used. A non-null value set through setTitle before
     * onCreateView takes its place.
     */
    private String title;

    /**
     * Stores the reward as a Serializable under "regression", the same key onCreate reads back, so
     * it travels with the fragment's arguments.
     */
    public static RegressRewardDialog newInstance(Regression reward) {

        Bundle args = new Bundle();
        args.putSerializable("regression", reward);
        RegressRewardDialog fragment = new RegressRewardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set through newInstance. This also replaces any value given to
        // setRegression before onCreate.
        regression = (Regression) getArguments().getSerializable("regression");
        // Set in onCreate, which runs before the dialog is built, so the no-title style and theme
        // take effect.
        this.setStyle(STYLE_NO_TITLE, R.style.gf);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ns, container, false);
        unbinder = ButterKnife.bind(this, view);
        LogService.writeLog(getContext(), "回归奖励弹窗：显示");
        if (title == null) {
            title = regression.getTitle();
        }
        // The same list instance backs both adapters below.
        rewardList = regression.getRewardList();
        initViews();
        return view;

    }

    private void initViews() {
        tv_title_1.setText(title);
        tv_title_2.setText(title);
        // Starting state is the offer panel. Only a 200 claim response switches to the result
        // panel.
        consContent.setVisibility(View.VISIBLE);
        consResult.setVisibility(View.GONE);

        rvReward.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReward.setAdapter(new BaseQuickAdapter<Regression.RewardListBean, BaseViewHolder>(R.layout.js, rewardList) {

            @Override
            protected void convert(BaseViewHolder helper, Regression.RewardListBean item) {
                // aeo stays hidden in the offer list and is shown only in the result list, which
                // is also the only list that gives it a click handler.
                helper.setGone(R.id.aeo, false);
                bindRewardItem(helper, item);


            }
        });


        rvReward2.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReward2.setAdapter(new BaseQuickAdapter<Regression.RewardListBean, BaseViewHolder>(R.layout.js, rewardList) {
            @Override
            protected void convert(final BaseViewHolder helper, final Regression.RewardListBean item) {
                helper.setGone(R.id.aeo, true);
                bindRewardItem(helper, item);

                helper.getView(R.id.aeo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url;
                        // Types "1" and "3" open mydolls, "2" opens myWallet, and any other type,
                        // including null, closes the dialog and opens jump_dollpage.
                        if (TextUtils.equals("1", item.getType()) || TextUtils.equals("3", item.getType())) {
                            url = "app://mydolls";
                        } else if (TextUtils.equals("2", item.getType())) {
                            url = "app://myWallet";
                        } else {
                            // Only the fallback branch dismisses; the other targets open with the
                            // dialog still showing.
                            dismissAllowingStateLoss();
                            url = "app://jump_dollpage";
                        }
                        APPUtils.jumpUrl(getContext(), url);
                    }
                });
            }
        });

    }

    /**
     * Every bind first resets the shared views (aff and ad9 hidden, the number at size 21, the
     * condition text), because recycled holders keep state from earlier items. The type then
     * overrides parts of that: for "3", the label replaces the number, the size drops to 16 and
     * the condition text is replaced.
     */
    private void bindRewardItem(BaseViewHolder helper, Regression.RewardListBean item) {
        helper.setGone(R.id.aff, false);
        helper.setGone(R.id.ad9, false);
        TextView tvNum = (TextView) helper.getView(R.id.aap);
        tvNum.setText(item.getNum());
        tvNum.setTextSize(21);
        helper.setText(R.id.ad8, item.getUseCondition());

        if (TextUtils.equals("1", item.getType())) {//礼品
            tvNum.setText("礼品");
            tvNum.setTextSize(16);
        } else if (TextUtils.equals("2", item.getType())) {
            tvNum.setText(item.getNum());
            // Type "2" keeps the number at size 21 and shows aff.
            helper.setGone(R.id.aff, true);
        } else if (TextUtils.equals("3", item.getType())) {//包邮券
            tvNum.setText("包邮券");
            tvNum.setTextSize(16);
            helper.setText(R.id.ad8, "1件即可包邮");
        } else if (TextUtils.equals("4", item.getType())) {//畅玩卡
            tvNum.setText("畅玩卡");
            tvNum.setTextSize(16);
        } else {
            // Unknown types show the raw number at size 21 with both aff and ad9 visible.
            helper.setGone(R.id.aff, true);
            helper.setGone(R.id.ad9, true);
        }
    }

    @OnClick({R.id.ai3, R.id.p5, R.id.p7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai3:
                // A null or empty id sends nothing and gives no feedback.
                if (!TextUtils.isEmpty(regression.getId())) {
                    requestRegressionAward(regression.getId());
                }
                break;
            case R.id.p5:
            case R.id.p7:
                LogService.writeLog(getContext(), "回归奖励弹窗：手动");
                dismissAllowingStateLoss();
                break;
        }
    }

    private void requestRegressionAward(String actId) {
        IActCenterModel api = App.economicRetrofit.create(IActCenterModel.class);
        // The claim uses the session id from App.myAccount.data and the regression id passed in.
        api.getRegressionAward(App.myAccount.data.getSid(), actId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
            @Override
            public void onResult(BaseEntity<String> result, int id) {
                // A null result is ignored with no message, and any code other than 200 shows
                // result.msg.
                if (result != null) {
                    if (result.code == 200) {
                        // Hides the offer and shows the result list, whose aeo views are
                        // clickable.
                        consContent.setVisibility(View.GONE);
                        consResult.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(getContext(), result.msg);
                    }
                }
            }
        }));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Has no effect on views already bound; a call before onCreate is overwritten by the argument
     * value.
     */
    public void setRegression(Regression regression) {
        this.regression = regression;
    }

    /**
     * Text is applied only in onCreateView, so a call after that stores the title without updating
     * the title views.
     */
    public void setTitle(String title) {
        this.title = title;
    }



}
