/*
 * Draws a pill-shaped frame: two rounded outlines shifted vertically, two white bars over the top
 * third, and the same icon bitmap on the left and the right. The constructor reads four ratio
 * attributes and builds the paints and the icon. onSizeChanged turns the view size and those
 * ratios into every rectangle, and onDraw only paints them in a fixed order.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.util.DensityUtil;
import com.talrera.voicebroadcast.R;

public class SpecRectView extends View {

    /**
     * Fraction of the width left between the right bar and the right edge.
     */
    private float gapRatio;
    private float leftIconOffsetRatio;
    private float rightIconOffsetRatio;
    /**
     * Fraction of the width taken by the centered top bar.
     */
    private float centerWidthRatio;


    private Paint topStrokePaint;

    private Paint borderPaint;
    private RectF outerBounds;
    private RectF innerBounds;
    private RectF rightRect;

    private Paint fillPaint;

    private RectF leftIconBounds;
    private RectF rightIconBounds;

    private Paint bitmapPaint;
    private BitmapDrawable iconDrawable;

    private float cornerRadius;

    private float leftSegmentWidth;
    private RectF centerBounds;


    public SpecRectView(Context context) {
        this(context, null);
    }

    public SpecRectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpecRectView);
        // Indices follow R.styleable.SpecRectView; the given defaults apply when attributes are
        // absent.
        gapRatio = typedArray.getFloat(1, 0.1f);
        leftIconOffsetRatio = typedArray.getFloat(2, 0.2f);
        rightIconOffsetRatio = typedArray.getFloat(3, 0.2f);
        centerWidthRatio = typedArray.getFloat(0, 0.5f);
        typedArray.recycle();

        topStrokePaint = new Paint();
        topStrokePaint.setStyle(Paint.Style.STROKE);
        // The outline colors are fixed in code, not read from attributes.
        topStrokePaint.setColor(Color.parseColor("#292828"));
        topStrokePaint.setStrokeWidth(DensityUtil.dip2px(context, 1f));
        topStrokePaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#FFF955"));
        borderPaint.setStrokeWidth(DensityUtil.dip2px(context, 2f));
        borderPaint.setAntiAlias(true);

        outerBounds = new RectF();
        innerBounds = new RectF();
        rightRect = new RectF();
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);

        leftIconBounds = new RectF();
        rightIconBounds = new RectF();
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        // The cast requires the resource to be a bitmap drawable; any other drawable type throws
        // ClassCastException.
        iconDrawable = (BitmapDrawable) context.getResources().getDrawable(com.valvilix.dajiale.R.drawable.vt);
        centerBounds = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: both outlines first, then the white bars painted over their top parts,
        // and the icons last.
        canvas.drawRoundRect(innerBounds, cornerRadius, cornerRadius, borderPaint);
        canvas.drawRoundRect(outerBounds, cornerRadius, cornerRadius, topStrokePaint);
        canvas.drawRect(rightRect, fillPaint);
        canvas.drawRect(centerBounds, fillPaint);

        // A null source rectangle scales the whole bitmap into the target bounds.
        canvas.drawBitmap(iconDrawable.getBitmap(), null, leftIconBounds, bitmapPaint);
        canvas.drawBitmap(iconDrawable.getBitmap(), null, rightIconBounds, bitmapPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        float outerPadding = topStrokePaint.getStrokeWidth() / 2;
        // The outer outline stops 4dp above the bottom and the inner one starts 3dp below the top,
        // which shifts the two outlines vertically.
        outerBounds.set(outerPadding, outerPadding, width - outerPadding, height - DensityUtil.dip2px(getContext(), 4));
        float innerPadding = borderPaint.getStrokeWidth() / 2;
        innerBounds.set(innerPadding, DensityUtil.dip2px(getContext(), 3), width - innerPadding, height - innerPadding);

        // Integer division runs before conversion to float. A height of 45 gives a radius of 22
        // and bars 15 tall.
        cornerRadius = height / 2;
        // For width 1000 and gapRatio 0.1 the right bar is 47 wide and spans x 853 to 900.
        leftSegmentWidth = width * 0.047f;
        float rightPadding = width * gapRatio;
        rightRect.set(width - leftSegmentWidth - rightPadding, 0, width - rightPadding, height / 3);

        // The icon side comes from the screen width, not the view width: a 1080-pixel screen gives
        // 19.44 pixels.
        float rate = getContext().getResources().getDisplayMetrics().widthPixels * 0.018f;
        leftIconBounds.set(0, 0, rate, rate);
        rightIconBounds.set(width - rate, 0, width, rate);
        // For width 1000 and ratio 0.2 the left icon spans x 200 to 219.44. The right icon ends
        // 200 from the right edge, and both are centered vertically.
        leftIconBounds.offset(leftIconOffsetRatio * width, (height - rate) / 2);
        rightIconBounds.offset(-rightIconOffsetRatio * width, (height - rate) / 2);
        centerBounds.set(0, 0, width * centerWidthRatio, height / 3);
        // Centers the bar horizontally: width 1000 and ratio 0.5 give x 250 to 750.
        centerBounds.offset((width - centerBounds.width()) / 2, 0);

    }


}
