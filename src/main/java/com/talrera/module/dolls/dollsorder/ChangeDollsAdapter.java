/*
 * Fills each list row with one OrderDolls item: it picks the doll image and the name text, and
 * sets the status line (aqr) from storage_status, doll_id and extraComStr. Items with
 * storage_status 0 are handled on their own and return early. Every other status shares the image
 * and name steps, then differs only in the aqr text. The list given to the base adapter is also
 * kept in data, so convert can find the last row.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.chekdolls.OrderInfo;
import com.talrera.module.app.App;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class ChangeDollsAdapter extends BaseQuickAdapter<OrderInfo.Data.Order.OrderDolls, BaseViewHolder> {

    /**
     * Fallback images chosen by imgShowIndex when an item has no doll_id; valid indexes run from 0
     * to 5.
     */
    private int res[] = new int[]{R.drawable.a7b, R.drawable.a7a, R.drawable.a78, R.drawable.a79, R.drawable.a7_,
            R.drawable.a7c};
    private Context context;
    /**
     * The same list reference handed to super, read only for its size to find the last row.
     */
    private List<OrderInfo.Data.Order.OrderDolls> data;

    public ChangeDollsAdapter(Context context, int layoutResId, @Nullable List<OrderInfo.Data.Order.OrderDolls> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderInfo.Data.Order.OrderDolls item) {
        // Only the row at the last layout position gets false here; with three items that is
        // position 2.
        helper.setVisible(R.id.aty, helper.getLayoutPosition() != data.size() - 1);
        helper.addOnClickListener(R.id.atk);

        helper.setGone(R.id.ag6, item.storage_status == 2);
        ImageView vDoll = helper.getView(R.id.v9);
        if (item.storage_status == 0) {
            String extraStr = item.extraComStr;
            // With no doll_id the image comes from res, and aif shows extraComStr instead of a
            // doll name.
            if (TextUtils.isEmpty(item.doll_id)) {
                int index = item.imgShowIndex;
                // A negative index skips setImageResource, so the view keeps whatever drawable it
                // already holds.
                if (index >= 0) {
                    vDoll.setImageResource(res[index]);
                }
                helper.setGone(R.id.aqr, false);
                helper.setVisible(R.id.aif, true);
                helper.setText(R.id.aif, item.extraComStr);
            } else {
                helper.setGone(R.id.aqr, !TextUtils.isEmpty(extraStr));
                helper.setText(R.id.aqr, extraStr);
                if (!TextUtils.isEmpty(item.image1)) {
                    ImageUtil.loadImg(vDoll, item.image1);
                } else {
                    helper.setImageDrawable(R.id.v9, ContextCompat.getDrawable(context, R.drawable.mt));
                }
                helper.setVisible(R.id.aif, true);
                helper.setText(R.id.aif, item.dollname);
            }
            return;

        }
        if (!TextUtils.isEmpty(item.image1)) {
            ImageUtil.loadImg(vDoll, item.image1);
        } else {
            helper.setImageDrawable(R.id.v9, ContextCompat.getDrawable(context, R.drawable.mt));
        }
        helper.setGone(R.id.aqr, true);
        helper.setText(R.id.aif, item.dollname);

        // The comma prefix reads ag6's visibility as set from storage_status at the top of
        // convert, so that call must stay before these reads.
        if (item.storage_status == 1) {
            helper.setText(R.id.aqr,
                    (helper.getView(R.id.ag6).getVisibility() == View.VISIBLE ? "," : "") + App.mContext.getString(R.string.lp));
        } else {
            // send_time holds seconds as a string and is scaled to milliseconds, so "60" becomes
            // 60000; a null or non-numeric value makes Long.parseLong throw NumberFormatException.
            String time = TransitionTime.formartTime(Long.parseLong(item.send_time) * 1000);

            helper.setText(R.id.aqr, (helper.getView(R.id.ag6).getVisibility() == View.VISIBLE ? "," : "")
                    + App.mContext.getString(R.string.ck, time));
        }


    }
}
