/*
 * Draws a shape behind a TextView's text. The constructor reads styled attributes into paints, a
 * shape kind and optional gradient colors. onSizeChanged turns the view size into the bounds
 * rectangle, a path with only some corners rounded, and the gradient shader. onDraw paints the
 * shape with those objects and then calls the TextView draw so the text lands on top.
 * drawableStateChanged recolors the paints for stateful color lists, and the public setters change
 * color, gradient or radius at runtime. Bounds and path stay empty until the first size change.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R;

/**
 * 形状TextView
 */
public class ShapeText extends AppCompatTextView {
    /**
     * Corner radius in pixels. Round uses it for both axes and the partial shapes use it per
     * corner; 0 makes Round draw a plain rectangle.
     */
    private float radius;
    /**
     * Used as the paint's line width and, halved, to inset the bounds so a stroked outline is not
     * cut off at the view edges.
     */
    private float strokeWidth;
    /**
     * May hold per-state colors; drawableStateChanged picks the one matching the current drawable
     * state.
     */
    private ColorStateList fillColors;
    private ColorStateList strokeColors;
    private Paint fillPaint = new Paint();
    /**
     * Created only for the FILL_AND_STROKE style and null otherwise; onDraw skips a null paint.
     */
    private Paint strokePaint;
    /**
     * Holds the paint for the current pass of onDraw's two-pass loop.
     */
    private Paint currentPaint;
    private RectF bounds = new RectF();
    private Shape shape;
    /**
     * Either at least two parsed colors or null when unset or when any entry failed to parse; when
     * set, a horizontal shader on fillPaint replaces its flat color.
     */
    private int[] gradientColors;
    private float unusedOffsetX;
    private float unusedOffsetY;
    /**
     * Rebuilt in onSizeChanged only for the shapes that round some corners; Round, Circle and Line
     * ignore it.
     */
    Path path = new Path();

    /**
     * The integer shape attribute is used as an index into this array, so the order matters and a
     * value above 8 throws ArrayIndexOutOfBoundsException.
     */
    private static final Shape[] shapeTypes = new Shape[]{
            Shape.Round, Shape.Circle, Shape.Line, Shape.TopRound, Shape.BotRound, Shape.LeftRound, Shape.RightRound, Shape.TL_BR_Round, Shape.TR_BL_Round
    };

    private enum Shape {
        Round, Circle, Line, TopRound, BotRound, LeftRound, RightRound, TL_BR_Round, TR_BL_Round
    }

