/*
 * Lets the user pick a payment method for buying coins and confirm it, with an optional countdown
 * offer. A host configures it through the chained setters before it is shown; onViewCreated then
 * reads account switches, fills the texts, picks a default method through choosePayType and starts
 * the countdown. Clicks on the annotated views, including the simulated ones from choosePayType,
 * all go through onViewClicked, which keeps payType in step with the checked row. Confirm hands
 * payType to the OnCouponPayChildClick listener with a null coupon, and close dismisses the dialog
 * and notifies the OnCloseListener.
 */
package com.talrera.module.coupon;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.ActivitySignRewardEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.coin.buycoin.ActivityTipsDialog;
import com.talrera.util.APPUtils;
import com.talrera.view.ComposeTextView;

/**
 * 充值币页面
 */

public class PayCoinDialog extends CompatDialog {
    @BindView(R.id.aow)
    TextView tvRmb;
    @BindView(R.id.hl)
    ConstraintLayout clWx;
    @BindView(R.id.g0)
    ConstraintLayout clAlipay;
    @BindView(R.id.gf)
    ConstraintLayout clCpay;
    @BindView(R.id.aei)
    TextView tvAlipay;
    @BindView(R.id.fc)
    ImageView checkWx;
    @BindView(R.id.fa)
    ImageView checkAlipay;
    @BindView(R.id.fb)
    ImageView checkCpay;
    @BindView(R.id.agf)
    TextView tvCoin;
    @BindView(R.id.jd)
    ComposeTextView ctvCoin;
    @BindView(R.id.h1)
    ConstraintLayout clMore;
    @BindView(R.id.aso)
    TextView tvZfbAward;
    @BindView(R.id.as9)
    TextView tvWx;
    @BindView(R.id.as_)
    TextView tvWxDiscount;
    @BindView(R.id.u6)
    ImageView ivReduce;
    @BindView(R.id.ark)
    TextView tvUnionAward;
    @BindView(R.id.agx)
    TextView tvCostTips;
    private int zfbAward;
    private String unionActText;
    private String rmbText;
    private ActivitySignRewardEntity signReward;
    private CountDownTimer countDownTimer;
    private OnCouponPayChildClick couponPayListener;
    private OnCloseListener closeListener;
    //微信是否折叠，默认不折叠
    private int popFoldWechat = 0;
    /**
     * 100, 200 or 300 after a click on the clWx, clAlipay or clCpay row; this is the value sent to
     * the listener on confirm.
     */
    private int payType;
    /**
     * 1 preselects clAlipay, 2 preselects clWx unless it is folded, any other value preselects
     * clCpay; only read when every method is offered.
     */
    private int defaultPayType = 1;

    /**
     * The first view passed becomes selected and all others are deselected, so callers put the row
     * just chosen first.
     */
    private void updateCheckState(ImageView... view) {
        for (int i = 0; i < view.length; i++) {
            if (i == 0) {
                view[i].setSelected(true);
            } else {
                view[i].setSelected(false);
            }
        }
    }

    /**
     * Hides the rows the account setting leaves out, then clicks one row so payType and the check
     * marks start out set. Example with All, popFoldWechat 1 and defaultPayType 2: clWx is hidden
     * behind clMore, so clAlipay is clicked and payType becomes 200.
     */
    private void choosePayType() {
        Account.PayType pt = Account.getPayType();

        if (pt == Account.PayType.All) {
            if (popFoldWechat == 0) showView(clWx);
            else {
                showView(clMore);
                hideView(clWx);
            }
            if (defaultPayType == 1) {
                clAlipay.performClick();
            } else if (defaultPayType == 2) {
                if (popFoldWechat == 0) clWx.performClick();
                else clAlipay.performClick();
            } else {
                clCpay.performClick();
            }
        } else if (pt == Account.PayType.Zfb) {
            hideView(clWx);
            clAlipay.performClick();
        } else if (pt == Account.PayType.Wx) {
            hideView(clAlipay);
            clWx.performClick();
        } else {
            hideView(clAlipay, clWx);
            clCpay.performClick();
        }
    }

