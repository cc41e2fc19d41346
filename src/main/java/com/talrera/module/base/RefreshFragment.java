/*
 * Fragment base with a SwipeRefreshLayout and an automatic first load. onViewCreated finds the
 * layout, either the root view itself or its child with id R.id.abh, and registers this fragment
 * for pulls. onActivityCreated runs afterwards and calls firstRefresh. That first load runs only
 * while mInit is false, and endRefresh sets it, so a recreated view does not reload on its own.
 * The spinner appears only if the load outlasts 200 ms, and onDestroyView cancels a pending
 * spinner.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvilix.dajiale.R;

/**
 * Fragment 基类，具备下拉刷新功能
 */
public abstract class RefreshFragment extends CompatFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by endRefresh even when there is no layout. Once true, firstRefresh does nothing for the
     * rest of this instance's life.
     */
    protected boolean mInit;

    //是否视图已经显示
    protected boolean viewsExist;

    protected Handler mHandler = new Handler();

    //延迟显示刷新状态
    protected Runnable showRefreshDelay = new Runnable() {
        @Override
        public void run() {
            beginRefresh();
        }
    };

    protected SwipeRefreshLayout mRefresh;
    protected Activity fragmentActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstRefresh();
    }

    @Override
    public void onDestroyView() {
        viewsExist = false;
        // Without this, the delayed runnable could call setRefreshing on a layout whose view is
        // gone.
        mHandler.removeCallbacks(showRefreshDelay);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewsExist = true;
        ensureSwipe(view);
    }

    private void ensureSwipe(View swipe) {
        if (swipe == null) {
            return;
        }

        // A root that is itself the refresh layout is used directly; otherwise the id lookup must
        // succeed or the fragment throws.
        if (swipe instanceof SwipeRefreshLayout) {
            mRefresh = (SwipeRefreshLayout) swipe;
        } else {
            mRefresh = swipe.findViewById(R.id.abh);
            if (mRefresh == null) {
                throw new RuntimeException("content must have a RefreshLayout with id of R.id.refresh_view");
            }
        }
        mRefresh.setOnRefreshListener(this);
    }

    protected void showContent() {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }
    }

    protected void beginRefresh() {
        mRefresh.setRefreshing(true);
    }

    protected void firstRefresh() {
        if (!mInit) {
            // Example: the request starts at t=0. If the load returns at 150 ms, endRefresh
            // cancels the spinner before it shows; if it returns at 300 ms, the spinner shows
            // briefly.
            mHandler.postDelayed(showRefreshDelay, 200);
            onRefresh();
        }
    }

    protected void endRefresh() {
        if (mRefresh != null) {
            // When the layout is not refreshing, the delayed spinner may still be pending, so it
            // is cancelled. The spinner is stopped in both cases.
            if (!mRefresh.isRefreshing()) {
                mHandler.removeCallbacks(showRefreshDelay);
            }
            mRefresh.setRefreshing(false);
        }

        mInit = true;
    }

    protected void endLoadMore() {
        // Load-more completion uses the same spinner as pull-to-refresh.
        mRefresh.setRefreshing(false);
    }

    protected void setEnableRefresh(boolean b) {
        mRefresh.setEnabled(b);
    }

    protected void setTriggerDistance(int distance) {
        // The distance in pixels the user must pull to trigger onRefresh.
        mRefresh.setDistanceToTriggerSync(distance);
    }

    protected abstract void request();

    private View errorView;

    protected int getContentId() {
        return 0;
    }

    protected View getErrorView() {
        return errorView;
    }

    protected void showErrorPage() {
    }

    private View.OnClickListener mErrorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry from the error page: shows the spinner, reloads and hides the error view.
            beginRefresh();
            onRefresh();
            errorView.setVisibility(View.GONE);
        }
    };
}
