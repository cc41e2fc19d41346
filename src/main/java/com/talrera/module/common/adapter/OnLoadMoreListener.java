package com.talrera.module.common.adapter;

/**
 * Asked by RecyclerAdapter's loading row (LoadingView) for the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMoreRequested();
}
