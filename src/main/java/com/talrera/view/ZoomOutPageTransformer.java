package com.talrera.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Slides pages in a ViewPager while shrinking them to between MIN_SCALE and full size. Pages more
 * than one page width from the centre are hidden.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 1.0f;

    public ZoomOutPageTransformer() {
    }

    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        Log.e("TAG", view + " , " + position);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // The margins pull the shrunk page back toward the centre. For example, at position
            // 0.1 the factor is 0.9, so a 1000 px wide page gets horzMargin = 1000 * 0.1 / 2 = 50.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // A page on the left shifts right and a page on the right shifts left, so both move
            // toward the centre.
            if (position < 0) {
                view.setTranslationX(horzMargin + vertMargin / 4);
            } else {
                view.setTranslationX(-horzMargin - vertMargin / 4);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Set alpha relative to the page's size (stays opaque while MIN_ALPHA is 1).
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }

    }
}
