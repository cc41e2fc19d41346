/*
 * Binds each exchange plan to a row of a selection dialog. The selected flag drives view ev, the
 * divider aty is hidden on the last row, and taps on atk go through the adapter's child-click
 * callback. Rows without an exchange doll id show one of six built-in images with their extra text
 * in aif. Rows with an id show the doll's icon and name.
 */
package com.talrera.module.dolls;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * <p>描述：换货dialogAdapter</p>
 */
public class ChangeDollsDialogAdapter extends BaseQuickAdapter<ExchangePlan.Bean, BaseViewHolder> {

    /**
     * Kept only to find the last position when hiding the divider.
     */
    private List<ExchangePlan.Bean> exchangePlans;

    public ChangeDollsDialogAdapter(int layoutResId, @Nullable List<ExchangePlan.Bean> data) {
        super(layoutResId, data);
        this.exchangePlans = data;
    }

    private int[] imageResIds = new int[]{R.drawable.a7b, R.drawable.a7a, R.drawable.a78, R.drawable.a79, R.drawable.a7_, R.drawable.a7c};

    @Override
    protected void convert(BaseViewHolder helper, ExchangePlan.Bean item) {
        helper.getView(R.id.ev).setSelected(item.selected);
        helper.setVisible(R.id.aty, helper.getLayoutPosition() != exchangePlans.size() - 1);
        helper.addOnClickListener(R.id.atk);

        String extraComStr = item.getExtraComStr();
        helper.setVisible(R.id.ai0, !TextUtils.isEmpty(extraComStr));
        helper.setText(R.id.ai0, extraComStr);
        ImageView vi = helper.getView(R.id.v9);
        // A negative imgShowIndex leaves the image view unchanged, and the index must stay below 6
        // to fit imageResIds.
        if (TextUtils.isEmpty(item.getExcDollId())) {
            int imgShowIndex = item.getImgShowIndex();

            if (imgShowIndex >= 0) {
                vi.setImageResource(imageResIds[imgShowIndex]);
            }
            helper.setVisible(R.id.aif, true);
            helper.setVisible(R.id.ai0, false);
            helper.setText(R.id.aif, item.getExtraComStr());
        } else {
            // Falls back to drawable mt when the icon string is empty.
            if (!TextUtils.isEmpty(item.getExcDollIcon())) {
                ImageUtil.loadImg(vi, item.getExcDollIcon());
            } else {
                helper.setImageDrawable(R.id.v9, ContextCompat.getDrawable(App.mContext, R.drawable.mt));
            }
            // The doll name is shown only when extra text exists, even though aif displays the
            // name rather than that text.
            if (!TextUtils.isEmpty(extraComStr)) {
                helper.setVisible(R.id.aif, true);
                helper.setText(R.id.aif, item.getExcDollName());
            } else {
                helper.setVisible(R.id.aif, false);
            }
        }

    }
}