    public ShapeText(Context context) {
        this(context, null);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs) {
        // Passes the platform text view style as the default so ordinary TextView styling still
        // applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by fixed index, so each index depends on the entry order in
        // R.styleable.ShapeText.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeText);
        radius = typedArray.getDimension(3, 0);
        fillColors = typedArray.getColorStateList(1);
        strokeColors = typedArray.getColorStateList(5);
        // When the attribute is absent the width comes from the p8 dimension resource.
        strokeWidth = typedArray.getDimensionPixelSize(6, getResources().getDimensionPixelSize(com.valvilix.dajiale.R.dimen.p8));
        // Missing color lists fall back to black, so later getDefaultColor and isStateful calls
        // never see null.
        if (fillColors == null) {
            fillColors = ColorStateList.valueOf(Color.BLACK);
        }
        if (strokeColors == null) {
            strokeColors = ColorStateList.valueOf(Color.BLACK);
        }
        fillPaint.setColor(fillColors.getDefaultColor());
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        // The style value indexes STROKE, FILL, FILL_AND_STROKE: 0 gives stroke only, and a value
        // above 2 throws.
        int styleType = typedArray.getInt(0, 0);
        Paint.Style style =
                new Paint.Style[]{Paint.Style.STROKE, Paint.Style.FILL, Paint.Style.FILL_AND_STROKE}[styleType];
        // FILL_AND_STROKE is split over two paints. fillPaint strokes the outline in the fill
        // colors, and strokePaint fills the interior in the stroke colors. onDraw draws
        // strokePaint first, so the outline ends up on top.
        if (style == Paint.Style.FILL_AND_STROKE) {
            fillPaint.setStyle(Paint.Style.STROKE);
            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(strokeColors.getDefaultColor());
        } else {
            fillPaint.setStyle(style);
        }

        int shapeType = typedArray.getInt(4, 0);
        shape = shapeTypes[shapeType];
        // A comma-separated list of color strings; two entries give a two-stop gradient, while a
        // single entry is ignored and the flat color stays.
        String gradientColorStr = typedArray.getString(2);
        if (!TextUtils.isEmpty(gradientColorStr)) {
            String[] colorStr = gradientColorStr.split(",");
            if (colorStr.length > 1) {
                gradientColors = new int[colorStr.length];
                // Color.parseColor throws on an unknown string. Any failure drops the whole
                // gradient instead of keeping a partial color list.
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

        // Recycled after the last read; the TypedArray must not be used past this point.
        typedArray.recycle();

        setIncludeFontPadding(false);//去除内置的padding
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        int[] state = getDrawableState();
        boolean needInvalidate = false;
        if (fillColors.isStateful()) {
            int color = fillColors.getColorForState(state, 0);
            fillPaint.setColor(color);
            needInvalidate = true;
        }
        // The null check covers the STROKE and FILL styles, where no strokePaint exists.
        if (strokeColors.isStateful() && strokePaint != null) {
            int color = strokeColors.getColorForState(state, 0);
            strokePaint.setColor(color);
            needInvalidate = true;
        }
        if (needInvalidate) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape != null) {
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    currentPaint = strokePaint;
                } else {
                    currentPaint = fillPaint;
                }
                if (currentPaint != null) {
                    switch (shape) {
                        case Round:
                            if (radius == 0) {
                                canvas.drawRect(bounds, currentPaint);
                            } else {
                                canvas.drawRoundRect(bounds, radius, radius, currentPaint);
                            }
                            break;
                        case Circle:
                            canvas.drawOval(bounds, currentPaint);
                            break;
                        case Line:
                            // A horizontal line through the vertical center, from x 0 to
                            // bounds.right, as thick as strokeWidth.
                            canvas.drawLine(0, bounds.centerY(), bounds.right, bounds.centerY(), currentPaint);
                            break;
                        case TopRound://上圆角
                        case BotRound://下圆角
                        case LeftRound:
                        case RightRound:
                        case TL_BR_Round:
                        case TR_BL_Round:
                            // Draws the path built in onSizeChanged, so a radius or shape change
                            // only shows after that path is rebuilt.
                            canvas.drawPath(path, currentPaint);
                            break;
                    }
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bounds == null) {
            bounds = new RectF();
        }
        // A stroke is centered on its edge, so the bounds are inset by half its width. For
        // example, strokeWidth 8 on a 100x40 view gives bounds (4, 4, 96, 36). Only the FILL style
        // uses the full view area, and in FILL_AND_STROKE mode fillPaint is STROKE, so that mode
        // is inset too.
        float rectPadding = strokeWidth / 2;
        if (fillPaint.getStyle() == Paint.Style.FILL) {
            bounds.set(0, 0, w, h);
        } else {
            bounds.set(rectPadding, rectPadding, w - rectPadding, h - rectPadding);
        }
        if (path != null) {
            path.reset();
            if (shape == Shape.TopRound) {
                // The radii array holds x,y pairs for top-left, top-right, bottom-right,
                // bottom-left; here only the first two corners are rounded.
                path.addRoundRect(bounds, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CCW);
            } else if (shape == Shape.BotRound) {
                path.addRoundRect(bounds, new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CCW);
            } else if (shape == Shape.LeftRound) {
                path.addRoundRect(bounds, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CCW);
            } else if (shape == Shape.RightRound) {
                path.addRoundRect(bounds, new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CCW);
            } else if (shape == Shape.TL_BR_Round) {
                path.addRoundRect(bounds, new float[]{radius, radius, 0, 0, radius, radius, 0, 0}, Path.Direction.CCW);
            } else if (shape == Shape.TR_BL_Round) {
                path.addRoundRect(bounds, new float[]{0, 0, radius, radius, 0, 0, radius, radius}, Path.Direction.CCW);
            }
        }


        if (gradientColors != null) {
            float[] step = new float[gradientColors.length];
            for (int i = 0; i < step.length; i++) {
                // Stops are spread evenly as i/(n-1); three colors give 0, 0.5 and 1. The gradient
                // runs horizontally through the bounds' center, and CLAMP repeats the end colors
                // outside it.
                step[i] = (float) i / (gradientColors.length - 1);
            }
            LinearGradient linearGradient =
                    new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), gradientColors, step,
                            Shader.TileMode.CLAMP);
            fillPaint.setShader(linearGradient);
        }
    }

    /**
     * Sets the paint color directly without touching fillColors, so a later state change with a
     * stateful fill list replaces this color.
     */
    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * Parses the string like the constructor and rebuilds the shader from the current bounds. An
     * empty or single-color string leaves the previous gradientColors and reapplies them. Before
     * the first layout the bounds are empty; onSizeChanged later rebuilds the shader from the real
     * size.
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
                    // On a parse failure the shader is removed, so the view goes back to its flat
                    // fill color.
                    gradientColors = null;
                    fillPaint.setShader(null);
                    if (needInvalidate) {
                        invalidate();
                    }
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
            fillPaint.setShader(linearGradient);
            if (needInvalidate) {
                invalidate();
            }
        }
    }

    /**
     * The bounds, path and shader depend on radius and size, so onSizeChanged is rerun with the
     * current size before redrawing.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

}
