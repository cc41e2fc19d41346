// Stand-in for androidx.percentlayout (not served): reads layout_widthPercent / layout_heightPercent (app namespace) and sizes children by them.
package androidx.percentlayout.widget;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

final class PercentLayoutHelper {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final ViewGroup host;
    private final WeakHashMap<ViewGroup.LayoutParams, float[]> percents = new WeakHashMap<>();

    PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** Remembers the percentages that the child's XML gives. */
    void remember(ViewGroup.LayoutParams params, AttributeSet attrs) {
        float width = fraction(attrs.getAttributeValue(APP_NS, "layout_widthPercent"));
        float height = fraction(attrs.getAttributeValue(APP_NS, "layout_heightPercent"));
        if (width >= 0 || height >= 0) percents.put(params, new float[]{width, height});
    }

    private static float fraction(String value) {
        if (value == null) return -1;
        String v = value.trim();
        if (v.endsWith("%p")) v = v.substring(0, v.length() - 2);
        if (v.endsWith("%")) v = v.substring(0, v.length() - 1);
        try {
            float f = Float.parseFloat(v);
            return value.contains("%") ? f / 100f : f;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Sets the children's sizes from the parent's measure spec before the parent measures them. */
    void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            float[] p = percents.get(params);
            if (p == null) continue;
            if (p[0] >= 0) params.width = Math.round(width * p[0]);
            if (p[1] >= 0) params.height = Math.round(height * p[1]);
        }
    }
}
