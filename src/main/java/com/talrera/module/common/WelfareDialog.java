/*
 * Shows a coupon the user has received and offers one button to go where it can be used. The
 * coupon is handed over through newInstance into a field, and the dialog dismisses itself if it is
 * missing. onViewCreated fills the title, message and expiry text and, depending on coupon.type,
 * shows either the description text or the count views while building an Intent for the target
 * screen. The look button passes that Intent to openTarget, which opens the wallet link for
 * recharge coupons, starts the Intent when it names a class, and then always closes the dialog.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;

public class WelfareDialog extends CompatDialog {

    @BindView(R.id.hx)
    ImageView close;
    @BindView(R.id.ix)
    View contentFrame;
    @BindView(R.id.ato)
    View vContent;
    @BindView(R.id.a92)
    Space space;
    @BindView(com.lihang.R.id.message)
    TextView message;

    @BindView(R.id.aqr)
    TextView tvTime;
    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.ai0)
    TextView tvDesc;
    @BindView(R.id.agy)
    TextView tvCount;
    @BindView(R.id.akj)
    TextView tvJb;
    @BindView(R.id.t0)
    ImageView ivLook;

    /**
     * Set only by newInstance and not stored in the arguments, so it is null after recreation.
     */
    private ExpireCoupon coupon;

    /**
     * A "charge" coupon goes to the wallet link and ignores the Intent; other types start the
     * Intent only if the switch gave it a class, so an unknown type just closes the dialog.
     */
    private void openTarget(Intent intent, View view) {

        if (TextUtils.equals(coupon.type, "charge")) {
            APPUtils.jumpUrl(getActivity(), "app://myWallet");
        } else if (intent.getComponent() != null) startActivity(intent);
        dismissAllowingStateLoss();
    }


    public static WelfareDialog newInstance(ExpireCoupon coupon) {
        // The Bundle stays empty; the coupon is passed only through the field.
        Bundle args = new Bundle();

        WelfareDialog fragment = new WelfareDialog();
        fragment.coupon = coupon;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(android.app.DialogFragment.STYLE_NO_TITLE, R.style.hi);
    }

    @Override
    public void onViewCreated(View temp, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(temp, savedInstanceState);


        // Covers a recreated dialog whose coupon field was never restored.
        if (coupon == null) {
            dismissAllowingStateLoss();
            return;
        }

        String title = "";
        Intent intent = new Intent();
        // Each case picks which views show: free-shipping and play-card coupons show tvDesc and
        // hide tvCount and tvJb, while recharge and gold coupons do the reverse.
        switch (coupon.type) {
            case "express": {//包邮券
                title = "包邮券";
                message.setText("订单免运费一次");
                tvDesc.setText("免运费");
                hideView(tvCount, tvJb);
                showView(tvDesc);
                intent.setClass(getActivity(), MyDollActivity.class);
            }
            break;
            case "revive": //畅玩卡
            {
                title = "畅玩卡";
                message.setText(coupon.name);
                tvDesc.setText("免费玩" + "\n" + coupon.totalTimes + "次");
                hideView(tvCount, tvJb);
                showView(tvDesc);
                intent.setClass(getActivity(), HomeActivity.class);
            }
            break;
            case "charge"://充值券
            {
                title = "充值券";
                // The condition is divided by 100 for display, so a condition of 5000 shows as
                // "50.0".
                message.setText("单次充值满" + (coupon.getCondition() / 100.0f) + "元送" + coupon.getExtra() + "金币");
                // Concatenating with "" turns the value into a String, so setText never takes it
                // as a resource id.
                tvCount.setText(coupon.getExtra() + "");
                showView(tvCount, tvJb);
                hideView(tvDesc);
            }
            break;
            case "gold": //金币卡
            {
                title = "金币卡";
                message.setText(coupon.name);
                tvCount.setText(coupon.getExtra() + "");
                showView(tvCount, tvJb);
                hideView(tvDesc);
                intent.setClass(getActivity(), HomeActivity.class);

            }
            break;
            // An unknown type leaves the title blank and the Intent without a class.
            default:
                message.setText("");
                break;
        }
        tvTitle.setText("恭喜你，获得一张" + title);


        // The end value is multiplied by 1000L as a long, so a seconds value such as 1700000000
        // becomes 1700000000000 ms without int overflow.
        tvTime.setText(FormatUtils.transformToDateYMDHMSS(coupon.getEnd() * 1000L) + "前有效");
        // The lambda captures the Intent built above, which is why it is never reassigned.
        ivLook.setOnClickListener(v -> openTarget(intent, v));

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.er;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
