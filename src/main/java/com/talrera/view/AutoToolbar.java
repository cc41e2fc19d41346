package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.talrera.voicebroadcast.R;

/**
 * A Toolbar for screens drawn under the status bar. With addStatusHeight (the default) it grows by
 * the status bar's height and pads its content down by as much, so its buttons stay below the
 * status bar.
 */
public class AutoToolbar extends Toolbar {

    private final int statusHeight;

    public AutoToolbar(Context context) {
        this(context, null);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean addStatusHeight = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoToolbar);
            addStatusHeight = a.getBoolean(R.styleable.AutoToolbar_addStatusHeight, true);
            a.recycle();
        }
        int height = 0;
        if (addStatusHeight) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                height = context.getResources().getDimensionPixelSize(id);
            }
        }
        statusHeight = height;
        setPadding(getPaddingLeft(), getPaddingTop() + statusHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (statusHeight > 0 && lp != null && lp.height > 0) {
            // A fixed layout height is the bar below the status bar.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height + statusHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
