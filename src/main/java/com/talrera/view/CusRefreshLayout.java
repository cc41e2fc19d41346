/*
 * Makes finishRefresh keep the refresh indicator open for at least 1400ms, counted from the
 * inherited mLastOpenTime, by delaying the close by whatever time remains.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CusRefreshLayout extends SmartRefreshLayout {

    private final int minRefreshDuration = 1400;

    public CusRefreshLayout(Context context) {
        super(context);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Opened 500ms ago gives a 900ms delay, and opened 2000ms ago gives -600, which is clamped
        // to 0. The upper clamp caps the delay at 1400ms even if the elapsed value comes out
        // negative.
        int delayMillis = minRefreshDuration - (int) (System.currentTimeMillis() - mLastOpenTime);
        delayMillis = Math.max(0, delayMillis);
        delayMillis = Math.min(minRefreshDuration, delayMillis);
        return finishRefresh(delayMillis);
    }

}
