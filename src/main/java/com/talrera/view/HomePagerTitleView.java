/*
 * A horizontal tab title holding a hidden ImageView followed by a single-line TextView, both
 * centered. During paging onEnter and onLeave blend the text color and scale the whole view. The
 * scale is manScale when unselected and 1.0 when fully selected, in step with the swipe.
 * onSelected and onDeselected are empty, so the look comes only from those swipe callbacks.
 * Callers reach the two children through the getters to set text or show an icon.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 主页面title
 * 1.文本颜色随滑动渐变
 * 2.未选中时按设定比例缩放
 */
public class HomePagerTitleView extends LinearLayout implements IMeasurablePagerTitleView{
    protected int normalColor,selectedColor;
    /**
     * Scale of the unselected state; 1.0 turns scaling off.
     */
    private float manScale = 1.0f;

    public HomePagerTitleView(Context context){
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setSingleLine();
        // Long titles are cut with an ellipsis at the end instead of wrapping.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon takes no space until a caller makes it visible through getImageView.
        imageView.setVisibility(GONE);
        // -2 is WRAP_CONTENT, and the image is added first so it sits left of the text.
        addView(imageView,new LayoutParams(-2,-2));
        addView(titleView,new LayoutParams(-2,-2));
    }
    private ImageView imageView;
    private TextView titleView;

    public void setManScale(float manScale){
        this.manScale = manScale;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = titleView.getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Only text metrics are used, so a taller icon does not widen these bounds.
        return (int) (getHeight() / 2 + textHeight / 2f);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        TextPaint paint = titleView.getPaint();
        paint.getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int contentWidth = bound.width();
        // titleView.getLeft already includes any visible icon's width, so the bounds follow the
        // text when an icon is shown.
        return getLeft() + titleView.getLeft() + titleView.getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        TextPaint paint = titleView.getPaint();
        paint.getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + titleView.getLeft() + titleView.getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = titleView.getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) (getHeight() / 2 - textHeight / 2f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int currentColor = ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(currentColor);
        // Grows from manScale to 1.0, e.g. manScale 0.8 at enterPercent 0.5 gives 0.8 + 0.2 * 0.5
        // = 0.9.
        setScaleX(manScale + (1.0f - manScale) * enterPercent);
        setScaleY(manScale + (1.0f - manScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int currentColor = ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor);
        titleView.setTextColor(currentColor);
        // Shrinks from 1.0 toward manScale, e.g. manScale 0.8 at leavePercent 0.25 gives 1.0 - 0.2
        // * 0.25 = 0.95.
        setScaleX(1.0f + (manScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (manScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    public ImageView getImageView(){
        return imageView;
    }

    public TextView getTextView(){
        return titleView;
    }

}
