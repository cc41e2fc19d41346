package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A tab title of a MagicIndicator, inflated from a layout that holds a TextView with id
 * android.R.id.text1 and, for tabs marked with a picture, a view with id android.R.id.icon.
 * Selecting the tab activates the text (for selectors in the layout), switches to the selected
 * size and, as asked, bolds the text and shows the picture. Colours, when set, either blend while
 * the pager scrolls (gradient) or switch on selection. A size of 0 leaves the size as laid out.
 */
public class KindTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private final TextView textView;
    private final View imageView;
    private final int tabIndex;

    private int normalColor;
    private int selectedColor;
    private boolean normalColorSet;
    private boolean selectedColorSet;
    private float normalSize;
    private float selectedSize;
    private boolean useBold;
    private boolean useGrandient;
    private boolean useImg;

    public KindTitleView(Context context, int layoutId, int tabIndex) {
        super(context);
        this.tabIndex = tabIndex;
        View root = LayoutInflater.from(context).inflate(layoutId, this);
        textView = root.findViewById(android.R.id.text1);
        imageView = root.findViewById(android.R.id.icon);
        if (imageView != null) {
            imageView.setVisibility(INVISIBLE);
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        normalColorSet = true;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        selectedColorSet = true;
    }

    public float getNormalSize() {
        return normalSize;
    }

    /**
     * In px.
     */
    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public float getSelectedSize() {
        return selectedSize;
    }

    /**
     * In px.
     */
    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

    public void setUseGrandient(boolean useGrandient) {
        this.useGrandient = useGrandient;
    }

    public void setUseImg(boolean useImg) {
        this.useImg = useImg;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (index != tabIndex) {
            return;
        }
        textView.setActivated(true);
        if (selectedSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        }
        if (useBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (!useGrandient && selectedColorSet) {
            textView.setTextColor(selectedColor);
        }
        if (useImg && imageView != null) {
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (index != tabIndex) {
            return;
        }
        textView.setActivated(false);
        if (normalSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        }
        if (useBold) {
            textView.setTypeface(Typeface.DEFAULT);
        }
        if (!useGrandient && normalColorSet) {
            textView.setTextColor(normalColor);
        }
        if (useImg && imageView != null) {
            imageView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (useGrandient && normalColorSet && selectedColorSet) {
            textView.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (useGrandient && normalColorSet && selectedColorSet) {
            textView.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
        }
    }

    @Override
    public int getContentLeft() {
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) (getHeight() / 2f - (fm.bottom - fm.top) / 2f);
    }

    @Override
    public int getContentRight() {
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) (getHeight() / 2f + (fm.bottom - fm.top) / 2f);
    }

    private int textWidth() {
        Rect bound = new Rect();
        TextPaint paint = textView.getPaint();
        String text = textView.getText().toString();
        paint.getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }
}
