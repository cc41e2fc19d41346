/*
 * Binds each ranking entry to one list row: the row's adapter position picks a badge image for the
 * first three ranks or a printed rank number for the rest, then the avatar, a name produced by
 * APPUtils.hideUserNick and a count string are filled in. BaseQuickAdapter calls convert once per
 * bound row, and convert hands the position to bindRankBadge before it fills the other views.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsRankingListEntity;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class DollsRankingListAdapter extends BaseQuickAdapter<DollsRankingListEntity.Ranking, BaseViewHolder> {


        public DollsRankingListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        /**
         * Both views are switched on every call because rows are recycled; a row reused from
         * position 0 at position 5 would otherwise keep showing the image. Positions 0, 1 and 2
         * each get their own drawable.
         */
        private void bindRankBadge(BaseViewHolder helper, int pos, DollsRankingListEntity.Ranking item){
            switch (pos){
                case 0:
                    helper.setImageResource(R.id.u3, R.drawable.a8h);
                    helper.setVisible(R.id.u3, true);
                    helper.setVisible(R.id.anz, false);
                    break;
                case 1:
                    helper.setImageResource(R.id.u3, R.drawable.a8i);
                    helper.setVisible(R.id.u3, true);
                    helper.setVisible(R.id.anz, false);
                    break;
                case 2:
                    helper.setImageResource(R.id.u3, R.drawable.a8j);
                    helper.setVisible(R.id.u3, true);
                    helper.setVisible(R.id.anz, false);
                    break;
                default:
                    // Ranks shown are one-based, so position 3 prints "4". If the adapter position
                    // is RecyclerView.NO_POSITION (-1), this branch prints "0".
                    helper.setText(R.id.anz, "" + (pos+1));
                    helper.setVisible(R.id.u3, false);
                    helper.setVisible(R.id.anz, true);
                    break;
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, DollsRankingListEntity.Ranking item) {
            helper.getLayoutPosition();
            // The rank comes from the row's place in the adapter, not from any field of the item,
            // so the displayed order is the order in which rows were added.
            int adapterPos = helper.getAdapterPosition();
            bindRankBadge(helper, adapterPos, item);

            // A null or empty avatar falls back to a bundled drawable, so a recycled row never
            // keeps the previous user's picture.
            if(!TextUtils.isEmpty(item.avatar)){
                ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.pr), item.avatar);
            }else {
                ImageUtil.loadRoundImg((ImageView) helper.getView(R.id.pr), Integer.valueOf(R.drawable.a8y));

            }

            helper.setText(R.id.am0, APPUtils.hideUserNick(item.username, item.nick));
            helper.setText(R.id.afu, App.mContext.getString(R.string.c_, item.count));
        }
    }
