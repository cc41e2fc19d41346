/*
 * Fills each activity list row with an image loaded from the item's fileid, and shows a marker
 * once the item's end time has passed.
 */
package com.talrera.module.myinfo.act;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.ActListInfo;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class ActAdapter extends BaseQuickAdapter<ActListInfo.ActListInnerInfo, BaseViewHolder> {
  /**
   * endTime is multiplied by 1000L so the comparison is in milliseconds as a long. For example,
   * endTime 100 becomes 100000 ms, and the marker shows only after currentTimeMillis goes past
   * that, not when the two are equal.
   */
  @Override
  protected void convert(BaseViewHolder helper, ActListInfo.ActListInnerInfo item) {
    ImageView imageView = helper.getView(R.id.pc);
    ImageUtil.loadInto(mContext, item.fileid, imageView);
    // endTime is in seconds
    helper.setVisible(R.id.ae_, System.currentTimeMillis() - item.endTime * 1000L > 0L);
  }


  public ActAdapter(int layoutResId, @Nullable List<ActListInfo.ActListInnerInfo> data) {
    super(layoutResId, data);
  }
}
