/*
 * A frame layout that records the left, top and right system-window insets each time the framework
 * passes them in, then lets the base class apply them as usual. getInsets returns the same array
 * instance, so callers see later updates.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 记录系统窗口的边距
 */
public class FullScreenFrameLayout  extends FrameLayout {

    /**
     * Indices 0, 1 and 2 hold the left, top and right insets.
     */
    private int[] insets = new int[4];

    public FullScreenFrameLayout(Context context) {
        super(context);
    }

    public FullScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        return super.fitSystemWindows(insets);
    }

    public final int[] getInsets() {
        return this.insets;
    }
}
