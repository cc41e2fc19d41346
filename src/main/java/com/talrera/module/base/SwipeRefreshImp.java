/*
 * Thin VirtualRefreshView adapter that passes each call straight to a SwipeRefreshLayout.
 */
package com.talrera.module.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshImp implements VirtualRefreshView {


    private SwipeRefreshLayout swipeLayout;

    public SwipeRefreshImp(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void beginRefresh() {
        // Shows the spinner only; SwipeRefreshLayout does not call its listener for a change made
        // in code.
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        // Disabling the view blocks the pull gesture.
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeLayout.setOnRefreshListener(listener);
    }

    @Override
    public void endRefresh() {
        swipeLayout.setRefreshing(false);
    }
}