    public static PayCoinDialog newInstance() {
        Bundle bundle = new Bundle();
        PayCoinDialog dialog = new PayCoinDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ir);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer touch views once the dialog is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @OnClick({R.id.hl, R.id.g0, R.id.gf, R.id.h1, R.id.as_, R.id.aqb, R.id.ark, R.id.qt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hl:
                payType = 100;
                updateCheckState(checkWx, checkAlipay, checkCpay);
                break;
            case R.id.g0:
                payType = 200;
                updateCheckState(checkAlipay, checkWx, checkCpay);
                break;
            case R.id.gf:
                payType = 300;
                updateCheckState(checkCpay, checkAlipay, checkWx);
                break;
            case R.id.h1:
                // Unfolds the clWx row and hides clMore; payType and the check marks are left as
                // they were.
                popFoldWechat = 0;
                showView(clWx);
                hideView(clMore);
                break;
            case R.id.as_:
                WxDiscountDialog.newInstance().showAllowingLoss(getChildFragmentManager(), null);
                break;
            case R.id.qt:
                dismissAllowingStateLoss();
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            case R.id.aqb:
                // The coupon argument is null here; the host learns only the payType set by the
                // last row click.
                if (couponPayListener != null)
                    couponPayListener.onClick(PayCoinDialog.this, null, payType);
                break;
            case R.id.ark:
                ActivityTipsDialog.newInstance(unionActText).showAllowingLoss(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tvCostTips is shown only when App.downLoadUrl equals this fixed value; otherwise it
        // keeps its layout visibility.
        if (TextUtils.equals(App.downLoadUrl, "oppo.com")) {
            showView(tvCostTips);
        }

        // Read before choosePayType runs, so the account switch replaces the field's default of 0.
        popFoldWechat = App.myAccount.data.switchData.popFoldWechat;
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());

        // rmbText has to be set through setRmbText or setCountDownData before the view is created.
        tvRmb.setText(getContext().getString(R.string.la, APPUtils.subZeroAndDot(rmbText)));
        if (!TextUtils.isEmpty(App.myAccount.data.switchData.wechatRuleUrl)) {
            showView(tvWxDiscount);
        }
        // With no positive award the text from the layout is left unchanged.
        if (zfbAward > 0)
            tvZfbAward.setText(String.format("加送%d币", zfbAward));

        if (!TextUtils.isEmpty(unionActText))
            showView(tvUnionAward);
        else
            hideView(tvUnionAward);


        // 选择支付方式
        choosePayType();
        if (signReward != null) {
            showView(tvCoin, ctvCoin);
            PurchaseEntity purchaseItem = signReward.purchaseItem;
            // Example: amount 100, awardAmount 20 and rewardDesc1 "5" give payCoin 120 and total
            // 5*10+120 = 170. rewardDesc1 must be a plain integer, or parseInt throws
            // NumberFormatException.
            int payCoin = purchaseItem.amount + purchaseItem.awardAmount;
            int total = Integer.parseInt(signReward.getRewardDesc1()) * 10 + payCoin;
            tvCoin.setText("(" + payCoin + ")金币");
            ctvCoin.setRightText("完成充值共得" + total + "金币，倒计时结束后充值仅得" + payCoin + "金币");
            // leftTime is counted in seconds; each one-second tick shows the whole seconds left,
            // and at the end only ctvCoin is hidden while tvCoin stays.
            countDownTimer = new CountDownTimer(1000L * signReward.leftTime, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long time = millisUntilFinished / 1000;
                    ctvCoin.setLeftText(time + "s");
                }

                @Override
                public void onFinish() {
                    hideView(ctvCoin);
                }
            };
            countDownTimer.start();
        } else {
            hideView(tvCoin, ctvCoin);
        }
    }

    /**
     * These setters return this for chaining and only take effect if called before onViewCreated.
     */
    public PayCoinDialog setRmbText(String rmbText) {
        this.rmbText = rmbText;
        return this;
    }

    public PayCoinDialog setZfbAward(int zfbAward) {
        this.zfbAward = zfbAward;
        return this;
    }

    public PayCoinDialog setUnionActText(String unionActText) {
        this.unionActText = unionActText;
        return this;
    }

    public PayCoinDialog setCountDownData(String rmbText, ActivitySignRewardEntity signReward) {
        // Also sets rmbText, so it replaces a value from an earlier setRmbText.
        this.rmbText = rmbText;
        this.signReward = signReward;
        return this;
    }

    public PayCoinDialog setOnCouponPayChildClick(OnCouponPayChildClick onCouponPayChildClick) {
        this.couponPayListener = onCouponPayChildClick;
        return this;
    }

    public PayCoinDialog setOnCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
        return this;
    }


    public PayCoinDialog setDefaultPayType(int defaultPayType) {
        this.defaultPayType = defaultPayType;
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fo;
    }

    public interface OnCloseListener {
        void close();
    }
}
