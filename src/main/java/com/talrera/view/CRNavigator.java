/*
 * Draws a page indicator for MagicIndicator as a row of round dots, with the selected page shown
 * as a wider rounded bar. setAdapter and notifyDataSetChanged read the page count from the
 * adapter. onMeasure sizes the row from that count, onLayout stores where the row starts, and
 * onDraw places each item relative to selectedIndex, which onPageSelected sets. The scroll
 * callbacks are empty, so the bar jumps from page to page instead of sliding.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.valvilix.dajiale.R;
import com.talrera.util.APPUtils;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 实现圆的圆点导航器
 */
public class CRNavigator extends View implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;

    private float dotDiameter = 10;
    private float selectedRadius = 10;
    private float selectedWidth = 10;
    private float selectedHeight = 10;
    private float dotSpacing = 10;
    private int count = 0;
    /**
     * originX and centerY are set in onLayout and read in onDraw; centerY is used as the top edge
     * of every dot and of the bar, not as a centre.
     */
    private float originX;
    private float centerY;

    private int selectedIndex;

    private RectF selectedRect = new RectF();
    private RectF dotRect = new RectF();

    private Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CRNavigator(Context context) {
        super(context);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setColor(0x80f4f6ff);
        selectedPaint.setColor(0xfff4f6ff);

        // APPUtils.getWidth computes the dot and bar sizes from the given factors; only the gap
        // between items comes from a dimension resource.
        dotDiameter = APPUtils.getWidth(context, 1.3333334f);
        dotSpacing = context.getResources().getDimension(R.dimen.y5);//节点间距
        selectedRadius = APPUtils.getWidth(context, 1.0666667f);
        selectedHeight = APPUtils.getWidth(context, 1.3333334f);
        selectedWidth = APPUtils.getWidth(context, 2.6666667f);

        // Both rectangles are given their final size here; onDraw only moves them with offsetTo.
        dotRect.set(0, 0, dotDiameter, dotDiameter);
        selectedRect.set(0, 0, selectedWidth, selectedHeight);
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            return val;
        }

        // AT_MOST or unspecified

        // determine height by indicator
        // With no exact size, height is the taller of the dot and the bar, rounded to the nearest
        // pixel.
        return (int) (Math.max(dotDiameter, selectedHeight) + 0.5);
    }

    /**
     * With no exact size, the width is one bar plus count-1 dots, each dot with a gap before it.
     * For a bar of 20, a dot of 10, a gap of 5 and four pages, that is 20 + 3 * 15 = 65 pixels.
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            return val;
        }

        // AT_MOST or unspecified

        if (count == 0) {
            // count is 0, return 0
            return 0;
        }
        // determine width by children object
        return (int) (selectedWidth + (count - 1) * (dotDiameter + dotSpacing) + 0.5);
    }


    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            int newCount = adapter.getCount();
            // The width depends on count, so a new count needs a new measure and layout; an
            // unchanged count only needs a redraw.
            if (count != newCount) { // 总数发生变化，重新布局
                count = newCount;
                requestLayout();
            } else {
                count = newCount;
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (count < 1) {
            return;
        }

        // draw line or dots
        float x;

        // Items up to and including the selection are shifted by i dots; items after it are
        // shifted by i-1 dots plus one bar. With dot 10, gap 5, bar 20 and selectedIndex 1, the
        // items start at originX + 0, 15, 40 and 55, so the last dot ends at 65, the measured
        // width.
        for (int i = 0; i < count; i++) {
            x = originX + i * dotSpacing;
            if (selectedIndex == i) {
                x += i * dotDiameter;
                selectedRect.offsetTo(x, centerY);
                canvas.drawRoundRect(selectedRect, selectedRadius, selectedRadius, selectedPaint);
            } else {
                if (i < selectedIndex) {
                    x += i * dotDiameter;
                } else {
                    x += (i - 1) * dotDiameter + selectedWidth;
                }

                dotRect.offsetTo(x, centerY);
                canvas.drawOval(dotRect, normalPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (count < 1) {
            return;
        }

        // calculate origin position of indicator
        float x = selectedWidth + (count - 1) * (dotDiameter + dotSpacing);
        // Centres the row horizontally; the top is chosen so that a dot is centred vertically, and
        // the bar uses the same top.
        originX = (getMeasuredWidth() - x) / 2f;
        centerY = (getMeasuredHeight() - dotDiameter) / 2f;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Reads count without requesting a layout; if the view has already been measured, a later
     * notifyDataSetChanged finds the count unchanged and only redraws.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        count = adapter.getCount();
    }

    public void setColor(int normalColor, int selectedColor) {
        normalPaint.setColor(normalColor);
        selectedPaint.setColor(selectedColor);
    }
}
