package com.talrera.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics and dp conversion, read from the given context's display metrics.
 */
public class ALDisplayMetricsManager {

    /**
     * Rounds to the nearest pixel, so 15 dp at density 3 gives 45.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
