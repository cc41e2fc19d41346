/*
 * Recycler adapter for card-style coin packages in layout jo. Each PurchaseEntity fills amount,
 * price, an optional special price, an optional buy tag with its badge, a description and a
 * background chosen by row position. Taps go to BuyCoinFragment.onItemClick.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;
import android.view.View;

import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;

public class BuyCoinCardAdapter extends RecyclerAdapter<PurchaseEntity> {

    private BuyCoinFragment fragment;

    public BuyCoinCardAdapter(BuyCoinFragment fragment) {
        super(fragment.getContext(), R.layout.jo);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseEntity item) {
        helper.setText(R.id.ag6, String.format("%s", item.getAmount() + ""));
        helper.setComposeText(R.id.aow, "￥");
        helper.setComposeRightText(R.id.aow, APPUtils.subZeroAndDot(String.valueOf(item.getRmb())));
        // Visibility follows whether specialPrice is empty, and the text is set either way.
        helper.setVisible(R.id.akt,!TextUtils.isEmpty(item.specialPrice));
        helper.setText(R.id.akt,item.specialPrice);
        if (!TextUtils.isEmpty(item.getBuyTag())) {
            helper.setVisible(R.id.ar5, true);
            helper.setVisible(R.id.uw, true);
            helper.setText(R.id.ar5, item.getBuyTag());
        } else {
            helper.setVisibleNotGone(R.id.ar5, false);
            helper.setVisibleNotGone(R.id.uw, false);
        }

        if (!TextUtils.isEmpty(item.getDesc())) {
            // Each # in the description starts a new line, so "Daily#Bonus" shows on two lines.
            helper.setText(R.id.ai0, item.getDesc().replace("#", "\n"));
        }

        // The background cycles every four rows. Position 4 gives remainder 0 and drawable py, and
        // position 5 gives 1 and px. Remainders 2 and 3 set no image here.
        if (helper.getLayoutPosition() % 4 == 0) {
            helper.setImageResource(R.id.q3, R.drawable.py);
        } else if (helper.getLayoutPosition() % 4 == 1) {
            helper.setImageResource(R.id.q3, R.drawable.px);
        }

        helper.setOnItemClickListener(view -> handleItemClick(item, view));
    }

    private void handleItemClick(PurchaseEntity item, View view) {
        fragment.onItemClick(item);
    }
}
