/*
 * Draws a drawable under the tabs of a magicindicator navigator and slides it between tabs as the
 * pager scrolls. The navigator first hands over tab positions through onPositionDataProvide. Each
 * scroll callback then interpolates indicatorRect between the current and next tab and invalidates
 * the view. onDraw reads only that rectangle, and only to place the drawable (its horizontal
 * center and its top), since the drawable keeps its intrinsic size.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.valvilix.dajiale.R;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class MainIndicator extends View implements IPagerIndicator {
    private List<PositionData> positionDataList;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float xOffset;
    private float yOffset;
    private RectF indicatorRect = new RectF();
    private final Drawable drawable;
    private Rect intrinsicBounds;
    private List<Integer> colors;

    public MainIndicator(Context context) {
        this(context, R.drawable.a4f);
    }

    public MainIndicator(Context context, int res) {
        super(context);
        drawable = context.getResources().getDrawable(res);
        intrinsicBounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Until position data arrives, scroll callbacks change nothing.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }

        // 在当前项与下一项之间插值计算指示器位置
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        // On the final page position + 1 runs past the last tab, so entries come from the helper
        // rather than by list index.
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);

        // xOffset narrows both edges inward: a tab spanning 100..200 with xOffset 10 gives
        // 110..190.
        float leftX = current.mContentLeft + xOffset;
        float nextLeftX = next.mContentLeft + xOffset;
        float rightX = current.mContentRight - xOffset;
        float nextRightX = next.mContentRight - xOffset;

        // Left and right edges use separate interpolators, so one edge can lead the other. With
        // linear ones, a left edge moving from 110 to 310 at positionOffset 0.5 lands on 210.
        indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        indicatorRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // The top sits where the lower of the two tabs' content ends, and the bottom sits at the
        // view's bottom edge.
        indicatorRect.top = Math.max(next.mContentBottom , current.mContentBottom);
        indicatorRect.bottom = getHeight();

        // Bounds are set once, to the intrinsic size, because empty bounds would draw nothing;
        // onDraw positions the drawable by translating.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.save();
        // Aligns the drawable's center with the rectangle's: a 110..190 rectangle (center 150) and
        // a 40 px wide drawable (center 20) shift it 130 px, and its top goes to the rectangle's
        // top.
        canvas.translate(indicatorRect.centerX() - intrinsicBounds.centerX(), indicatorRect.top);
        drawable.draw(canvas);
        canvas.restoreToCount(count);
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // A null argument falls back to linear, so onPageScrolled can always call
        // getInterpolation.
        if (startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }
    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        if (endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }
    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }
    public List<Integer> getColors() {
        return colors;
    }
}
