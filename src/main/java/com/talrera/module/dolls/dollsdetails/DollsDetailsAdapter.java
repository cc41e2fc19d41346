/*
 * Binds each image URL string to one list row. Before loading the picture with ImageUtil, it sizes
 * the row's image view to a fixed aspect ratio across nearly the full screen width.
 */
package com.talrera.module.dolls.dollsdetails;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.image.ImageUtil;

import java.util.List;

//娃娃图鉴图片集合
public class DollsDetailsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * The data list may be null; BaseQuickAdapter then starts with an empty list.
     */
    public DollsDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Empty URLs load no image, so the row's view is sized and its image cleared.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivTestQr=helper.getView(R.id.ri);
        ViewGroup.LayoutParams lp=ivTestQr.getLayoutParams();
        // The row width is the screen width minus 20dp converted to pixels. Only the height is set
        // from it, and the view's own width is left to the layout.
        int width=ALDisplayMetricsManager.getScreenWidth(App.mContext)- ALDisplayMetricsManager.dip2px(App.mContext,20);
        // The height keeps a 71:47 ratio, and multiplying before dividing keeps integer precision.
        // For example, a 1080px screen at density 3 gives width 1080-60=1020 and height
        // 1020*47/71=675.
        lp.height=width*47/71;
        ivTestQr.setLayoutParams(lp);
        if (TextUtils.isEmpty(item)) {
            // Clears any image left over from a recycled row, which would otherwise stay on
            // screen.
            ivTestQr.setImageDrawable(null);
            return;
        }
        ImageUtil.loadImg((ImageView) helper.getView(R.id.ri), item);
    }
}
