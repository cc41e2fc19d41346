/*
 * Binds one doll record into a list row: picture, catch time, a status badge, an optional
 * countdown, the name line and an origin label. The list framework calls convert for each row it
 * shows, and every step reads only the item and the shared date formatter. The status TextView is
 * filled first and then read back, so its text decides whether the name line gets an image prefix.
 * Moving the status step below the name step would break that link.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchUserDollsAdapter extends BaseQuickAdapter<UserDollsEntity.Dolls, BaseViewHolder> {

    /**
     * Passed to the image loader. It is set once in the constructor.
     */
    private Context context;

    public SearchUserDollsAdapter(Context mContext, int layoutResId, @Nullable List<UserDollsEntity.Dolls> data) {
        super(layoutResId, data);
        context = mContext;
    }

    /**
     * One instance is shared by all rows. SimpleDateFormat is not thread-safe, so it should only
     * be used from convert on the UI thread.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    @Override
    protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
        ImageView dollImg = helper.getView(R.id.rk);

        // A null or empty image URL falls back to the placeholder drawable mt.
        if(!TextUtils.isEmpty(item.dollImage)){
            ImageUtil.loadGifInto(context, item.dollImage, dollImg);

        }else{
            ImageUtil.loadImg(dollImg, R.drawable.mt);
        }
        // catchTime is in seconds. The long literal makes the multiply run in long arithmetic, so
        // 90 seconds becomes 90000 ms with no int overflow.
        helper.setText(R.id.ahp, dateFormat.format(new Date(item.catchTime * 1000L )));
        TextView dollStatus = (TextView) helper.getView(R.id.apr);
        // Status -1 shows the asd view and clears the status text; the status text and background
        // are set for every other status.
        if(item.status == -1) {
            helper.setVisible(R.id.asd,true);
            dollStatus.setText("");
        }else{
            helper.setVisible(R.id.asd,false);
            dollStatus.setText(UserDollsEntity.getStatusString(item.status));
            dollStatus.setBackgroundResource(UserDollsEntity.getStatusDrawable(item.status));
        }
        // The countdown shows only when status is zero or below and time is left. For example,
        // status 0 with leftTime 3600 shows it, while status 1 hides it with GONE.
        if (item.status <= 0 && item.leftTime > 0) {
            helper.setVisible(R.id.aiu, true);
            helper.setText(R.id.aiu, FormatUtils.countdownDay(item.leftTime));
        } else {
            helper.setGone(R.id.aiu, false);
        }
        // This is read back from the view. It is empty for status -1, and otherwise it holds
        // whatever getStatusString returned, which may also be empty.
        String status = dollStatus.getText().toString();
        if (TextUtils.isEmpty(status)) {
            helper.setText(R.id.aig, item.dollName);
        } else {
            String statusAndDollName = status + item.dollName;
            // The view xr is rendered into a Drawable that covers the status characters at the
            // start of the name text.
            Drawable draw = APPUtils.convertViewToDrawable(helper.getView(R.id.xr));

            SpannableStringBuilder ssb = new SpannableStringBuilder(statusAndDollName);

            // Without bounds the drawable's bounds are empty and the span would show nothing.
            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getMinimumHeight());
            // The span covers exactly the status prefix, so the name after it stays plain text.
            // For example, a 3-character status is replaced over 0..3.
            ssb.setSpan(new ImageSpan(draw), 0, dollStatus.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.aig, ssb);

        }

        TextView tvLable = (TextView)helper.getView(R.id.akq);

        // Type 32 shows one label, and 34 and 35 share another. Every other type hides the view,
        // which resets it when a recycled row is reused.
        switch (item.originalType){
            case 32://客服补单
                tvLable.setText("客服补单");
                tvLable.setVisibility(View.VISIBLE);
                break;
            case 34:
            case 35:
                tvLable.setText("换货");
                tvLable.setVisibility(View.VISIBLE);
                break;
            default:
                tvLable.setVisibility(View.GONE);
                break;
        }
    }

}
