/*
 * A tab title for a pager indicator that wraps one TextView inflated from a caller-supplied
 * layout. While paging, onEnter and onLeave blend the text color between the normal and selected
 * colors. onSelected and onDeselected act only when the reported index equals this view's
 * tabIndex, toggling the activated state and, if configured, the text size and background. The
 * getContent methods report the text's own bounds so the indicator can fit the text rather than
 * the whole tab. Color fields default to 0 until their setters run.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 分类title
 *  1.文本颜色随滑动渐变
 *  2.选中/取消选中时可切换字号和背景
 */
public class HomeKindTitleView extends FrameLayout implements IMeasurablePagerTitleView{
    private TextView textView;
    /**
     * Position of this tab, compared against the index passed to the selection callbacks.
     */
    private final int tabIndex;
    public HomeKindTitleView(Context context,int layoutId,int tabIndex){
        super(context);
        this.tabIndex = tabIndex;
        // Inflating with this as root attaches the layout; it must contain a TextView with id
        // android.R.id.text1 or textView stays null.
        textView = (TextView) LayoutInflater.from(context).inflate(layoutId,this).findViewById(android.R.id.text1);
    }
    /**
     * The background fields hold drawable resource ids, where 0 means unset and the current
     * background is left alone.
     */
    protected int normalColor,selectedColor,normalBgRes,clearBgRes;
    /**
     * Sizes are in pixels because they are applied with COMPLEX_UNIT_PX; 0 keeps the current size.
     */
    protected float selectedSize,normalSize;

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalBgRes(@DrawableRes int normalBgRes) {
        this.normalBgRes = normalBgRes;
    }

    public void setClearBgRes(@DrawableRes int clearBgRes) {
        this.clearBgRes = clearBgRes;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Vertical center plus half the font line height, e.g. height 100 with a 40px line gives
        // 50 + 20 = 70.
        return (int) (getHeight() / 2 + textHeight / 2f);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        // Adds getLeft so the result is in the indicator's coordinates, e.g. left 200, text view
        // left 10 and width 80, glyph width 60 gives 200 + 10 + 40 - 30 = 220.
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        // Mirror of getContentLeft; the same example gives 200 + 10 + 40 + 30 = 280.
        return getLeft() + textView.getLeft() + textView.getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) (getHeight() / 2 - textHeight / 2f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // The callback can arrive with another tab's index, so only the matching tab changes.
        if (tabIndex == index){
            // Activated state lets state-list colors or drawables in the layout react.
            textView.setActivated(false);
            if (normalSize != 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
            if (normalBgRes != 0) textView.setBackgroundResource(normalBgRes);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // enterPercent 0 gives normalColor, 1 gives selectedColor, and values between blend the
        // two.
        int currentColor = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor);
        textView.setTextColor(currentColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The reverse blend: leavePercent 0 keeps selectedColor and 1 reaches normalColor.
        int currentColor = ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor);
        textView.setTextColor(currentColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (tabIndex == index){
            textView.setActivated(true);
            if (selectedSize != 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
            // The selected tab gets clearBgRes, and deselection restores normalBgRes.
            if (clearBgRes != 0) textView.setBackgroundResource(clearBgRes);
        }
    }

    public TextView getTextView() {
        return textView;
    }
}
