/*
 * Shows each power entry of the VIP info as one list row, with its name, its description and an
 * icon loaded through ImageUtil. The caller supplies the row layout.
 */
package com.talrera.module.vip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.VipInfo;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipInfo.DataBean.PowersBean, BaseViewHolder> {


   /**
    * The context argument is ignored, and only the layout id and the data reach the base adapter.
    */
   public VipAdapter(Context context, @LayoutRes int layoutResId, @Nullable List data) {
      super(layoutResId, data);
   }

   @Override
   protected void convert(BaseViewHolder baseViewHolder, VipInfo.DataBean.PowersBean dataBean) {
      baseViewHolder.setText(R.id.akj, dataBean.getName());
      baseViewHolder.setText(R.id.ady, dataBean.getDescribe());
      // A null or empty icon string falls back to a bundled drawable, so every row still gets a
      // load call for its image view.
      if (!TextUtils.isEmpty(dataBean.getIcon())) {
         ImageUtil.loadImg(((ImageView) baseViewHolder.getView(R.id.qj)), dataBean.getIcon());
      } else {
         ImageUtil.loadImg(((ImageView) baseViewHolder.getView(R.id.qj)), Integer.valueOf(R.drawable.mq));

      }
   }
}
