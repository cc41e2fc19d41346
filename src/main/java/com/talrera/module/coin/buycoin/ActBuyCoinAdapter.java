/*
 * Fills one coin purchase card from a PurchaseEntity and sends a tap on the card to the owning
 * BuyCoinFragment's onItemClick. Optional fields such as the description, picture, special price
 * and icon each hide their view or fall back when empty.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.view.View;

import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;

public class ActBuyCoinAdapter extends RecyclerAdapter<PurchaseEntity> {
    private BuyCoinFragment fragment;

    public ActBuyCoinAdapter(BuyCoinFragment activity) {
        super(activity.getContext(), R.layout.jq);
        this.fragment = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        String desc = item.getDesc();
        if (TextUtils.isEmpty(desc)) {
            helper.setVisible(R.id.ai0, false);
        } else {
            helper.setVisible(R.id.ai0, true);
            // Each '#' becomes a line break, so "a#b" shows on two lines.
            helper.setText(R.id.ai0, desc.replace("#","\n"));
        }
        helper.setText(com.lihang.R.id.title, item.getBuyTag());
        helper.setComposeText(R.id.ang, "￥");
        helper.setComposeText(R.id.agk, item.getAmount() + "");
        // The price is composed from a ￥ prefix and the rmb value passed through
        // APPUtils.subZeroAndDot.
        helper.setComposeRightText(R.id.ang, APPUtils.subZeroAndDot(String.valueOf(item.getRmb())));
        if (!TextUtils.isEmpty(item.getPicture())) {
            helper.setImageUrl(R.id.qw, item.getPicture());
        } else {
            // Without a picture URL, a bundled drawable is shown instead.
            helper.setImageResource(R.id.qw, R.drawable.xf);
        }
        // The special-price badge is shown only when the text is non-empty.
        helper.setVisible(R.id.akt, !TextUtils.isEmpty(item.specialPrice));
        helper.setText(R.id.akt, item.specialPrice);

        if (!TextUtils.isEmpty(item.icon)) {
            helper.setVisible(R.id.uv, true);
            helper.setImageUrl(R.id.uv, item.icon);
        } else {
            helper.setVisible(R.id.uv, false);
        }
        // Set again on every bind, so a recycled holder's click always carries the item it
        // currently shows.
        helper.setOnItemClickListener(v -> onPurchaseClick(item, v));
    }

    private void onPurchaseClick(PurchaseEntity purchaseEntity, View view) {
        fragment.onItemClick(purchaseEntity);
    }

}
