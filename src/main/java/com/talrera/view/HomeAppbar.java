/*
 * Draws an optional background drawable behind the app bar's own content, stretched to the bar's
 * full width with its aspect ratio kept and shifted vertically by a set offset. setMyDrawable
 * stores the drawable and offset, fits its bounds and enables drawing. onSizeChanged refits the
 * bounds after each resize. onDraw paints the drawable on a translated canvas before the normal
 * app bar drawing.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class HomeAppbar extends AppBarLayout {

    public HomeAppbar(Context context) {
        super(context);
    }

    public HomeAppbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null means no extra background is painted.
     */
    private Drawable backgroundDrawable;
    /**
     * Pixels added to the canvas's y before drawing; positive values move the drawable down.
     */
    private float drawableOffsetY;

    private void fitDrawableToWidth() {
        // The product is zero if either side is zero, as before the first layout; onSizeChanged
        // fits the bounds once a real size exists.
        if (backgroundDrawable == null || getWidth() * getHeight() == 0) {
            return;
        }
        float destWidth = getWidth();
        float srcWidth = backgroundDrawable.getIntrinsicWidth();
        float srcHeight = backgroundDrawable.getIntrinsicHeight();
        // Height keeps the source ratio, e.g. bar width 1080 with a 540x300 drawable gives
        // 1080/540*300 = 600.
        float height = (destWidth / srcWidth) * srcHeight;
        backgroundDrawable.setBounds(0, 0, getWidth(), (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundDrawable != null) {
            // Save and restore keep the translation from leaking into the app bar's own drawing
            // below.
            int saveCount=canvas.save();
            canvas.translate(0,drawableOffsetY);
            backgroundDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        // Called after the drawable so the bar's content paints on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitDrawableToWidth();
    }

    public void setMyDrawable(Drawable drawable,float drawableOffsetY) {
        backgroundDrawable = drawable;
        this.drawableOffsetY = drawableOffsetY;
        fitDrawableToWidth();
        // View groups skip onDraw by default, so without this the drawable would never be painted.
        setWillNotDraw(false);
        invalidate();
    }
}
