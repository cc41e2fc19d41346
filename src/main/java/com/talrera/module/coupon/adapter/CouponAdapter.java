/*
 * Binds coupon entries to recycled list rows and fills the empty-list view, all inside a
 * `CouponActivity` that the constructor requires. `setTypeUI` stores which tab the list shows: the
 * available tab, the used tab, or anything else, which is treated as the expired tab. `convert`
 * reads this value each time a row is bound, so it should be set before rows bind. For each row,
 * the coupon's type string chooses the title, unit, detail text and target page. A positive
 * `nextGoldTime` chooses the taller card layout. The tab then decides whether the row is clickable
 * or shown as used or expired in grey.
 */
package com.talrera.module.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.CouponEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.view.ShapeText;

public class CouponAdapter extends RecyclerAdapter<CouponEntity.DataBean.ListBean> {

    private CouponActivity activity;

    public CouponAdapter(Context context, int coupon_item) {
        super(context, coupon_item);
        // The cast means this adapter can only be built with a `CouponActivity` context; any other
        // context throws `ClassCastException` here.
        activity = (CouponActivity) context;
    }

    /**
     * Compared with `CouponActivity.DOFRAGMENT` and `DONOTFRAGMENT`; every other value falls
     * through to the expired styling and the expired empty message.
     */
    private int couponType;

    public void setTypeUI(int couponType) {
        this.couponType = couponType;
    }

