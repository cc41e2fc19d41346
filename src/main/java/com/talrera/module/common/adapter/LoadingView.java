/*
 * Drives a load-more footer made of progress, retry and end views. The listener is asked for more
 * data when the footer is attached to a window in automatic mode, or through onLoadMore and a
 * retry click. loadingInProgress blocks repeat requests until the caller reports back through
 * onLoadFinish, and a reported end blocks requests after that. setContent must run before any
 * method that touches the views, because the no-argument constructor leaves them null.
 */
package com.talrera.module.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvilix.dajiale.R;

/**
 * 管理adpater加载更多视图
 */
public class LoadingView implements View.OnClickListener {

    private boolean autoLoadMore = true;
    /**
     * When this is set together with automatic loading off, a retry click turns automatic loading
     * back on.
     */
    private boolean justLoadOnce = false;
    private String endText;
    private boolean loadingInProgress = false;
    private boolean endHintShown = false;

    private View rootView;
    private View progressView;
    private View retryView;
    private View endView;
    private OnLoadMoreListener loadMoreListener;

    public LoadingView() {

    }

    public LoadingView(ViewGroup root, OnLoadMoreListener l) {
        setContent(root, l);
    }

    /**
     * Calls the listener only when one is set, no load is running and no end has been reported,
     * then marks a load as running.
     */
    private void requestLoadMore() {
        if (loadMoreListener != null) {
            if (!loadingInProgress && !endHintShown) {
                loadMoreListener.onLoadMoreRequested();
                loadingInProgress = true;
            }
        }
    }

    private void showProgress(boolean v) {
        if (v) {
            progressView.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return rootView;
    }

    public OnLoadMoreListener getmListener() {
        return loadMoreListener;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    @Override
    public void onClick(View view) {
        // With justLoadOnce, a click on the R.id.du view re-enables automatic loading before the
        // attempt.
        if (view.getId() == R.id.du && justLoadOnce) {
            autoLoadMore = true;
        }
        onLoadMore();
    }

    /**
     * Reports a result that is never the end, which also clears any earlier end state.
     */
    public void onLoadFinish(boolean success) {
        onLoadFinish(success, false);
    }

    /**
     * Hides the retry and end views; progress is shown and a request made only in automatic mode,
     * otherwise all three views stay hidden.
     */
    public void onLoadMore() {
        retryView.setVisibility(View.GONE);
        endView.setVisibility(View.GONE);
        if (autoLoadMore) {
            showProgress(true);
            requestLoadMore();
        } else {
            showProgress(false);
        }
    }

    public void setAutoLoadMore(boolean set, boolean justLoadOnce) {
        this.autoLoadMore = set;
        this.justLoadOnce = justLoadOnce;
    }

    public void setContent(ViewGroup root, OnLoadMoreListener l) {
        this.rootView = root;
        progressView = root.findViewById(R.id.dm);
        retryView = root.findViewById(R.id.du);
        endView = root.findViewById(R.id.le);
        TextView tv = (TextView) root.findViewById(R.id.ail);
        // endText is applied only here, so setEndText must be called before setContent to take
        // effect.
        if (!TextUtils.isEmpty(endText)) {
            tv.setText(endText);
        }
        retryView.setOnClickListener(this);

        setOnLoadMoreListener(l);

        // Each time the footer is attached in automatic mode it requests more data; detaching
        // stops the progress animation.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (LoadingView.this.autoLoadMore) {
                    retryView.setVisibility(View.GONE);
                    requestLoadMore();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                progressView.clearAnimation();
            }
        });
    }

    public void setEndText(String text) {
        this.endText = text;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        this.loadMoreListener = l;
    }

    /**
     * Only changes visibility; unlike onLoadFinish(true, true) it leaves endHintShown unchanged,
     * so later requests still go through.
     */
    public void showEndHint() {
        retryView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * A failure shows the retry view and success with end shows the end view; success without end
     * leaves the views as they are.
     */
    public void onLoadFinish(boolean success, boolean end) {
        loadingInProgress = false;
        if (!success) {
            showProgress(false);
            endView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else if (end) {
            retryView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            endView.setVisibility(View.VISIBLE);
        }
        // Stored whatever the success value, so any report without end lifts the block on further
        // requests.
        endHintShown = end;
    }
}
