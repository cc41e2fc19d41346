/*
 * Decides, gesture by gesture, whether the parent may take the touch stream away from this
 * RecyclerView. On ACTION_DOWN it stops the parent from intercepting. On each ACTION_MOVE it picks
 * the axis with the larger travel since the down point and keeps blocking only while the list can
 * still scroll that way. ACTION_UP and ACTION_CANCEL release the parent, and every event is then
 * dispatched normally.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewForVP2 extends RecyclerView {
    /**
     * Down point, truncated to whole pixels, that each move is measured against.
     */
    private int downX,downY;

    public RecyclerViewForVP2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewForVP2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForVP2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                int distanceX = Math.abs(moveX - downX);
                int distanceY = Math.abs(moveY - downY);
                // Equal travel on both axes falls to the vertical branch.
                if (distanceX > distanceY) {
                    // downX − moveX is positive when the finger moves left. For example, from x
                    // 100 to 60 it passes 40, asking whether the list can scroll toward its end.
                    if (canScrollHorizontally(downX - moveX)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if (canScrollVertically(downY - moveY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
