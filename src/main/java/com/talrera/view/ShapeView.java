/*
 * Draws one shape with a single paint. The constructor reads style, color, stroke width, shape
 * kind, gradient colors and gradient direction from attributes. onSizeChanged derives the bounds,
 * a path with only some corners rounded, and the gradient shader from the size, and onDraw draws
 * the chosen shape. The layout-time gradient can run left to right or top to bottom, but
 * setGradientColor always builds a left-to-right one.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talrera.voicebroadcast.R;

/**
 * 形状View
 */
public class ShapeView extends View {
    private float radius;
    private float strokeWidth;
    /**
     * The fill or stroke color, white when the attribute is absent.
     */
    private int color;
    private Paint paint = new Paint();
    private RectF bounds = new RectF();
    private Shape shape;
    private int[] gradientColors;
    private float unusedOffsetX;
    private float unusedOffsetY;
    /**
     * 1 selects a top-to-bottom gradient in onSizeChanged; any other value gives left to right.
     */
    private int gradientOrientation = 0;
    Path path = new Path();

    /**
     * The shape attribute indexes this array by position; a value above 5 throws.
     */
    private static final Shape[] shapeTypes = new Shape[]{
            Shape.Round, Shape.Circle, Shape.Line, Shape.TopRound, Shape.BotRound, Shape.TLBLRRound
    };

    private enum Shape {
        Round, Circle, Line, TopRound, BotRound, TLBLRRound
    }

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Fixed indices that depend on the entry order in R.styleable.ShapeView.
        radius = typedArray.getDimension(4, 0);
        color = typedArray.getColor(1, Color.WHITE);
        // The default of 3 is a raw pixel value, because getDimension returns its fallback
        // unconverted.
        strokeWidth = typedArray.getDimension(6, 3);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        int styleType = typedArray.getInt(0, 0);
        Paint.Style style =
                new Paint.Style[]{Paint.Style.STROKE, Paint.Style.FILL, Paint.Style.FILL_AND_STROKE}[styleType];
        paint.setStyle(style);

        int shapeType = typedArray.getInt(5, 0);
        shape = shapeTypes[shapeType];
        String gradientColorStr = typedArray.getString(2);
        gradientOrientation = typedArray.getInt(3, 0);
        if (!TextUtils.isEmpty(gradientColorStr)) {
            String[] colorStr = gradientColorStr.split(",");
            if (colorStr.length > 1) {
                gradientColors = new int[colorStr.length];
                try {
                    for (int i = 0; i < colorStr.length; i++) {
                        gradientColors[i] = Color.parseColor(colorStr[i]);
                    }
                } catch (Exception e) {
                    gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        typedArray.recycle();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shape is null only for views built with the four-argument constructor.
        if (shape == null) return;
        switch (shape) {
            case Round:
                if (radius == 0) {
                    canvas.drawRect(bounds, paint);
                } else {
                    canvas.drawRoundRect(bounds, radius, radius, paint);
                }
                break;
            case Circle:
                canvas.drawOval(bounds, paint);
                break;
            case Line:
                // A horizontal line through the vertical center from x 0 to bounds.right.
                canvas.drawLine(0, bounds.centerY(), bounds.right, bounds.centerY(), paint);
                break;
            case TopRound://上圆角
            case BotRound://下圆角
            case TLBLRRound:
                // Uses the path prepared in onSizeChanged.
                canvas.drawPath(path, paint);
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bounds == null) {
            bounds = new RectF();
        }
        // STROKE and FILL_AND_STROKE are inset by half the stroke width; the default of 3 gives
        // 1.5 pixels on each side.
        if (paint.getStyle() == Paint.Style.FILL) {
            bounds.set(0, 0, w, h);
        } else {
            bounds.set(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
        }
        if (path != null) {
            path.reset();
            if (shape == Shape.TopRound) {
                path.addRoundRect(bounds, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CCW);
            } else if (shape == Shape.BotRound) {
                path.addRoundRect(bounds, new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CCW);
            } else if (shape == Shape.TLBLRRound) {
                // Rounds top-left, bottom-right and bottom-left and leaves top-right square.
                path.addRoundRect(bounds, new float[]{radius, radius, 0, 0, radius, radius, radius, radius}, Path.Direction.CCW);
            }
        }


        if (gradientColors != null) {
            float[] step = new float[gradientColors.length];
            for (int i = 0; i < step.length; i++) {
                // Even stops i/(n-1): two colors give 0 and 1.
                step[i] = (float) i / (gradientColors.length - 1);
            }
            LinearGradient linearGradient;
            // The vertical gradient runs from y 0 to bounds.bottom. The horizontal one spans
            // bounds.left to bounds.right through the center.
            if (gradientOrientation == 1) {
                //渐变从上到下
                linearGradient =
                        new LinearGradient(0, 0, 0, bounds.bottom, gradientColors, step,
                                Shader.TileMode.CLAMP);

            } else {
                //渐变从左到右
                linearGradient =
                        new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, step,
                                Shader.TileMode.CLAMP);
            }

            paint.setShader(linearGradient);
        }
    }

    /**
     * Changes only the paint color; if a gradient shader is set, the shader decides the fill.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Parses the string and rebuilds a horizontal shader whatever gradientOrientation is; the next
     * onSizeChanged applies the orientation again. On a parse failure the existing shader is kept.
     */
    public void setGradientColor(String color, boolean needInvalidate) {
        if (!TextUtils.isEmpty(color)) {
            String[] colorStr = color.split(",");
            if (colorStr.length > 1) {
                gradientColors = new int[colorStr.length];
                try {
                    for (int i = 0; i < colorStr.length; i++) {
                        gradientColors[i] = Color.parseColor(colorStr[i]);
                    }
                } catch (Exception e) {
                    gradientColors = null;
                    e.printStackTrace();
                }
            }
        }

        if (gradientColors != null && bounds != null) {
            float[] step = new float[gradientColors.length];
            for (int i = 0; i < step.length; i++) {
                step[i] = (float) i / (gradientColors.length - 1);
            }
            LinearGradient linearGradient =
                    new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, step,
                            Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            if (needInvalidate) {
                invalidate();
            }
        }
    }


}
