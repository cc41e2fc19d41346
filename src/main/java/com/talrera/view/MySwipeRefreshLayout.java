/*
 * Keeps the pull-to-refresh parent from claiming gestures that have moved sideways, so children
 * that scroll horizontally receive them.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private int touchSlop;
    private float downX;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor skips this step, which leaves the threshold at 0.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:

                // Only horizontal travel since the down event counts. Past the slop, false is
                // returned without asking the parent class.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    return false; // 横向滑动超过阈值时不拦截，交给子View处理
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
