/*
 * Gives a text view a GradientDrawable background built from XML attributes: rounded corners, a
 * two-color gradient or solid color, or both, plus an optional border. rtvSupportType picks the
 * mode (1 corners, 2 color, 3 both), while the border is applied in every mode when its width is
 * positive. setBackgroungColor later recolors that same drawable.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R;

/**
 * 自定义TextView，通过属性设置圆角、渐变和边框背景
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style attributes are read from the theme, with defStyleAttr as the default style.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (typedArray != null) {
            int rtvBorderWidth = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0);
            int rtvBorderColor = typedArray.getColor(R.styleable.RoundTextView_rtvBorderColor, 0);
            // Defaults to 1, so a view with no type attribute gets the corner settings applied.
            int rtvSupportType = typedArray.getInt(R.styleable.RoundTextView_rtvSupportType, 1);
            int rtvFilletAll = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvFilletAll, 0);
            int rtvFilletTop_left = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvFilletTop_left, 0);
            int rtvFilletTop_right = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvFilletTop_right, 0);
            int rtvFilletBottom_right = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvFilletBottom_right, 0);
            int rtvFilletBottom_left = typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rtvFilletBottom_left, 0);

            int rtvGradient_start = typedArray.getColor(R.styleable.RoundTextView_rtvGradient_start, 0);
            int rtvGradient_end = typedArray.getColor(R.styleable.RoundTextView_rtvGradient_end, 0);
            int rtvGradient_angle = typedArray.getInt(R.styleable.RoundTextView_rtvGradient_angle, 0);
            // When unset, defaults to -1, which as an ARGB int is opaque white. It is used only
            // when a gradient color is missing.
            int rtvBgColor = typedArray.getColor(R.styleable.RoundTextView_rtvBgColor, -1);

            typedArray.recycle();

            GradientDrawable gd = new GradientDrawable();
            Log.i("RoundTextView", "rtvSupportType:" + rtvSupportType);
            if (rtvSupportType == 1) {//圆角
                gd.setShape(GradientDrawable.RECTANGLE);
                applyCornerRadius(rtvFilletAll, rtvFilletTop_left, rtvFilletTop_right, rtvFilletBottom_right, rtvFilletBottom_left, gd);
            }
            if (rtvSupportType == 2) {//渐变
                applyGradient(rtvGradient_start, rtvGradient_end, gd, rtvGradient_angle, rtvBgColor);
            }
            // Corners are applied before the color, and neither step undoes the other's settings
            // on the drawable.
            if (rtvSupportType == 3) {//圆角+渐变

                applyCornerRadius(rtvFilletAll, rtvFilletTop_left, rtvFilletTop_right, rtvFilletBottom_right, rtvFilletBottom_left, gd);
                applyGradient(rtvGradient_start, rtvGradient_end, gd, rtvGradient_angle, rtvBgColor);
            }

            // The border is independent of rtvSupportType and is added only for a positive width.
            if (rtvBorderWidth > 0) {
                gd.setStroke(rtvBorderWidth, rtvBorderColor);
            }
            setBackground(gd);
        }
    }

    private void applyCornerRadius(int rtvFilletAll, int rtvFilletTop_left, int rtvFilletTop_right, int rtvFilletBottom_right, int rtvFilletBottom_left, GradientDrawable gd) {
        //圆角设置
        if (rtvFilletAll != 0) {//四个圆角一样
            // A nonzero uniform radius wins, and the four per-corner attributes are then ignored.
            gd.setCornerRadius(rtvFilletAll);
        } else {//四个圆角不一样
            // GradientDrawable takes x and y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. For example, topLeft 8 with the others 0 gives
            // [8,8,0,0,0,0,0,0].
            float[] corners = {rtvFilletTop_left, rtvFilletTop_left,
                    rtvFilletTop_right, rtvFilletTop_right,
                    rtvFilletBottom_right, rtvFilletBottom_right,
                    rtvFilletBottom_left, rtvFilletBottom_left};
            gd.setCornerRadii(corners);
        }
    }

    private void applyGradient(int rtvGradient_start, int rtvGradient_end, GradientDrawable gd, int rtvGradient_angle, int rtvBgColor) {
        //创建颜色变化数组
        int[] colors = {rtvGradient_start, rtvGradient_end};
        // A color of 0 is treated as unset, so both ends must be given and non-transparent to get
        // a gradient; otherwise the solid rtvBgColor fill is used.
        if (rtvGradient_start == 0 || rtvGradient_end == 0) {
            gd.setColor(rtvBgColor);
        } else {
            //渐变
            gd.setColors(colors); //设置颜色数组
        }

        //控制渐变方向
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // Angles run counterclockwise from left-to-right at 0. Any value not listed, such as 30,
        // keeps TOP_BOTTOM.
        switch (rtvGradient_angle) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                break;
        }
        gd.setOrientation(orientation);
    }

    public void setBackgroungColor(@ColorInt int color) {
        // This assumes the background is still the GradientDrawable set in the constructor.
        // Another drawable type makes this cast throw.
        GradientDrawable bg = (GradientDrawable) getBackground();
        bg.setColor(color);

    }
}
