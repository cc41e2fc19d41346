/*
 * Supplies a ScrollBar for the indicator library whose slide view is a plain View painted with a
 * drawable. Every constructor chains to the Drawable-and-Gravity one, which defaults gravity to
 * BOTTOM when none is given. The bar's size comes from the drawable's intrinsic size and ignores
 * the tab size.
 */
package com.talrera.module.dolls;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class DrawableBar implements ScrollBar {

    protected int color;
    protected Drawable drawable;
    protected Gravity gravity;
    protected View slideView;

    public DrawableBar(Context context, int drawableId) {
        this(context, drawableId, Gravity.BOTTOM);
    }

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this(context, context.getResources().getDrawable(drawableId), gravity);
    }

    public DrawableBar(Context context, Drawable drawable) {
        this(context, drawable, Gravity.BOTTOM);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public DrawableBar(Context context, Drawable drawable, Gravity gravity) {
        this.slideView = new View(context);
        this.drawable = drawable;
        slideView.setBackground(drawable);
        this.gravity = gravity;
    }

    public DrawableBar setGravity(Gravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getColor() {
        return color;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        // Drawables without an intrinsic size, such as a plain color drawable, report -1 here.
        return drawable.getIntrinsicHeight();
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public int getWidth(int tabWidth) {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void onPageScrolled(int position, float offset, int px) {

    }

    /**
     * Replaces the slide view's drawable background with a solid color. The drawable field is
     * kept, so the bar still takes its size from it.
     */
    public void setColor(int color) {
        this.color = color;
        slideView.setBackgroundColor(color);
    }
}
