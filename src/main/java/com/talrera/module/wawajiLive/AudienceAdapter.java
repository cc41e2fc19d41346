/*
 * Renders audience users as avatars only, loading each user's avatar URL into the row's image view
 * through the view holder's placeholder-aware loader.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.AudienceBaseInfo;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;

/**
 * 用户头像列表
 */
public class AudienceAdapter extends RecyclerAdapter<AudienceBaseInfo.AudienceUser> {

    /**
     * The layout passed in must contain the image view that convert fills.
     */
    public AudienceAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudienceBaseInfo.AudienceUser item) {
        helper.setImageUrlByPlaceholder(R.id.jn, item.getAvatar());
    }
}
