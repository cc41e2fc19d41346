package com.talrera.module.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Common surface over SwipeRefreshLayout and SmartRefreshLayout, so refresh screens can use
 * either.
 */
public interface VirtualRefreshView {

    void beginRefresh();

    /**
     * set true to make it enabled
     * @param enabled
     */
    void setEnableRefresh(boolean enabled);

    void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void endRefresh();
}
