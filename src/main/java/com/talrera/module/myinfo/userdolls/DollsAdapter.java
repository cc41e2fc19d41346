/*
 * Binds each doll record to a grid cell. It loads the doll image, or a fallback drawable when the
 * URL is empty, and shows the catch time as "yyyy.MM.dd HH:mm". When state display has been
 * switched on through setStateVisible, it also sets the state label's text and background from
 * finished, status and is_expire. stateVisible starts false, so other users' lists show no state
 * label. At the end of each bind the countdown view is hidden.
 */
package com.talrera.module.myinfo.userdolls;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {

    /** 已发货 **/
    public static final int SHIPPED = 1;
    /** 处理中 **/
    public static final int UNSHIPPED = 0;
    private final long expireMillis = 15 * 24 * 60 * 60 * 1000L;
    private boolean stateVisible;

    public DollsAdapter(@Nullable List<UserDollsEntity.Dolls> data) {
        super(R.layout.lu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {

        if (!TextUtils.isEmpty(item.dollImage)) {//如果存在图片；
            // Images are loaded through the helper's view for this cell, so a recycled cell always
            // gets a new image or the fallback and never keeps the previous doll's picture.
            ImageUtil.loadImg((ImageView) helper.getView(R.id.rk), item.dollImage);//加载娃娃图片
        }else{
            ImageUtil.loadImg((ImageView) helper.getView(R.id.rk), R.drawable.mt);
        }

        // catchTime is in seconds.
        Date date = new Date(item.catchTime * 1000);
        // The pattern is formatted in the device's default time zone and locale, so the same
        // catchTime can show a different clock time on devices set to different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String time = format.format(date);
        helper.setText(R.id.ahp, time);

        if (!stateVisible) {//是否显示状态
            helper.setVisible(R.id.apr, stateVisible);
        }else {
            helper.setVisible(R.id.apr, stateVisible);
            TextView tvState = helper.getView(R.id.apr);
            // finished 0 always shows the waiting text and style. Any other value takes both text
            // and background from the status-to-resource lookup, so the two stay consistent.
            if (item.finished == 0) {//等待状态
                tvState.setText(R.string.rl);
                tvState.setBackgroundResource(R.drawable.gb);
            }else { //处理结束
                tvState.setText(UserDollsEntity.getStatusString(item.status));
                tvState.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
            }

            // Expiry wins over the label chosen above: an expired doll is relabelled with the
            // lookup for status -1, whatever its finished or status values.
            if (item.is_expire == 0) { //未超过期限,
                helper.setText(R.id.aiu, FormatUtils.countdownDay(item.leftTime));
            } else {
                tvState.setText(UserDollsEntity.getStatusString(-1));
                tvState.setBackgroundResource(UserDollsEntity.getStatusDrawable(-1));
            }
        }

        // This runs after the countdown text may have been set above, so the countdown is never
        // visible whatever is_expire holds.
        helper.setVisible(R.id.aiu, false); //隐藏倒计时

    }

    /**
     * Only cells bound after this call use the new value; cells already on screen keep their state
     * label until they are bound again.
     */
    public void setStateVisible(boolean stateVisible) {
        this.stateVisible = stateVisible;
    }
}
