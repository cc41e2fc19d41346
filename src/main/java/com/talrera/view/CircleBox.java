/*
 * Fills a pie slice clockwise from the top, sized by progress out of max, to show the elapsed part
 * of a countdown. setMax must come before setLeftSecs, which derives progress as max minus the
 * seconds left. start then animates progress linearly up to max over the remaining seconds, and
 * calls PlayListener.playEnd when the run finishes without a cancel. counting and cancelled are
 * shared between start and the animator callbacks.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.util.LogUtil;
import com.talrera.voicebroadcast.R;

public class CircleBox extends View {

    public interface PlayListener{
        void playEnd();
    }
    private Paint paint = new Paint();
    private float progress;
    private long leftSecs = 0;
    private ValueAnimator animator;
    private float lastProgress = 0;
    private RectF arcRect = new RectF();
    private PlayListener listener;
    private boolean counting = false;
    /**
     * onAnimationCancel sets this flag so that the onAnimationEnd that follows a cancel skips
     * playEnd; onAnimationEnd then resets it.
     */
    private boolean cancelled = false;

    private long startTime = 0;

    private long max;

    public CircleBox(Context context) {
        this(context, null);
    }

    public CircleBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleBox);
        int color = ta.getColor(1, 0xffffe73e);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
        ta.recycle();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        if (animator != null) animator.cancel();
        progress = 0;
        postInvalidate();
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
        if(isInEditMode()){
            max = 60;
            leftSecs = 10;
            progress = 40;
            lastProgress = 10;
        }
        // With max 60 and progress 40, the slice covers 40 * 360 / 60 = 240 degrees, drawn
        // clockwise from -90, which is the top.
        float sweepAngle = progress * 360 / max;
        canvas.drawArc(new RectF(arcRect), -90, sweepAngle, true, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the pie circular by drawing in a centred square with side min(w, h). For w 200 and
        // h 120, x is 40, so the square spans 40 to 160 horizontally.
        int x = Math.abs(w - h) / 2;
        if (w >= h) {
            arcRect.set(x, 0, w - x, h);
        } else {
            arcRect.set(0, x, w, h - x);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public long getMax() {
        return max;
    }

    public void setLeftSecs(long leftSecs) {
        this.leftSecs = leftSecs;
        // Uses the current max, so setMax has to be called first; with max 60 and 20 seconds left,
        // progress becomes 40.
        progress = max - leftSecs;
        postInvalidate();
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public void setMax(long max){
        this.max = max;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        // With no time left, the slice is drawn full and playEnd is called at once, without
        // starting an animator.
        if (leftSecs <= 0) {
            progress = max;
            postInvalidate();
            if (listener != null) listener.playEnd();
            LogUtil.dx("CircleBox left <= 0 倒计时花费：" + (System.currentTimeMillis() / 1000 - startTime));
            return;
        }

        // The animation runs from the current progress, not from zero, so a countdown at 40 of 60
        // continues from 240 degrees and takes leftSecs seconds.
        animator = ValueAnimator.ofFloat(progress, max);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(leftSecs * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // Redraws only when the value changes; lastProgress is reset to 0 before each
                // start so that the first frame is drawn.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    postInvalidate();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                counting = false;
                postInvalidate();
                // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this flag
                // separates a real finish from a cancel. That includes the cancels issued by start
                // and by onDetachedFromWindow.
                if(!cancelled){
                    if(listener != null) listener.playEnd();
                    LogUtil.dx("CircleBox onAnimationEnd 倒计时花费：" + (System.currentTimeMillis() / 1000 - startTime));
                }else{
                    cancelled = false;
                }
            }
        });
        lastProgress = 0;
        animator.start();
        counting = true;
        LogUtil.dx("CircleBox left=：" + leftSecs+" max="+max);
        startTime = System.currentTimeMillis() / 1000;
    }

    public boolean isCounting() {
        return counting;
    }
}
