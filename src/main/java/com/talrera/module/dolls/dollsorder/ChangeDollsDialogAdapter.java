/*
 * Binds each ExchangePlan.Bean to a list row, choosing between two ways of filling the same views:
 * a row with a non-empty exchange doll id shows that doll's icon and name, and any other row shows
 * one of six local pictures with its extra text. convert runs for every bound row, so each branch
 * sets the visibility of the views it uses again, because a recycled row may still hold the other
 * branch's state.
 */
package com.talrera.module.dolls.dollsorder;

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

public class ChangeDollsDialogAdapter extends BaseQuickAdapter<ExchangePlan.Bean, BaseViewHolder> {

    /**
     * Same list handed to the superclass; its size decides which row counts as last.
     */
    private List<ExchangePlan.Bean> data;
    /**
     * Indexed by the bean's image index in the custom branch, e.g. index 2 shows R.drawable.zc.
     */
    private int[]                   res = new int[]{R.drawable.zg, R.drawable.zf, R.drawable.zc, R.drawable.zd, R.drawable.ze, R.drawable.zh};

    public ChangeDollsDialogAdapter(int layoutResId, @Nullable List<ExchangePlan.Bean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangePlan.Bean item) {
        helper.getView(R.id.eo).setSelected(item.selected);
        // The ahy view is hidden only on the last row: with 3 items, position 2 equals 3 - 1.
        helper.setVisible(R.id.ahy, helper.getLayoutPosition() != data.size() - 1);
        helper.addOnClickListener(R.id.ahl);
        String comStr = item.getExtraComStr();
        helper.setVisible(R.id.a_o, !TextUtils.isEmpty(comStr));
        helper.setText(R.id.a_o, comStr);
        ImageView iv_pic = helper.getView(R.id.ra);
        //更换娃娃
        if (!TextUtils.isEmpty(item.getExcDollId())) {
            if (!TextUtils.isEmpty(item.getExcDollIcon()))
                ImageUtil.loadImg(iv_pic, item.getExcDollIcon());
            else
                helper.setImageDrawable(R.id.ra, ContextCompat.getDrawable(App.mContext, R.drawable.ko));
            if (!TextUtils.isEmpty(comStr)) {
                helper.setVisible(R.id.a_z, true);
                helper.setText(R.id.a_z, item.getExcDollName());
            } else {
                helper.setVisible(R.id.a_z, false);
            }
        } else {//自定义方案
            int showImgIndex = item.getImgShowIndex();
            if (showImgIndex >= 0)
                iv_pic.setImageResource(res[showImgIndex]);
            helper.setVisible(R.id.a_z, true);
            helper.setVisible(R.id.a_o, false);
            helper.setText(R.id.a_z, item.getExtraComStr());
        }
    }

}