    /**
     * Charge coupons ignore the intent and open the wallet URL instead. Every other type starts
     * the intent built in `convert`. Either way the hosting activity is finished afterwards, so
     * the coupon screen closes after a jump.
     */
    private void jumpOnClick(CouponEntity.DataBean.ListBean item, Intent intent, View view) {
        if (TextUtils.equals(item.getType(), "charge")) {
            APPUtils.jumpUrl(mContext, "app://myWallet");
        } else {
            mContext.startActivity(intent);
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).finish();
        }
    }

    @Override
    protected void convertEmpty(BaseViewHolder helper) {
        super.convertEmpty(helper);
        // The ad image is shown only on the available tab, and only when the activity holds ad
        // info with a non-empty big image URL.
        boolean showCouponAd = false;
        helper.setVisible(R.id.l7, true);
        helper.setVisible(R.id.l8, true);
        helper.setImageResource(R.id.l7, R.drawable.sl);
        String emptyWords = couponType == CouponActivity.DOFRAGMENT ? "暂无优惠券" :
                couponType == CouponActivity.DONOTFRAGMENT ? "暂无已使用的优惠券"
                        : "暂无已失效的优惠券";
        helper.setText(R.id.l8, emptyWords);
        if (couponType == CouponActivity.DOFRAGMENT && activity.getAdInfo() != null && !TextUtils.isEmpty(activity.getAdInfo().adBigImage)) {
            showCouponAd = true;
        }
        helper.setVisible(R.id.v_, showCouponAd);
        if (showCouponAd) {
            helper.setImageUrl(R.id.v_, activity.getAdInfo().adBigImage);
        }
        helper.setOnClickListener(R.id.v_, this::onAdClick);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity.DataBean.ListBean item) {
        TextView tvTitleSecond = helper.getView(R.id.aet);
        // The unit text starts at the same size as the title; only the charge and gold branches
        // give the two different sizes.
        int titleTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.rw);
        int rationTextSize = titleTextSize;
        // Start and end are multiplied by 1000 before formatting, so they are treated as seconds
        // and converted to milliseconds.
        String time = mContext.getResources()
                .getString(R.string.dj,
                        FormatUtils.transformToDateYMDHM(item.getStart() * 1000L),
                        FormatUtils.transformToDateYMDHM(item.getEnd() * 1000L));
        String title = "";
        String ration = "";
        String detail = "";
        boolean showTitleSecond = false;
        // Charge coupons leave this intent without a target, because `jumpOnClick` never starts it
        // for them.
        Intent toPage = new Intent();
        boolean showLeftTimes = false;
        if (TextUtils.equals(item.getType(), "charge")) {
            title = item.getAward();
            rationTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.py);
            titleTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.vd);
            ration = "金币";
            // The condition is divided by 100 as a float, so a condition of 5000 with award "20"
            // renders as "单次充值满50.0元送20金币".
            detail = "单次充值满" + item.getCondition() / 100f + "元送" + item.getAward() + "金币";
        } else if (TextUtils.equals(item.getType(), "revive")) {
            title = "免费玩";
            ration = item.getTotalTimes() + "次";
            showLeftTimes = item.getLeftTimes() > 0;
            helper.setText(R.id.a43, String.format("（还剩%d次）", item.getLeftTimes()));
            detail = item.getDesc();
            toPage.setClass(mContext, HomeActivity.class);
        } else if (TextUtils.equals(item.getType(), "gold")) {
            titleTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.vd);
            if (!TextUtils.isEmpty(item.getDescTop())) {
                tvTitleSecond.setText(item.getDescTop());
                showTitleSecond = true;
            }
            rationTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.py);
            title = item.getAward();
            detail = item.getDesc();
            time = mContext.getResources()
                    .getString(R.string.dj,
                            FormatUtils.transformToDateYMDHM(item.getStart() * 1000L),
                            FormatUtils.transformToDateYMDHM(item.getEnd() * 1000L));
            toPage.setClass(mContext, HomeActivity.class);
            ration = "金币";
        } else if (TextUtils.equals(item.getType(), "express")) {
            title = "包邮";
            toPage.setClass(mContext, MyDollActivity.class);
            detail = "订单免运费一次";
            ration = "一次";
        }
        helper.setText(com.lihang.R.id.title, title);
        helper.setTextSize(com.lihang.R.id.title, titleTextSize);
        helper.setText(R.id.ara, ration);
        helper.setTextSize(R.id.ara, rationTextSize);
        // `INVISIBLE` rather than `GONE` keeps the second title's space in the layout, so the card
        // does not shift when it is hidden.
        tvTitleSecond.setVisibility(showTitleSecond ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.arj, item.getName());
        helper.setVisible(R.id.a43, showLeftTimes);
        helper.setText(R.id.aiy, detail);

        // The badge is reset to hidden on every bind so a recycled row does not keep it. Only the
        // available tab shows it again, when `getWillExpire()` is 1.
        helper.setVisible(R.id.rq, false);

        // Cards with a pending next credit use taller ratios (742:312 against 742:274) to make
        // room for the next-credit line.
        boolean isGoldCard = item.nextGoldTime > 0;

        ImageView bg = helper.getView(R.id.ct);
        Space spaceBottom = helper.getView(R.id.a92);
        TextView detailView = helper.getView(R.id.aiy);
        // These layout params are edited in place. Each branch sets all three fields, so a
        // recycled row never keeps the other variant's sizing.
        ConstraintLayout.LayoutParams bgLp = (ConstraintLayout.LayoutParams) bg.getLayoutParams();
        ConstraintLayout.LayoutParams spaceLp = (ConstraintLayout.LayoutParams) spaceBottom.getLayoutParams();
        ConstraintLayout.LayoutParams detailLp = (ConstraintLayout.LayoutParams) detailView.getLayoutParams();
        if (isGoldCard) {
            bgLp.dimensionRatio = "742:312";
            spaceLp.dimensionRatio = "351:141";
            detailLp.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.ss);
        } else {
            bgLp.dimensionRatio = "742:274";
            spaceLp.dimensionRatio = "351:117";
            detailLp.topMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.yl);
        }

        // Only rows on the available tab get a click listener. Used and expired rows clear it and
        // take a grey badge, with the expired tab also greying the text.
        if (couponType == CouponActivity.DOFRAGMENT) {
            helper.setVisible(R.id.rq, item.getWillExpire() == 1);
            helper.setOnItemClickListener(view -> jumpOnClick(item, toPage, view));
        } else if (couponType == CouponActivity.DONOTFRAGMENT) {
            helper.setImageResource(R.id.ct, isGoldCard ? R.drawable.zd : R.drawable.zy);
            helper.setOnItemClickListener(null);
            helper.setText(R.id.aq4, "已使用");
            ((ShapeText) helper.getView(R.id.aq4)).setColor(ContextCompat.getColor(mContext, R.color.du));
            helper.setTextColor(R.id.aq4, ContextCompat.getColor(mContext, R.color.eu));
        } else {
            helper.setImageResource(R.id.ct, isGoldCard ? R.drawable.ze : R.drawable.zz);
            helper.setOnItemClickListener(null);
            helper.setText(R.id.aq4, "已过期");
            ((ShapeText) helper.getView(R.id.aq4)).setColor(ContextCompat.getColor(mContext, R.color.du));
            helper.setTextColor(R.id.aq4, ContextCompat.getColor(mContext, R.color.eu));

            helper.setTextColor(com.lihang.R.id.title, ContextCompat.getColor(mContext, R.color.ts));
            helper.setTextColor(R.id.ara, ContextCompat.getColor(mContext, R.color.ts));

            helper.setTextColor(R.id.arj, ContextCompat.getColor(mContext, R.color.du));
            helper.setTextColor(R.id.a43, ContextCompat.getColor(mContext, R.color.du));
            helper.setTextColor(R.id.aiy, ContextCompat.getColor(mContext, R.color.du));
            helper.setTextColor(R.id.ahp, ContextCompat.getColor(mContext, R.color.du));
            tvTitleSecond.setTextColor(ContextCompat.getColor(mContext, R.color.du));
        }



        helper.setText(R.id.ahp, time);

        // The next-credit date shares the gold-card test. The text is formatted even when hidden,
        // so a value of 0 still formats without affecting what is shown.
        helper.setVisible(R.id.agf, item.nextGoldTime > 0);
        helper.setText(R.id.agf, String.format("下次到账：%s", FormatUtils.transformToDateYMDDot(item.nextGoldTime * 1000L)));

        // The "说明：" line appears only when `businessCoupon` is non-empty. The text is set
        // regardless of whether the line is visible.
        helper.setVisible(R.id.aq1, !TextUtils.isEmpty(item.businessCoupon));
        helper.setText(R.id.aq1, "说明：" + item.businessCoupon);

    }

    /**
     * Reads the ad link from the activity at tap time rather than capturing it when the empty view
     * is bound.
     */
    private void onAdClick(View view) {
        APPUtils.jumpUrl(mContext, activity.getAdInfo().link);
    }
}
