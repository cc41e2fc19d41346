/*
 * Shows a limited-time offer with payment buttons for the product in a HomeTimeOutIconEntity.
 * newInstance puts the entity in the arguments. onViewCreated reads it back, builds payRequest,
 * and calls refreshPayViews and showPayImage to choose which buttons and images appear for the
 * account's pay type. A tap on a pay button sets payRequest.payType and starts
 * ComposeManager.payV2. On success an event is posted and the dialog closes; on failure the dialog
 * stays open.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

/**
 * 限时优惠
 */
public class TimeLimitDialog extends ExposedDialogFragment {

    @BindView(R.id.ao_) TextView tvRecomend;
    @BindView(R.id.atz) TextView vMore;
    @BindView(R.id.au9) ImageView vWxpay;
    @BindView(R.id.a97) Space spaceAli;
    @BindView(R.id.at0) ImageView vAlipay;
    @BindView(R.id.u6) ImageView ivReduce;
    @BindView(R.id.ath) ImageView vBg;

    /**
     * Created in onViewCreated and reused across taps; each pay tap overwrites payType before the
     * payment starts.
     */
    private PayReqV2 payRequest;
    private HomeTimeOutIconEntity activityInfo;

    public static TimeLimitDialog newInstance(HomeTimeOutIconEntity actInfo) {

        Bundle args = new Bundle();
        // Stored as a serializable argument, so onViewCreated can read it again when the system
        // recreates the dialog.
        args.putSerializable("info", actInfo);
        TimeLimitDialog fragment = new TimeLimitDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private int payTabIndex = 0;// 为1时折叠微信支付，显示“更多”

    /**
     * Reads activityInfo, so it must not run before onViewCreated sets that field. With zfbAward 5
     * the label reads 加送5币; with 0 the label keeps its layout text, and hideWxPay hides it. For
     * PayType.All, payTabIndex 1 shows vMore in place of vWxpay, and any other value shows vWxpay.
     */
    private void refreshPayViews() {
        if (activityInfo.zfbAward > 0) {
            tvRecomend.setText(String.format("加送%d币", activityInfo.zfbAward));
        }

        Account.PayType payType = Account.getPayType();
        if (payType == Account.PayType.All) {// 两个都显示
            if (payTabIndex == 1) {
                hideView(vWxpay);
                showView(vMore);
            } else {
                hideView(vMore);
                showView(vWxpay);
            }
        } else if (payType == Account.PayType.Zfb) {// 只有支付宝
            hideWxPay();
        } else if (payType == Account.PayType.Wx) {// 微信
            hideView(tvRecomend);
            hideWxPay();
        } else {// 隐藏所有支付方式
            hideView(vWxpay, vAlipay, tvRecomend);
        }
    }

    private void hideWxPay() {
        hideView(vWxpay);
        if (activityInfo.zfbAward == 0) hideView(tvRecomend);
    }

    /**
     * 显示支付图片
     */
    private void showPayImage() {
        // With PayType.All, each button takes its small image only when a URL is set. For other
        // pay types, vAlipay shows aliImage, or the bundled drawable when aliImage is empty.
        if (Account.getPayType() == Account.PayType.All) {
            if (!TextUtils.isEmpty(activityInfo.smallImageWeiXin)) {
                ImageUtil.loadInto(this, activityInfo.smallImageWeiXin, vWxpay);
            }
            if (!TextUtils.isEmpty(activityInfo.smallImageAli)) {
                ImageUtil.loadInto(this, activityInfo.smallImageAli, vAlipay);
            }
        } else if (!TextUtils.isEmpty(activityInfo.aliImage)) {
            ImageUtil.loadInto(this, activityInfo.aliImage, vAlipay);
        } else {
            vAlipay.setImageResource(R.drawable.y3);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setStyle(STYLE_NO_TITLE, R.style.hi);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cv, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.qm, R.id.atz, R.id.at0, R.id.au9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qm:
                dismissAllowingStateLoss();
                break;

            // Unfolds vWxpay by resetting payTabIndex, then returns before the payment call.
            case R.id.atz: {
                payTabIndex = 0;
                refreshPayViews();
                return;
            }
            case R.id.au9:// 微信
                payRequest.payType = 1;
                break;
            case R.id.at0:// 支付宝
                // Starts from the same 1 as the vWxpay button and switches to 0 only when
                // Account.isAtLeast(Zfb) holds.
                payRequest.payType = 1;
                if (Account.isAtLeast(Account.PayType.Zfb)) payRequest.payType = 0;
                break;
        }

        // Every clicked id except R.id.qm and R.id.atz continues to payV2 with the payType currently
        // held in payRequest.
        if (view.getId() != R.id.qm) {
            // getActivity() is cast to BaseActivity, so the host activity must be one.
            ComposeManager.payV2((BaseActivity) getActivity(), payRequest, new PayAdapter() {
                @Override
                public void onPayDone(boolean isSucceed, @Nullable String info, @Nullable QueryOrderResp resp) {
                    super.onPayDone(isSucceed, info, resp);
                    if (isSucceed) {
                        EventBus.getDefault().post(MsgEvent.obtain(2031));
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());

        // Taken from the account's switch data, so a value of 1 opens the dialog with vWxpay
        // folded behind vMore.
        payTabIndex = App.myAccount.data.switchData.firstPopFoldWechat;

        // This must come before refreshPayViews and showPayImage, which both dereference
        // activityInfo.
        activityInfo = (HomeTimeOutIconEntity) getArguments().getSerializable("info");
        payRequest = new PayReqV2(activityInfo.productId, "0", 0);

        ImageUtil.loadImg(vBg, activityInfo.getImages());

        refreshPayViews();
        showPayImage();
    }

}
