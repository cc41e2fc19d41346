/*
 * Shows a countdown as a pie slice that shrinks towards the top as time runs out, with the
 * remaining seconds written in the middle and an outline circle around it. setMax and setLeftSecs
 * only store values. start reads them, animates currentSecs linearly from leftSecs down to 0, and
 * calls TimeFinishListener.timeFinished when the run ends without a cancel. The update callback
 * rebuilds the text layout only when the whole-second value changes, and onDraw paints the slice,
 * text and outline from this shared state.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.voicebroadcast.R;

public class CircleClock extends View {

    public interface TimeFinishListener {
        void timeFinished();
    }
    private Paint strokePaint = new Paint();
    private Paint ringPaint = new Paint();
    private float currentSecs;
    /**
     * Holds currentSecs truncated to whole seconds; the update callback compares against it so the
     * text layout is not rebuilt on every frame.
     */
    private int displaySecs = 0;
    private int leftSecs;
    private int maxSecs;
    private ValueAnimator animator;
    private RectF ringRect = new RectF();
    private boolean counting = false;
    private boolean cancelled = false;
    private boolean showUnit;

    private TextPaint textPaint;
    private DynamicLayout textLayout;
    private AbsoluteSizeSpan textSizeSpan;

    private TimeFinishListener listener;

    public CircleClock(Context context) {
        this(context, null);
    }

    public CircleClock(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleClock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速
        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        ringPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3);
        strokePaint.setStyle(Paint.Style.STROKE);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleClock);
        strokePaint.setColor(ta.getColor(3, 0x99000000));
        ringPaint.setColor(ta.getColor(2, 0x99000000));
        showUnit = ta.getBoolean(4, true);
        textPaint.setTextSize(ta.getDimension(0, 13));
        textPaint.setColor(ta.getColor(1, 0xffffe400));
        // This size is applied only to the unit suffix, so the "s" is drawn at a different size
        // from the number.
        textSizeSpan = new AbsoluteSizeSpan(ta.getDimensionPixelSize(5, 10));
        ta.recycle();
    }

    private void buildTextLayout() {
        // The layout needs the view width, so before sizing textLayout stays null and onDraw tries
        // to build it again.
        if (getWidth() == 0) return;
        String suffix = showUnit ? "s" : "";
        // Adding one makes the shown value round up: with 4.3 seconds left, it shows 5. The cap
        // stops the first frame showing one more than maxSecs when leftSecs equals maxSecs.
        SpannableString ss = new SpannableString(Math.min(displaySecs + 1, maxSecs) + suffix);
        if (showUnit) {
            ss.setSpan(textSizeSpan, ss.length() - suffix.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textLayout = new DynamicLayout(ss, textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false);
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.isInEditMode()) {
            maxSecs = 50;
            leftSecs = 20;
            currentSecs = 20;
            displaySecs = 10;
        }
        // The slice covers sweepAngle degrees and ends at 270, the top, so it shrinks as time
        // passes. With maxSecs 50 and 20 seconds left, it spans 144 degrees, from 126 to 270.
        float sweepAngle = currentSecs * 360 / maxSecs;
        RectF rf = new RectF(ringRect);
        // Insets the slice by the stroke width on every side so it stays inside the outline
        // circle.
        rf.left += strokePaint.getStrokeWidth();
        rf.top += strokePaint.getStrokeWidth();
        rf.right -= strokePaint.getStrokeWidth();
        rf.bottom -= strokePaint.getStrokeWidth();
        canvas.drawArc(rf, 270 - sweepAngle, sweepAngle, true, ringPaint);

        if (textLayout == null) {
            buildTextLayout();
        }
        // When no time is left, the number and the outline are skipped.
        if (currentSecs == 0) return;

        int saveCount = canvas.save();
        // The layout is as wide as the view and centre-aligned, so only a vertical shift is needed
        // to centre the text.
        canvas.translate(0, (getHeight() - textLayout.getHeight()) / 2);
        textLayout.draw(canvas);
        canvas.restoreToCount(saveCount);
        canvas.drawCircle(ringRect.centerX(), ringRect.centerY(),
                Math.min(ringRect.centerX(), ringRect.centerY()) - strokePaint.getStrokeWidth(), strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int x = Math.abs(w - h) / 2;
        if (w >= h) {
            ringRect.set(x, 0, w - x, h);
        } else {
            ringRect.set(0, x, w, h - x);
        }
    }

    public int getMax(){
        return maxSecs;
    }

    public boolean isCounting() {
        return counting;
    }

    public void setLeftSecs(int leftSecs) {
        // The value is only stored and takes effect on the next start call; setMax works the same
        // way.
        this.leftSecs = leftSecs;
    }

    public void setMax(int maxSecs) {
        this.maxSecs = maxSecs;
    }

    public void setTimeFinishListener(TimeFinishListener l) {
        this.listener = l;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        // Unlike a normal finish, this early return sends no timeFinished.
        if (leftSecs <= 0) {
            currentSecs = 0;
            postInvalidate();

            return;
        }

        currentSecs = leftSecs;
        animator = ValueAnimator.ofFloat(leftSecs, 0);
        animator.setInterpolator(new LinearInterpolator());
        // The long literal keeps leftSecs * 1000 in long arithmetic, so a large count cannot
        // overflow an int.
        animator.setDuration(leftSecs * 1000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentSecs = (float) animation.getAnimatedValue();
                int s = (int) currentSecs;
                if (s != displaySecs) {
                    displaySecs = s;
                    buildTextLayout();
                }
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Any cancel, including those from start and onDetachedFromWindow, clears the
                // display at once. The onAnimationEnd that follows sees cancelled, resets it and
                // skips timeFinished.
                cancelled = true;
                currentSecs = 0;
                counting = false;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                counting = false;
                if (!cancelled) {
                    if (listener != null) listener.timeFinished();
                } else {
                    cancelled = false;
                }
                invalidate();
            }
        });
        // Reset so that the first update, where the truncated value equals leftSecs, differs from
        // it and builds the text.
        displaySecs = 0;
        animator.start();
        counting = true;
    }
}
