/*
 * Binds each ranking entry below the header into a list row with avatar, nickname, a formatted
 * count, an optional theme badge and the rank number. The fragment that owns it passes in a list
 * that it refills in place, and the base adapter calls convert for each row as it is bound or
 * rebound. Tapping a row opens UserDollsActivity for that entry's user.
 */
package com.talrera.module.dollList.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.RankBean;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean.ListBean, BaseViewHolder> {

    private Context context;
    private List<RankBean.ListBean> data;

    public RankListAdapter(Context context, int layoutResId, @Nullable List<RankBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankBean.ListBean item) {
        ImageUtil.loadImg((ImageView) helper.getView(R.id.qj), item.getAvatar());
        helper.setText(R.id.alm, item.getNick());
        // The count is turned into a string, placed into the R.string.cd format and parsed as
        // HTML, so any markup in that resource styles the number.
        helper.setText(R.id.ama, Html.fromHtml(context.getString(R.string.cd, String.valueOf(item.getCount()))));

        ImageView avatarIcon = helper.getView(R.id.jp);
        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getAvatarIcon())) {
            avatarIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(avatarIcon, ThemeInfo.getInstance().getAvatarIcon());
        }

        TextView rank = helper.getView(R.id.alk);
        // Rows are reused, so the rank text is blanked first; an empty rank or a rank of 1, 2 or 3
        // leaves it blank.
        rank.setText("");

        if (!TextUtils.isEmpty(item.getRank())) {
            // The rank string must parse as an integer or parseInt throws. For a rank of "7" the
            // text becomes "7" at 18sp in grey, with the background removed.
            if (Integer.parseInt(item.getRank()) != 1 && Integer.parseInt(item.getRank()) != 2
                    && Integer.parseInt(item.getRank()) != 3) {
                rank.setTextSize(18.0f);
                rank.setTextColor(Color.parseColor("#6E6E6E"));
                rank.setBackgroundResource(0);
                rank.setText(item.getRank());
            }
        }

        // The listener captures this row's item, so a rebound row replaces it with the new entry's
        // data.
        helper.itemView.setOnClickListener(new View.OnClickListener(){
           public void onClick(View v) {
               UserDollsActivity.startUserDollsActivity(context, item.getUsername(), item.getAvatar(), item.getNick());
           }
        });
    }


}
