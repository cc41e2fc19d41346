/*
 * Binds browse-record section entries for the grid: convertHead writes a date header's text, and
 * convert fills an item card from the record wrapped in the entry's t field.
 */
package com.talrera.module.browseRecord;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.BrowseRecordShowEntity;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class BrowseRecordAdapter extends BaseSectionQuickAdapter<BrowseRecordShowEntity<BrowseRecordEntity>, BaseViewHolder> {

    private List<BrowseRecordShowEntity<BrowseRecordEntity>> dataList;

    public BrowseRecordAdapter(int layoutResId, int sectionHeadResId, List<BrowseRecordShowEntity<BrowseRecordEntity>> data) {
        super(layoutResId, sectionHeadResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordShowEntity<BrowseRecordEntity> item) {
        // Registers the child view whose click the activity turns into opening the doll.
        helper.addOnClickListener(R.id.ia);
        BrowseRecordEntity recordEntity = item.t;
        helper.setText(R.id.al5, mContext.getString(R.string.sj, recordEntity.getAmount()));
        // The amount label is hidden only when amount is exactly the string "1", e.g. "3" stays
        // visible.
        helper.setVisible(R.id.al5, !"1".equals(recordEntity.getAmount()));
        // isFree must hold an integer string or parseInt throws; 0, 1 and 2 each pick a label, and
        // any other value gives empty text.
        int free = Integer.parseInt(recordEntity.getIsFree());

        String str;
        if (free == 0) {
            str = mContext.getString(R.string.en);
        } else if (free == 1) {
            str = mContext.getString(R.string.eo);
        } else if (free == 2) {
            str = mContext.getString(R.string.ep);
        } else {
            str = "";
        }

        TextView textView = helper.getView(R.id.aq5);
        // Both tag views share the same states: disabled only for 2, activated only for 1.
        textView.setEnabled(free != 2);
        textView.setActivated(free == 1);
        helper.setText(R.id.aq5, str);

        TextView tvTag2 = helper.getView(R.id.aa_);
        tvTag2.setEnabled(free != 2);
        tvTag2.setActivated(free == 1);
        ImageUtil.loadImg((ImageView) helper.getView(R.id.rf), recordEntity.getIcon());
        helper.setText(R.id.aif, recordEntity.getDollName());
        helper.setText(R.id.ang, recordEntity.getPrice() + "币/次");
        // The price is activated when an original price exists, that is, when it is greater than
        // zero.
        helper.getView(R.id.ang).setActivated(recordEntity.getOriginal_price() > 0);

        TextView oriPriceTV = helper.getView(R.id.amn);
        // INVISIBLE rather than GONE keeps the row's space; for a recycled row the old
        // struck-through text is hidden, not cleared.
        oriPriceTV.setVisibility(recordEntity.getOriginal_price() <= 0 ? View.INVISIBLE : View.VISIBLE);
        if (recordEntity.getOriginal_price() > 0) {
            oriPriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间画线（删除线）
            oriPriceTV.setText(recordEntity.getOriginal_price() + "币/次");
        }

    }

    @Override
    protected void convertHead(BaseViewHolder helper, BrowseRecordShowEntity<BrowseRecordEntity> item) {
        helper.setText(R.id.aqr, item.header);
    }

}
