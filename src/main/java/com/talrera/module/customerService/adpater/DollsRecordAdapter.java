/*
 * Fills each row of the play record list with the icon, doll name, formatted start time, a status
 * label, the label's color and the visibility of one more view. The label comes from the appeal
 * state when that is positive, otherwise from the result. It keeps its default text while the
 * result is -1. Both array lookups clamp the index to the last entry.
 */
package com.talrera.module.customerService.adpater;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DollsRecordAdapter extends BaseQuickAdapter<DollsRecordEntity.PlayListBean, BaseViewHolder> {

  /**
   * Indexed by result, and values above 2 map to the last entry.
   */
  private String[] resultTexts = {"未抓中", "成功抓中", "系统赠送"};
  /**
   * Indexed by appeal state, and every state of 5 or more maps to the last entry.
   */
  private String[] appealTexts = {"未抓中", "申诉中", "已驳回", "已补币", "已补娃娃", "申诉中"};
  /**
   * One formatter is reused for every row rather than created on each bind.
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  private Context context;

  public DollsRecordAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<DollsRecordEntity.PlayListBean> data) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, DollsRecordEntity.PlayListBean item) {
    ImageUtil.loadImg((ImageView) helper.getView(R.id.jn), item.getIcon());

    helper.setText(R.id.alm, item.getDollname());

    // Epoch seconds times 1000L gives milliseconds. The long literal keeps the multiplication in
    // long arithmetic.
    Date date = new Date(Long.parseLong(item.getStart_time()) * 1000L);
    helper.setText(R.id.ahp, dateFormat.format(date));
    String text = "抓取中";
    if (item.getResult() != -1) {
      if (item.getAppeal_state() > 0) {
        // For example, appeal state 3 picks index 3, while state 9 picks min(5, 9) = 5.
        text = appealTexts[Math.min(appealTexts.length - 1, item.getAppeal_state())];
      } else {
        text = resultTexts[Math.min(resultTexts.length - 1, item.getResult())];
      }
    }
    helper.setText(R.id.aq5, text);

    // Color precedence: a positive result wins, then a positive appeal state, else the third
    // color. For example, result 0 with appeal state 2 gets 0xff878787.
    helper.setTextColor(R.id.aq5, item.getResult() > 0 ? 0xff07b22d : item.getAppeal_state() > 0 ? 0xff878787 : 0xffff4e2e);
    // Visible only when the result is 0 or 1 and there is no appeal. Result 1 with appeal state 0
    // shows it, while result 2 or any appeal hides it.
    helper.setVisible(R.id.c8, (item.getResult() >= 0 && item.getResult() <= 1 && item.getAppeal_state() == 0));
  }
}
