package com.talrera.module.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talrera.bean.main.FloatIconBean;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.List;

/**
 * The floating ad icons of a page, one above the other: each entry's picture, opening the entry's
 * link when tapped. The view is hidden while there is nothing to show.
 */
public class DisplayAdsView extends LinearLayout {

    private static final int ICON_DP = 60;
    private static final int GAP_DP = 8;

    public DisplayAdsView(Context context) {
        this(context, null);
    }

    public DisplayAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the icons with the entries that have a picture.
     */
    public void load(List<FloatIconBean.Data.Dollpage> ads) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (ICON_DP * density);
        int gap = (int) (GAP_DP * density);
        if (ads != null) {
            for (FloatIconBean.Data.Dollpage ad : ads) {
                if (ad == null || TextUtils.isEmpty(ad.pic)) {
                    continue;
                }
                ImageView icon = new ImageView(getContext());
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LayoutParams lp = new LayoutParams(size, size);
                if (getChildCount() > 0) {
                    lp.topMargin = gap;
                }
                addView(icon, lp);
                ImageUtil.loadImg(icon, ad.pic);
                String url = ad.url;
                icon.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(url)) {
                        APPUtils.jumpUrl(getContext(), url);
                    }
                });
            }
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
