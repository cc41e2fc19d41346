/*
 * Fills one grid or list cell for each doll item. It sizes the image from width and height values
 * read from the icon string. It shows or hides badges for acquired count, play title, pre-sale
 * date, marker icon, status, original price and two promotional texts. Those promotional texts
 * come from templates in the global account settings.
 */
package com.talrera.module.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.main.MainDolls;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainDolls, BaseViewHolder> {

    private Context context;
    /**
     * Only the three-argument constructor sets this; with the list constructor it stays 0, which
     * uses the second background and no title line limit.
     */
    private int style = 0;

    public MainAdapter(Context mContext, int layoutResId, @Nullable List<MainDolls> dataSource) {
        super(layoutResId, dataSource);
        this.context = mContext;
    }

    public MainAdapter(Context mContext, int layoutResId, int type_new) {
        super(layoutResId);
        this.context = mContext;
        this.style = type_new;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {
        bindDoll(helper, item);
    }

    private void bindDoll(BaseViewHolder helper, MainDolls item) {
        TextView tv = helper.getView(R.id.aif);
        // Style 1 limits the name to two lines with a trailing ellipsis; the other style leaves
        // the title as the layout defines it.
        if (style == 1) {
            helper.setBackgroundRes(R.id.a5c, R.drawable.ju);
            tv.setMaxLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            helper.setBackgroundRes(R.id.a5c, R.drawable.k_);
        }

        // The image aspect ratio is built from values named w and h taken from the icon string.
        String w = APPUtils.getValueByNameStrict(item.getIcon(), "w");
        String h = APPUtils.getValueByNameStrict(item.getIcon(), "h");

        // Missing or zero values become 1, so the ratio never has a zero side; for example w=300
        // with no h gives "300:1".
        if (TextUtils.isEmpty(w) || w.equals("0")) {
            w = "1";
        }

        if (TextUtils.isEmpty(h) || h.equals("0")) {
            h = "1";
        }
        CusImageView imageView = helper.getView(R.id.rf);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // For w=300, h=400 the ratio is "300:400", and requestLayout makes the new ratio take
        // effect.
        layoutParams.dimensionRatio = w + ":" + h;
        imageView.requestLayout();
        helper.setText(R.id.asp, "抓一得" + item.acquiredNumber);
        // The count badge shows only for more than one item per catch; with 1 or 0 it is removed
        // from the layout.
        helper.setGone(R.id.asp, item.acquiredNumber > 1);
        ImageUtil.loadGifInto(context, item.getIcon(), (CusImageView) helper.getView(R.id.rf));

        if (TextUtils.isEmpty(item.playTitle)) {
            helper.setGone(R.id.a_m, false);
        } else {
            helper.setVisible(R.id.a_m, true);
            helper.setText(R.id.a_m, item.playTitle);
        }
        // preSaleTime is in seconds, compared with the current time in seconds and multiplied by
        // 1000L for the formatter; a time still in the future shows the pre-sale date.
        if (item.preSaleTime > System.currentTimeMillis() / 1000) {
            helper.setVisible(R.id.and, true);
            helper.setText(R.id.and, "预售：" + FormatUtils.transformToMonthDaySlash(item.preSaleTime * 1000L) + "发货");
        } else {
            helper.setGone(R.id.and, false);
        }
        if (!TextUtils.isEmpty(item.getMarkeIcon())) {
            helper.setGone(R.id.t3, true);
            ImageUtil.loadGifInto(context, item.getMarkeIcon(), (ImageView) helper.getView(R.id.t3));
        } else {
            helper.setGone(R.id.t3, false);
        }

        String free = item.getIsFree();
        // An empty value counts as status 0; a non-numeric value makes parseInt throw.
        free = TextUtils.isEmpty(free) ? "0" : free;
        int freeStatus = Integer.parseInt(free);
        TextView tvStatus = helper.getView(R.id.aq5);
        // Only 0, 1 and 2 set a label and icon; any other value leaves whatever a recycled cell
        // showed before.
        if (freeStatus == 0) {
            tvStatus.setText("空闲");
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.tq), null, null, null);
        } else if (freeStatus == 1) {
            tvStatus.setText("火爆");
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.a5h), null, null, null);
        } else if (freeStatus == 2) {
            tvStatus.setText("维修中");
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.a5h), null, null, null);
        }
        helper.setText(R.id.aif, item.getDollName());
        TextView tvPrice = helper.getView(R.id.ang);
        TextView tvPriceOld = helper.getView(R.id.amf);
        tvPriceOld.setText("原价" + item.getOldPrice() + "币");
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOld.getPaint().setAntiAlias(true);
        // The struck-through original price shows only when it is positive and differs from the
        // price text; for example price "20" and old price 30 shows it, while price "30" hides it.
        helper.setGone(R.id.amf, item.getOldPrice() > 0 && !TextUtils.equals(item.getPrice(), (item.getOldPrice() + "")));


        // coinType 1 selects one currency label; any other value selects the other.
        if (item.coinType == 1) {
            tvPrice.setText(item.getPrice() + "银币");
        } else {
            tvPrice.setText(item.getPrice() + "金币");
        }
        //保卖文案
        helper.setText(R.id.ain, App.myAccount.data.switchData.guaranteedWinAlias.replace("{x}", item.getTotal_trading_value() + ""));
        // The promotional text replaces {x} in a global template with the total trading value, and
        // shows only when that value is positive and the display positions contain "1".
        helper.setGone(R.id.ain, item.getTotal_trading_value() > 0 && item.guaranteedDisplayPosition.contains("1"));
        helper.setGone(R.id.afe, item.tradingNum > 0);
        // The second template gets the trading count in place of {x}; the view shows only when
        // that count is positive.
        helper.setText(R.id.afe, App.myAccount.data.switchData.clawGrabAlias.replace("{x}", item.tradingNum + ""));
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes when the items above it are added or
        // removed.
        return position;
    }
}
