/*
 * Recycler adapter that draws each PurchaseEntity as a coin package row with layout jp. Taps go
 * back to the owning BuyCoinFragment through its onItemClick.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.view.View;

import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;

public class BuyCoinAdapter extends RecyclerAdapter<PurchaseEntity> {

    private BuyCoinFragment fragment;

    public BuyCoinAdapter(BuyCoinFragment fragment) {
        super(fragment.getContext(), R.layout.jp);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {


        // Desc, picture and icon each set their view in both branches, so a recycled row never
        // keeps the previous item's text, image or visibility.
        if (TextUtils.isEmpty(item.getDesc())) {
            helper.setVisible(R.id.ai0, false);
        } else {

            helper.setVisible(R.id.ai0, true);
            helper.setText(R.id.ai0, item.getDesc());
        }
        // The empty-string prefix turns the amount into text. The price shows a fixed ￥ as the
        // compose text and the rmb value, passed through subZeroAndDot, as its right-hand text.
        helper.setComposeText(R.id.agk, "" + item.getAmount());
        helper.setComposeText(R.id.jf, "￥");
        helper.setComposeRightText(R.id.jf, APPUtils.subZeroAndDot(String.valueOf(item.getRmb())));
        if (!TextUtils.isEmpty(item.getPicture())) {
            helper.setImageUrl(R.id.qw, item.getPicture());
        } else {
            helper.setImageResource(R.id.qw, R.drawable.xf);
        }

        if (!TextUtils.isEmpty(item.icon)) {
            helper.setVisible(R.id.uv, true);
            helper.setImageUrl(R.id.uv, item.icon);
        } else {
            helper.setVisible(R.id.uv, false);
        }

        helper.setOnItemClickListener(view -> handleItemClick(item, view));
    }

    private void handleItemClick(PurchaseEntity item, View view) {


        fragment.onItemClick(item);
    }

}
