/*
 * A collapsible text block that shows the same string in two text views: mText sets the collapsed
 * height, and mExpandText, inside a scroll view, supplies the expanded one. After setText, the
 * next onMeasure posts applyCollapsedHeight. That method sizes this layout to the minimum line
 * count and then posts updateExpandedHeight, which computes a target height capped at maxLine
 * lines. expand and retract animate the layout height between those two stored values over 200 ms
 * and turn scrolling on or off, and the expanded flag makes repeated calls do nothing.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;

public class ExpandTextView extends RelativeLayout {

    /**
     * Collapsed copy; its line metrics and minimum line count fix the collapsed height.
     */
    @BindView(R.id.amo)
    TextView mText;
    /**
     * Full copy whose line count, capped by maxLine, fixes the expanded height.
     */
    @BindView(R.id.ait)
    TextView mExpandText;

    /**
     * Holds the full text; scrolling is enabled only while expanded.
     */
    @BindView(R.id.a7h)
    CustomNestedScrollView scrollView;

    private int textColor;
    /**
     * Padding in the text layout beyond whole lines, kept between 0 and 20 px and added to both
     * heights.
     */
    private int extraHeight;

    private int maxLine = 8;

    private int expandedHeight;
    private int collapsedHeight;

    /**
     * Set by setText and cleared in onMeasure, so the heights are recomputed once per text change.
     */
    private boolean needsLayoutCalc = true;
    private boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute indices: 0 is the text size in px (default 11), 1 the text color (default
        // white), 2 the maximum expanded lines (default 8).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.ExpandTextView);
        float textSize = typedArray.getDimension(0, 11f);
        textColor = typedArray.getColor(0x00000001, Color.WHITE);
        maxLine = typedArray.getInt(0x00000002, 8);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children directly to this view before
        // they are bound.
        View view = inflater.inflate(R.layout.qk, this);

        ButterKnife.bind(this, view);

        mText.setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mExpandText.setTextColor(textColor);
        mExpandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        scrollView.setScrollingEnabled(false);
        typedArray.recycle();
    }

    public TextView expandText() {
        return mExpandText;
    }

    /**
     * 计算额外的高度，text view无法直接获取
     */
    private void applyCollapsedHeight(ViewGroup.LayoutParams layoutParams) {

        // A single-line text leaves the stored heights and the layout params as they were.
        if (mText.getLineCount() == 1) {
            return ;
        }
        // Example: a layout 130 px tall with 3 lines of 40 px gives 130 − 120 = 10 px extra; a
        // negative result becomes 0, and anything over 20 is dropped to 0.
        extraHeight = mText.getLayout().getHeight() - (mText.getLineHeight() * mText.getLineCount());
        extraHeight = Math.max(extraHeight,0);
        if (extraHeight > 20) {
            extraHeight = 0;
        }
        // With 10 px extra, 40 px lines and a minimum of 2 lines, the collapsed height is 90 px.
        collapsedHeight = extraHeight + mText.getLineHeight() * mText
                .getMinLines();
        layoutParams.height = collapsedHeight;
        setLayoutParams(layoutParams);
        // Runs after the collapsed size is applied, because it reuses extraHeight.
        updateExpandedHeight();
    }


    private void updateExpandedHeight() {
        // Posted so the line count reflects the laid-out width; 12 lines with maxLine 8 and 40 px
        // lines give 8 × 40 + 10 = 330 px.
        mExpandText.post(() -> {
                    int height = Math.min(mExpandText.getLineCount(),maxLine);
                    expandedHeight =
                            mExpandText.getLineHeight() * height + extraHeight;
                }
        );
    }

    public void expand() {
        if (!expanded) {
            expanded = true;

            scrollView.setScrollingEnabled(true);

            // Each animation step moves the height linearly from collapsedHeight toward
            // expandedHeight; halfway from 90 to 330 px it is 210 px.
            Animation ani = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = collapsedHeight
                            + (int) ((expandedHeight - collapsedHeight) * interpolatedTime);
                    setLayoutParams(layoutParams);
                }
            };
            ani.setDuration(200);
            ani.setFillAfter(true);
            startAnimation(ani);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        if (needsLayoutCalc) {
            needsLayoutCalc = false;
            // Posted to mText so the collapsed height is computed once mText's layout exists; the
            // layoutParams read here are captured and reused.
            mText.post(() -> applyCollapsedHeight(layoutParams));
        }

    }

    public void retract() {
        if (expanded) {
            expanded = false;

            // Scrolls back to the top before scrolling is locked, so the collapsed view shows the
            // first lines.
            scrollView.scrollTo(0,0);
            scrollView.setScrollingEnabled(false);

            Animation ani = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Mirror of expand: the height runs from expandedHeight back down to
                    // collapsedHeight.
                    layoutParams.height = collapsedHeight
                            + (int) ((expandedHeight - collapsedHeight) * (1.0f
                            - interpolatedTime));
                    setLayoutParams(layoutParams);
                }
            };
            ani.setDuration(200);
            ani.setFillAfter(true);
            startAnimation(ani);
        }
    }

    @Override
    public void setGravity(int gravity) {
        mText.setGravity(gravity);
        mExpandText.setGravity(gravity);
    }

    public void setText(String text) {
        // Sets the flag and requests layout so the next onMeasure recomputes both heights for the
        // new text.
        needsLayoutCalc = true;
        mText.setText(text);
        mExpandText.setText(text);
        requestLayout();
    }

    public void setTextLineSpacingExtra(float spac) {
        // The value is applied as the extra line spacing in pixels. Each view keeps its current
        // spacing multiplier.
        mText.setLineSpacing(spac, mText.getLineSpacingMultiplier());
        mExpandText.setLineSpacing(spac, mExpandText.getLineSpacingMultiplier());
    }

    public void setTextMaxLine(int line) {
        // Only mText gets the line limit; mExpandText keeps every line, and maxLine caps just the
        // computed expanded height.
        maxLine = line;
        mText.setMaxLines(line);
    }

    public boolean isExpand() {
        return expanded;
    }

    public TextView getTextView() {
        return mText;
    }

    public int line() {
        return maxLine;
    }

    public void setEllipsize(TextUtils.TruncateAt ell) {
        // Ellipsizing applies only to the collapsed copy.
        mText.setEllipsize(ell);
    }
}
