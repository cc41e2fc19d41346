/*
 * Binds one catch record into a row: the avatar or a placeholder, an optional theme avatar icon,
 * the time since the catch and a masked user name. Each row builds a fresh TransitionTime from the
 * current clock, so the time text reflects the moment the row was bound.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsCatchRecordAdpater extends BaseQuickAdapter<DollsCatchRecordEntity.CatchRecords, BaseViewHolder> {

    public DollsCatchRecordAdpater(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * It is replaced on every convert call and used only inside it.
     */
    private TransitionTime transitionTime;

    @Override
    protected void convert(BaseViewHolder holder, DollsCatchRecordEntity.CatchRecords item) {
        if (!TextUtils.isEmpty(item.avatar)) {
            ImageUtil.loadImg((ImageView) holder.getView(R.id.pr), item.avatar);
        } else {
            ImageUtil.loadImg((ImageView) holder.getView(R.id.pr), R.drawable.mt);
        }

        ImageView ivVip = (ImageView) holder.getView(R.id.jp);

        // The icon is shown only when a theme instance exists and returns a non-empty icon URL.
        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getAvatarIcon())) {
            ivVip.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(ivVip, ThemeInfo.getInstance().getAvatarIcon());
        }

        transitionTime = new TransitionTime(System.currentTimeMillis()); // 当前时间戳
        // startTime is handed as is to twoDateDistanceOfDay, which measures from the clock value
        // captured on the line above.
        String distanceTime = transitionTime.twoDateDistanceOfDay(item.startTime); // 捕获时间戳
        holder.setText(R.id.afz, distanceTime);
        // Both username and name go to hideUserNick, which decides how the shown name is masked.
        holder.setText(R.id.am0, APPUtils.hideUserNick(item.username, item.name));

    }

}
