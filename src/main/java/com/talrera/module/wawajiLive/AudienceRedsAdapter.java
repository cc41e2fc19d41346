/*
 * Binds audience users to circular avatar rows. Each item after the first gets a 3 dp left margin,
 * and a fixed drawable is shown when the avatar URL is empty.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播间用户头像
 */
public class AudienceRedsAdapter extends BaseQuickAdapter<AudienceBaseInfo.AudienceUser, BaseViewHolder> {

    /**
     * Always false after construction, so the margin branch in convert runs on every bind.
     */
    private boolean skipMargin;
    private List<AudienceBaseInfo.AudienceUser> users;
    private Context context;

    public AudienceRedsAdapter(Context context, int layoutResId, @Nullable List<AudienceBaseInfo.AudienceUser> data) {
        super(layoutResId, data);
        this.context = context;
        this.users = data;
        this.skipMargin = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {
        int position = helper.getLayoutPosition();

        CircleImageView imageView = helper.getView(R.id.jn);

        if (!skipMargin) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            // Position 0 gets no left margin so the first avatar sits flush; every other position
            // gets 3 dp converted to pixels for the device density.
            if (position == 0) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = ALDisplayMetricsManager.dip2px(context, 3.0F);
            }
            // The margin is set on every bind because a recycled view keeps whichever margin it
            // last had.
            imageView.setLayoutParams(params);
        }

        // A null or empty avatar URL shows the fallback drawable instead of starting a load.
        if (TextUtils.isEmpty(item.getAvatar())) {
            imageView.setImageResource(R.drawable.a8y);
        } else {
            ImageUtil.loadImg(imageView, item.getAvatar());
        }
    }
}
