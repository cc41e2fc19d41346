/*
 * Wraps an Android PopupWindow behind a builder that writes straight into a private
 * CustomPopWindow instance. Builder setters only record options. create() calls createPopupWindow,
 * which takes the given content view or inflates one from layoutResId, puts the content string
 * into its R.id.ct TextView, sizes the window, and applies the focus, background, touch and input
 * options. The show methods then display that window and return this for chaining, doing nothing
 * when no window exists. After creation, width and height hold either the requested size or the
 * measured content size.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.valvilix.dajiale.R;

public class CustomPopWindow {
    //---------------- 需要根据用户设置而改变的属性 -------------------

    private Context context;

    private boolean focusable = true;//是否获取焦点，默认为true

    private int width;//PopupWindow的宽度

    private int height;//PopupWindow的高度

    private View contentView;//PopupWindow的View

    private boolean outsideTouchable = true;//是否响应PopupWindow之外的touch事件，默认为true

    /**
     * If neither setView overload was called, contentView stays null and inflating -1 fails with a
     * resource-not-found exception.
     */
    private int layoutResId = -1;//PopupWindow 的View的id

    private int animationStyle = -1;//Animation style

    private boolean clippingEnabled = true;

    private PopupWindow.OnDismissListener dismissListener;//消失的监听器

    private boolean ignoreCheekPress = false;

    private int inputMethodMode = -1;//input method mode

    private int softInputMode = -1;//soft input mode

    private View.OnTouchListener touchInterceptor;//touch interceptor

    private boolean touchable = true;

    //---------------- 需要根据用户设置而改变的属性 -------------------

    private PopupWindow popupWindow;

    /**
     * Goes into the R.id.ct TextView of the content view. Null or empty leaves that view's text as
     * inflated, and layouts without that id ignore it.
     */
    private String content;


    /**
     * 构造构造器
     */

    private CustomPopWindow(Context context) {
        // Only PopupWindowBuilder reaches this private constructor, and its create() builds the
        // window right after.
        this.context = context;
    }

    /**
     * 构造完成，创建PopupWindow的实例
     */
    private PopupWindow createPopupWindow() {

        if (contentView == null) {
            // Inflating with a null parent drops the root's layout_width and layout_height, so the
            // PopupWindow size chosen below decides instead.
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }

        if (contentView != null) {
            TextView tv = contentView.findViewById(R.id.ct);
            if (tv != null && !TextUtils.isEmpty(content)) {
                tv.setText(content);
            }
        }

        // Both dimensions must be non-zero to be used: size(300, 0) falls back to MATCH_PARENT by
        // WRAP_CONTENT.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);

        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // -1 keeps PopupWindow's default animation, while any other value, including 0, is passed
        // through.
        if (animationStyle != -1) {

            popupWindow.setAnimationStyle(animationStyle);
        }

        applyOptions(popupWindow);

        popupWindow.setFocusable(focusable);//设置PopupWindow显示之后可以获取焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景为全透明

        popupWindow.setOutsideTouchable(outsideTouchable);//设置响应外部点击

        // 设置弹出窗体的宽和高
        if (width == 0 || height == 0) {
            // With either dimension missing, the content is measured with no limit and the result
            // replaces both fields. getWidth and getHeight then report the content size, such as
            // 240 by 120, while the window stays MATCH_PARENT by WRAP_CONTENT.
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            this.width = popupWindow.getContentView().getMeasuredWidth();//设置PopupWindow的宽
            this.height = popupWindow.getContentView().getMeasuredHeight();//设置PopupWindow的高
        }

        popupWindow.update();

        return popupWindow;
    }


    public void dissmiss() {
        // Dismissing also triggers any OnDismissListener set through the builder.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    private void applyOptions(PopupWindow popupWindow) {

        //-------------------- 设置PopupWindow的各种属性 ----------------------
        popupWindow.setClippingEnabled(clippingEnabled);//默认为true
        // False leaves the PopupWindow default untouched.
        if (this.ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }

        // The -1 guards here and below leave PopupWindow's own input and soft-input modes in
        // place.
        if (inputMethodMode != -1) { //默认值为-1
            popupWindow.setInputMethodMode(this.inputMethodMode);
        }
        if (this.softInputMode != -1) {
            popupWindow.setSoftInputMode(this.softInputMode);
        }

        if (dismissListener != null) {
            popupWindow.setOnDismissListener(this.dismissListener);
        }
        if (touchInterceptor != null) {
            popupWindow.setTouchInterceptor(this.touchInterceptor);
        }
        // touchable is applied unconditionally, unlike the guarded options above.
        popupWindow.setTouchable(touchable);


        //-------------------- 设置PopupWindow的各种属性 ----------------------


    }

    /**
     * 显示在targetView的下面
     */
    public CustomPopWindow showAsDropDown(View targetView) {
        // With no window, each show method does nothing but still returns this.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(targetView);
        }
        return this;
    }

    /**
     * 显示在targetView下面，并指定偏移量
     */
    public CustomPopWindow showAsDropDown(View targetView, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(targetView, xOff, yOff);
        }
        return this;
    }

    /**
     * 显示在targetView下面，并指定偏移量以及显示位置
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public CustomPopWindow showAsDropDown(View targetView, int xOff, int yOff, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(targetView, xOff, yOff, gravity);
        }
        return this;
    }

    /**
     * at locationg position
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }

        return this;
    }


    /**
     * PopupWindow的建造器
     */
    public static class PopupWindowBuilder {

        private CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            this.popWindow = new CustomPopWindow(context);
        }

        //---------------------- 之前创建PopupWindow时设置的各种属性 -----------------------

        public PopupWindowBuilder size(int width, int height) {
            // These are pixel values as PopupWindow takes them. Passing 0 for either one makes
            // createPopupWindow measure the content instead.
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            popWindow.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setClippingEnable(boolean enable) {
            popWindow.clippingEnabled = enable;
            return this;
        }

        public PopupWindowBuilder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popWindow.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public PopupWindowBuilder setInputMethodMode(int mode) {
            popWindow.inputMethodMode = mode;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            popWindow.dismissListener = onDissmissListener;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            popWindow.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * The two setView overloads clear each other's value, so whichever is called last decides
         * the content.
         */
        public PopupWindowBuilder setView(int layoutResId) {
            popWindow.layoutResId = layoutResId;
            popWindow.contentView = null;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            popWindow.layoutResId = -1;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animStyle) {
            popWindow.animationStyle = animStyle;
            return this;
        }

        public PopupWindowBuilder setSoftInputMode(int softInputMode) {
            popWindow.softInputMode = softInputMode;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            popWindow.touchable = touchable;
            return this;
        }

        public PopupWindowBuilder setTouchIntercepter(View.OnTouchListener touchIntercepter) {
            popWindow.touchInterceptor = touchIntercepter;
            return this;
        }

        public PopupWindowBuilder setContent(String content) {
            popWindow.content = content;
            return this;
        }

        //---------------------- 之前创建PopupWindow时设置的各种属性 -----------------------


        /**
         * 构建CustomPopWindow实例
         *
         * @return CustomPopWindow实例
         */
        public CustomPopWindow create() {
            //构建PopupWindow
            popWindow.createPopupWindow();
            // The window is built here, so builder setters called after create() change fields but
            // not the existing PopupWindow.
            return popWindow;
        }

    }


    /**
     * 获取高度
     */
    public int getHeight() {
        // Holds the value given to size() until create() runs, and afterwards holds the requested
        // or measured value.
        return height;
    }

    /**
     * 获取宽度
     */
    public int getWidth() {
        return width;
    }
}
