/*
 * Shows two TextViews from an inflated layout side by side and keeps the one with smaller text
 * baseline-aligned to the one with larger text. The two-argument constructor reads sizes, margin,
 * color, boldness and texts from XML attributes into fields. initView then inflates the layout,
 * binds tvLeft and tvRight through ComposeTextView_ViewBinding, and copies those fields onto the
 * views in applyStyle. Size setters store the new value and re-run alignBaseline, while the text,
 * color and font setters change the views directly.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;

public class ComposeTextView extends FrameLayout {
    @BindView(R.id.akr)
    TextView tvLeft;
    @BindView(R.id.aou)
    TextView tvRight;
    /**
     * 文字大小
     */
    private float leftSize;
    private float rightSize;
    /**
     * margin
     */
    private float leftMargin;
    /**
     * 颜色
     */
    private int textColor;
    /**
     * 是否加粗
     */
    private boolean leftBold;
    private boolean rightBold;
    /**
     * 左面的文字
     */
    private String leftText;
    /**
     * 右面文字
     */
    private String rightText;

    public ComposeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position (0 to 7) in the styleable array, so each index must
        // match the declared order of the ComposeTextView styleable. getDimension returns pixels.
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.ComposeTextView);
        leftSize = attributes.getDimension(3, getResources().getDimension(R.dimen.su));
        rightSize = attributes.getDimension(6, getResources().getDimension(R.dimen.py));
        // A missing margin reads as 0, which applyStyle treats as "keep the layout's own margin".
        leftMargin = attributes.getDimension(1, 0);
        textColor = attributes.getColor(0, Color.parseColor("#353535"));
        textColor = attributes.getColor(0, Color.parseColor("#353535"));
        leftBold = attributes.getBoolean(2, false);
        rightBold = attributes.getBoolean(5, false);
        leftText = attributes.getString(4);
        rightText = attributes.getString(7);
        attributes.recycle();
        initView();
    }

    /**
     * Without attributes, every field keeps its Java default. applyStyle therefore sets 0px text
     * and color 0, which is fully transparent, on both views until the setters are called.
     */
    public ComposeTextView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * 对齐并应用样式
     */
    private void applyStyle() {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        ConstraintLayout.LayoutParams leftLP = (ConstraintLayout.LayoutParams) tvLeft.getLayoutParams();
        ConstraintLayout.LayoutParams rightLP = (ConstraintLayout.LayoutParams) tvRight.getLayoutParams();
        // The larger text is the anchor: with leftSize 20px and rightSize 12px, tvRight's baseline
        // follows tvLeft. Equal sizes also anchor on tvLeft.
        if (leftSize >= rightSize) {
            rightLP.baselineToBaseline = tvLeft.getId();
        } else {
            leftLP.baselineToBaseline = tvRight.getId();
        }
        if (leftBold) {
            tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (rightBold) {
            tvRight.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tvLeft.setTextColor(textColor);
        tvRight.setTextColor(textColor);
        // Null or empty text leaves whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        // The value is cast to int, so 10.7px becomes 10px, and it is applied as tvRight's left
        // margin.
        if (leftMargin != 0) {
            ConstraintLayout.LayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams) tvRight.getLayoutParams();
            rightLayoutParams.leftMargin = (int) leftMargin;
        }
    }

    /**
     * 对齐
     */
    private void alignBaseline() {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        ConstraintLayout.LayoutParams leftLP = (ConstraintLayout.LayoutParams) tvLeft.getLayoutParams();
        ConstraintLayout.LayoutParams rightLP = (ConstraintLayout.LayoutParams) tvRight.getLayoutParams();
        // The view that becomes the anchor has its own baseline constraint cleared first.
        // Otherwise, after the larger side switches, each view could point at the other.
        if (leftSize >= rightSize) {
            leftLP.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET;
            rightLP.baselineToBaseline = tvLeft.getId();
        } else {
            rightLP.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET;
            leftLP.baselineToBaseline = tvRight.getId();
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.d3, this);
        // Binding needs the inflated children, and applyStyle needs the bound fields, so this
        // order must stay.
        ButterKnife.bind(this, view);
        applyStyle();
    }


    /**
     * Both sizes are stored before a single realignment, so the comparison sees the new pair
     * rather than a half-updated one.
     */
    public void setLeftAndRightSize(float leftSize, float rightSize) {
        this.leftSize = leftSize;
        this.rightSize = rightSize;
        alignBaseline();
    }

    //设置左边数字的样式
    public void setLeftNumberFontStyle() {
        if (tvLeft != null) {
            // A new Typeface is built from the asset on every call, and createFromAsset throws if
            // the font file is not found.
            Typeface fontTypeface = Typeface.createFromAsset(App.mContext.getAssets(), "fonts/Krona One.ttf");
            tvLeft.setTypeface(fontTypeface);
        }
    }

    public void setLeftSize(float leftSize) {
        this.leftSize = leftSize;
        alignBaseline();
    }

    public void setLeftText(String text) {
        this.leftText = text;
        // A null or empty text is still stored in leftText but leaves tvLeft showing its previous
        // text.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
    }

    //设置右面数字的样式
    public void setRightNumberFontStyle() {
        if (tvRight != null) {
            Typeface fontTypeface = Typeface.createFromAsset(App.mContext.getAssets(), "fonts/Krona One.ttf");
            tvRight.setTypeface(fontTypeface);
        }
    }

    public void setRightSize(float rightSize) {
        this.rightSize = rightSize;
        alignBaseline();
    }

    public void setRightText(String text) {
        this.rightText = text;
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
    }

    /**
     * Only the views change; the textColor field keeps its constructor value.
     */
    public void setTextColor(int color) {
        tvLeft.setTextColor(color);
        tvRight.setTextColor(color);
    }

    public void setTextLeftColor(int color) {
        tvLeft.setTextColor(color);
    }

    public void setTextRightColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * Unlike setLeftSize, this neither updates leftSize nor re-runs baseline alignment, so a later
     * size setter compares against the old stored value.
     */
    public void setLeftTextSize(float left) {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, left);
    }
}
