/*
 * Adapts a SmartRefreshLayout to VirtualRefreshView. The adapter registers itself as the layout's
 * refresh listener and forwards each refresh to a SwipeRefreshLayout listener, so callers use one
 * listener type for both widgets.
 */
package com.talrera.module.base;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshImp implements VirtualRefreshView, OnRefreshListener {


    private SmartRefreshLayout smartLayout;
    /**
     * Starts null, so setRefreshListener must be called before the first refresh, or onRefresh
     * throws.
     */
    private SwipeRefreshLayout.OnRefreshListener listener = null;


    public SmartRefreshImp(SmartRefreshLayout smartLayout) {
        this.smartLayout = smartLayout;
        smartLayout.setOnRefreshListener(this);
    }

    @Override
    public void beginRefresh() {
        smartLayout.autoRefresh();
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        smartLayout.setEnableRefresh(enabled);
    }

    @Override
    public void setRefreshListener(final SwipeRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void endRefresh() {
        // Ends the layout's refresh state.
        smartLayout.finishRefresh();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listener.onRefresh();
    }
}
