// Stand-in for FlexibleLayout (com.gavin.view.flexible): pulling down at the top stretches a header view and, past a threshold, asks for a refresh.
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class FlexibleLayout extends FrameLayout {
    public interface OnReadyPullListener {
        boolean isReady();
    }

    public interface OnRefreshListener {
        void onRefreshing();
    }

    private View mHeader;
    private boolean mEnable = true;
    private boolean mRefreshable;
    private boolean mRefreshing;
    private OnReadyPullListener mReadyListener;
    private OnRefreshListener mRefreshListener;
    private ProgressBar mRefreshView;
    private final int mTouchSlop;
    private final float mRefreshDistance;
    private final float mMaxPull;
    private float mDownY;
    private float mPull;
    private boolean mPulling;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshDistance = 60 * density;
        mMaxPull = 150 * density;
    }

    public FlexibleLayout setHeader(View header) {
        mHeader = header;
        return this;
    }

    public FlexibleLayout setEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    /** Tells whether the content is at its top, so that a pull may start. */
    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        mReadyListener = listener;
        return this;
    }

    public FlexibleLayout setRefreshable(boolean refreshable) {
        mRefreshable = refreshable;
        return this;
    }

    /** Shows a spinner at the top while refreshing; listener hears when a pull asks for a refresh. */
    public FlexibleLayout setDefaultRefreshView(OnRefreshListener listener) {
        mRefreshListener = listener;
        if (mRefreshView == null) {
            mRefreshView = new ProgressBar(getContext());
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = size;
            mRefreshView.setVisibility(GONE);
            addView(mRefreshView, lp);
        }
        return this;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        if (mRefreshView != null) mRefreshView.setVisibility(GONE);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private boolean ready() {
        return mEnable && (mReadyListener == null || mReadyListener.isReady());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling && ev.getY() - mDownY > mTouchSlop && ready()) {
                    mPulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return ready();
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) return false;
                mPull = Math.max(0, Math.min(mMaxPull, (ev.getY() - mDownY) / 2));
                stretch(mPull);
                if (mRefreshView != null && mRefreshable && !mRefreshing) {
                    mRefreshView.setVisibility(mPull > 0 ? VISIBLE : GONE);
                    mRefreshView.setAlpha(Math.min(1f, mPull / mRefreshDistance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) release();
                mPulling = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void stretch(float pull) {
        if (mHeader == null || mHeader.getHeight() == 0) return;
        float scale = 1 + pull / mHeader.getHeight();
        mHeader.setPivotY(0);
        mHeader.setPivotX(mHeader.getWidth() / 2f);
        mHeader.setScaleX(scale);
        mHeader.setScaleY(scale);
    }

    private void release() {
        if (mHeader != null) mHeader.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        boolean refresh = mRefreshable && !mRefreshing && mPull >= mRefreshDistance;
        mPull = 0;
        if (refresh) {
            mRefreshing = true;
            if (mRefreshView != null) {
                mRefreshView.setAlpha(1f);
                mRefreshView.setVisibility(VISIBLE);
            }
            if (mRefreshListener != null) mRefreshListener.onRefreshing();
        } else if (!mRefreshing && mRefreshView != null) {
            mRefreshView.setVisibility(GONE);
        }
    }
}
