/*
 * Draws a row of equal rounded bars as a page indicator, plus one bar in the selected color that
 * slides over them as pages scroll. rebuildCircleRects computes the bar positions into circleRects
 * on layout, on notifyDataSetChanged and when size or spacing changes. onDraw paints every bar
 * first and then the indicator at indicatorLeft. onPageScrolled moves indicatorLeft between two
 * neighbouring bars, onPageSelected snaps it to one bar, and a tap is mapped to the nearest bar
 * and passed to an OnCircleClickListener.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class RectNavigator extends View implements IPagerNavigator {
    private RectF indicatorRect = new RectF();
    private int selectColor;
    private int normalColor;
    /**
     * Left x of the selected bar in view pixels; its top comes from the top padding and its size
     * from circleWidth and circleHeight, the same as every other bar.
     */
    private float indicatorLeft;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    private int circleWidth;
    private int circleHeight;
    private List<RectF> circleRects = new ArrayList<>();
    private int circleCount;
    private int circleSpacing;
    /**
     * rebuildCircleRects uses this index to place indicatorLeft, and only onPageSelected changes
     * it, so it has to stay below the bar count.
     */
    private int currentIndex;
    private float cornerRadius;
    private int strokeWidth;
    /**
     * When false, onPageScrolled ignores scroll offsets and the indicator moves only when
     * onPageSelected is called.
     */
    private boolean followTouch = true;
    private Interpolator startInterpolator = new LinearInterpolator();

    private OnCircleClickListener circleClickListener;
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Off by default. ACTION_DOWN is consumed only while this is true, and consuming it is what
     * lets this view receive the matching ACTION_UP.
     */
    private boolean touchable;

    public RectNavigator(Context context) {
        super(context);
        initDefaults(context);
    }

    /**
     * 绘制每个指示点
     *
     * @param canvas 画布
     */
    private void drawCircles(Canvas canvas) {
        paint.setColor(normalColor);
        paint.setStyle(Paint.Style.FILL);
        int size = circleRects.size();
        for (int i = 0; i < size; ++i) {
            RectF rect = circleRects.get(i);
            // The bars are painted before the indicator, so the selected bar covers the bar at its
            // position.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * 绘制选中指示器
     *
     * @param canvas 画布
     */
    private void drawIndicator(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectColor);
        // The list is empty before the first layout and whenever the count is zero, and then no
        // indicator is drawn.
        if (circleRects.size() > 0) {
            indicatorRect.set(indicatorLeft, getPaddingTop(),
                    indicatorLeft + circleWidth,
                    getPaddingTop() + circleHeight);
            canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * 初始化默认颜色和尺寸
     */
    private void initDefaults(Context context) {
        selectColor = Color.parseColor("#F75355");
        normalColor = Color.parseColor("#F0F0F0");
        // The distance a finger may drift between down and up and still count as a tap in
        // onTouchEvent.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        circleSpacing = UIUtil.dip2px(context, 2);
        strokeWidth = UIUtil.dip2px(context, 1);
        circleWidth = UIUtil.dip2px(context, 10);
        circleHeight = UIUtil.dip2px(context, 2);
        cornerRadius = UIUtil.dip2px(context, 2);
    }

    /**
     * 测量高度
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED: {
                // For wrap_content, the height is one bar plus the vertical padding, and the
                // AT_MOST limit is not applied.
                result = circleHeight + getPaddingTop() + getPaddingBottom();
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = val;
                break;
            }
        }
        return result;
    }

    /**
     * 测量宽度
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED: {
                // Works out to count × width + (count − 1) × spacing. For example, 5 bars with the
                // 10dp width and 2dp spacing defaults give 50 + 8 = 58dp, before padding is added.
                result = (circleCount - 1) * circleWidth + circleWidth + ((circleCount - 1)
                        * circleSpacing);
                result += getPaddingLeft() + getPaddingRight();
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = val;
                break;
            }
        }
        return result;
    }

    /**
     * 记录每个圆点的矩形坐标
     */
    private void rebuildCircleRects() {
        circleRects.clear();
        if (circleCount > 0) {
            // Each bar starts one bar width plus one spacing to the right of the previous one,
            // from the left padding.
            int step = circleWidth + circleSpacing;
            int left = getPaddingLeft();

            for (int i = 0; i < circleCount; ++i) {
                RectF rect = new RectF(left, getPaddingTop(), left + circleWidth,
                        getPaddingTop() + circleHeight);
                circleRects.add(rect);
                left += step;
            }

            // After a rebuild, this keeps the indicator over the current page instead of leaving
            // it at a stale x.
            indicatorLeft = circleRects.get(currentIndex).left;
        }
    }

    @Override
    public void notifyDataSetChanged() {
        rebuildCircleRects();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCircles(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bar positions depend only on padding and the size fields, so recomputing them on every
        // layout pass keeps them in step with the view.
        rebuildCircleRects();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch) {
            if (circleRects.isEmpty()) {
                return;
            }
            // On the last page, position + 1 is clamped to the same bar, so current and next match
            // and the indicator stays still.
            int currentPosition = Math.min(circleRects.size() - 1, position);
            int nextPosition = Math.min(circleRects.size() - 1, position + 1);
            RectF current = circleRects.get(currentPosition);
            RectF next = circleRects.get(nextPosition);
            // Linear example: at position 1 with offset 0.5, the indicator sits halfway from bar
            // 1's left to bar 2's left, which is half a step past bar 1.
            indicatorLeft = current.left + (next.left - current.left) * startInterpolator
                    .getInterpolation(positionOffset);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // position must be a valid index into circleRects, which is empty until the first layout.
        indicatorLeft = circleRects.get(position).left;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float upx = event.getX();
        float upy = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (touchable) {
                    downX = upx;
                    downY = upy;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // An UP counts as a tap only when it lies within touchSlop of the recorded down
                // point on both axes.
                if (circleClickListener != null && Math.abs(upx - downX) <= touchSlop && Math
                        .abs(upy - downY) <= touchSlop) {
                    int minIndex = 0;
                    float minDistance = Float.MAX_VALUE;
                    for (int i = 0; i < circleRects.size(); ++i) {
                        RectF rect = circleRects.get(i);
                        // Only the horizontal distance to each bar center counts, and the strict <
                        // keeps the lower index when two bars are equally close.
                        float distance = Math.abs(rect.centerX() - upx);
                        if (distance < minDistance) {
                            minDistance = distance;
                            minIndex = i;
                        }
                    }
                    circleClickListener.onClick(minIndex);
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    public OnCircleClickListener getCircleClickListener() {
        return circleClickListener;
    }

    public int getCircleColor() {
        return normalColor;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public int getCircleSpacing() {
        return circleSpacing;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        // Setting a listener also turns touch on, but passing null does not turn it off.
        if (!touchable) {
            touchable = true;
        }
        this.circleClickListener = circleClickListener;
    }

    public void setCircleColor(int normalColor, int selectColor) {
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        invalidate();
    }

    public void setCircleCount(int circleCount) {
        // Only stores the value. The bars and the measured width follow after the next layout or
        // notifyDataSetChanged.
        this.circleCount = circleCount;
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        rebuildCircleRects();
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setSize(int circleWidth, int circleHeight) {
        this.circleWidth = circleWidth;
        this.circleHeight = circleHeight;
        rebuildCircleRects();
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // A null interpolator falls back to linear, so onPageScrolled never dereferences null.
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
